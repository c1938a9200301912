/*
 * Struts action behind the trigger setup pages. It attaches a JEXL condition to a monitored item,
 * either by hand or from trigger templates, and tests a hand-made condition against the item's
 * latest record before saving. It also keeps gather-info and restore scripts, which can be run
 * over SSH as a test before they are stored, and dependences between triggers. Request parameters
 * fill trigger, the id arrays and the mode fields; each public action method loads the stored
 * Trigger through the DAOs, merges the submitted values, writes, and returns a result name mapped
 * in @Results. Each write is followed by ServerConfig.notifyServer with "reloadDT" on the
 * request's local port, and the JSP getters expect trigger to be populated already.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.action.json.CommonActionUtil;
import com.lv2000.easyha.model.BizDataResult;
import com.lv2000.easyha.model.CustomizedMonitorResult;
import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.Script;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.model.TriggerTemplate;
import com.lv2000.easyha.model.VmstatResult;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.interceptor.annotations.InputConfig;
import com.opensymphony.xwork2.validator.annotations.RequiredFieldValidator;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.StringLengthFieldValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;
import com.opensymphony.xwork2.validator.annotations.ValidatorType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.jexl2.Expression;
import org.apache.commons.jexl2.JexlContext;
import org.apache.commons.jexl2.JexlEngine;
import org.apache.commons.jexl2.MapContext;
import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

import com.lv2000.easyha.dto3.SshResult;
import com.lv2000.easyha.probe.SshHelper;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ResultDao;
import com.lv2000.easyha.service.ScriptDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.service.TriggerTemplateDao;
import com.lv2000.easyha.support.MessageLog;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.support.MonitorTypeRegistry;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.daemon.ResultCacheImpl;
import com.lv2000.easyha.dto.vo.MetricColumn;
import com.lv2000.easyha.dto.vo.MetricInterval;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.probe.sample.CommandOutput;
import com.lv2000.easyha.monitor.value.CustomizedValue;
import com.lv2000.easyha.monitor.value.DiskFreeEvalVo;
import com.lv2000.easyha.monitor.value.EvaluationVo;
import com.lv2000.easyha.monitor.value.ItemValue;
import com.lv2000.easyha.monitor.value.JstatEvalVo;
import com.lv2000.easyha.monitor.value.ProcStatEvalVo;
import com.lv2000.easyha.monitor.value.ServiceUpValue;
import com.lv2000.easyha.monitor.value.VmstatValue;

/**
 * Result names returned by the action methods map here; "desc" and "itemDesc" redirect with
 * ${trigger.triggerId} or ${trigger.itemId}, so trigger must hold those ids whenever a method
 * returns one of them.
 */
@ParentPackage("default")
@Results({
	@Result(name ="input",location="/setting/trigger/triggerAdd.jsp"),
	@Result(name ="input-by-template",location="/setting/trigger/triggerAddByTempate.jsp"),
	@Result(name ="batch-select-item-by-template",location="/setting/trigger/triggerAdd_select_item_by_templates.jsp"),
	@Result(name ="input_restore_action",location="/setting/trigger/triggerRestoreAction.jsp"),
	@Result(name ="input_restore_action_confirm",location="/setting/trigger/triggerRestoreActionConfirm.jsp"),
	@Result(name ="input_EditDependence",location="/setting/trigger/triggerDependence.jsp"),
	@Result(name ="input_gather_info",location="/setting/trigger/triggerGatherInfo.jsp"),
	@Result(name ="input_gather_info_confirm",location="/setting/trigger/triggerGatherInfoConfirm.jsp"),
	@Result(name ="templates",location="/setting/trigger/triggerAdd_templates.jsp"),
	@Result(name ="templates-singletrigger",location="/setting/trigger/triggerAdd_templates-singletrigger.jsp"),
	@Result(name ="after_insert",location="/setting/trigger/triggerAfterInsert.jsp"),
	@Result(name ="triggerAfterMultiInsert",location="/setting/trigger/triggerAfterMultiInsert.jsp"),
	@Result(name ="input_customized",location="/setting/trigger/triggerAdd_customized.jsp"),
	@Result(name ="edit_param",location="/setting/trigger/triggerEditParam.jsp"),
	@Result(name="overview",location="trigger-overview.action",type="redirect"),
	@Result(name="desc",location="trigger-desc.action",type="redirect",
		params={"trigger.triggerId","${trigger.triggerId}" ,
			"showdonebutton","true"} 
	),
	@Result(name="itemDesc",location="item-desc.action",type="redirect",
			params={"item.itemId","${trigger.itemId}" ,
				"showdonebutton","true"} 
	),
	@Result(name="fail",location="/admin/fail.jsp"),
	@Result(name="json",location="/json/success-fail-json.jsp")
	})
@Controller
public class TriggerAddAction extends ActionSupport implements ServletRequestAware{
	private static Log log = LoggerProvider.getLogger();
	@Autowired
	private TriggerDao triggerService;
	@Autowired
	private TriggerTemplateDao templateService;
	@Autowired
	private ItemDao itemService;
	@Autowired
	private ResultDao monitorDataService;
	@Autowired
	private HostDao hostService;
	@Autowired
	private ScriptDao scriptService;
	// Second injection of the same DAO type: prepareAddByTemplate and prepareAddByTemplate2 read
	// templates through this field, the other methods through templateService.
	@Autowired
	private TriggerTemplateDao templateListService;
	
	// Values of refTemplateMode: "1" builds the trigger by hand, "2" copies templates unchanged
	// (one new trigger per selected template for a new trigger), "3" copies one template as a
	// starting point and then clears templateId, so the result is saved as a customized trigger.
	static final String MODE_NO_TEMPLATE="1";
	static final String MODE_TEMPLATE_RESTRICT="2";
	static final String MODE_TEMPLATE_THRESHOLD="3";
	// Filled on the first call of getRefTemplateModeList and reused by later calls on the same
	// action object.
	List<Map<String,String>> refTemplateModeCache=null;
	// Turns the flat id/description array into maps stepping two at a time: ss.length/2 gives 3
	// entries, entry i taking ss[2i] as "id" and ss[2i+1] as "desc".
	public List<Map<String,String>> getRefTemplateModeList(){
		if(refTemplateModeCache==null){
			refTemplateModeCache=new ArrayList<Map<String,String>>();
			String[] ss=new String[]{
					MODE_NO_TEMPLATE,"No Template",
					MODE_TEMPLATE_RESTRICT,"Based on template restrictly.",
					MODE_TEMPLATE_THRESHOLD,"Based on a template and change threshold or parameter value."
					};
			for(int i=0;i<ss.length/2;i++){
				Map<String,String> m=new HashMap<String, String>();
				m.put("id", ss[i*2]);
				m.put("desc", ss[i*2+1]);
				refTemplateModeCache.add(m);
			}
		}
		return refTemplateModeCache;
	}
	
