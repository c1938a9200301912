<#-- lv2000: a field is a definition list row (label in dt, control in dd), so it can stand in fieldsets and divs. -->
<#assign hasFieldErrors = parameters.name?? && fieldErrors?? && fieldErrors.get(parameters.name)??/>
<dl><dt><#rt/>
<#if parameters.label??>
<label<#if parameters.id??> for="${parameters.id?html}"</#if> class="<#if hasFieldErrors>errorLabel<#else>label</#if>"><#t/>
${parameters.label?html}<#if parameters.required!false><span class="required">*</span></#if>${parameters.labelseparator!":"?html}</label><#t/>
</#if>
</dt><dd><#rt/>
<#if hasFieldErrors><#list fieldErrors.get(parameters.name) as error><span class="errorMessage">${error?html}</span><br/></#list></#if>
