/*
 * Web-service client helpers. getIntervalOptions turns a fixed option string into TimeSpan
 * objects, adding longer spans based on the stored item's interval. getProxyOptions lists stored
 * proxies as id/description maps. createWsClient builds a CXF JAX-WS client and can attach SOAP
 * credentials and HTTP or SOCKS proxy settings to its HTTP conduit. applyCloudAccount uses it to
 * call a greeting service and turns any failure into a failed result object.
 */
package com.lv2000.easyha.support;

import com.gardalia.ws.AddSoapHeader;
import com.gardalia.ws.GreetingService;
import com.gardalia.ws.WebServiceResultVo;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.dto2.TimeSpan;
import com.lv2000.easyha.model.ProxyConf;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ProxyConfDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.cxf.configuration.security.ProxyAuthorizationPolicy;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.apache.cxf.transports.http.configuration.ProxyServerType;

public class WsClientUtils {
	private static Log log = LoggerProvider.getLogger();
	
	public static List<TimeSpan> getIntervalOptions(Integer metricType, Integer itemId, ItemDao itemDao) {
		String intervalOptions;
		// A null type or one of these six ids gets the short list, which starts at 10 minutes.
		if(metricType==null ||
				metricType == 1 ||
				metricType == 2 ||
				metricType == 302 ||
				metricType == 401 ||
				metricType == 101 ||
				metricType == 402
				){
			// Each pair is minutes and a label, for example '180':'3 hours'.
			intervalOptions = "'10':'10 min','15':'15 min','20':'20 min','30':'30 min','45':'45 min','60':'1 hour','180':'3 hours','720':'12 hours','1440':'24 hours','2880':'2 days'";
		}else{
			intervalOptions = "'30':'30 min','45':'45 min','60':'1 hour','180':'3 hours','720':'12 hours','1440':'24 hours','2880':'2 days','5760':'4 days','14400':'10 days'";
			// Longer spans depend on the stored item's interval length. For example, 20000 adds
			// only 30 days (43200 min), while 50000 also adds 60 days (86400 min).
			if(itemId!=null){
				int itemInterval = itemDao.getItem(itemId).getIntervalLength();
				if(itemInterval>3600){
					if(itemInterval>=14400){
						intervalOptions += ",'43200':'30 days'";
					}
					if(itemInterval>=43200){
						intervalOptions += ",'86400':'60 days'";
					}
				}
			}
		}
		List<TimeSpan> options = new ArrayList<TimeSpan>();
		// Quotes are stripped, then the string is split on commas and each part on its colon, so
		// labels must contain neither character.
		String[] opts = intervalOptions.replace("'", "").split(",");
		for(String opt: opts) {
			String[] splits = opt.split(":");
			TimeSpan o = new TimeSpan();
			o.setTimeSpanInMinute(Integer.parseInt(splits[0]));
			o.setDescription(splits[1]);
			options.add(o);
		}
		return options;
	}
	
	public static List<Map<String, String>> getProxyOptions(String protocol, ProxyConfDao proxyConfDao){
		List<Map<String, String>> options = new ArrayList<Map<String, String>>();
		
		
		for(ProxyConf proxy: proxyConfDao.findProxyConfs(null, null)) {
			// A null protocol keeps every proxy; otherwise the type must match exactly, including
			// case.
			if(protocol!=null && !proxy.getProxyType().equals(protocol))
				continue;
			Map<String, String> opt = new HashMap<String, String>();
			opt.put("proxyId", proxy.getProxyId()+"");
			// The description is the type, "//", the host, ":" and the port.
			opt.put("friendlyDesc", proxy.getProxyType()+ "//" + proxy.getHost() + ":" + proxy.getPort());
			options.add(opt);
		}
		return options;
	}
	