	// Rebuilt on every call; the loop bound 2 must match the number of id/description pairs in ss.
	public List<Map<String,String>> getDependenceTypeList(){
		ArrayList<Map<String,String>> rr=new ArrayList<Map<String,String>>();
		String[] ss=new String[]{
				"Y","Yes",
				"N","No. Evaluate it indepently."
				};
		for(int i=0;i<2;i++){
			Map<String,String> m=new HashMap<String, String>();
			m.put("id", ss[i*2]);
			m.put("desc", ss[i*2+1]);
			rr.add(m);
		}
		return rr;
	}
	// "Y" or "N"; prepareEditDependence derives it from the stored trigger and changeDependence
	// reads the submitted value.
	String dependenceType="N";
	
	
	public String getDependenceType() {
		return dependenceType;
	}
	public void setDependenceType(String dependenceType) {
		this.dependenceType = dependenceType;
	}

	// Shared between getItemList and prepareAddByTemplate2: the latter fills it with a filtered
	// list first, so the getter then returns that list instead of querying all items.
	List<Item> itemCache;
	public List<Item> getItemList() {
		if(itemCache==null){
			itemCache=itemService.findItems("description",1,-1);
		}
		return itemCache;
	}
	
	// prepareAddByTemplate replaces this with a filtered copy, so the getter returns only types
	// that have templates on that page.
	ArrayList<MetricInterval> itemTypeCache;
	public ArrayList<MetricInterval> getItemTypeList() {
		if(itemTypeCache==null){
			itemTypeCache=MonitorTypeRegistry.getAllTypes();
		}
		return itemTypeCache;
	}
	

	private Trigger trigger;
	public Trigger getTrigger() {
		return trigger;
	}
	public void setTrigger(Trigger trigger) {
		this.trigger = trigger;
	}
	// When true, disable answers through the "json" result and reports its outcome in successFlag
	// instead of rendering a page.
	boolean returnJson=false;
	String refTemplateMode;
	boolean successFlag;
	private ArrayList<MetricColumn> itemFieldCache;
	
	public void setReturnJson(boolean returnJson) {
		this.returnJson = returnJson;
	}

	public String getRefTemplateMode() {
		return refTemplateMode;
	}

	public boolean getSuccessFlag() {
		return successFlag;
	}
	// Builds the candidate list for the dependence page from all triggers. Needs trigger with
	// itemId set, since the item lookup below uses it.
	public List<Trigger> getValidTriggerList(){
		List<Trigger> rr=triggerService.findTriggers("item_id, description",1,-1);
		//remove current trigger and dependent triggers.
		for(int i=0;i<rr.size();i++){
			Trigger t=rr.get(i);
			// Removes the trigger being edited and any trigger already depending on it; i-- after
			// each removal keeps the element that slid into index i from being skipped.
			if(trigger==null || (trigger.getTriggerId()==null || !Objects.equals(t.getTriggerId(), trigger.getTriggerId()) )){
				if(trigger!=null && Objects.equals(t.getDependentTriggerId(), trigger.getTriggerId()) ){
					rr.remove(i);
					i--;
				}
			}
			else{
				rr.remove(i);
				i--;
			}
		}
		//put items with the same hostid to the front.
		Item it=itemService.getItem(trigger.getItemId());
		// Moves each trigger whose item is on the same host as the current item to index 0.
		// Removing at i and inserting at 0 leaves the elements after i in place, so the loop still
		// visits each one; later matches end up ahead of earlier ones.
		if(it.getHostId()!=null){
			for(int i=0;i<rr.size();i++){
				Trigger t2= rr.get(i);
				Item it2=itemService.getItem(t2.getItemId());
				if(it2.getHostId()!=null && Objects.equals(it.getHostId(), it2.getHostId())){
					if(i>0){
						rr.remove(i);
						rr.add(0,t2);
					}
				}
			}
		}
		//put triggers of the same item to the front.
		for(int i=1;i<rr.size();i++){
			// Runs after the host pass, so triggers on the same item land ahead of the same-host
			// group; index 0 is skipped since it is already at the front.
			Trigger t2= rr.get(i);
			if(Objects.equals(t2.getItemId(), trigger.getItemId())){
				rr.remove(i);
				rr.add(0,t2);
			}
		}
		//prepend item desc before trigger disc.
		for(int i=0;i<rr.size();i++){
			// Prefixes each description with the id padded to four characters and the item
			// description, e.g. id 7 gives "[Id:    7][Item: <item description>]<trigger
			// description>". Only the returned objects change; this method saves nothing.
			Trigger t2= rr.get(i);
			String name=itemService.getItem(t2.getItemId()).getDescription(); 
			String sid=t2.getTriggerId()+"";
			while(sid.length()<4){
				sid=" "+sid;
			}
			t2.setDescription("[Id: "+sid+"]"+"[Item: "+name+"]"+t2.getDescription());
		}
		return rr;
	}
	public void setRefTemplateMode(String refTemplateMode) {
		this.refTemplateMode = refTemplateMode;
	}

	// Lists the fields a condition can test: for item type 501 the columns are built from the item
	// itself through CommonActionUtil, for other types they come from MonitorTypes by type number.
	public ArrayList<MetricColumn> getItemFieldList() {
		Item it=itemService.getItem(trigger.getItemId());
		ArrayList<MetricColumn> rr=null;
		int type=it.getItemType();
		if(type==501){
			rr=CommonActionUtil.genBizDataItemFieldList(it);
		}
		else{
			rr=MonitorTypes.getItems(type);
		}
		return rr;
	}
	public List<FormInput> getHintList(){
		List<FormInput> rr=new ArrayList<FormInput>();
		rr.add(new FormInput("trigger.itemId","Only enabled items are shown.").setType("select"));
		return rr;
	}
	List<TriggerTemplate> templateBatchList;
	// Set only by prepareAdd: the templates for the item's type, minus those already used by a
	// trigger on the same item when a new trigger is being made.
	public List<TriggerTemplate> getTemplateListBatch() {
		return templateBatchList;
	}
	List<TriggerTemplate> templateCache;
	// Returns an empty list instead of null until prepareAdd has filled the cache, so the page can
	// iterate without a null check.
	public List<TriggerTemplate> getTemplateList() {
		if(templateCache==null){
			return new ArrayList<TriggerTemplate>();
		}
		else{
			return templateCache;
		}
	}

