<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<div class="easyha_desc_min">
<s:actionerror/>
<p><strong><s:property value="field.id"/></strong>: <s:property value="field.desc"/></p>
</div>
