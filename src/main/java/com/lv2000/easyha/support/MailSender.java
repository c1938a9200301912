/*
 * Sends mail through JavaMail using host, port, encryption, authentication and sender details from
 * SmtpSettings. sendMail builds session properties, encodes the sender display name, adds a text
 * or HTML body plus any attachments as a multipart message and sends it. sendTestMail wraps
 * sendMail to mail the configured address to itself. ByteArrayDataSource2 is a read-only
 * DataSource over a byte array.
 */
package com.lv2000.easyha.support;

import com.lv2000.easyha.support.Base64Codec;
import com.lv2000.easyha.dto3.MailMessageVo;
import com.lv2000.easyha.dto3.SmtpSettings;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Security;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Part;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class MailSender {

	public static void main(String[] args) throws Exception {
	}

	/**
	 * Throws on any configuration, address or transport failure; on success it returns null.
	 */
	public static String sendMail(SmtpSettings smtpSetting, MailMessageVo mail)
			throws Exception {
		// Set up some properties
		Properties props = new Properties();
		String SMTP_HOST_PROP = "mail.smtp.host";
		props.setProperty(SMTP_HOST_PROP, smtpSetting.getHost());

		// The encryption type selects the transport: "none" sets only the port, "tls" enables
		// STARTTLS, and any other value uses an SSL socket factory.
		if ("none".equalsIgnoreCase(smtpSetting.getEncryptedConnType())) {
			props.setProperty("mail.smtp.port", smtpSetting.getPort());
		} else {

			String SSL_FACTORY = "javax.net.ssl.SSLSocketFactory";
			String SMTP_TLS_ENABLE_PROP = "mail.smtp.starttls.enable";
			if ("tls".equalsIgnoreCase(smtpSetting.getEncryptedConnType()))
				props.setProperty(SMTP_TLS_ENABLE_PROP, "true");
			else
				props.setProperty("mail.smtp.socketFactory.class", SSL_FACTORY);

			props.setProperty("mail.smtp.port", smtpSetting.getPort());
            props.setProperty("mail.smtp.socketFactory.port", smtpSetting.getPort());
			// With fallback off, a failed encrypted connection is not retried as a plain socket.
			props.setProperty("mail.smtp.socketFactory.fallback", "false");
		}

		if (smtpSetting.isAuthentication()) {
			String SMTP_AUTH_PROP = "mail.smtp.auth";
			props.put(SMTP_AUTH_PROP, "true");
		}

		final String userName = smtpSetting.getUserName();
		final String password = smtpSetting.getPassword();

		// The authenticator is always supplied, but JavaMail only asks it for credentials when
		// mail.smtp.auth is set.
		Session session = Session.getInstance(props,
				new javax.mail.Authenticator() {
					protected PasswordAuthentication getPasswordAuthentication() {
						return new PasswordAuthentication(userName, password);
					}
				});

		MimeMessage message = new MimeMessage(session);

		InternetAddress from = null;
		String sender = null;
		Base64Codec b64 = new Base64Codec();
		// Display name priority: the message's fromName, then a non-empty yourName from the
		// settings, else the bare address. Names are sent as an RFC 2047 encoded word, Base64 of
		// the UTF-8 bytes, followed by the address in angle brackets.
		if (mail.getFromName() != null) {
		    sender = "=?UTF-8?B?"+ b64.encode(mail.getFromName().getBytes("UTF-8")) + "?=" + "<" + smtpSetting.getEmailAddress() + ">";
		} else if(smtpSetting.getYourName() != null && smtpSetting.getYourName().length() > 0) {
		    sender = "=?UTF-8?B?"+ b64.encode(smtpSetting.getYourName().getBytes("UTF-8")) + "?=" + "<" + smtpSetting.getEmailAddress() + ">";
		} else {
		    sender = smtpSetting.getEmailAddress();
		}
		from = new InternetAddress(sender);

		message.setFrom(from);
		// Non-strict parsing of a comma-separated recipient list.
		message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(
				mail.getRecipients(), false));

		message.setSubject(mail.getSubject());

		MimeMultipart mp = new MimeMultipart();
		BodyPart mbp = new MimeBodyPart();

		// HTML bodies get an explicit UTF-8 content type; setText stores plain text.
		if (mail.isHtmlFormat()) {
			mbp.setContent(mail.getMailBody(),"text/html;charset=UTF-8");
		}else{
			mbp.setText(mail.getMailBody());
		}

		mp.addBodyPart(mbp);

		if (mail.getAttachmentList() != null) {

			for (int i = 0; i < mail.getAttachmentList().size(); i++) {
				MailMessageVo.Attachment attachment = (MailMessageVo.Attachment) mail.getAttachmentList().get(i);
				DataHandler dh = attachment.toDataHandler();
				MimeBodyPart filePart = new MimeBodyPart();
				filePart.setDisposition(Part.ATTACHMENT);
				filePart.setDataHandler(dh);
				String fileName = attachment.getName();
				// append a number to the filename if a name is not specified
				// to make sure each attachment has a unique filename
				fileName = (fileName == null) ? "attachment_" + i : fileName;
				filePart.setFileName(fileName);
				mp.addBodyPart(filePart);
			}
		}

		message.setContent(mp);
		message.saveChanges();
		message.setSentDate(new Date());

		Transport.send(message);
		return null;

	}

	/**
	 * Sends to the settings' own email address, so success shows that the host, port, encryption
	 * and credentials all work together.
	 */
	public static String sendTestMail(SmtpSettings smtpSetting)
			throws Exception {
		StringBuilder subject = new StringBuilder();
		subject.append("Congratulations!\n");
		subject.append("The smtp settings is correct.\n");
		subject.append("Date: " + new Date().toString() + "\n");
		MailMessageVo mail = new MailMessageVo();
		mail.setRecipients(smtpSetting.getEmailAddress());
		mail.setSubject("Testing smpt settings");
		mail.setMailBody(subject.toString());
		return MailSender.sendMail(smtpSetting, mail);
	}

	/**
	 * Read-only DataSource over an in-memory byte array.
	 */
	public static class ByteArrayDataSource2 implements DataSource {
		private byte[] data;
		private String contentType;

		public ByteArrayDataSource2(byte[] data, String contentType) {
			this.data = data;
			this.contentType = contentType;
		}

		/**
		 * Each call returns a new stream from the start of the array; a null array is reported as
		 * an IOException.
		 */
		public InputStream getInputStream() throws IOException {
			if (data == null)
				throw new IOException("no data");
			return new ByteArrayInputStream(data);
		}

		/**
		 * Writing is not supported.
		 */
		public OutputStream getOutputStream() throws IOException {
			throw new IOException("cannot do this");
		}

		public String getContentType() {
			return contentType;
		}

		public String getName() {
			return "dummy";
		}
	}
}