	public List<Host> getHostList() {

		return hostService.findHosts(null, 1, null);
	}
	String sshExecuteOutput;
	Integer testBeforeSaveFlag;
	
	public String getSshExecuteOutput() {
		return sshExecuteOutput;
	}
	public void setSshExecuteOutput(String sshExecuteOutput) {
		this.sshExecuteOutput = sshExecuteOutput;
	}
	public Integer getTestBeforeSaveFlag() {
		return testBeforeSaveFlag;
	}

	public void setTestBeforeSaveFlag(Integer testBeforeSaveFlag) {
		this.testBeforeSaveFlag = testBeforeSaveFlag;
	}

	// Scripts for the trigger's template with flag 1; getScriptListRestoreService below does the
	// same lookup with flag 0. With no trigger the template id passed is null.
	public List<Script> getScriptListGatherInfo() {
		Integer templateId=null;
		if(trigger!=null){
			templateId=trigger.getTemplateId();
		}
		return scriptService.findScriptsByTemplate(templateId, 1);
	}
	public List<Script> getScriptListRestoreService() {
		Integer templateId=null;
		if(trigger!=null){
			templateId=trigger.getTemplateId();
		}
		return scriptService.findScriptsByTemplate(templateId, 0);
	}
	// Bound from the request parameter "itemIds" through the getter and setter below; read by
	// addByTemplate.
	Integer[] selectedItemIds;
	public Integer[] getItemIds() {
		return selectedItemIds;
	}
	public void setItemIds(Integer[] selectedItemIds) {
		this.selectedItemIds = selectedItemIds;
	}
	private ArrayList<Trigger> triggers;
	public ArrayList<Trigger> getTriggers() {
		return triggers;
	}

	// Bound from the request parameter "templateIds"; read by add in mode "2" for a new trigger.
	Integer[] selectedTemplateIds;
	public Integer[] getTemplateIds() {
		return selectedTemplateIds;
	}
	public void setTemplateIds(Integer[] selectedTemplateIds) {
		this.selectedTemplateIds = selectedTemplateIds;
	}
/**
 * @see ActionSupport#execute()
 */
	@SkipValidation
	public String execute() throws Exception{
		// Without an item the item selection page is shown; once an item is chosen, prepareAdd
		// decides between the template pages and the custom form.
		if(trigger==null || trigger.getItemId()==null){
			return "input";
		}
		else{
			return prepareAdd();
		}
		
	}
	@SkipValidation
	public String prepareAddByTemplate() throws Exception{
		// Copies the registry list so removals here leave the list returned by MonitorTypeRegistry
		// untouched, then keeps only types with at least one template; e.g. templates for types 1
		// and 2 only leave those two types.
		itemTypeCache=new ArrayList<MetricInterval>(getItemTypeList());
		List<TriggerTemplate> templates=templateListService.findTriggerTemplates(null, -1);
		for(int i=0;i<itemTypeCache.size();i++){
			boolean found=false;
			MetricInterval mi=itemTypeCache.get(i);
			for(TriggerTemplate t:templates){
				if(t.getItemType().intValue()==mi.getId()){
					found=true;
					break;
				}
			}
			if(!found){
				itemTypeCache.remove(i);
				i--;
			}
			
		}
		return "input-by-template";
	}
	@SkipValidation
	public String delete() throws Exception{
		List<Integer> ids=new ArrayList<Integer>();
		// Reloads from the database so the checks and the log line use stored values rather than
		// request values.
		trigger=triggerService.getTrigger(trigger.getTriggerId());
		if(trigger==null){
			addActionError("Trigger not found.");
			return "fail";
		}
		// Collects every blocker (dependent triggers, then items that refer to this trigger)
		// before returning, so the user sees all of them at once.
		List<Trigger> dependence=triggerService.findDependentTriggers(trigger.getTriggerId());
		if(dependence!=null && dependence.size()>0){
			for(Trigger t:dependence){
				addActionError("The dependent trigger should be deleted first. Desc: "+t.getDescription());
			}
		}
		List<Item> itemList=itemService.findItemsByStartOnTrigger(trigger.getTriggerId(),null);
		if(itemList!=null && itemList.size()>0){
			for(Item it:itemList){
				addActionError("The item #"+it.getItemId()+" (Desc: "+it.getDescription()+") depends current trigger. It should be edited/deleted first. ");
			}
		}
		if(getActionErrors().size()>0)
		{
			return "fail";
		}
		ids.add(trigger.getTriggerId());
		triggerService.deleteTriggersByIds(ids);
		
		// Tells the running server to reload its triggers after the row is gone.
		ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDT");
		log.info("Trigger #"+trigger.getTriggerId()+" ("+trigger.getDescription()+") is deleted.");
		return "overview";
	}
	