	/**
	 * Create a CXF client
	 *  
	 * @param fullServiceAddr: The address of the webservice
	 * @param theClass: The interface of the client
	 */
	public static Object createWsClient(String fullServiceAddr, Class theClass, ProxyConf proxy,
			String username, String password) {
		log.info("WS Address: " + fullServiceAddr);
		JaxWsProxyFactoryBean factoryBean = new JaxWsProxyFactoryBean();
		factoryBean.setServiceClass(theClass);
		factoryBean.setAddress(fullServiceAddr);
		
		if(username!=null && password!=null) {
			// The interceptor is added before create() so the built client carries it. It is
			// skipped if either credential is null.
			factoryBean.getOutInterceptors().add(new AddSoapHeader(username,password));
		}
		
		Object proxyObject = factoryBean.create();
		
		if(proxy!=null) {
			// Only the exact types "http" and "socks" change the transport; any other type leaves
			// the conduit's defaults.
			if(proxy.getProxyType().equals("http")) {
				Client client = ClientProxy.getClient(proxyObject);
	            HTTPConduit httpConduit = (HTTPConduit) client.getConduit();
	                HTTPClientPolicy policy = httpConduit.getClient();
	                // 36000 ms connect timeout, with chunking and automatic redirects turned off.
	                policy.setConnectionTimeout(36000);
	                policy.setAllowChunking(false);
	                policy.setProxyServer(proxy.getHost());
	                policy.setProxyServerPort(proxy.getPort());
	                policy.setProxyServerType(ProxyServerType.HTTP);
	                policy.setAutoRedirect(false);

	                // Basic proxy authorization is attached only when both user name and password
	                // are non-empty.
	                if(proxy.getUserName()!=null && proxy.getUserName().length()>0
	                		&& proxy.getPassword()!=null && proxy.getPassword().length()>0) {
	                	ProxyAuthorizationPolicy authorization = new ProxyAuthorizationPolicy();
	                	authorization.setUserName(proxy.getUserName());
	                	authorization.setPassword(proxy.getPassword());
	                	authorization.setAuthorizationType("Basic");
	                	httpConduit.setProxyAuthorization(authorization);
	                }
	                
	                // Writes the adjusted policy back onto the conduit.
	                httpConduit.setClient(policy);
			}
			if(proxy.getProxyType().equals("socks")) {
				log.info("WS Proxy: socks://" + proxy.getHost() + ":" + proxy.getPort());
				Client client = ClientProxy.getClient(proxyObject);
	            HTTPConduit httpConduit = (HTTPConduit) client.getConduit();
	                HTTPClientPolicy policy = httpConduit.getClient();
	                policy.setConnectionTimeout(36000);
	                policy.setAllowChunking(false);
	                policy.setProxyServer(proxy.getHost());
	                policy.setProxyServerPort(proxy.getPort());
	                policy.setProxyServerType(ProxyServerType.SOCKS);
	                policy.setAutoRedirect(false);
	                
	            	// In this branch the credentials go through setAuthorization and are set
	            	// unconditionally, even when they are null.
	            	ProxyAuthorizationPolicy authorization = new ProxyAuthorizationPolicy();
	            	authorization.setUserName(proxy.getUserName());
	            	authorization.setPassword(proxy.getPassword());
                	httpConduit.setAuthorization(authorization);
	                
	                httpConduit.setClient(policy);
			}
		}
		return proxyObject;
		
	}

	public static WebServiceResultVo applyCloudAccount(String registerServiceUrl, String email,
			String password, ProxyConf proxy) {
		// The path is appended directly, so registerServiceUrl must end with '/'.
		String wsAddr = registerServiceUrl + "services/greetingService";
		GreetingService client = (GreetingService) WsClientUtils.createWsClient(wsAddr, GreetingService.class, proxy,null,null);
		WebServiceResultVo result = null;
		try {
			TimeZone timezone = TimeZone.getDefault();
			// The raw offset is converted from milliseconds to minutes; for UTC+8, 28,800,000 /
			// 60000 = 480.
			result = client.apply(email, password, timezone.getDisplayName(), 
					timezone.getRawOffset()/60000, ServerConfig.getVersion(), ServerConfig.getInstance().getBuildTag());
		} catch (Exception e) {
			// Any exception becomes a failed result with one message naming the exception class
			// and its text.
			log.error("Failed to apply LV2000 cloud synchronization account", e);
			result = new WebServiceResultVo();
			result.setSuccess(false);
			List<String> errMsg = new ArrayList<String>();
			result.setErrMsg(errMsg);
			result.getErrMsg().add("Failed to apply LV2000 cloud synchronization account. More infor: " + e.getClass().getName() + ": " + e.getMessage());
		}
		return result;
	}
}
