<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<div class="easyha_desc_min">
<table class="dataTable">
<tr><th>Template Id</th><td><s:property value="template.templateId"/></td></tr>
<tr><th>Description</th><td><s:property value="template.description"/></td></tr>
<tr><th>Expression</th><td><s:property value="template.expression"/></td></tr>
<tr><th>Threshold Value</th><td><s:property value="template.thresholdValue"/></td></tr>
<s:if test="template.paramNo1!=null"><tr><th>Parameter No.1</th><td><s:property value="template.paramNo1"/></td></tr></s:if>
<s:if test="template.paramNo2!=null"><tr><th>Parameter No.2</th><td><s:property value="template.paramNo2"/></td></tr></s:if>
<s:if test="template.paramNo3!=null"><tr><th>Parameter No.3</th><td><s:property value="template.paramNo3"/></td></tr></s:if>
</table>
</div>