	@SkipValidation
	public String disable() throws Exception{
		// Blocks disabling while any trigger depending on this one still has validFlag 1; triggers
		// already disabled do not count.
		List<Trigger> list=triggerService.findDependentTriggers(trigger.getTriggerId());
		if(list!=null && list.size()>0){
			for(Trigger t:list){
				if(t.getValidFlag()==1){
					addActionError("The dependent trigger should be disabled first. Desc: "+t.getDescription());
				}
			}
			if(getActionErrors().size()>0){
				if(returnJson){
					successFlag=false;
					return "json";
				}
				else{
					return "fail";
				}
			}
		}
		// Writes only when the stored flag is 1, so disabling an already disabled trigger saves
		// nothing but still sends the reload notice.
		trigger= triggerService.getTrigger(trigger.getTriggerId());
		if(trigger.getValidFlag()==1){
			trigger.setValidFlag(0);
			triggerService.updateTrigger(trigger);
			log.info("Trigger #"+trigger.getTriggerId()+" ("+trigger.getDescription()+") is disabled.");
		}
		ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDT");

		if(returnJson){
			successFlag=true;
			return "json";
		}
		else{
			// The trigger is now disabled, so prepareEdit opens it for editing without its
			// "disable first" error.
			return prepareEdit();
		}
	}
	@SkipValidation
	public String prepareEdit() throws Exception{
		if(trigger.getTriggerId()==null){
			addActionError("The trigger id is required.");
		}
		else{
			trigger= triggerService.getTrigger(trigger.getTriggerId());
			if(trigger.getValidFlag()==1){
				addActionError("Please disable the trigger first.");
			}
			else{
				// Clears validFlag on the loaded object only; nothing is saved here.
				trigger.setValidFlag(null);
			}
			if(trigger.getTemplateId()!=null){
				refTemplateMode=MODE_TEMPLATE_THRESHOLD;
			}
		}
		
		return prepareAdd();
	}
	@SkipValidation
	public String prepareEditParam() throws Exception{
		if(trigger.getTriggerId()==null){
			addActionError("The trigger id is required.");
		}
		else{
			trigger= triggerService.getTrigger(trigger.getTriggerId());
			if(trigger.getTemplateId()!=null){
				refTemplateMode=MODE_TEMPLATE_THRESHOLD;
			}
		}
		return "edit_param";
	}
	@SkipValidation
	public String prepareEditGather() throws Exception{
		if(trigger.getTriggerId()==null){
			addActionError("The trigger id is required.");
			return "fail";
		}
		else{
			trigger= triggerService.getTrigger(trigger.getTriggerId());
			if(trigger.getGatherInfoHost()==null){
				Item it=itemService.getItem(trigger.getItemId());
				if(MonitorTypes.isAggregable(it.getItemType())){
					trigger.setGatherInfoHost(it.getHostId());
				}
			}
		}
		return "input_gather_info";
	}
	@SkipValidation
	public String prepareEditRestore() throws Exception{
		if(trigger.getTriggerId()==null){
			addActionError("The trigger id is required.");
			return "fail";
		}
		else{
			trigger= triggerService.getTrigger(trigger.getTriggerId());
			if(trigger.getGatherInfoHost()==null){
				Item it=itemService.getItem(trigger.getItemId());
				if(MonitorTypes.isAggregable(it.getItemType())){
					trigger.setGatherInfoHost(it.getHostId());
				}
			}
		}
		return "input_restore_action";
	}
	@SkipValidation
	public String prepareEditDependence() throws Exception{
		if(trigger.getTriggerId()==null){
			addActionError("The trigger id is required.");
			return "fail";
		}
		else{
			trigger = triggerService.getTrigger(trigger.getTriggerId());
			if(trigger.getDependentTriggerId()!=null){
				dependenceType="Y";
			}
			else{
				dependenceType="N";
			}
			
		}
		return "input_EditDependence";
	}
	// Tests trigger.expression on the item's newest record. Returns null when the expression
	// parses, evaluates without logged messages or fatal error, and yields a Boolean; otherwise it
	// records errors and returns "input_customized".
	private String runTest(){
		Item item=itemService.getItem(trigger.getItemId());
		// Current time in whole seconds, the unit the result queries and the sample records' clock
		// use.
		int now=(int)(new Date().getTime()/1000);
		List xList=null;
		EvaluationVo vo=null;
		// Picks the result query by item type; types 101, 401 and 402 share the service-up
		// results.
		if(item.getItemType()==201){
			xList=monitorDataService.findCustomizedMonitorResultsByRange(trigger.getItemId(),now,1,item.getIntervalLength());
		}
		else if(item.getItemType()==2){
			xList=monitorDataService.findJstatResultsByRange(trigger.getItemId(),now,1,item.getIntervalLength());
		}
		else if(item.getItemType()==1){
			xList=monitorDataService.findVmstatResultsByRange(trigger.getItemId(), now, 1, item.getIntervalLength());
		}
		else if(item.getItemType()==101 || item.getItemType()==401 || item.getItemType()==402){
			xList=monitorDataService.findServiceUpResultsByRange(trigger.getItemId(), now, 1, item.getIntervalLength());
		}
		else if(item.getItemType()==301){
			xList=monitorDataService.findDiskFreeResultsByRange(trigger.getItemId(), now, 1, item.getIntervalLength());
		}
		else if(item.getItemType()==302){
			xList=monitorDataService.findProcStatResultsByRange(trigger.getItemId(), now, 1, item.getIntervalLength());
		}
		else if(item.getItemType()==501){
			xList=monitorDataService.findBizDataResultsByRange(trigger.getItemId(), now, 1, item.getIntervalLength());
		}
		// With no stored record, addSampleRecords may add a placeholder so the expression can
		// still be checked; types without a placeholder stay empty and fail here.
		if(xList.size()==0){
			addSampleRecords(item,xList);
			if(xList.size()==0){
				addActionError("Unable to test the trigger because no record is found. Please wait for a while, try again when at least one record is gathered.");
				return "input_customized";
			}
		}
		// Wraps the first record in the value object matching the item type; the cast must agree
		// with the query chosen above.
		if(item.getItemType()==201){
			CustomizedValue cvo=new CustomizedValue();
			cvo.setResult((CustomizedMonitorResult)xList.get(0));
			vo=cvo;
		}
		else if(item.getItemType()==2){
			JstatEvalVo vo2=new JstatEvalVo();
			vo2.setResult((JstatResult)xList.get(0));
			vo=vo2;
		}
		else if(item.getItemType()==1){
			VmstatValue vt=new VmstatValue();
			vt.setResult((VmstatResult)xList.get(0));
			vo=vt;
		}
		else if(item.getItemType()==101 || item.getItemType()==401 || item.getItemType()==402){
			ServiceUpValue sv=new ServiceUpValue();
			sv.setResult((ServiceUpResult)xList.get(0));
			vo=sv;
		}
		else if(item.getItemType()==301){
			DiskFreeEvalVo dfv=new DiskFreeEvalVo();
			dfv.setResult((DiskFreeResult)xList.get(0));
			vo=dfv;
		}
		else if(item.getItemType()==302){
			ProcStatEvalVo vt=new ProcStatEvalVo();
			vt.setResult((ProcStatResult)xList.get(0));
			vo=vt;
		}
		else if(item.getItemType()==501){
			ItemValue vt=new ItemValue();
			vt.setResult((BizDataResult)xList.get(0));
			vo=vt;
		}
		
		MessageLog elog=new MessageLog();
		// MessageLog is given to the engine as its log, so warnings raised while parsing or
		// evaluating are collected and checked after evaluation.
		JexlEngine jexl = new JexlEngine(null,null,null,elog);
		jexl.setDebug(true);
		Expression e=null;
		try{
			e=jexl.createExpression(trigger.getExpression());
		}catch(Exception xe){
			addFieldError("trigger.expression",xe.getMessage());
			return "input_customized";
		}
		// Copies field, threshold and parameters onto vo, and gives it a history source with the
		// item's interval as delay, so expressions can read past results as well as the current
		// one.
		applyTriggerParams(vo,trigger);
		ResultCacheImpl cache=new ResultCacheImpl();
		cache.setDelay(trigger.getItemId(), item.getIntervalLength());
		cache.setSource(monitorDataService);
		vo.setMonitorResultHistoryUtil(cache);
		JexlContext jc = new MapContext();
		// The expression sees exactly one variable, named "vo"; any other name resolves to nothing
		// in this context.
		jc.set("vo", vo);
		Object o=null;
		try{
			o=e.evaluate(jc);
		}catch(Exception xe){
			addFieldError("trigger.expression",xe.getMessage());
			log.error("Exception when evaluate the expression: "+trigger.getExpression(),xe);
			return "input_customized";
		}
		// The value object can record a fatal error during evaluation without throwing; it is
		// reported on the expression field.
		if(vo.getFatalError()!=null){
			addFieldError("trigger.expression",vo.getFatalError());
			return "input_customized";
		}
		ArrayList<String> messages=elog.getMessages();
		// A single logged message becomes a field error on the expression; several become action
		// errors.
		if(messages.size()==1){
			addFieldError("trigger.expression",messages.get(0));
			return "input_customized";
		}
		else if(messages.size()>0){
			for(String s:messages){
				addActionError(s);
			}
			return "input_customized";
		}
		// Only a Boolean result passes, whether true or false; null and any other type reject the
		// expression.
		if(o!=null){
			if(o instanceof Boolean){
				
			}
			else{
				addFieldError("trigger.expression", "The result of the expression is boolean value.");
				return "input_customized";
			}
		}
		else{
			addFieldError("trigger.expression", "The result of the expression is null.");
			return "input_customized";
		}
		return null;
	}
	
