<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<div class="easyha_desc_min">
<table class="dataTable">
<tr><th>Trigger Id</th><td><s:property value="trigger.triggerId"/></td></tr>
<tr><th>Description</th><td><s:property value="trigger.description"/></td></tr>
<tr><th>Expression</th><td><s:property value="trigger.expression"/></td></tr>
<tr><th>Threshold Value</th><td><s:property value="trigger.thresholdValue"/></td></tr>
<s:if test="trigger.paramNo1!=null"><tr><th>Parameter No.1</th><td><s:property value="trigger.paramNo1"/></td></tr></s:if>
<s:if test="trigger.paramNo2!=null"><tr><th>Parameter No.2</th><td><s:property value="trigger.paramNo2"/></td></tr></s:if>
<s:if test="trigger.paramNo3!=null"><tr><th>Parameter No.3</th><td><s:property value="trigger.paramNo3"/></td></tr></s:if>
<tr><th>Enabled</th><td><s:if test="trigger.validFlag==1">Enabled</s:if><s:else>Disabled</s:else></td></tr>
</table>
</div>
