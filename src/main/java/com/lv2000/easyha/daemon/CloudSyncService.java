/*
 * Uploads monitoring data to a remote web service in batches while cloud sync is enabled in the
 * key/value config. Producers call enqueue, which feeds a bounded queue; onTick, run from runLoop
 * whenever the inherited counter passes syncInterval, switches syncEnabled and, on enabling, adds
 * a full state snapshot. runLoop drains both sources, copies each local model object into its web
 * service counterpart, collects them into one MonitorResultVo and sends it through a lazily built
 * client. Network failures pause sync by disabling it and moving the counter, so a later onTick
 * can enable it again, which also queues the snapshot again.
 */
package com.lv2000.easyha.daemon;

import com.gardalia.ws.EasyHaProperty;
import com.gardalia.ws.ItemActiveStateChangeVo;
import com.gardalia.ws.ItemFiredStateChangeVo;
import com.gardalia.ws.MonitorResultVo;
import com.gardalia.ws.UploadMonitorData;
import com.gardalia.ws.WebServiceResultVo;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.support.WsClientUtils;
import com.lv2000.easyha.dto2.CloudSyncConfig;
import com.lv2000.easyha.monitor.value.ItemVo;
import com.lv2000.easyha.dto3.LayoutSpec;
import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.BizDataResult;
import com.lv2000.easyha.model.CustomizedMonitorResult;
import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.Note;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.ProxyConf;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.model.VmstatResult;
import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.KeyValueConfigDao;
import com.lv2000.easyha.service.ProxyConfDao;
import com.lv2000.easyha.service.ResultDao;
import com.lv2000.easyha.service.TriggerDao;

import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.xml.ws.WebServiceException;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.cxf.transport.http.HTTPException;

public class CloudSyncService extends ScheduledWorker{
	static CloudSyncService instance;
	public static CloudSyncService getInstance() {
		if(instance==null) {
			instance = new CloudSyncService();
		}
		return instance;
	}
	
	static Log log = LoggerProvider.getLogger();
	private TriggerDao triggerService;
	private ApplicationDao applicationService;
	private ResultDao resultDao;
	private ItemDao itemService;
	private ProxyConfDao proxyService;
	private KeyValueConfigDao configService;
	/**
	 * Threshold the inherited counter must exceed before runLoop calls onTick; also returned by
	 * getMaxInterval and used as the base for pause offsets.
	 */
	final int syncInterval = 3600;
	final int tickSeconds = 4;
	/**
	 * Capacity 100: once full, enqueue blocks the producer in put until runLoop drains space.
	 */
	private BlockingQueue<Object> resultQueue = new LinkedBlockingQueue<Object>(100);
	/**
	 * Snapshot entries skip the bounded queue, so a snapshot of any size never blocks; runLoop
	 * copies and clears this list while holding its lock.
	 */
	private final List<Object> stateSnapshot = Collections.synchronizedList(new ArrayList<Object>());
	private ArrayList<Trigger> pendingTriggers = new ArrayList<Trigger>();
	private HashMap<Integer, Event> eventMap = new HashMap<Integer, Event>();
	private boolean started = false;
	private HashMap<Integer, Boolean> triggerStates = new HashMap<Integer, Boolean>();
	ResultCacheImpl sender = new ResultCacheImpl();
	private LayoutSpec layoutSpec = null;
	private HashMap<Integer, Integer> retryCounts = new HashMap<Integer, Integer>();
	private HashMap<Integer, Boolean> itemFiredStates = new HashMap<Integer, Boolean>();
	private int cloudErrorCount;
	private boolean syncEnabled = false;
	private UploadMonitorData uploadClient;

	/**
	 * Returns early until ServerConfig is ready. Acts only when the configured enable flag differs
	 * from the current state. Enabling also needs a non-empty eid; otherwise the state is set or
	 * kept to disabled.
	 */
	@Override
	protected void onTick() {
		if(!ServerConfig.getInstance().isReady()) {
			return;
		}
		CloudSyncConfig syncConfig= configService.getKeyValueConfigGroup();
		if(syncConfig.getEnable() != syncEnabled) {
			if(syncConfig.getEnable() && syncConfig.getEid() != null && syncConfig.getEid().length()>0) {
				log.info("About to start cloud synchronization");
				syncEnabled = true;
			}else {
				log.info("About to stop cloud synchronization");
				syncEnabled = false;
			}
			// The full state snapshot is taken only when sync has just been enabled.
			if(syncEnabled)
				enqueueAllState();
		}
	}
	