	// Adds one placeholder record for types 301, 101/401/402 and 501 so runTest can run before
	// real data exists; other types leave the list unchanged. The 301 loop runs exactly once.
	private void addSampleRecords(Item item,
			List xList) {
		if(item.getItemType()==301){
			for(int i=0;i<1;i++){
				DiskFreeResult r=new DiskFreeResult();
				r.setAvailable(100);
				r.setSize(100);
				r.setUsed(100);
				r.setUsedPercent(10);
				xList.add(r);
			}
		}else if(item.getItemType()==101 || item.getItemType()==401 || item.getItemType()==402){
			ServiceUpResult r=new ServiceUpResult();
			// Placeholder is stamped now, marked up (upFlag 1) with response time 100.
			r.setClock((int)(new Date().getTime()/1000));
			r.setItemId(trigger.getItemId());
			r.setResponseTime(100);
			r.setUpFlag(1);
			xList.add(r);
		}else if(item.getItemType()==501){
			BizDataResult r=new BizDataResult();
			r.setClock((int)(new Date().getTime()/1000));
			r.setItemId(trigger.getItemId());
			r.setResponseTime(100);
			r.setData1(1.0);
			r.setData2(1.0);
			r.setData3(1.0);
			xList.add(r);
		}
	}

	// Saves a hand-built trigger. Only triggers without a template go through runTest; any
	// non-null test result is the page to show. customizedFlag is set to 1 either way.
	@InputConfig(resultName="input_customized")
	@Validations(
			requiredStrings={
				@RequiredStringValidator(fieldName="trigger.description",message="The description is required."),
				@RequiredStringValidator(fieldName="trigger.expression",message="The expression is required.")			
			},
			stringLengthFields={
					@StringLengthFieldValidator(fieldName="trigger.description",minLength="2",maxLength="50",message="The description must have from ${minLength} to ${maxLength} characters"),
					@StringLengthFieldValidator(fieldName="trigger.expression",minLength="2",maxLength="500",message="The expression must have from ${minLength} to ${maxLength} characters")
			},
			requiredFields={
					@RequiredFieldValidator(type=ValidatorType.SIMPLE,fieldName="trigger.fieldId",message="This field is required."),
					@RequiredFieldValidator(type=ValidatorType.SIMPLE,fieldName="trigger.validFlag",message="This field is required.")

			}
	)
	public String addCustomized() throws Exception{
		if(trigger.getTemplateId()==null){
			String rr=runTest();
			if(rr!=null){
				//fail to evaluate the expression
				return rr;
			}
		}
		boolean orphan=false;
		trigger.setCustomizedFlag(1);
		// An existing trigger is updated with the submitted values as they stand; a new one is
		// enabled and stored, and its generated id is kept for the redirect.
		if(trigger.getTriggerId()!=null){
			log.info("Update trigger #"+trigger.getTriggerId());
			triggerService.updateTrigger(trigger);
			
			log.info("Trigger #"+trigger.getTriggerId()+" ("+trigger.getDescription()+") is updated.");
		}
		else{
			trigger.setValidFlag(1);
			trigger.setTriggerId(triggerService.addTrigger(trigger));
			orphan=true;
			log.info("Trigger #"+trigger.getTriggerId()+" ("+trigger.getDescription()+") is added.");
		}
		ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDT");
		// New triggers go to the after-insert page, updated ones redirect to their description
		// page.
		if(orphan){
			return "after_insert";
		}
		else{
			return "desc";
		}
	}

