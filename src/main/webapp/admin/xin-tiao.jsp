<%@ page contentType="text/plain; charset=UTF-8" pageEncoding="UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %><s:property value="xinxi"/>
