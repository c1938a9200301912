<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<s:if test="testResultErrorMessage==null">
<span>The test e-mail has been sent.</span>
</s:if>
<s:else>
<font color='red'><s:property value="testResultErrorMessage"/></font> <a href='#' onclick="$(this).parent().load('smtp-add!test.action?smtp.smtpId=<s:property value="smtp.smtpId"/>&time=' + new Date().getTime()); return false;">Test Again</a>
</s:else>