	// Moves the trigger's field, threshold and three parameters onto the value object before
	// evaluation.
	private void applyTriggerParams(EvaluationVo vo, Trigger t) {
		vo.setFieldId(t.getFieldId());
		vo.setTv(t.getThresholdValue());
		vo.setP1(t.getParamNo1());
		vo.setP2(t.getParamNo2());
		vo.setP3(t.getParamNo3());
		
	}
	@Validations(
			requiredFields={
			@RequiredFieldValidator(type=ValidatorType.SIMPLE,fieldName="trigger.itemId",message="This field is required.")	
			}
	)
	public String prepareAdd() throws Exception{
		Item item=itemService.getItem(trigger.getItemId());
		Integer itemType=item.getItemType();
		
		templateCache=templateService.findTriggerTemplates(null, itemType.intValue());
		if(templateCache.size()>0){
			templateBatchList=new ArrayList<TriggerTemplate>();
			templateBatchList.addAll(templateCache);
			if(refTemplateMode==null){
				refTemplateMode=MODE_NO_TEMPLATE;
			}
			//fill int trigger permitted, remove from refered template list.
			if(trigger==null || trigger.getTriggerId()==null){
				// Removes templates already used by a trigger on this item, e.g. templates A, B
				// and C with a trigger from B leave A and C.
				List<Trigger> refered=triggerService.findTriggers(null, -1,trigger.getItemId().intValue());
				for(int i=0;i<templateBatchList.size();i++){
					TriggerTemplate tt=templateBatchList.get(i);
					Integer ll=tt.getTemplateId();
					boolean existed=false;
					for(Trigger t:refered){
						if(t.getTemplateId()!=null && t.getTemplateId().equals(ll)){
							existed=true;
							break;
						}
					}
					if(existed){
						templateBatchList.remove(i);
						i--;
					}
				}
				return "templates";
			}
			else{
				return "templates-singletrigger";
			}
		}
		else{
			return "input_customized";
		}
	}
	@InputConfig(resultName="input-by-template")
	@Validations(
			requiredFields={
			@RequiredFieldValidator(type=ValidatorType.SIMPLE,fieldName="trigger.templateId",message="This field is required.")	
			}
	)
	public String prepareAddByTemplate2() throws Exception{
		TriggerTemplate tt= templateListService.getTriggerTemplate(trigger.getTemplateId());
		itemCache=itemService.findItems(null,1, tt.getItemType().intValue());
		//remove items that already have a trigger from this template.
		List<Trigger> refered=triggerService.findTriggersByTemplate(trigger.getTemplateId());
		for(int i=0;i<itemCache.size();i++){
			Item it=itemCache.get(i);
			Integer ll=it.getItemId();
			boolean existed=false;
			for(Trigger t:refered){
				if(t.getItemId()!=null && Objects.equals(t.getItemId(), ll)){
					existed=true;
					break;
				}
			}
			if(existed){
				itemCache.remove(i);
				i--;
			}
		}
		return "batch-select-item-by-template";
	}

	
	@InputConfig(resultName="input_gather_info")
	@Validations(
			requiredStrings={
					@RequiredStringValidator(fieldName="trigger.gatherInfoCmd",message="The script is required.")
			},
			requiredFields={
					@RequiredFieldValidator(type=ValidatorType.SIMPLE,fieldName="trigger.gatherInfoValid",message="This field is required."),
					@RequiredFieldValidator(type=ValidatorType.SIMPLE,fieldName="trigger.gatherInfoHost",message="This field is required.")
			}
	)
	public String addGatherAction() throws Exception{
		Trigger t=triggerService.getTrigger(trigger.getTriggerId());
		boolean modified=true;
		boolean test=false;
		// Compares the submitted host, command and flag with the stored ones to set modified and
		// test.
		if(Objects.equals(trigger.getGatherInfoHost(), t.getGatherInfoHost()) && trigger.getGatherInfoCmd().equals(t.getGatherInfoCmd())){
			if(trigger.getGatherInfoValid()==t.getGatherInfoValid()){
				//the same
				modified=false;
			}
			else if(trigger.getGatherInfoValid()==0){
				//changed. save but not test
			}
			else{
				test=true;
			}
		}
		else{
			if(trigger.getGatherInfoValid()==0){
				//save and not test
				if(Objects.equals(t.getGatherInfoValid(),1)){
					
				}
			}
			else{
				//test
				test=true;
			}
		}
		if(test){
			//run the script once and show its output for confirmation
			if(Objects.equals(testBeforeSaveFlag,1)){
				CommandOutput result=null;
				try{
					result=SshHelper.runScript(trigger.getGatherInfoHost(),trigger.getGatherInfoCmd());
				}catch(Exception e){
					log.error("Failed to test Gather Information Script."+trigger.getGatherInfoCmd(),e);
					addActionError("Failed to run Gather Information Script. More info: "+e.getClass().getName()+". "+e.getMessage());
					return "input_gather_info";
				}
				if(result!=null && result.getStatus()==SshResult.success){
					// Joins the output lines with CRLF for display.
					StringBuilder sb=new StringBuilder();
					for(String s:result.getLines()){
						sb.append(s+"\r\n");
					}
					String m=sb.toString();
					setSshExecuteOutput(m);
					return "input_gather_info_confirm";
				}
				else{
					addActionError("Failed to run Gather Information Script. Exit code: "+result.getStatus());
					return "input_gather_info";
				}
			}
		}
		
		// Copies only the three gather fields onto the stored trigger, so its other stored fields
		// keep their values.
		if(modified){
			t.setGatherInfoHost(trigger.getGatherInfoHost());
			t.setGatherInfoCmd(trigger.getGatherInfoCmd());
			t.setGatherInfoValid(trigger.getGatherInfoValid());
			triggerService.updateTrigger(t);
			ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDT");
			log.info("Trigger/GatherAction #"+trigger.getTriggerId()+" ("+trigger.getDescription()+") is added/updated.");
		}
		return "desc";
	}
	@InputConfig(resultName="input_restore_action")
	@Validations(
			requiredStrings={
					@RequiredStringValidator(fieldName="trigger.restoreActionCmd",message="The script is required.")
			},
			requiredFields={
					@RequiredFieldValidator(type=ValidatorType.SIMPLE,fieldName="trigger.restoreActionValid",message="This field is required."),
					@RequiredFieldValidator(type=ValidatorType.SIMPLE,fieldName="trigger.restoreActionHost",message="This field is required.")
			}
	)
	public String addRestoreAction() throws Exception{
		if(trigger.getRestoreActionCmd().trim().length()==0){
			addFieldError("trigger.restoreActionCmd","The script is required.");
			return "input_restore_action";
		}else {
			trigger.setRestoreActionCmd(trigger.getRestoreActionCmd().trim());
			if(trigger.getRestoreActionCmd().endsWith(";")){
				addFieldError("trigger.restoreActionCmd","The command line should not ends with ;");
				return "input_restore_action";
			}else if(trigger.getRestoreActionCmd().endsWith("&")){
				addFieldError("trigger.restoreActionCmd","The command line should not ends with &");
				return "input_restore_action";
			}else if(trigger.getRestoreActionCmd().indexOf("nohup ")>=0){
				addFieldError("trigger.restoreActionCmd","The command line should not contain 'nohup'");
				return "input_restore_action";
			}else if(trigger.getRestoreActionCmd().indexOf(".sh")<0){
				addFieldError("trigger.restoreActionCmd","The command line should contain '.sh'.");
				return "input_restore_action";
			}
		}
		Trigger t=triggerService.getTrigger(trigger.getTriggerId());
		boolean modified=true;
		boolean update=false;
		// Same change detection as addGatherAction, with update marking a change that needs the
		// test question.
		if(Objects.equals(trigger.getRestoreActionHost(), t.getRestoreActionHost()) && trigger.getRestoreActionCmd().equals(t.getRestoreActionCmd())){
			if(trigger.getRestoreActionValid()==t.getRestoreActionValid()){
				//the same
				modified=false;
			}
			else if(trigger.getRestoreActionValid()==0){
				//changed. save but not test
			}
			else{
				update=true;
			}
		}
		else{
			if(trigger.getRestoreActionValid()==0){
				//save and not test
				if(Objects.equals(t.getRestoreActionValid(),1)){
					
				}
			}
			else{
				//test
				update=true;
			}
		}
		if(update){
			// With no answer yet the user is asked whether to test; 1 runs the script, and any
			// other answer saves without running.
			if(testBeforeSaveFlag==null){
				addFieldError("testBeforeSaveFlag", "Would you like to test? Note: It may shutdown the service.");
				return "input_restore_action";
			}
			else if(testBeforeSaveFlag==1){
				//run the script once and show its output for confirmation
				CommandOutput result=null;
				try{
					result=SshHelper.runScript(trigger.getRestoreActionHost(),trigger.getRestoreActionCmd());
				}catch(Exception e){
					log.error("Failed to test the script."+trigger.getRestoreActionCmd(),e);
					addActionError("Failed to run Script. More info: "+e.getClass().getName()+". "+e.getMessage());
					return "input_restore_action";
				}
				if(result!=null && result.getStatus()==SshResult.success){
					StringBuilder sb=new StringBuilder();
					for(String s:result.getLines()){
						sb.append(s+"\r\n");
					}
					String m=sb.toString();
					setSshExecuteOutput(m);
					return "input_restore_action_confirm";
				}
				else{
					addActionError("Failed to run Script. Exit code: "+result.getStatus());
					return "input_restore_action";
				}
			}
		}
		
		// Copies only the restore host, command and flag onto the stored trigger.
		if(modified){
			t.setRestoreActionHost(trigger.getRestoreActionHost());
			t.setRestoreActionCmd(trigger.getRestoreActionCmd());
			t.setRestoreActionValid(trigger.getRestoreActionValid());
			triggerService.updateTrigger(t);
			ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDT");
			log.info("Trigger/RestoreAction #"+trigger.getTriggerId()+" ("+t.getDescription()+") is added/updated.");
		}
		return "desc";
	}
	@SkipValidation
	public String changeDependence() throws Exception{
		if(trigger==null || trigger.getTriggerId()==null){
			addActionError("Miss trigger id.");	
			return "fail";
		}
		else{
			Trigger t=triggerService.getTrigger(this.trigger.getTriggerId());
			// "N" clears a stored dependence; otherwise a dependent trigger must be chosen, and
			// the stored value is written only when the chosen id differs.
			if("N".equals(dependenceType) && t.getDependentTriggerId()!=null){
				//remove depencence
				t.setDependentTriggerId(null);
				triggerService.updateTrigger(t);
				ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDT");
				log.info("Trigger Dependence #"+trigger.getTriggerId()+" ("+t.getDescription()+") is updated: no dependence now.");
			}
			else{
				if(trigger.getDependentTriggerId()==null){
					addActionError("Please select one trigger.");
					return "input_EditDependence";
				}
				if(!trigger.getDependentTriggerId().equals(t.getDependentTriggerId())){
					//changed, then update
					t.setDependentTriggerId(trigger.getDependentTriggerId());
					triggerService.updateTrigger(t);
					ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDT");
					log.info("Trigger Dependence #"+trigger.getTriggerId()+" ("+t.getDescription()+") is updated: depend trigger #"+trigger.getDependentTriggerId());
				}
			}
			return "desc";
		}
	}
	@SkipValidation
	public String addByTemplate() throws Exception{
		
		if(selectedItemIds==null || selectedItemIds.length==0){
			addActionError("Please select at least one template.");
			return "batch-select-item-by-template";
		}
		TriggerTemplate tmpl=templateService.getTriggerTemplate(trigger.getTemplateId());
		triggers=new ArrayList<Trigger>();
		for(Integer id:selectedItemIds){
			Trigger t=new Trigger();
			CommonUtils.applyTemplate(tmpl,t,false);
			t.setTemplateId(trigger.getTemplateId());
			t.setItemId(id);
			t.setValidFlag(1);
			t.setCustomizedFlag(0);
			t.setTriggerId(triggerService.addTrigger(t));
			log.info("Trigger #"+t.getTriggerId()+" ("+t.getDescription()+") is added.");
			triggers.add(t);
			Item it=itemService.getItem(id);
			// Replaced after the trigger is saved, so the stored description stays the template's
			// and only the result page shows "Item: ..." text.
			t.setDescription("Item: "+it.getDescription());
		}
		ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDT");
		
		return "triggerAfterMultiInsert";
	}
	@Validations(
			requiredFields={
			@RequiredFieldValidator(type=ValidatorType.SIMPLE,fieldName="trigger.itemId",message="This field is required.")	
			}
	)
	public String add() throws Exception{
		if(trigger.getTriggerId()!=null){
			Trigger t=triggerService.getTrigger(trigger.getTriggerId());
			if(t!=null){
				trigger.setExpression(t.getExpression());
				trigger.setFieldId(t.getFieldId());
				trigger.setThresholdValue(t.getThresholdValue());
				trigger.setParamNo1(t.getParamNo1());
				trigger.setParamNo2(t.getParamNo2());
				trigger.setParamNo3(t.getParamNo3());
				trigger.setDescription(t.getDescription());
			}
		}
		// Mode "1" drops any template link and falls through to the custom form.
		if(MODE_NO_TEMPLATE.equals(refTemplateMode)){
			//input__customized.jsp
			trigger.setTemplateId(null);
		}
		else{
			if(MODE_TEMPLATE_RESTRICT.equals(refTemplateMode) ){
				if(trigger==null || trigger.getTriggerId()==null){
					// A new trigger in mode "2" becomes one stored trigger per selected template,
					// with one reload notice after the loop.
					if(selectedTemplateIds==null ||selectedTemplateIds.length==0){
						addActionError("Please select at least one template.");
						return prepareAdd();
					}
					triggers=new ArrayList<Trigger>();
					for(Integer tmplId:selectedTemplateIds){
						TriggerTemplate tmpl=templateService.getTriggerTemplate(tmplId);
						Trigger t=new Trigger();
						
						CommonUtils.applyTemplate(tmpl,t,false);
						t.setTemplateId(tmplId);
						t.setItemId(trigger.getItemId());
						t.setValidFlag(1);
						t.setCustomizedFlag(0);
						t.setTriggerId(triggerService.addTrigger(t));

						log.info("Trigger #"+t.getTriggerId()+" ("+t.getDescription()+") is added.");
						
						triggers.add(t);	
					}
					ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDT");
					return "triggerAfterMultiInsert";
				}
				else{
					if(trigger.getTemplateId()==null){
						addActionError("Please select template.");
						return prepareAdd();
					}
					else{
						// An existing trigger in mode "2" takes the template's values and keeps
						// its template id, then reaches the custom form at the end.
						TriggerTemplate temp=templateService.getTriggerTemplate(trigger.getTemplateId());
						CommonUtils.applyTemplate(temp,trigger,true);
					}
				}
			}
			if(MODE_TEMPLATE_THRESHOLD.equals(refTemplateMode) ){
				if(trigger.getTemplateId()==null){
					addActionError("Please select template.");
					return prepareAdd();
				}
				else{
					// Mode "3" takes the template's values then clears templateId, so
					// addCustomized later runs the expression test and saves it as customized.
					TriggerTemplate temp=templateService.getTriggerTemplate(trigger.getTemplateId());
					CommonUtils.applyTemplate(temp,trigger,true);
					if(MODE_TEMPLATE_THRESHOLD.equals(refTemplateMode) ){
						trigger.setTemplateId(null);
					}
				}
				return "input_customized";
			}
		}
		return "input_customized";
	}
	
