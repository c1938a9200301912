/*
 * Shows and changes the cloud synchronization settings. execute loads the stored settings, records
 * the request's host name in ServerConfig and shows them. prepareEdit probes the configured server
 * URL through the chosen proxy. update compares the stored enable flag with the submitted one.
 * Enabling without an account applies for one by email, then saves the returned id and token and
 * reloads CloudSyncService. Enabling with an existing id only switches it back on, and disabling
 * saves the flag. disable rebuilds the form from the stored values with the flag off and runs
 * update. Each successful change ends by calling execute.
 */
package com.lv2000.easyha.action.setting;

import com.gardalia.ws.WebServiceResultVo;
import com.lv2000.easyha.probe.HttpChecker;
import com.lv2000.easyha.probe.sample.ProbeOptions;
import com.lv2000.easyha.service.ProxyConfDao;
import com.lv2000.easyha.service.KeyValueConfigDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto2.CloudSyncConfig;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.daemon.CloudSyncService;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.support.WsClientUtils;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.ProxyConf;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "default")
@Results({ @Result(name = "view", location = "/setting/cloud/desc.jsp")
  , @Result(name = "input", location = "/setting/cloud/input.jsp")
  , @Result(name = "overview", location = "user-overview.action", type = "redirect")
  , @Result(name = "to_home", location = "cloud-sync-config.action", type = "redirect")
  , @Result(name = "fail", location = "/admin/fail.jsp")
  }
)
@Controller
public class CloudSyncConfigAction extends ActionSupport implements ServletRequestAware, SessionAware {
  
  /** Logger */
  private static Log log = LoggerProvider.getLogger();
  
  private static final String emailPattern = "^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9-]+)*$";
  
  @Autowired
  private KeyValueConfigDao configService;
  @Autowired
  private ProxyConfDao proxyService;

  // used to display proxy list
  public List<Map<String,String>> getProxyList() {
    // Any failure, Errors included since Throwable is caught, is logged and yields an empty list
    // so the form still renders.
    List<Map<String,String>> proxyList = null;
    try {
      proxyList = WsClientUtils.getProxyOptions(null, proxyService);
    }
    catch (Throwable e) {
      log.error("Failed to init proxy list.", e);
    }
    
    if (proxyList == null) {
      proxyList = new ArrayList<Map<String,String>>();
    }
    else
      log.info("Proxies: " + proxyList);
    return proxyList;
  }
  
  // Set only when the account application fails, so the input page can let the user correct the
  // email.
  private boolean allowChangeEmail = false;
  public boolean isAllowChangeEmail() {
    return allowChangeEmail;
  }

  public List<FormInput> getHintList() {
    List<FormInput> hintList = new ArrayList<>();
    return hintList;
  }

  private CloudSyncConfig config;
  public CloudSyncConfig getConfig() { return config; }
  public void setConfig(CloudSyncConfig config) { this.config = config; }

  @SkipValidation
  public String execute() throws Exception {
    
      // Relies on servletRequest having been injected through ServletRequestAware before the
      // action method runs.
      config = configService.getKeyValueConfigGroup();

      String serverAddr = servletRequest.getServerName();
      log.info("serverAddr=" + serverAddr);
      ServerConfig.getInstance().setServerAddress(serverAddr);

      return "view";
  }
  
  @SkipValidation
  public String prepareEdit() throws Exception {
    config = configService.getKeyValueConfigGroup();

    Item item = new Item();
    ProbeOptions options = new ProbeOptions();
    item.setHttpLink(config.getServerUrl());
    item.setProxyId(config.getProxyId());
    // The checker reports reachability through options; a failure only adds an error, and the form
    // is still shown.
    HttpChecker.checkHttpItem(item, options, 10, null);
    
    if (!options.isReady()) {
      addActionError("Unable to access: " + config.getServerUrl() + ". Please check the firewall setting.");
    }

    return INPUT;
  }
  