	/**
	 * Results offered while sync is disabled are dropped, not buffered; if interrupted while
	 * waiting for space, the result is lost and only logged.
	 */
	public void enqueue(Object result) {
		if(!syncEnabled)
			return;
		try {
			resultQueue.put(result);
		} catch (InterruptedException e) {
			log.error("Failed to add result.", e);
		}
	}
	
	@Override
	public void runLoop() {
		ArrayList<Object> list = new ArrayList<Object>();
		while(!terminated) {
			Object o;
			try {
				// The loop keeps draining until the queue has been idle for this long, or for at
				// most about this long in total. A shutdown request shortens the wait to 100 ms so
				// exit is quicker.
				int timeout = 1000;
				if(shutdownRequested)
					timeout = 100;
				long deadline = System.currentTimeMillis() + timeout;
				while(!terminated && System.currentTimeMillis() < deadline && (o=resultQueue.poll(timeout, TimeUnit.MILLISECONDS))!=null) {
					list.add(o);
				}
			} catch (InterruptedException e) {
				log.error("Failed to poll result.", e);
			}
			// onTick runs on this worker thread, so config changes and snapshot queuing happen
			// between batches.
			if(counter > syncInterval) {
				this.counter = 0;
				this.onTick();
			}
			// Holding the list's lock across addAll and clear keeps an add from another thread
			// from landing between the copy and the clear and being lost.
			synchronized(stateSnapshot) {
				list.addAll(stateSnapshot);
				stateSnapshot.clear();
			}
			// An empty batch matters only on shutdown: the loop exits when a shutdown request
			// meets an empty queue and snapshot, so pending data is still sent first.
			if(list.size()==0) {
				if(shutdownRequested) {
					if(log!=null)log.info("got shutdown flag");
					break;
				}
			} else {
				try {
					MonitorResultVo vo = new MonitorResultVo();
					for(Object r: list) {
						Object clone = null;
						// copy each local result into its web service counterpart
						if(r instanceof ServiceUpResult) {
							clone = new com.gardalia.model.ServiceUpResult();
						}else if(r instanceof CustomizedMonitorResult) {
							clone = new com.gardalia.model.CustomizedMonitorResult();
						}else if(r instanceof VmstatResult) {
							clone = new com.gardalia.model.VmstatResult();
						}else if(r instanceof JstatResult) {
							clone = new com.gardalia.model.JstatResult();
						}else if(r instanceof DiskFreeResult) {
							clone = new com.gardalia.model.DiskFreeResult();
						}else if(r instanceof ProcStatResult) {
							clone = new com.gardalia.model.ProcStatResult();
						}else if(r instanceof BizDataResult) {
							clone = new com.gardalia.model.BizDataResult();
						}else if(r instanceof Item) {
							clone = new com.gardalia.model.Item();
						}else if(r instanceof Trigger) {
							clone = new com.gardalia.model.Trigger();
						} else if(r instanceof Event) {
							clone = new com.gardalia.model.Event();
						} else if(r instanceof Note) {
							clone = new com.gardalia.model.Note();
						} else if(r instanceof Application) {
							clone = new com.gardalia.model.Application();
						} else if(r instanceof EasyHaProperty) {
							clone = r;
						}else if(r instanceof ItemActiveStateChangeVo) {
							clone = r;
						}else if(r instanceof ItemFiredStateChangeVo) {
							clone = r;
						}
						
						// Types whose clone is r itself, the three web service value types, are
						// passed through without copying.
						boolean copied=true;
						if(clone != r) {
							try {
								PropertyUtils.copyProperties(clone, r);
							} catch (IllegalAccessException e) {
								copied = false;
								log.error("copyProperties failed",e);
							} catch (InvocationTargetException e) {
								copied = false;
								log.error("copyProperties failed",e);
							} catch (NoSuchMethodException e) {
								copied = false;
								log.error("copyProperties failed",e);
							} 
						}
						
						if(copied) {
							if(r instanceof ServiceUpResult) {
								if(vo.getServiceUpResults() == null) {
									vo.setServiceUpResults(new ArrayList<com.gardalia.model.ServiceUpResult>()); 
								}
								vo.getServiceUpResults().add((com.gardalia.model.ServiceUpResult)clone);
							}else if(r instanceof CustomizedMonitorResult) {
								
								if(vo.getCustomizedMonitorResults() == null) {
									vo.setCustomizedMonitorResults(new ArrayList<com.gardalia.model.CustomizedMonitorResult>());
								}
								vo.getCustomizedMonitorResults().add((com.gardalia.model.CustomizedMonitorResult)clone);
							}else if(r instanceof VmstatResult) {
								
								if(vo.getVmstatResults() == null) {
									vo.setVmstatResults(new ArrayList<com.gardalia.model.VmstatResult>());
								}
								
								vo.getVmstatResults().add((com.gardalia.model.VmstatResult)clone);
							}
							else if(r instanceof JstatResult) {
								
								if(vo.getJstatResults() == null) {
									vo.setJstatResults(new ArrayList<com.gardalia.model.JstatResult>());
								}
								
								vo.getJstatResults().add((com.gardalia.model.JstatResult)clone);
							}
							else if(r instanceof DiskFreeResult) {
								
								if(vo.getDiskFreeResults() == null) {
									vo.setDiskFreeResults(new ArrayList<com.gardalia.model.DiskFreeResult>());
								}
								
								vo.getDiskFreeResults().add((com.gardalia.model.DiskFreeResult)clone);
							}
							else if(r instanceof ProcStatResult) {
								
								if(vo.getProcStatResults() == null) {
									vo.setProcStatResults(new ArrayList<com.gardalia.model.ProcStatResult>());
								}
								
								vo.getProcStatResults().add((com.gardalia.model.ProcStatResult)clone);
							}
							else if(r instanceof BizDataResult) {
								
								if(vo.getBizDataResults() == null) {
									vo.setBizDataResults(new ArrayList<com.gardalia.model.BizDataResult>());
								}
								
								vo.getBizDataResults().add((com.gardalia.model.BizDataResult)clone);
							}
							else if(r instanceof Item) {
								if(vo.getItems() == null) {
									vo.setItems(new ArrayList<com.gardalia.model.Item>());
								}
								com.gardalia.model.Item cloneItem = (com.gardalia.model.Item)clone;
								
								List<Integer> list2 = new ArrayList<Integer>();
								list2.add(cloneItem.getItemId());
								
								List<ItemVo> itemVoList = itemService.findItemRecordsByIds(list2);
								// Only the first record found for the item id is used. Its
								// description is cut to 128 chars, and the literal "*ERROR*" is
								// sent as empty; e.g. a 200-char description uploads as its first
								// 128 chars.
								if(itemVoList!=null && itemVoList.size()>0) {
									String desc = itemVoList.get(0).getFriendlyDesc();
									if(desc.length()>128) {
										desc = desc.substring(0,128);
									}
									if("*ERROR*".equals(desc)) {
										desc = "";
									}
									cloneItem.setFriendlyDesc(desc);
								}
								// Every item and trigger gets its display names from its DAO before upload.
								itemService.fillDisplayNames(cloneItem);
								vo.getItems().add(cloneItem);
							}
							else if(r instanceof Trigger) {
								
								if(vo.getTriggers() == null) {
									vo.setTriggers(new ArrayList<com.gardalia.model.Trigger>());
								}
								
								com.gardalia.model.Trigger cloneTrigger = (com.gardalia.model.Trigger)clone;
								triggerService.fillDisplayFields(cloneTrigger);
								vo.getTriggers().add(cloneTrigger);
							}
							else if(r instanceof Event) {
								
								if(vo.getEvents() == null) {
									vo.setEvents(new ArrayList<com.gardalia.model.Event>());
								}
								
								com.gardalia.model.Event cloneEvent = (com.gardalia.model.Event)clone;
								vo.getEvents().add(cloneEvent);
							} else if(r instanceof Note) {
								if(vo.getNotes() == null) {
									vo.setNotes(new ArrayList<com.gardalia.model.Note>());
								}

								com.gardalia.model.Note cloneNote = (com.gardalia.model.Note) clone;
								vo.getNotes().add(cloneNote);
							}
							else if(r instanceof Application) {
								
								if(vo.getApplications() == null) {
									vo.setApplications(new ArrayList<com.gardalia.model.Application>());
								}
								
								com.gardalia.model.Application cloneApp = (com.gardalia.model.Application)clone;
								vo.getApplications().add(cloneApp);
							}
							else if(r instanceof EasyHaProperty) {
								// A batch carries one property object; if several are queued, the
								// last one wins.
								vo.setProperty((EasyHaProperty)clone);
							}
							else if(r instanceof ItemActiveStateChangeVo) {
								
								if(vo.getItemActiveStateChangeList() == null) {
									vo.setItemActiveStateChangeList(new ArrayList<ItemActiveStateChangeVo>());
								}
								
								ItemActiveStateChangeVo cloneApp = (ItemActiveStateChangeVo)r;
								vo.getItemActiveStateChangeList().add(cloneApp);
							}
							else if(r instanceof ItemFiredStateChangeVo) {
								
								if(vo.getItemFiredStateChangeList() == null) {
									vo.setItemFiredStateChangeList(new ArrayList<ItemFiredStateChangeVo>());
								}
								
								ItemFiredStateChangeVo cloneApp = (ItemFiredStateChangeVo)r;
								vo.getItemFiredStateChangeList().add(cloneApp);
							}
						} else {
							//copyProperties failed						
							log.error("copyProperties failed. Data will not be uploaded. Please contact the vendor.");
						}
					}
					// Cleared once conversion finishes and before the upload, so a batch whose
					// upload fails is not resent from here; if conversion throws first, the list
					// keeps its contents and they go out with the next batch.
					list.clear();
					// Built from the current config on first use: the URL is serverUrl with
					// "services/uploadMonitorData" appended directly, and a proxy is looked up
					// only when a proxy id is set.
					if(uploadClient==null) {
						ProxyConf proxyConf = null;
						CloudSyncConfig syncConfig= configService.getKeyValueConfigGroup();
						if(syncConfig.getProxyId() != null) {
							proxyConf = proxyService.getProxyConf(syncConfig.getProxyId());
						}
						uploadClient = (UploadMonitorData) WsClientUtils.createWsClient(syncConfig.getServerUrl() + "services/uploadMonitorData", UploadMonitorData.class, proxyConf, syncConfig.getEid(), syncConfig.getHashToken());
					}
					
					if(uploadClient != null) {
						WebServiceResultVo ret = null;
						try {
							ret = uploadClient.uploadMonitorData(vo);
							// A successful call ends any failure streak, so the next network error
							// starts a new pause timeline.
							lastFailureTime = null;
						}catch(WebServiceException we) {
							Throwable cause = we.getCause();
							String msg;
							boolean isNetworkError = false;
							// walk the whole cause chain looking for network failures
							while(cause != null) {
								if(cause instanceof SocketException || cause instanceof SocketTimeoutException
										|| cause instanceof ConnectException || cause instanceof HTTPException) {
									// lastFailureTime marks the start of the current failure
									// streak, and each matching cause in the chain repeats these
									// steps.
									if(lastFailureTime == null) {
										lastFailureTime = new Date();
									}
									msg = "Cloud synchronization failed due to network problem. More info: " + we.getMessage();
									long diff = new Date().getTime() - lastFailureTime.getTime();
									// An alert is queued only when failures have lasted more than
									// 2 minutes and less than an hour; shorter and longer streaks
									// are only logged.
									if(diff>120000L && diff<3600000L) {
										MonitorManager.getInstance().queueSelfMonitorMessage(msg, true, 0);
									}
									log.error(msg, we);
									isNetworkError = true;
									//disable cloud synchronization
									log.info("Pause cloud synchronization.");
									syncEnabled = false;
									// The pause grows with the streak: 60 up to 3 minutes, 300 up
									// to an hour, 600 beyond. The counter becomes 3600 - pause - 4
									// and must climb past 3600 again before onTick can enable
									// sync; e.g. a 240000 ms streak gives pause 300 and counter
									// 3296.
									int pause = 60;
									if(diff > 3600000L)
										pause = 600;
									else if(diff > 180000L)
										pause = 300;
									counter = this.getMaxInterval() - pause - tickSeconds;
								}
								cause = cause.getCause();
								
							}
							
							// Other web service errors are rethrown to the outer handler below.
							if(!isNetworkError) {
								throw we;
							}
							

						}
						// ret stays null when the call threw a network error, so response handling
						// is skipped.
						if(ret != null) {
							if(!ret.isSuccess()) {
								if(ret.getErrMsg()!=null && ret.getErrMsg().size()>0) {
									for(String em: (List<String>) (List) ret.getErrMsg()) {
										log.error("Cloud Sync Failed. More info: " + em);
									}
									
								} else {
									log.info("Cloud Sync Failed. But no error message. Please contact vendor.");
								}
							}
							// On the server's stop_sync command the key/value configs are reloaded
							// first, so the reload() call that follows sees the refreshed values.
							if(ret.getCommand()!=null && ret.getCommand().length()>0 ) {
								if("stop_sync".equals(ret.getCommand())) {
									configService.reloadKeyValueConfigs();
									this.reload();
								}
							}
						}
								
					}
				}catch(Throwable e) {
					String msg = "Cloud synchronization failed. Please contact the vendor and provide the log file. More info: " + e.getMessage();
					log.error(msg ,e);
					MonitorManager.getInstance().queueSelfMonitorMessage(msg, true, 0);
					
					counter += syncInterval/2;
					
				}
			}
			// Dropping the client while disabled makes the next upload rebuild it from the URL,
			// proxy, eid and token current at that time.
			if(!syncEnabled)
				uploadClient = null;
		}
		// Reached after a shutdown exit and marks the worker finished.
		terminated = true;
	}
	private Date lastFailureTime = null;
	
