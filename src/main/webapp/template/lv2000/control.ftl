<#-- lv2000: a form holds its fields as they come (fieldsets, divs, definition lists), in no table -->
