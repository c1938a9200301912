<%@ page contentType="application/json; charset=UTF-8" pageEncoding="UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>{"successFlag":"<s:property value="successFlag"/>"}