	/**
	 * Queues a full snapshot of items, triggers, applications and one property object. The entries
	 * are handed to the worker thread directly rather than through the bounded queue.
	 */
	private void enqueueAllState() {
		List<Item> items = itemService.findItems(null, 1, -1);
		for(Item i: items) {
			stateSnapshot.add(i);
		}
		
		List<Trigger> ts = triggerService.findTriggers(null, -1, -1);
		for(Trigger t: ts) {
			stateSnapshot.add(t);
		}
		
		List<Application> aps = applicationService.findApplications(null, null);
		for(Application app: aps) {
			stateSnapshot.add(app);
		}
		
		// The property reports release, version, the default time zone name and its raw offset in
		// minutes; e.g. a raw offset of 28800000 ms gives 480, and getRawOffset ignores daylight
		// saving.
		EasyHaProperty property = new EasyHaProperty();
		TimeZone tz = TimeZone.getDefault();
		String id = tz.getDisplayName();
		log.info("timeZone=" + id);
		Integer minute = tz.getRawOffset() / 60000;
		
		String releaseDate = ServerConfig.getInstance().getReleaseDate();
		// A release date starting with "@" is sent as "0.00".
		if(releaseDate.startsWith("@")) {
			releaseDate = "0.00";
		}
		property.setReleaseDate(releaseDate);
		property.setVersion(ServerConfig.getVersion());
		property.setTimeZone(id);
		property.setTimeZoneDiffInMinute(minute);
		
		if(ServerConfig.getInstance().getServerAddr()!=null)
			property.setServerAddr(ServerConfig.getInstance().getServerAddr());
		
		stateSnapshot.add(property);
		
	}
	public TriggerDao getTriggerService() {
		return triggerService;
	}

	public void setTriggerService(TriggerDao triggerService) {
		this.triggerService = triggerService;
	}

	public ResultDao getResultDao() {
		return resultDao;
	}

	public void setResultDao(ResultDao resultDao) {
		this.resultDao = resultDao;
		// The result DAO is also handed to sender.
		sender.setSource(resultDao);
	}
	
	public void setItemService(ItemDao itemService) {
		this.itemService = itemService;
	}
	
	private EventDao eventDao;
	public void setEventDao(EventDao eventDao) {
		this.eventDao = eventDao;
	}

	@Override
	public int getInterval() {
		return tickSeconds;
	}
	@Override
	public int getMaxInterval() {
		return this.syncInterval;
	}

	public int getCloudErrorCount() {
		return cloudErrorCount;
	}

	public void setProxyService(ProxyConfDao proxyService) {
		this.proxyService = proxyService;
	}

	public void setConfigService(KeyValueConfigDao configService) {
		this.configService = configService;
	}

	public void setApplicationService(ApplicationDao applicationService) {
		this.applicationService = applicationService;
	}

}
