<#-- lv2000: the box in the control column, its label after it -->
<#assign hasFieldErrors = parameters.name?? && fieldErrors?? && fieldErrors.get(parameters.name)??/>
<dl><dt>&nbsp;</dt><dd><#rt/>
<#if hasFieldErrors><#list fieldErrors.get(parameters.name) as error><span class="errorMessage">${error?html}</span><br/></#list></#if>
<#include "/${parameters.templateDir}/simple/checkbox.ftl" />
<#if parameters.label??> <label<#if parameters.id??> for="${parameters.id?html}"</#if> class="checkboxLabel">${parameters.label?html}</label></#if>
</dd></dl>
