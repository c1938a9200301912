/*
 * Sends a notification mail. The subject and body templates get their placeholders filled, the
 * recipients value is used as is, and the message goes out through MailSender with the SMTP
 * settings given at construction. Any failure while sending is logged and rethrown wrapped in an
 * Exception.
 */
package com.lv2000.easyha.media;

import com.lv2000.easyha.dto3.MailMessageVo;
import com.lv2000.easyha.dto3.SmtpSettings;
import com.lv2000.easyha.intf.MediaExecutableIntf;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.Map;

import org.apache.commons.logging.Log;

public class EmailMedia extends AbstractMedia implements MediaExecutableIntf  {
	private static Log log = LoggerProvider.getLogger();
	private SmtpSettings smtpConfig; //config contains account information
	String subject;
	String body;
	public EmailMedia(SmtpSettings smtpConfig, String subject, String body) {
		this.smtpConfig = smtpConfig;
		this.subject = subject;
		this.body = body;
	}
	@Override
	public void execute(Map <String/*name*/, String/*value*/> dynamicContent) throws Exception {
		String mysubject = this.resolvePlaceholders(subject, dynamicContent);
		String mybody = this.resolvePlaceholders(body, dynamicContent);
		MailMessageVo msgVo = new MailMessageVo();
		// The recipients string is not escaped or split here; it reaches MailMessageVo unchanged
		// and may be null.
		String recipients = dynamicContent.get("recipients");
		msgVo.setRecipients(recipients);
		msgVo.setSubject(mysubject);
		msgVo.setMailBody(mybody);
		try {
			com.lv2000.easyha.support.MailSender.sendMail(smtpConfig, msgVo);
		}catch(Throwable t){
			log.error("Failed to send email.", t);
			throw new Exception(t);
		}
	}
	private void logMessage(SmtpSettings smtpConfig2, MailMessageVo msgVo) {
		System.out.println("smtpVo:" + smtpConfig2);
		System.out.println("msgVo:" + msgVo);
	}
}