  @SkipValidation
  public String update() throws Exception {
    // dbconfig holds the stored state, while config holds the submitted form.
    CloudSyncConfig dbconfig = configService.getKeyValueConfigGroup();

    // 1. check status
    if (!dbconfig.getEnable()) {
      // While stored as disabled, only a request to enable is accepted.
      if (!config.getEnable()) {
        addFieldError("config.enable", "You should please select enable.");
        return INPUT;
      }
      // An empty email is rejected before any call to the server.
      if (config.getEmail().length() == 0) {
        addFieldError("config.email", "The Email is required.");
        return INPUT;
      }

      // No stored id means this is the first registration, which needs the remote account service.
      if (dbconfig.getEid() == null || dbconfig.getEid().length() <= 0) {
        ProxyConf proxyConf = null;
        if (config.getProxyId() != null) {
          proxyConf = proxyService.getProxyConf(config.getProxyId());
        }

        // Uses the stored server URL, not a submitted one.
        WebServiceResultVo vo = WsClientUtils.applyCloudAccount(dbconfig.getServerUrl(), config.getEmail(), null, proxyConf);
        if (vo.isSuccess() == false) {
          addActionError("Apply cloud synchronization account failed.");
          // fetch error messages
          if (vo.getErrMsg() != null && vo.getErrMsg().size() > 0) {
            for (String errmsg : vo.getErrMsg()) {
              addActionError(errmsg);
            }
          }
          
          allowChangeEmail = true;
          return INPUT;
        }
        else {
          // EasyHA ID and token
          String idToken = vo.getPayload();
          // The payload is split at its first comma: "abc,def,g" gives eid "abc" and token
          // "def,g".
          String eid = idToken.substring(0, idToken.indexOf(','));
          String token = idToken.substring(idToken.indexOf(',')+1);
          
          dbconfig.setEnable(config.getEnable());
          dbconfig.setEid(eid);
          dbconfig.setHashToken(token);
          dbconfig.setProxyId(config.getProxyId());
          dbconfig.setEmail(config.getEmail());
          configService.saveKeyValueConfigGroup(dbconfig);

          addActionMessage("Apply cloud account success. EasyHA ID: " + eid);
          
          // The reload comes after the save, so the service picks up the new settings.
          CloudSyncService.getInstance().reload();
          
          // execute reloads the settings and shows the view page, keeping the messages added here.
          return execute();
        }
      }
      else {
        // The stored id and token are reused, and the submitted email is not saved.
        dbconfig.setEnable(true);
        dbconfig.setProxyId(config.getProxyId());
        configService.saveKeyValueConfigGroup(dbconfig);
        CloudSyncService.getInstance().reload();
        return execute();
      }
    }
    else {
      // While stored as enabled, only a request to disable is accepted; keeping it enabled returns
      // a field error.
      if (!config.getEnable()) {
        dbconfig.setEnable(config.getEnable());
        configService.saveKeyValueConfigGroup(dbconfig);
        CloudSyncService.getInstance().reload();
        addActionMessage("Cloud synchronization is disabled.");
        return execute();
      }
      else {
        addFieldError("config.enable", "You should please select disable.");
        return INPUT;
      }
    }
  }
  
  @SkipValidation
  public String disable() throws Exception {
    // The form is replaced by the stored settings with the flag cleared, so update takes its
    // disable branch; if the settings are stored as disabled, update instead asks the user to
    // select enable.
    config = configService.getKeyValueConfigGroup();
    config.setEnable(false);
    return update();
  }
  
  private Map<String, Object> session;
  public void setSession(Map<String, Object> session) {
    // This method should exist, as it is defined in the SessionAware interface.
    this.session = session;
  }

  private HttpServletRequest servletRequest;
  // Called by the framework with the current request before execute uses it.
  public void setServletRequest(HttpServletRequest servletRequest) {
      this.servletRequest = servletRequest;
  }
}
