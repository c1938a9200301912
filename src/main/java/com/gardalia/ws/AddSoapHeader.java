/*
 * Runs as a CXF SOAP interceptor in the WRITE phase and appends one header to each message it
 * handles. The header is an auth-namespace element whose two attributes carry the user name and
 * token given to the constructor. Those values are fixed for the instance's lifetime, so every
 * message it sees gets the same pair.
 */
package com.gardalia.ws;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.cxf.binding.soap.SoapHeader;
import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.binding.soap.interceptor.AbstractSoapInterceptor;
import org.apache.cxf.headers.Header;
import org.apache.cxf.helpers.DOMUtils;
import org.apache.cxf.interceptor.Fault;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AddSoapHeader
extends AbstractSoapInterceptor
{
	public static final String USER_NAME_KEY = "auth:username";
	public static final String USER_TOKEN_KEY = "auth:token";
	public static final String xml_namespaceUR_att = "http://cloud.example/auth";
	private String userName;
	private String token;

	public AddSoapHeader(String userName, String token) {
		super(org.apache.cxf.phase.Phase.WRITE);
		this.userName = userName;
		this.token = token;
	}

	public void handleMessage(SoapMessage message)
			throws Fault
	{

		QName qname = new QName("RequestSOAPHeader");
		Document doc = DOMUtils.createDocument();
		List<Header> headers = message.getHeaders();
		// The prefixed name is given a namespace, but setAttribute is the non-namespace form, so
		// the two attribute names keep their colon as plain text and have no namespace.
		Element child = doc.createElementNS(xml_namespaceUR_att, "auth:authentication");
		child.setAttribute(USER_NAME_KEY, userName);
		child.setAttribute(USER_TOKEN_KEY, token);

		SoapHeader head = new SoapHeader(qname, child);
		headers.add(head);
	}
}
