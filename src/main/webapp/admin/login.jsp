<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Login</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="login!checkUser" method="post">
<fieldset><legend>Login</legend>
<s:textfield name="user.userId" label="User ID" requiredLabel="true" theme="lv2000"/>
<s:password name="user.pwd" label="Password" requiredLabel="true" theme="lv2000"/>
<s:checkbox name="remember" label="Remember me on this computer" theme="lv2000"/>
<s:hidden name="nextAction"/>
</fieldset>
<button class="button primary" type="submit"><span><span><span>Login</span></span></span></button>
</s:form>
<s:if test="showRestoreRootMethod">
<p>Forgot the root password? Open <a href="login!restoreRoot.action">login!restoreRoot.action</a> in a browser on the server itself (localhost).</p>
</s:if>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
