<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<div id="footer">EasyHA server monitoring</div>
</body>
</html>
