<#-- lv2000: a hidden field is only the input -->
<#include "/${parameters.templateDir}/simple/hidden.ftl" />
