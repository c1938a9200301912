<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<s:if test="testResult==null">
<span>Host Works.</span>
</s:if>
<s:else>
<font color='red' title='<s:property value="testResult"/>'>Error.</font> <s:property value="testResult"/>
</s:else>
