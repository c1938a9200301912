/*
 * Struts action behind the media setup pages: it prepares the add and edit form, saves media of
 * four kinds (email, HTTP link, command line and customized class), and sends a test alert through
 * a stored media. The form binds into media and mediaParam, then one method runs and returns a
 * result name that the @Results table maps to a JSP or a redirect. The four save methods share one
 * sequence. Each rejects a duplicate name, blanks the fields its type does not use, runs its
 * type-specific checks, inserts or updates through the media DAO, then asks the server on the
 * request's local port to reload with reloadDA. The test path loads the saved media, checks that
 * recipients are given where the media uses them, and hands both objects to a MediaDispatcher.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.daemon.MediaLoader;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.dto.meta.ActionType;
import com.lv2000.easyha.dto.meta.MacroValidator;
import com.lv2000.easyha.dto.vo.AlertRule;
import com.lv2000.easyha.dto.vo.StringOption;
import com.lv2000.easyha.media.MediaDispatcher;
import com.lv2000.easyha.intf.SimpleMediaIntf;
import com.lv2000.easyha.model.Media;
import com.lv2000.easyha.model.Smtp;
import com.lv2000.easyha.service.MediaDao;
import com.lv2000.easyha.service.SmtpDao;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredFieldValidator;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;
import com.opensymphony.xwork2.validator.annotations.ValidatorType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@SuppressWarnings({"serial"})
@ParentPackage(value="default")
@Results({
	// The desc result redirects with ${media.mediaId}, so a save method must leave the id on media
	// when it returns it; the input_* results stay on the form or test pages.
	@Result(name="input", location="/setting/medias/mediaAdd.jsp"), 
	@Result(name="input_test", location="/setting/medias/mediaTest.jsp"), 
	@Result(name="input_test_ok", location="/setting/medias/mediaTestEnd.jsp"), 
	@Result(name="overview", location="media-overview.action", type="redirect"), 
	@Result(name="desc", location="media-desc.action", type="redirect", params={"media.mediaId", "${media.mediaId}", "showdonebutton", "true"}), 
	@Result(name="fail", location="/admin/fail.jsp"), 
})
@Controller
public class MediaAddAction extends ActionSupport implements ServletRequestAware{
	private static Log log = LoggerProvider.getLogger();	 
	// Injected by Spring; used for single lookups, the full scan in isNameTaken, and the insert or
	// update at the end of each save method.
	@Autowired private MediaDao mediaService; 
	// Injected by Spring; feeds the SMTP list for the form and is handed to the dispatcher when a
	// media is tested.
	@Autowired private SmtpDao smtpService; 

	// Bound from request parameters such as media.name and media.mediaId; the prepare, disable and
	// test paths replace it with the stored copy, so they work on saved values, not on what the
	// form sent.
	private Media media;
	public Media getMedia() { return media;	}
	public void setMedia(Media m) { this.media = m;	}

	public ArrayList<StringOption> getMediaTypeList() {
		return  ActionType.buildOptions();
	}
	
	// An empty result here makes execute refuse to start a new media.
	public List<Smtp> getSmtpList() {
		return smtpService.findSmtps(null, 1);
	}
	
	public HashSet<String> getSimpleMediaClasses() {
		return ServerConfig.getInstance().getMediaClassNames();
	} 
	
	// Script file names filled by loadScripts; it stays null until that method reaches a readable
	// directory in this request.
	private List<String> commandList;
	public List<String> getCmdList() {
		return commandList;
	}
	
	// Builds help lines keyed by form field name. When media classes are known, the class names
	// come first, then a header line and the instruction; otherwise only the instruction is added.
	// The mediaParam entries show the macro that each test field stands for.
	public List<FormInput> getHintList() {
		List<FormInput> hintList= new ArrayList<FormInput>();		
		HashSet<String> mediaClassList = ServerConfig.getInstance().getMediaClassNames();
		if(mediaClassList.size()>0) {
			for(String oneMedia: mediaClassList)  {
				hintList.add(new FormInput("media.className", oneMedia));					
			}			
			hintList.add(new FormInput("media.className", "---The class available is shown below---"));					
			hintList.add(new FormInput("media.className", "Please fill in the full class name. The class is implemention of com.lv2000.easyha.intf.SimpleMediaIntf."));					
		}
		else {
			hintList.add(new FormInput("media.className", "Please fill in the full class name. The class is implemention of com.lv2000.easyha.intf.SimpleMediaIntf"));					
		}
		
		hintList.add(new FormInput("media.httpLink", "For example: http://server/send-sms.jsp?to=${recipients}&message=${trigger-desc}"));

		hintList.add(new FormInput("media.httpLink", "The link starts with http://. You can insert macros into the link."));
		
		hintList.add(new FormInput("media.command", "You can use macros. For example: send-sms.sh \"${recipients} \" \"${trigger-desc}\""));
		hintList.add(new FormInput("media.command", "For security reason, only scripts/programs in $EASYHA_HOME/config/scripts folder will be executed."));
		hintList.add(new FormInput("mediaParam.recipients", "${recipients}"));
		hintList.add(new FormInput("mediaParam.itemDesc", "${item-desc}"));
		hintList.add(new FormInput("mediaParam.triggerDesc", "${trigger-desc}"));
		hintList.add(new FormInput("mediaParam.triggerValue", "${trigger-value}"));
		
		return hintList;
	}

	// Values for a test alert. Recipients come from the test form; item, trigger text and value
	// are placeholders set by prepareTest.
	AlertRule mediaParam;
	public AlertRule getMediaParam() { return mediaParam;	}
	public void setMediaParam(AlertRule m) { mediaParam = m;	}

	// Opens the add form. With no SMTP setting, a field error is added and media is left as bound.
	// Otherwise, when no media was bound, a new one gets a default subject and body built from
	// macros. Scripts are listed without the info note, but a missing or non-directory folder
	// still adds a field error.
	@SkipValidation
    public String execute() throws Exception {

		if(this.getSmtpList().size()==0) {
			addFieldError("media.smtpId", "You should please add smtp information first.");
		}
		else if(media==null){
			media = new Media();
			media.setSubject("Trigger fired. ${trigger-desc}");
			media.setMailBody("Item: ${item-desc}\r\nValue: ${trigger-value}\r\nPlease check the server/service ASAP.");
		}
		
		loadScripts(false, true);
		
		return ActionSupport.INPUT;   	
    }
	
	@SkipValidation
    public String disable() throws Exception {
		media = mediaService.getMedia(media.getMediaId());
		if(media.getValidFlag()==1) {
			media.setValidFlag(0);
			mediaService.updateMedia(media);
			log.info("Media #"+media.getMediaId()+" is disabled");											
		}
		return this.prepareEdit();
	}
	
	@SkipValidation
    public String prepareEdit() throws Exception {
		if(media.getMediaId()==null) {
			addActionError("The media id is required.");
		}
		else {
			media = mediaService.getMedia(media.getMediaId());
			if(media.getValidFlag()==1) {
				addActionError("The media is still valid. Please disable it first.");
			}
		}
		return ActionSupport.INPUT;
	}
	
	@SkipValidation
    public String prepareTest() throws Exception {
		if(media.getMediaId()==null) {
			addActionError("The media id is required.");
		}
		else {
			media = mediaService.getMedia(media.getMediaId());
			mediaParam = new AlertRule();
			mediaParam.setItemDesc("[description of item]");
			mediaParam.setTriggerDesc("[description of trigger]");
			mediaParam.setTriggerValue(50.0);
		}
		return "input_test";
	}

	@SkipValidation
    public String test() throws Exception {

		if(media.getMediaId()==null) {
			addActionError("The media id is required.");
			return "input_test";
		}
		else {			
			media = mediaService.getMedia(media.getMediaId());
			// Email always needs recipients. The other three types need them only when their
			// template (link, command or param1) contains ${recipients}; an unknown type skips
			// every check.
			if ("email".equals(media.getMediaType()) ) {					
				if(mediaParam.getRecipients()==null||mediaParam.getRecipients().length()==0) { 				
					addFieldError("mediaParam.recipients", "This field is required. Please fill in email address.");
					return "input_test";					
				}
			}
			else if("http-link".equals(media.getMediaType())) {  
				if(media.getHttpLink().indexOf("${recipients}")>=0 && mediaParam.getRecipients().trim().length()==0) { 				
					addFieldError("mediaParam.recipients", "This field is required. It is used in the link: " + media.getHttpLink());
					return "input_test";					
				}
			}
			else if("cmd-line".equals(media.getMediaType())) {  
				if(media.getCommand().indexOf("${recipients}")>=0 && mediaParam.getRecipients().trim().length()==0) { 				
					addFieldError("mediaParam.recipients", "This field is required. It is used in the command: " + media.getCommand());
					return "input_test";					
				}
			}
			else if("customized".equals(media.getMediaType())) {  
				if(media.getParam1().indexOf("${recipients}")>=0 && mediaParam.getRecipients().trim().length()==0) { 				
					addFieldError("mediaParam.recipients", "This field is required. It is used in the parameter: " + media.getParam1());
					return "input_test";					
				}
			}
		}
		
		// The dispatcher gets the SMTP DAO before sending, and runMedia receives both the media
		// and the test values.
		MediaDispatcher dispatcher = new MediaDispatcher();
		dispatcher.setSmtpConfigService(smtpService);
		String str = null;
		try {
			str = dispatcher.runMedia(media, mediaParam);
		}
		catch(java.lang.Throwable t) {
			log.error("Failed to test media object.", t);
			this.addActionError("Failed to test media object. More info: " + t.getClass().getName()+ ". " + t.getMessage());
			return "input_test";
		}	
		
		// A null return means runMedia reported no problem, and any string is its error text; both
		// cases go to the result page.
		if(str==null) {
			addActionMessage("Test media end without error. However, you should check your inbox etc. to see whether it works.");
		}
		else {
			addActionError(str);
		}		
		
		return "input_test_ok";
    }
	
	
	// Struts checks name, type and SMTP id before the method runs and returns input if any is
	// missing.
	@Validations(
			requiredStrings={
					@RequiredStringValidator(fieldName="media.name", message="The name is required."), 				
					@RequiredStringValidator(fieldName="media.mediaType", message="The media type is required."), 
			},
			requiredFields = { 
					@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "media.smtpId", message = "This smtp information is required."),
			})
	public String addEmail() throws Exception {
		if(isNameTaken()==true) {
			addFieldError("media.name", "The name is used by another media");
			return ActionSupport.INPUT;
		}
		// Blanking the other types' fields before saving keeps a type change from leaving a stale
		// link, command or class in the row.
		this.clearUnusedFields();		
		// A null id means a new media, which is stored enabled; otherwise the existing row is
		// updated.
		if(media.getMediaId()==null) {
			media.setValidFlag(1);
			mediaService.addMedia(media);
			log.info("Email Media #"+media.getMediaId()+" is added");						
		}
		else {
			mediaService.updateMedia(media);
			log.info("Email Media #"+media.getMediaId()+" is updated");						
		}
		// Signals the running server through the request's local port so the saved media takes
		// effect without a restart.
		ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDA");
		return "desc";
    }
	@Validations(
			requiredStrings={
					@RequiredStringValidator(fieldName="media.name", message="The name is required."), 				
					@RequiredStringValidator(fieldName="media.mediaType", message="The media type is required."), 
					@RequiredStringValidator(fieldName="media.command", message="The command is required."), 				
			},
			requiredFields = { 
			})
	public String addCommand() throws Exception {
		if(isNameTaken()==true) {
			addFieldError("media.name", "The name is used by another media");
			return ActionSupport.INPUT;
		}		
		this.clearUnusedFields();		
		
		// A command of only spaces is rejected here, and the field is reset to empty so the form
		// shows it blank.
		String theCommand = media.getCommand().trim();
		if(theCommand.length()==0) {
			media.setCommand("");			
			addFieldError("media.command", "The command is required.");
			return ActionSupport.INPUT;
		}
		// The executable is the text before the first space. For send-sms.sh "a" "b", cmdPath is
		// send-sms.sh; with no space, the whole command is used.
		String cmdPath = theCommand;		
		int index = theCommand.indexOf(' ');
		if(index>0) {
			cmdPath = theCommand.substring(0, index);
		}

		// Fills commandList. A missing or non-directory scripts folder stops the save, and its
		// messages are already added by then.
		if(loadScripts(true,true)==false){
			return ActionSupport.INPUT;
		}
		
		// The first word must equal a file name in the scripts folder exactly, so a path form such
		// as ./send-sms.sh does not match.
		boolean scriptExists = false; 
		for(String oneScript: commandList) {
			if(oneScript.equals(cmdPath)) {
				scriptExists = true;
			}
		}
		if(scriptExists==false) {
			addFieldError("media.command", "The script does not exists in the $EASYHA_HOME/config/scripts directory");
			return ActionSupport.INPUT;			
		}
		
		// Validates the whole command line, arguments included, against the macros that
		// MacroValidator accepts.
		String macroError = MacroValidator.validate(media.getCommand());	
		if(macroError!=null) {
			addFieldError("media.command", "The command line contains invalid macros. More info: " + macroError);
			return ActionSupport.INPUT;						
		}

		if(media.getMediaId()==null) {
			media.setValidFlag(1);
			mediaService.addMedia(media);
			log.info("Command Media #"+media.getMediaId()+" is added");												
		}
		else {
			mediaService.updateMedia(media);
			log.info("Command Media #"+media.getMediaId()+" is updated");						
		}
		ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDA");
		return "desc";
    }	

	// Collects the file names of the script directory into commandList; false if the directory is unusable.
	private boolean loadScripts(boolean showMessage, boolean reportMissing) 	{
		
		// showMessage adds the note about where scripts must live, and reportMissing adds the
		// field error for a missing or non-directory folder. An empty folder always adds a field
		// error yet returns true with an empty list.
		ArrayList<String> list = new ArrayList<String>();
	    String scriptDir = ServerConfig.getInstance().getScriptsDir();
	    File dir = new File(scriptDir);

	    if( !dir.exists() )		    {			      
			if(showMessage) {
				addActionMessage("Please note that only scripts in " +scriptDir+ " will be executed by EASYHA. ");
			}
		    if(reportMissing) {
				addFieldError("media.command","Please make the directory: " +scriptDir+ " and put your scripts to this folder.");	    	
		    }
			return false;
	    }
	    else 	    {
	      if(dir.isDirectory() ) 	      {
	        // Only bare names are kept, subfolder names included, in the order listFiles returns
	        // them.
	        File[] files = dir.listFiles();
	        for(File oneFile: files) {
	        	list.add(oneFile.getName());
	        }
	        
	        if(list.size()==0) {
	      	  if(showMessage) {
	  				addActionMessage("Please note that only scripts in " +scriptDir+ " will be executed by EASYHA. ");
	  			}
				addFieldError("media.command","No script exists in the directory: " +scriptDir);	    	
	        }
	        
		    commandList = list;		    	          
	      }else{
		      if(showMessage) {
					addActionMessage("Please note that only scripts in " +scriptDir+ " will be executed by EASYHA. ");
      				addActionError(scriptDir + " is not directory. Please remove it and make directoyr with the same name.");
		      }
		      if(reportMissing) {
					addFieldError("media.command","Please make the directory: " +scriptDir+ " and put your scripts to this folder.");	    	
		      }
		      return false;
	      }
	    }	
	    return true;
	}

	// Link media need a non-empty http link; the link is saved without a macro check in this
	// method.
	@Validations(
			requiredStrings={
					@RequiredStringValidator(fieldName="media.name", message="The name is required."), 				
					@RequiredStringValidator(fieldName="media.mediaType", message="The media type is required."), 
					@RequiredStringValidator(fieldName="media.httpLink", message="The http link is required."), 				
			},
			requiredFields = { 
			})
	public String addLink() throws Exception {
		if(isNameTaken()==true) {
			addFieldError("media.name", "The name is used by another media");
			return ActionSupport.INPUT;
		}		
		this.clearUnusedFields();		
				
		if(media.getMediaId()==null) {
			media.setValidFlag(1);
			mediaService.addMedia(media);
			log.info("Link Media #"+media.getMediaId()+" is added");						
		}
		else {
			mediaService.updateMedia(media);
			log.info("Link Media #"+media.getMediaId()+" is updated");						
		}
		ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDA");
		return "desc";
    }	
	
	// Customized media name a class. MediaLoader must return null from checkMediaClass before an
	// instance is created; any returned text is shown as the field error.
	@Validations(
			requiredStrings={
					@RequiredStringValidator(fieldName="media.name", message="The name is required."), 				
					@RequiredStringValidator(fieldName="media.mediaType", message="The media type is required."), 
					@RequiredStringValidator(fieldName="media.className", message="This field is required."), 
			},
			requiredFields = { 
			})
	public String addCustomized() throws Exception {
		if(isNameTaken()==true) {
			addFieldError("media.name", "The name is used by another media");
			return ActionSupport.INPUT;
		}		
		this.clearUnusedFields();		
		
		String errorStr = MediaLoader.checkMediaClass(media.getClassName());
		if(errorStr!=null) {
			addFieldError("media.className", errorStr);			
			return ActionSupport.INPUT;			
		}
		
		SimpleMediaIntf theIntf = MediaLoader.createMediaInstance(media.getClassName());
		// A class that describes param1 (getParam1Desc not null) makes param1 required, and its
		// description is shown in the error.
		if(theIntf.getParam1Desc()!=null && media.getParam1().trim().length()==0) {
			addFieldError("media.param1", "This field is required. Parameter description: " + theIntf.getParam1Desc());			
			return ActionSupport.INPUT;			
		}
		
		if(media.getMediaId()==null) {
			media.setValidFlag(1);
			mediaService.addMedia(media);
			log.info("Customized" + media.getMediaId()+" is added");						
		}
		else {
			mediaService.updateMedia(media);
			log.info("Customized" + media.getMediaId()+" is updated");						
		}
		ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDA");
		return "desc";
    }
	
	
	// Scans every media with no sort or type filter and compares names case-sensitively. A match
	// counts unless it is the media being edited. For a new media, any match counts; editing id 5
	// named sms skips row 5 but not another row named sms.
	private boolean isNameTaken() {
		List<Media> mvoList = mediaService.findMedia(null, -1, null);
		
		for(Media oneMediaVo: mvoList) {
			if(oneMediaVo.getName().equals(media.getName())) {				
				if(media.getMediaId()==null || !media.getMediaId().equals(oneMediaVo.getMediaId())) {
					return true;
				}
			}
		}
		return false;
	}
	
	// Nulls the type-specific fields that the chosen type does not use. An unknown type leaves
	// every field as it is, and param1 and the SMTP id are never touched here.
	private void clearUnusedFields() {
		if ("email".equals(media.getMediaType()) ) { 
				media.setHttpLink(null);				
				media.setCommand(null);				
				media.setClassName(null);
		} 
		else if ("http-link".equals(media.getMediaType()) ) {  
			media.setCommand(null);				
			media.setClassName(null);
		}
		else if ("cmd-line".equals(media.getMediaType()) ) {  
			media.setHttpLink(null);				
			media.setClassName(null);
		}
		else if ("customized".equals(media.getMediaType()) ) { 
			media.setHttpLink(null);				
			media.setCommand(null);				
		}
	}
	
	
	// Set by Struts through ServletRequestAware; the save methods read its local port for the
	// reload signal.
	private HttpServletRequest request;  
	@Override public void setServletRequest(HttpServletRequest servletRequest) {
		request = servletRequest;
	}
}
