<%@ include file="/error.jsp" %>
