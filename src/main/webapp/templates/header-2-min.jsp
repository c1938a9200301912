<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %><jsp:include page="/templates/header-3.jsp" />