	@SkipValidation
	public String changeParam() throws Exception{
		if(trigger==null || trigger.getTriggerId()==null){
			addActionError("Miss item id.");	
			return "fail";
		}
		else{
			Trigger saved=triggerService.getTrigger(this.trigger.getTriggerId());
			if(this.trigger.getDescription()!=null && this.trigger.getDescription().length()>0){
				saved.setDescription(this.trigger.getDescription());
			}
			if(this.trigger.getThresholdValue()!=null){
				saved.setThresholdValue(this.trigger.getThresholdValue());
			}
			if(this.trigger.getParamNo1()!=null){
				saved.setParamNo1(this.trigger.getParamNo1());
			}
			if(this.trigger.getParamNo2()!=null){
				saved.setParamNo2(this.trigger.getParamNo2());
			}
			if(this.trigger.getParamNo3()!=null){
				saved.setParamNo3(this.trigger.getParamNo3());
			}
			triggerService.updateTrigger(saved);
			
			ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDT");
			
			return "desc";
		}
	}
	@SkipValidation
	public String disableByItem() throws Exception{
		if(trigger==null || trigger.getItemId()==null){
			addActionError("Miss item id.");	
			return "fail";
		}
		List<Trigger> tl=triggerService.findTriggersByItem(this.trigger.getItemId());
		for(Trigger t:tl){
			if(t.getValidFlag()==1){
				t.setValidFlag(0);
				triggerService.updateTrigger(t);
			}
		}
		ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDT");
		return "itemDesc";
	}
	// Writes and notifies only when the submitted gather flag differs from the stored one; the log
	// line shows 0 as "invalid" and any other value as "valid".
	public String changeGatherInfoActionState() throws Exception{
		if(trigger==null || trigger.getTriggerId()==null){
			addActionError("Miss item id.");	
			return "fail";
		}
		Trigger t=triggerService.getTrigger(this.trigger.getTriggerId());
		if(t.getGatherInfoValid()!=this.trigger.getGatherInfoValid()){
			t.setGatherInfoValid(this.trigger.getGatherInfoValid());
			triggerService.updateTrigger(t);
			ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDT");
			log.info("Trigger/GatherInfoAction #"+trigger.getTriggerId()+" ("+trigger.getDescription()+") is updated: "+(trigger.getGatherInfoValid()==0?"invalid":"valid"));
		}
		return "itemDesc";
	}
	// Same pattern as changeGatherInfoActionState, for the restore-action flag.
	public String changeRestoreActionState() throws Exception{
		if(trigger==null || trigger.getTriggerId()==null){
			addActionError("Miss trigger id.");	
			return "fail";
		}
		Trigger t=triggerService.getTrigger(this.trigger.getTriggerId());
		if(t.getRestoreActionValid()!=this.trigger.getRestoreActionValid()){
			t.setRestoreActionValid(this.trigger.getRestoreActionValid());
			triggerService.updateTrigger(t);
			ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDT");
			log.info("Trigger/RestoreAction #"+trigger.getTriggerId()+" ("+trigger.getDescription()+") is updated: "+(trigger.getRestoreActionValid()==0?"invalid":"valid"));
		}
		return "itemDesc";
	}
	
	// Set by Struts through ServletRequestAware before the action method runs; its local port is
	// passed to each notifyServer call.
	private HttpServletRequest request;
	@Override
	public void setServletRequest(HttpServletRequest request) {
		this.request=request;
	}
}
