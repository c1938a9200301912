/*
 * Describes one outgoing mail: recipients, subject, body, sender display name, an HTML flag and
 * optional attachments. Each attachment turns its content into a DataHandler on request, so a
 * sender can attach strings, in-memory streams and files the same way. The attachment list is
 * created on the first addAttachment call.
 */
package com.lv2000.easyha.dto3;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;

public class MailMessageVo {
	String recipients=null;
	String subject=null;
	String mailBody = null;
	
	@Override
	public String toString() {
		return "MailMessageVo [recipients=" + recipients + ", subject="
				+ subject + ", mailBody=" + mailBody + ", attachmentList="
				+ attachmentList + ", fromName=" + fromName + ", isHtmlFormat="
				+ htmlFormat + "]";
	}
	
	public boolean isHtmlFormat() {
		return htmlFormat;
	}

	public void setHtmlFormat(boolean htmlFormat) {
		this.htmlFormat = htmlFormat;
	}

	public String getMailBody() {
		return mailBody;
	}

	public void setMailBody(String mailBody) {
		this.mailBody = mailBody;
	}

	public String getRecipients() {
		return recipients;
	}

	public void setRecipients(String recipients) {
		this.recipients = recipients;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * Raw list of Attachment objects. It stays null until addAttachment is called, and
	 * getAttachmentList returns it as is, so callers get null rather than an empty list when
	 * nothing was attached.
	 */
	List /*of Attachment*/ attachmentList = null;
	String fromName=null;
	boolean htmlFormat = false;
	
	/**
	 * Content is held as Object, and each subclass constructor fixes its type, which keeps the
	 * cast in that subclass's toDataHandler valid.
	 */
	public static abstract class Attachment{
		Object content = null;
		String name= null;
		abstract public DataHandler toDataHandler();
		public Attachment(Object content, String name){
			this.content = content;
			this.name = name;
		}
		public String getName(){
			return this.name;
		}
	}
	public static class StringAttachment extends Attachment{

		public StringAttachment(String content, String name) {
			super(content, name);
		}
		@Override
		public DataHandler toDataHandler(){
			// getBytes without a charset encodes the text with the platform default charset.
			byte[] bytes = ((String)content).getBytes();
	        return new DataHandler(new com.lv2000.easyha.support.MailSender.ByteArrayDataSource2(bytes, "application/octet-stream")); 

		}
	}
	public static class ByteArrayOutputStreamAttachment extends Attachment{

		public ByteArrayOutputStreamAttachment(ByteArrayOutputStream content, String name) {
			super(content, name);
		}
		@Override
		public DataHandler toDataHandler(){
			byte[] bytes = ((ByteArrayOutputStream)content).toByteArray();
	        return new DataHandler(new com.lv2000.easyha.support.MailSender.ByteArrayDataSource2(bytes, "application/octet-stream")); 
		}
	}
	public static class FileAttachment extends Attachment{
		public FileAttachment(String content, String name) {
			super(content, name);
		}
		@Override
		public DataHandler toDataHandler(){
			// Here the content is a file path. FileDataSource reads the file when the handler's
			// stream is opened and derives the content type from the file name.
			FileDataSource fds = new FileDataSource((String)content);
	        return new DataHandler(fds);
	        
		}
	}

	public void addAttachment(Attachment a){
		if(this.attachmentList==null){
			this.attachmentList = new ArrayList();
		}
		this.attachmentList.add(a);
	}
	public List/*of Attachment*/ getAttachmentList(){
		return this.attachmentList;
	}

	public void setFromName(String fromName1){
		this.fromName = fromName1;
	}
	public String getFromName(){
		return fromName;
	}
	
}
