/*
 * Produces HTML and inline jQuery fragments for server-rendered forms: escaped text, button bars,
 * a script that makes a page read-only, an overview-page link and a grouped item drop-down.
 * Several methods derive an object prefix from the last segment of the request URI, taking the
 * characters before its first uppercase letter. The public buildButtons overloads decide whether
 * the Cancel, Back and Disable buttons appear, partly from the "showdonebutton" request parameter,
 * and then all hand off to buildButtonsImpl.
 */
package com.lv2000.easyha.support;

import com.lv2000.easyha.dto.vo.ItemGroup;
import com.lv2000.easyha.model.Item;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class HtmlUtils {
	
	/**
	 * Escapes text for HTML display, and also turns line breaks into <br> and runs of spaces into
	 * &nbsp; so the browser keeps them. A null argument gives the literal text "null", not an
	 * empty string.
	 */
	public static String escapeHtml(String html)
	{
		if(html==null)return "null";
		// CRLF is collapsed to LF first, so a Windows line break yields a single <br>; a lone CR
		// is copied through unchanged.
		String noNewline=html.replaceAll("\r\n","\n");
		StringBuffer buff=new StringBuffer();
		for(int i=0;i<noNewline.length();i++)
		{
			if(noNewline.charAt(i)=='&')
				buff.append("&amp;");
			else if(noNewline.charAt(i)=='<')
				buff.append("&lt;");
			else if(noNewline.charAt(i)=='>')
				buff.append("&gt;");
			else if(noNewline.charAt(i)=='\"')
				buff.append("&quot;");
			else if(noNewline.charAt(i)=='\n')
				buff.append("<br>");
			else if(noNewline.charAt(i)==' ')
			{
				// Only the second and later spaces of a run become &nbsp;, so a line break can
				// still fall on the first one. For example, "a   b" with three spaces becomes "a
				// &nbsp;&nbsp;b".
				if(i>0 && noNewline.charAt(i-1)==' ')
					buff.append("&nbsp;");
				else
					buff.append(noNewline.charAt(i));
			}
			else
				buff.append(noNewline.charAt(i));
		}
		return buff.toString();
	}
	
	/**
	 * Prepares text for use inside a double-quoted JavaScript string literal, and maps null to an
	 * empty string. Backslashes are doubled before quotes are escaped, so the backslashes added in
	 * front of quotes are not doubled again.
	 */
	public static String escapeJsString(String normal)
	{
		if(normal==null)return "";
		return normal.replace("\\","\\\\").replace("\"", "\\\"");
	}
	
	/**
	 * Builds a script that runs once the DOM is ready. It disables every select, makes all inputs
	 * and textareas read-only with a grey background, and switches off either the retire button or
	 * the edit button depending on the value of the select named currentObj + ".validFlag".
	 * currentObj is inserted unescaped, and null yields "null.validFlag".
	 */
	public static String buildReadonlyScript(String currentObj)
	{
		StringBuilder scriptContent = new StringBuilder();
		scriptContent.append("<script type=\"text/javascript\">\n");
		scriptContent.append("$(document).ready(function(){\n");
		
		//disable all select inputs
		scriptContent.append(" $(\"select\").each(function(){ \n");
		scriptContent.append(" \t$(this).attr('disabled','disabled'); \n");
		scriptContent.append("  });\n");
		
		//disable the retire button when validFlag==0, otherwise disable the edit button
		scriptContent.append("    if($(\"select[name='"+currentObj+".validFlag']\").val()==0){\n");
		scriptContent.append("  \t  $(\"button.retire\").attr(\"disabled\",\"disabled\");\n");
		scriptContent.append("    }else{\n");
		// The edit button also gets a tooltip so the user can see why it cannot be clicked.
		scriptContent.append("  \t  $('button[name=editBtn]').attr(\"disabled\",\"disabled\");\n");
		scriptContent.append("  \t  $('button[name=editBtn]').attr(\"title\",\"Please disable the object first before edit it.\");\n");
		scriptContent.append("    }\n");
		
		scriptContent.append("\t$('input').attr(\"readonly\",\"readonly\");\n");
		scriptContent.append("\t$('textarea').attr(\"readonly\",\"readonly\");\n");
		// These selectors match the readonly attribute set just above, so the colouring has to
		// come after those two lines to take effect.
		scriptContent.append(" $(\"input[readonly='readonly']\").each(function(){ \n");
		scriptContent.append(" \t$(this).css(\"background-color\",\"#e0e0e0\"); \n");
		scriptContent.append("  });\n");
		scriptContent.append(" $(\"textarea[readonly='readonly']\").each(function(){ \n");
		scriptContent.append(" \t$(this).css(\"background-color\",\"#e0e0e0\"); \n");
		scriptContent.append("  });\n");
		scriptContent.append("});\n");
		scriptContent.append("</script>");
		return scriptContent.toString();
	}
	
	/**
	 * Finds the object prefix in the URI and returns the read-only script for it. For example,
	 * ".../userPrepareEdit.action" has its first uppercase letter at index 4, giving "user". When
	 * the segment has no uppercase letter, currentObj stays null.
	 */
	public static String buildButtonsForRequest(HttpServletRequest request)
	{
		String currentObj=null;
		String uri=request.getRequestURI();
		// When the URI contains no slash, lastIndexOf returns -1, so the +1 makes the whole URI
		// the segment.
		String shortUri=uri.substring(uri.lastIndexOf('/')+1);
		int pos=0;
		for(;pos<shortUri.length();pos++)
		{
			char current = shortUri.charAt(pos);
			if(current>='A' && current<='Z')
				break;
		}
		if(pos<shortUri.length())
			currentObj=shortUri.substring(0,pos);
		return buildReadonlyScript(currentObj);
	}
	
	/**
	 * Turns on the Disable button only for labels that start with "edit" in any letter case,
	 * except the two exact labels excluded here. For example, "Edit User" gives true, while "Edit
	 * Myself" and "Save" give false.
	 */
	public static String buildButtons(HttpServletRequest request,boolean cancelBtn,String nextBtn)
	{
		boolean edit=false;
		if(nextBtn!=null && nextBtn.toLowerCase().startsWith("edit") && !nextBtn.equals("Edit Myself") && !nextBtn.equals("Edit Trigger Template"))
			edit=true;
		return buildButtons(request,cancelBtn,nextBtn,edit);
	}
	
	/**
	 * A Back button is added only when no Cancel button is asked for and the request does not
	 * carry showdonebutton=true.
	 */
	public static String buildButtons(HttpServletRequest request,boolean cancelBtn,String nextBtn,boolean disableBtn)
	{
		boolean backBtn=false;
		
		if(cancelBtn==false && !"true".equals(request.getParameter("showdonebutton")))
		{
			backBtn=true;
		}
		
		return buildButtonsImpl(request,cancelBtn,backBtn,nextBtn,disableBtn);
	}
	
	public static String buildEditButton(HttpServletRequest request,boolean cancelBtn,String nextBtn)
	{
		return buildButtons(request,cancelBtn,nextBtn,true);
	}
	
	/**
	 * This is the plain form of the button bar: it has no Cancel, Back or Disable button.
	 */
	public static String buildButtons(HttpServletRequest request,String nextBtn)
	{
		return buildButtonsImpl(request,false,false,nextBtn,false);
	}

	/**
	 * Renders the button bar. A null label becomes "Submit", and the lowercase prefix of the label
	 * sets the class and name of the submit button: save, add, edit, or next otherwise. For
	 * example, "Save Changes" gives class "button primary save" and name "saveBtn".
	 */
	private static String buildButtonsImpl(HttpServletRequest request,boolean cancelBtn,boolean backBtn,
			String nextBtn,boolean disableBtn)
	{
		// Returned on its own for edit labels when showdonebutton=true, so the Cancel, Back,
		// Disable and Test buttons are all left out.
		String defaultBtn="<p><button class=\"button done cancel\" name=\"cancelBtn\" type=\"button\"><span><span><span>Done</span></span></span></button></p>\r\n";
		
		if(nextBtn==null)
			nextBtn="Submit";
		String btnName="next";
		if(nextBtn.toLowerCase().startsWith("save"))
			btnName="save";
		else if(nextBtn.toLowerCase().startsWith("add"))
			btnName="add";
		else if(nextBtn.toLowerCase().startsWith("edit"))
		{
			btnName="edit";
			if("true".equals(request.getParameter("showdonebutton")))
				return defaultBtn;
		}
		StringBuilder buff=new StringBuilder();
		// The exact label "Done" replaces the bar with a single Done button of class cancel, and
		// the cancelBtn and backBtn flags are ignored.
		if(!nextBtn.equals("Done"))
		{
			if(cancelBtn)
				buff.append("<button class=\"button cancel\" name=\"cancelBtn\" type=\"button\">" +
						"<span><span><span>Cancel</span></span></span></button>");
			if(backBtn)
				buff.append("<button class=\"button back\" name=\"backBtn\" type=\"button\">" +
					"<span><span><span>Back</span></span></span></button>");
			// nextBtn goes into the markup unescaped, both as the button text and through btnName.
			buff.append("\n<button class=\"button primary "+btnName+"\" name=\""+btnName+"Btn\" type=\"submit\"><span><span><span>"+nextBtn+"</span></span></span></button>");
		}
		else
			buff.append("<button class=\"button cancel\" name=\"cancelBtn\" type=\"button\">" +
					"<span><span><span>Done</span></span></span></button>");
		// The Disable button's script replaces "prepareEdit" with "disable" in the action of the
		// enclosing form and then submits it. A JavaScript string replace like this changes only
		// the first occurrence.
		if(disableBtn)
		{
			buff.append("\n<button class=\"button retire\" name=\"disable\" type=\"button\"><span><span><span>Disable</span></span></span></button>\n");
			buff.append("<script type=\"text/javascript\">\n");
			buff.append("$(document).ready(function(){\n");
			buff.append("\t$(\"button.retire\").click(function() {\n");
			buff.append("\t\tvar action=$(this).closest(\"form\").attr(\"action\");\n");
			buff.append("\t\taction=action.replace(\"prepareEdit\",\"disable\");\n");
			buff.append("\t\t$(this).closest(\"form\").attr(\"action\", action); \n");
			buff.append("\t\t$(this).closest(\"form\").submit();\n");
			buff.append("\t});\n");
			buff.append("\t});\n");
			buff.append("</script>\n");
		}
		// Only the exact label "Edit Media" adds a Test button, which rewrites the form action the
		// same way but to "prepareTest".
		if(nextBtn.equals("Edit Media"))
		{
			buff.append("\n<button class=\"button testbtn\" name=\"disable\" type=\"button\"><span><span><span>Test</span></span></span></button>\n");
			buff.append("<script type=\"text/javascript\">\n");
			buff.append("$(document).ready(function(){\n");
			buff.append("\t$(\"button.testbtn\").click(function() {\n");
			buff.append("\t\tvar action=$(this).closest(\"form\").attr(\"action\");\n");
			buff.append("\t\taction=action.replace(\"prepareEdit\",\"prepareTest\");\n");
			buff.append("\t\t$(this).closest(\"form\").attr(\"action\", action); \n");
			buff.append("\t\t$(this).closest(\"form\").submit();\n");
			buff.append("\t});\n");
			buff.append("\t});\n");
			buff.append("</script>\n");
		}
		return buff.toString();
	}
	
	
	/**
	 * Returns the overview action for the current page: the URI prefix plus "-overview.action".
	 * For example, "userPrepareEdit.action" gives "user-overview.action", and a segment with no
	 * uppercase letter gives "home.action".
	 */
	public static String getOverviewPage(HttpServletRequest request)
	{
		String currentObj="home";
		String uri=request.getRequestURI();
		String shortUri=uri.substring(uri.lastIndexOf('/')+1);
		int pos=0;
		for(;pos<shortUri.length();pos++)
		{
			char current = shortUri.charAt(pos);
			if(current>='A' && current<='Z')
				break;
		}
		if(pos<shortUri.length())
			currentObj=shortUri.substring(0,pos)+"-overview";
		return currentObj+".action";
	}
	
	/**
	 * Builds a select that starts with an empty "Please select" option and has one optgroup per
	 * group. The option whose item ID matches itemId as a string is preselected, and a null or
	 * empty itemId preselects nothing. Items with validFlag 0 are prefixed with "*". Group names
	 * and descriptions pass through escapeHtml; selectName and the item IDs do not.
	 */
	public static String buildItemSelect(List<ItemGroup> itemGroups,String selectName,String itemId)
	{
		StringBuilder buff=new StringBuilder();
		buff.append("<select name='"+selectName+"'>\r\n");
		buff.append("<option value=''>Please select</option>\r\n");
		
		for(ItemGroup group:itemGroups)
		{
			buff.append("<optgroup label=\""+escapeHtml(group.getGroupName())+"\">\r\n");
			for(Item item:group.getItemList())
			{
				String selected="";
				if(itemId!=null)
				{
					if(itemId.length()>0)
					{
						// Appending "" turns the ID into a string so it can be compared with
						// itemId, whatever type the ID has.
						if(itemId.equals(item.getItemId()+""))
							selected=" selected='selected' ";
					}
				}
				String invalid=" ";
				if(item.getValidFlag()==0)
					invalid="*";
				buff.append("<option value='"+item.getItemId()+"' "+ selected+" >"+invalid+ escapeHtml(item.getDescription())+"</option>\r\n");
			}
			buff.append("</optgroup>\r\n");
		}
		buff.append("</select>");
		return buff.toString();
	}

}
