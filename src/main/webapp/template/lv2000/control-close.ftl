<#-- lv2000: no table to close (see control.ftl) -->
