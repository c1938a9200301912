/*
 * Keeps the set of running monitor items in step with the item records in the database, starts one
 * task per item, and turns the samples those tasks send back into stored results, notes and cloud
 * sync messages. A 4-second tick calls onTick, which every few minutes calls refreshMonitoredItems
 * to start new items, restart changed ones and cancel deleted, disabled or silent ones. Tasks push
 * samples into resultQueue, and runResultLoop, on its own thread, takes them off and hands each to
 * a process method by its type. SSH connections are cached per host and shared by all items on
 * that host, and closeStaleConnections closes those that no active item uses. The latest result
 * per item is kept in memory for the getters, and stopMonitor cancels the tick, stops every item,
 * waits for the loop to drain and closes the connections.
 */
package com.lv2000.easyha.daemon;

import ch.ethz.ssh2.Connection;

import com.gardalia.ws.ItemActiveStateChangeVo;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.SettingsCopier;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.monitor.value.ItemVo;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto.vo.EventCountVo;
import com.lv2000.easyha.dto.vo.ItemCountVo;
import com.lv2000.easyha.dto3.LayoutSpec;
import com.lv2000.easyha.dto3.ScheduledEntry;
import com.lv2000.easyha.dto3.SshResult;
import com.lv2000.easyha.dto3.SshSession;
import com.lv2000.easyha.chart.TimeZoneHolder;
import com.lv2000.easyha.probe.ShellProbe;
import com.lv2000.easyha.probe.SshHelper;
import com.lv2000.easyha.monitor.task.ConnectionCheckTask;
import com.lv2000.easyha.monitor.task.CustomMonitorTask;
import com.lv2000.easyha.monitor.task.DaemonTask;
import com.lv2000.easyha.monitor.task.HttpCheckTask;
import com.lv2000.easyha.monitor.task.JdbcCheckTask;
import com.lv2000.easyha.monitor.task.MonitorThread;
import com.lv2000.easyha.monitor.task.SqlQueryTask;
import com.lv2000.easyha.monitor.task.SshCommandTask;
import com.lv2000.easyha.monitor.task.SshStreamTask;
import com.lv2000.easyha.probe.sample.DiskUsageSample;
import com.lv2000.easyha.probe.sample.LoadSample;
import com.lv2000.easyha.probe.sample.ProbeEntry;
import com.lv2000.easyha.probe.sample.ProbeOptions;
import com.lv2000.easyha.probe.sample.ProbeRun;
import com.lv2000.easyha.probe.sample.SampleBase;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.NoteDao;
import com.lv2000.easyha.service.ProxyConfDao;
import com.lv2000.easyha.service.ResultService;
import com.lv2000.easyha.model.BizDataResult;
import com.lv2000.easyha.model.CustomizedMonitorResult;
import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.Note;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.ProxyConf;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.model.VmstatResult;

import java.net.SocketException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.derby.client.am.DisconnectException;

/**
 * This class is a singleton and manage the list of monitor items which
 * scheduled and ended. The module will accept results from the scheduled task
 * and save the data to database.
 */
public class MonitorManager {

  /**
   * Created lazily by getInstance; the DAOs are injected through the setters, which must run
   * before startMonitor, because refreshMonitoredItems calls itemService from the first tick.
   */
  static MonitorManager instance;
  private static Log log = LoggerProvider.getLogger();

  private HostDao hostService;

  private ItemDao itemService;

  private ResultService resultService;

  private NoteDao noteService;

  private ProxyConfDao proxyService;

  /**
   * Get a singleton of the MonitorManager.
   * 
   * @return MonitorManager Instance
   */
  public static MonitorManager getInstance() {
    if (instance == null) {
      instance = new MonitorManager();
    }
    return instance;
  }

  public void setHostService(HostDao hostService) {
    this.hostService = hostService;
  }

  public void setItemService(ItemDao itemService) {
    this.itemService = itemService;
  }

  public void setResultService(ResultService resultService) {
    this.resultService = resultService;
  }

  public void setNoteService(NoteDao noteService) {
    this.noteService = noteService;
  }

  public void setProxyService(ProxyConfDao proxyService) {
    this.proxyService = proxyService;
  }

  /**
   * Two pooled threads run the 4-second DaemonTask and every periodic item task together; vmstat
   * stream tasks run on their own threads and stay outside this pool.
   */
  final ScheduledExecutorService scheduler = Executors
      .newScheduledThreadPool(2);

  /**
   * One open SSH connection per host id, reused by every SSH item on that host; entries are added
   * by openSshConnection and removed by removeConnection or closeStaleConnections.
   */
  private HashMap<Integer, Connection> sshConnections = new HashMap<Integer, Connection>();

  /**
   * Item id to the scheduling entry of each started item. Iteration and structural changes are
   * guarded by locking this map, but single get calls from the result loop are made without the
   * lock.
   */
  private HashMap<Integer, ScheduledEntry> activeItems = new HashMap<Integer, ScheduledEntry>();

  /**
   * Item id to the epoch milliseconds of its last successful result, set by markActive and read by
   * elapsedSinceActivity to back off restarts and delays.
   */
  private HashMap<Integer, Long> lastActivity = new HashMap<Integer, Long>();

  /**
   * Host ids whose last SSH connect attempt in a refresh failed; an id is removed once a
   * connection for that host is obtained again.
   */
  private ArrayList<Integer> failedHostIds = new ArrayList<Integer>();

  /**
   * The queue is bounded at 100 entries, and producers other than the result loop use put, which
   * blocks while it is full.
   * That includes queueSelfMonitorMessage called from the refresh on the tick thread.
   */
  private BlockingQueue<SampleBase> resultQueue = new LinkedBlockingQueue<SampleBase>(
      100);

  /**
   * Set to the thread that runs runResultLoop, so queueSelfMonitorMessage can tell whether it is
   * being called from the queue's only consumer.
   */
  private volatile Thread resultLoopThread = null;

  /**
   * Set by stopMonitor; it stops the item start loop and shortens the result loop poll to 100 ms
   * so the queue drains and the loop exits.
   */
  private boolean stopRequested = false;

  /**
   * Set by runResultLoop when it exits, or by stopMonitor after its 3-second wait; volatile
   * because the two run on different threads.
   */
  private volatile boolean stopped = false;

  /**
   * Future of the repeating DaemonTask, kept so stopMonitor can cancel the tick.
   */
  ScheduledFuture monitorFuture = null;

  /**
   * The following maps hold only the newest parsed result per item id and are served by the
   * matching getters; cancelItem clears most of them for the item.
   */
  private HashMap<Integer, VmstatResult> vmstatResults = new HashMap<Integer, VmstatResult>();

  private HashMap<Integer, JstatResult> jstatResults = new HashMap<Integer, JstatResult>();

  private HashMap<Integer, DiskFreeResult> diskFreeResults = new HashMap<Integer, DiskFreeResult>();

  private HashMap<Integer, ProcStatResult> procStatResults = new HashMap<Integer, ProcStatResult>();

  private HashMap<Integer, ServiceUpResult> serviceUpResults = new HashMap<Integer, ServiceUpResult>();

  private HashMap<Integer, BizDataResult> bizDataResults = new HashMap<Integer, BizDataResult>();

  private HashMap<Integer, CustomizedMonitorResult> customizedResults = new HashMap<Integer, CustomizedMonitorResult>();

  /**
   * Seconds since the last item refresh, counted up by TICK_SECONDS per tick; a refresh runs once
   * it passes CYCLE_LIMIT. Setting it directly is how forceNextCycle and delayNextCycle move the
   * next refresh.
   */
  private int cycleCounter = 0;

  /**
   * Ticks counted by onTick and reset from outside through setElapsedTicks; result persistence is
   * guarded by this value staying below 150, which is 600 seconds at 4 seconds per tick.
   */
  private int elapsedTicks = 0;

  private final int DEFAULT_DELAY = 600;

  /**
   * Number of enabled items seen in the last refresh, and below it the number of records with
   * valid flag 0; both feed getMonitorStatistics.
   */
  private int itemCount = 0;

  private int disabledItemCount = 0;

  /**
   * The monitor daemon checks activity every 4 seconds.
   */
  public static final int TICK_SECONDS = 4;

  /** Re-sync items periodically. */
  private final int CYCLE_LIMIT = 60 * TICK_SECONDS;

  /**
   * Running totals printed by onTick every 900 ticks, which is once an hour at 4 seconds per tick.
   */
  private MonitorCounters counters = new MonitorCounters();

  /**
   * tickCount counts onTick calls, setCount counts setElapsedTicks calls and resultCount counts
   * samples taken off the queue.
   */
  class MonitorCounters {
    public int setCount = 0;

    public int tickCount = 0;

    public long resultCount = 0;

    /**
     * Prints as [ticks,sets,results], for example [900,12,45012].
     */
    @Override
    public String toString() {
      return "[" + tickCount + "," + setCount + "," + resultCount + "]";
    }
  }

  /* Cached note counts for the daily statistics */
  private LayoutSpec dailyCounter = null;
  /**
   * Item ids held back by their schedule in the last refresh; getActivityInfo and isPaused report
   * from it.
   */
  private HashSet<Integer> pausedItemIds = new HashSet<Integer>();
  /**
   * Size of the whole item record list read in the last refresh, disabled records included.
   */
  private int totalItems;

  /**
   * Proxy settings by proxy id, filled in one pass on the first getProxyConf call and then only
   * added to.
   */
  private HashMap<Integer, ProxyConf> proxyCache = null;

  /**
   * The tick runs first one second after scheduling and then every TICK_SECONDS; startup failures
   * are only logged, so the caller is not told the daemon failed.
   */
  public void startMonitor() {
    try {

      MonitorThread ds = new MonitorThread();
      ds.start();

      DaemonTask dt = new DaemonTask();
      monitorFuture = scheduler.scheduleAtFixedRate(dt, 1, TICK_SECONDS,
          TimeUnit.SECONDS);
      // Puts the counter past CYCLE_LIMIT so the very first tick refreshes items instead of
      // waiting about four minutes: 241 + 4 = 245, which is above 240.
      this.cycleCounter = CYCLE_LIMIT + 1;
    } catch (Exception e1) {
      log.fatal("Failed to start monitor daemon.", e1);
    }
  }

  /**
   * Item id to the epoch milliseconds when its start trigger last fired. Entries start at 0, which
   * counts as timed out, and only touchStartOnTrigger moves them forward.
   */
  private HashMap<Integer, Long> startOnTriggerTimes = new HashMap<Integer, Long>();

  /**
   * Loads the full item record again and queues it for cloud sync; an id with no record is skipped
   * silently.
   */
  private void syncItemToCloud(Integer itemId) {
    Item ix = itemService.getItem(itemId);
    if (ix != null) {
      CloudSyncService.getInstance().enqueue(ix);
      log.info("Sync item to cloud: " + ix.getDescription());
    }
  }

  /** Sync items at start up. */
  public void syncAllItems() {
    // Queues every item record returned for these query arguments for cloud sync, one lookup per
    // item.
    List<ItemVo> items = itemService.findItemRecords(null, 0, -1, -1);
    for (ItemVo vo : items) {
      syncItemToCloud(vo.getItemId());
    }
  }

  /**
   * Reread items and check if the item refreshment, deletion or addition.
   */
  private void refreshMonitoredItems() {
    // While the database is marked down, nothing is started or cancelled, so running items keep
    // going unchanged.
    if (!ServerConfig.getInstance().isDatabaseUp()) {
      return;
    }
    // Each refresh does three passes in this order: find active items that vanished or changed,
    // cancel them, then start or pause every record; cancelling first lets a changed item start
    // again with its new settings in the same pass.
    List<ItemVo> items = itemService.findItemRecords(null, -1, -1, -1);
    totalItems = items.size();
    int prevSize = activeItems.size();
    ArrayList<Integer> toDelete = new ArrayList<Integer>();
    ArrayList<Integer> toRefresh = new ArrayList<Integer>();

    // The lock keeps the key iteration safe from concurrent puts and removes on activeItems made
    // under the same lock.
    synchronized (activeItems) {
    Iterator<Integer> it = activeItems.keySet().iterator();

    /*
     * Search orphan objects and put them to delete list. In addition put the
     * expired objects to the refresh list.
     */
    while (it.hasNext()) {
      Integer itemId = it.next();
      boolean found = false;
      for (ItemVo vo : items) {
        if (vo.getItemId() == itemId.intValue()) {
          found = true;
          // The stored listener is the item record the entry was started with, so its update time
          // marks the version now running.
          Date dt = activeItems.get(vo.getItemId()).getListener()
              .getUpdateTime();
          // An item counts as changed only if its record has an update time that is later than the
          // running copy's; a null update time never causes a restart.
          if (vo.getUpdateTime() != null && vo.getUpdateTime().after(dt)) {
            toRefresh.add(itemId);
          }
          break;
        }
      }
      // An active item with no matching record is treated as deleted.
      if (found != true) {
        toDelete.add(itemId);
      }

    }
    }

    // Changed items are cancelled here and, because they are now absent from activeItems, are
    // started again by the loop below in the same refresh unless the back-off skips them.
    for (Integer itemId : toRefresh) {
      cancelItem(itemId, "ToRefresh");
      syncItemToCloud(itemId);
    }

    // do the deletions.
    for (Integer itemId : toDelete) {
      cancelItem(itemId, "ToDelete");
    }
    itemService.deleteItemsByIds(toDelete);

    /*
     * Search lately added item and put them to active item map.
     */
    int counter = 0;
    // Every record is visited; counter counts enabled ones even when they are then skipped, paused
    // or fail to start.
    for (ItemVo vo : items) {
      if (stopRequested) {
        break;
      }
      boolean toStart = true;
      // Records with valid flag 0 fall to the final else and are cancelled if they were running,
      // so disabling an item stops it on the next refresh.
      if (vo.getValidFlag() == 0) {
        toStart = false;
      } else {
        counter++;
        boolean waitStartOnTrigger = false;
        boolean startOnTriggerTimedOut = false;
        // Trigger-started items run for 30 minutes after the trigger fires. A first sighting
        // stores 0, so now minus 0 is far above 1,800,000 ms and the item counts as timed out
        // until touchStartOnTrigger records a real firing time.
        if (vo.getStartOnTriggerId() != null) {
          Long lastTouched = startOnTriggerTimes.get(vo.getItemId());
          if (lastTouched == null) {
            lastTouched = new Long(0);
            startOnTriggerTimes.put(vo.getItemId(), lastTouched);
          }
          if (lastTouched != null) {
            Date now = new Date();
            if (now.getTime() - lastTouched < 1800000) {
              waitStartOnTrigger = true;
            } else {
              startOnTriggerTimedOut = true;
            }
          }
        } else {
          // Items that no longer have a start trigger lose their firing time, so hasStartOnTrigger
          // turns false for them.
          startOnTriggerTimes.remove(vo.getItemId());
        }
        if (vo.getScheduleId() != null) {
          boolean isTriggerScheduled = ScheduleMonitor.getInstance()
              .isTriggerScheduled(vo.getItemId());
          // An item whose trigger schedule is pending is left exactly as it is this pass: not
          // started, not cancelled and not marked paused.
          if (isTriggerScheduled) {
            continue;
          }
          // With a schedule, a trigger fired within the last 30 minutes starts the item regardless
          // of the schedule; otherwise the schedule check decides, and a refusal records the item
          // as paused.
          toStart = waitStartOnTrigger
              || ScheduleMonitor.getInstance().checkSchedule(vo.getItemId(),
                  vo.getScheduleId(), Integer.valueOf(1));
          if (!toStart) {
            pausedItemIds.add(vo.getItemId());
          }

        } else if (startOnTriggerTimedOut) {
          // Without a schedule, a timed-out trigger-started item is not started and, if running,
          // is cancelled below.
          toStart = false;
        }
      }
      if (toStart) {
        pausedItemIds.remove(vo.getItemId());
        // A missing entry means the item still has to be started; an existing one is only checked
        // for missing heartbeats.
        ScheduledEntry entry = activeItems.get(vo.getItemId());
        if (entry == null) {
          long elapsedSinceActivity = this.elapsedSinceActivity(vo.getItemId());
          // elapsedSinceActivity returns 0 for an item never seen before and records now, so a new
          // item is never held back here.
          if (elapsedSinceActivity > 1 * 3600 * 1000) {
            // Over an hour without activity: retry only in every third
            // 4-minute slot.
            if (elapsedSinceActivity / (4 * 60 * 1000) % 3 != 0) {
              continue;
            }
          } else if (elapsedSinceActivity > 30 * 60 * 1000) {
            // Over 30 minutes without activity: retry only in every second
            // 4-minute slot.
            if (elapsedSinceActivity / (4 * 60 * 1000) % 2 != 0) {
              continue;
            }
          }

          // SSH-based items start only when their host's valid flag is not 0, so disabling a host
          // stops new SSH items for it; the other types are matched by number below.
          if (MonitorTypes.isAggregable(vo.getItemType())
              && vo.getHost().getValidFlag() != 0) {

            if (vo.getHost().getProtocol().equals("ssh2")) {
              // A cached connection for the host is reused without reconnecting; a new one is
              // opened only when none is cached.
              Connection conn = sshConnections.get(vo.getHostId());
              if (conn == null) {
                SshSession session = null;

                try {
                  // openSshConnection caches the connection on success, so the other items on the
                  // same host reuse it in later passes.
                  session = this.openSshConnection(vo.getHostId());

                } catch (Exception e1) {
                  String msg = "Failed to get SSH2 connection. Host ID:"
                      + vo.getHostId();
                  log.error(msg, e1);
                  this.queueSelfMonitorMessage(msg + " More info: "
                      + e1.getMessage(), true, vo.getItemId());
                  // A thrown exception is turned into a session with status unknown and no
                  // connection, so the failure branch below handles both cases alike.
                  session = new SshSession();
                  session.setStatus(SshResult.unknown);
                }

                if (session.getConnection() == null) {
                  String originMsg = null;
                  if (session.getStatus() == SshResult.failedToOpenConn) {
                    originMsg = "Failed to open connection";
                  } else if (session.getStatus() == SshResult.failedToAuthenticateWithPassword) {
                    originMsg = "Authenticate Failed";
                  } else if (session.getStatus() == SshResult.passwordIncorrect) {
                    originMsg = "Authenticate Failed, Password incorrect";
                  } else {
                    originMsg = session.getStatus().toString();
                  }
                  String msg = "Failed to connect SSH server. Host Id: "
                      + vo.getHostId() + ", Host Name: " + vo.getHost().getName()
                      + ", Item Name: " + vo.getDescription() + " More Info:"
                      + originMsg;
                  log.error(msg);
                  this.queueSelfMonitorMessage(msg, true, vo.getItemId());
                  // A host that failed while its item was active within the last 2 minutes brings
                  // the next refresh forward to about 30 seconds, so the connection is retried
                  // soon.
                  if (elapsedSinceActivity(vo.getItemId()) < 2 * 60 * 1000) {
                    this.delayNextCycle(30);

                  }
                  this.failedHostIds.add(vo.getHostId());
                } else {
                  conn = session.getConnection();
                }
              }
              // If no connection could be had, no entry is created and the item is tried again on
              // a later refresh.
              if (conn != null) {

                if (this.failedHostIds.contains(vo.getHostId())) {
                  this.failedHostIds.remove(vo.getHostId());
                }

                log.info("Start monitor item: ID: "
                    + vo.getItemId()
                    + ","
                    + vo.getDescription()
                    + " . "
                    + vo.getHost().getHost()
                    + ":"
                    + vo.getHost().getPort());
                // All task types compute the same first delay. Example with a 60-second interval,
                // now 125,000 ms and item id 7: the next boundary is 180,000, the id shift is
                // 7,000, so startTime is 187,000 and delay is 62,000 % 60,000, giving 2,000 ms.
                long currentTime = new Date().getTime();
                entry = new ScheduledEntry(currentTime);
                long intvlen = (vo.getIntervalLength() * 1000);
                // First run on the next interval boundary, shifted by the item id.
                long startTime = currentTime / intvlen * intvlen + intvlen;
                // Shifting by item id in whole seconds spreads items that share an interval across
                // it, so they do not all fire on the same boundary.
                long shiftTime = (vo.getItemId() * 1000 + intvlen) % intvlen;
                startTime += shiftTime;
                long delay = (startTime - currentTime) % intvlen;

                // vmstat items get a long-running stream task on their own thread, marked running
                // so cancelItem and stopMonitor stop it through its handler; every other SSH item
                // is a periodic command on the shared scheduler, cancelled through its future.
                if (MonitorTypes.isVmstat(vo.getItemType())) {
                  SshStreamTask task = new SshStreamTask(vo, resultQueue,
                      delay);
                  new Thread(task).start();
                  entry.setHandler(task);
                  entry.setRunning(true);
                } else {
                  entry.setRunning(false);
                  SshCommandTask task = new SshCommandTask(vo, resultQueue);
                  ScheduledFuture f = scheduler.scheduleAtFixedRate(task, delay,
                      vo.getIntervalLength() * 1000, TimeUnit.MILLISECONDS);
                  entry.setFuture(f);
                }
                // The last run time starts equal to the creation time; getActivityInfo reads that
                // equality as no successful result yet.
                entry.setLastRunTime(currentTime);
                // The priority level holds the interval in seconds; the heartbeat check below
                // multiplies it by 5000 to get the silence limit in milliseconds.
                entry.setPriorityLevel(vo.getIntervalLength());
                entry.setListener(vo);
              }
            } else {
              log.error("Unsupported protocol: " + vo.getHost().getProtocol());
            }
          } else if (vo.getItemType() == 101) {
            log.info("Start monitor item: ID: "
                + vo.getItemId()
                + ","
                + vo.getDescription()
                + " . "
                + vo.getHttpLink());

            long currentTime = new Date().getTime();
            entry = new ScheduledEntry(currentTime);
            long intvlen = (vo.getIntervalLength() * 1000);
            long startTime = currentTime / intvlen * intvlen + intvlen;
            long shiftTime = (vo.getItemId() * 1000 + intvlen) % intvlen;
            startTime += shiftTime;
            long delay = (startTime - currentTime) % intvlen;

            entry.setRunning(false);
            ConnectionCheckTask task = new ConnectionCheckTask(vo, resultQueue);

            ScheduledFuture f = scheduler.scheduleAtFixedRate(task, delay, vo
                .getIntervalLength() * 1000, TimeUnit.MILLISECONDS);
            entry.setFuture(f);

            entry.setLastRunTime(currentTime);
            entry.setPriorityLevel(vo.getIntervalLength());
            entry.setListener(vo);
          } else if (vo.getItemType() == 402) {
            log.info("Start monitor item: ID: "
                + vo.getItemId()
                + ","
                + vo.getDescription()
                + " . "
                + vo.getHttpLink());
            long currentTime = new Date().getTime();
            entry = new ScheduledEntry(currentTime);
            long intvlen = (vo.getIntervalLength() * 1000);
            long startTime = currentTime / intvlen * intvlen + intvlen;
            long shiftTime = (vo.getItemId() * 1000 + intvlen) % intvlen;
            startTime += shiftTime;
            long delay = (startTime - currentTime) % intvlen;
            entry.setRunning(false);
            HttpCheckTask task = new HttpCheckTask(vo, resultQueue);
            ScheduledFuture f = scheduler.scheduleAtFixedRate(task, delay, vo
                .getIntervalLength() * 1000, TimeUnit.MILLISECONDS);
            entry.setFuture(f);
            entry.setLastRunTime(currentTime);
            entry.setPriorityLevel(vo.getIntervalLength());
            entry.setListener(vo);
          } else if (vo.getItemType() == 201) {
            log.info("Start monitor item: ID: " + vo.getItemId() + ","
                + vo.getDescription() + " . ");
            long currentTime = new Date().getTime();
            entry = new ScheduledEntry(currentTime);
            long intvlen = (vo.getIntervalLength() * 1000);
            long startTime = currentTime / intvlen * intvlen + intvlen;
            long shiftTime = (vo.getItemId() * 1000 + intvlen) % intvlen;
            startTime += shiftTime;
            long delay = (startTime - currentTime) % intvlen;
            entry.setRunning(false);
            CustomMonitorTask task = new CustomMonitorTask(vo, resultQueue);
            ScheduledFuture f = scheduler.scheduleAtFixedRate(task, delay, vo
                .getIntervalLength() * 1000L, TimeUnit.MILLISECONDS);
            entry.setFuture(f);
            entry.setLastRunTime(currentTime);
            entry.setPriorityLevel(vo.getIntervalLength());
            entry.setListener(vo);
          } else if (vo.getItemType() == 401) {
            // JDBC settings are copied before the task gets them, so the task works on its own
            // settings object rather than the one read with the record.
            vo.setJdbc(SettingsCopier.copyJdbcSettings(vo.getJdbc()));
            log.info("Start monitor item: ID: " + vo.getItemId() + ","
                + vo.getDescription() + ". " + vo.getJdbc().getJdbcUrl());
            long currentTime = new Date().getTime();
            entry = new ScheduledEntry(currentTime);
            long intvlen = (vo.getIntervalLength() * 1000);
            long startTime = currentTime / intvlen * intvlen + intvlen;
            long shiftTime = (vo.getItemId() * 1000 + intvlen) % intvlen;
            startTime += shiftTime;
            long delay = (startTime - currentTime) % intvlen;
            entry.setRunning(false);
            JdbcCheckTask task = new JdbcCheckTask(vo, resultQueue);
            ScheduledFuture f = scheduler.scheduleAtFixedRate(task, delay, vo
                .getIntervalLength() * 1000, TimeUnit.MILLISECONDS);
            entry.setFuture(f);
            entry.setLastRunTime(currentTime);
            entry.setPriorityLevel(vo.getIntervalLength());
            entry.setListener(vo);
          } else if (vo.getItemType() == 501) {
            vo.setJdbc(SettingsCopier.copyJdbcSettings(vo.getJdbc()));
            log.info("Start monitor item: ID: " + vo.getItemId() + ","
                + vo.getDescription() + " . INTV:" + vo.getIntervalLength());
            long currentTime = new Date().getTime();
            entry = new ScheduledEntry(currentTime);
            long intvlen = (vo.getIntervalLength() * 1000);
            long startTime = currentTime / intvlen * intvlen + intvlen;
            long shiftTime = (vo.getItemId() * 1000 + intvlen) % intvlen;
            startTime += shiftTime;
            long delay = (startTime - currentTime) % intvlen;
            // Intervals of 30 minutes or more are aligned to the item's start-at clock instead.
            // Example with a one-hour interval, start at 1,800 seconds and now 5,000,000 ms after
            // midnight: base is 1,800,000, remainder 3,200,000, rounded up to 3,600,000, so the
            // first run is at 5,400,000 and delay is 400,000 ms.
            if (vo.getIntervalLength() >= 1800) {
              // Long intervals are aligned to the configured start-at clock.
              Calendar calendar = Calendar.getInstance();
              calendar.set(Calendar.HOUR_OF_DAY, 0);
              calendar.set(Calendar.MINUTE, 0);
              calendar.set(Calendar.SECOND, 0);
              Date firstRunDay = calendar.getTime();
              long base = firstRunDay.getTime()
                  + vo.getStartAtClock().intValue() * 1000;// add from 00:00:00
              // If now is before the start-at clock, the remainder is negative and the division
              // rounds it up to 0, so the first run is at base. Example: now 1,000,000 ms after
              // midnight and base 1,800,000 give a delay of 800,000 ms.
              long remainder = currentTime - base;
              long adjustedStartTime = base + (remainder + intvlen - 1)
                  / intvlen * intvlen;
              delay = adjustedStartTime - currentTime;
            }
            entry.setRunning(false);
            SqlQueryTask task = new SqlQueryTask(vo, resultQueue);
            ScheduledFuture f = scheduler.scheduleAtFixedRate(task, delay, vo
                .getIntervalLength() * 1000, TimeUnit.MILLISECONDS);
            entry.setFuture(f);
            entry.setLastRunTime(currentTime);
            entry.setPriorityLevel(vo.getIntervalLength());
            entry.setListener(vo);
          }
          // entry is still null when the SSH connect failed, the protocol is unsupported or the
          // type is unknown, so nothing is registered or announced for those.
          if (entry != null) {
            synchronized (activeItems) {
              activeItems.put(vo.getItemId(), entry);
            }
            // Tells the cloud side that the item went from inactive to active.
            notifyActiveStateChange(vo.getItemId(), false);
          }

          // Send changes to cloud console so it can display the latest items
          syncItemToCloud(vo.getItemId());
          // Check inactivate item
        } else {
          Date now = new Date();
          // An entry with no successful result for five intervals is cancelled, for example 300
          // seconds for a 60-second item, and the next refresh is brought forward to restart it
          // about 30 seconds later.
          if (now.getTime() - entry.getLastRunTime() > entry.getPriorityLevel()
              * 1000 * 5) {
            log.info("Perhaps item #" + vo.getItemId()
                + " is inacivate. Load again later. LWATS:"
                + MonitorManager.getInstance().getElapsedTicks());
            cancelItem(vo.getItemId(), "NoHeartBeat");
            delayNextCycle(30);
          }
        }
      } else {
        // Cancels disabled, schedule-refused and timed-out items; cancelItem does nothing for
        // items that are not active.
        cancelItem(vo.getItemId(), "NoAllowBySchedule");
      }
    }
    // itemCount excludes records with valid flag 0, so the disabled count is the rest of the
    // record list.
    this.itemCount = counter;
    this.disabledItemCount = items.size() - itemCount;

    if (activeItems.size() != prevSize) {
      log.info("Activate monitored item total : " + activeItems.size());
    }
  }

  /**
   * Stop all active monitor items, and close ssh connection.
   */
  public void stopMonitor() {
    // Order matters: the flag is set first so the start loop and result loop see it, then the tick
    // and every item are stopped, then the scheduler is shut down and the loop is given up to 3
    // seconds (30 × 100 ms) to drain before connections are closed.
    log.info("MD stop");
    stopRequested = true;
    if (monitorFuture != null) {
      monitorFuture.cancel(true);
    }

    // Stream items are stopped through their handler, scheduled items through their future;
    // activeItems is emptied afterwards, so no cancel notices are sent for these items.
    synchronized (activeItems) {
    for (Integer itemId : activeItems.keySet()) {
      ScheduledEntry entry = activeItems.get(itemId);
      if (entry.isRunning()) {
        if (entry.getHandler() != null) {
          entry.getHandler().stop();
        }
      } else {
        if (entry.getFuture() != null) {
          entry.getFuture().cancel(true);
        }
      }
    }
    activeItems.clear();
    }
    scheduler.shutdown();
    for (int i = 0; i < 30; i++) {
      if (stopped) {
        break;
      }
      try {
        Thread.sleep(100);
      } catch (InterruptedException e1) {
        log.error("Thread.sleep exception", e1);
      }
    }
    // Forces the loop flag on even if the 3-second wait ran out, so a result loop still running
    // ends at its next poll.
    stopped = true;

    for (Integer hostId : sshConnections.keySet()) {
      Connection conn = sshConnections.get(hostId);
      conn.close();
    }
  }

  /**
   * Open a ssh2 connection to a remote host.
   * 
   * @return a session holding the connection or the failure status.
   */
  public SshSession openSshConnection(Integer hostId) {
    // A cached connection is returned in a new session without a status and without checking that
    // it still works; callers test only getConnection.
    Connection conn = sshConnections.get(hostId);
    if (conn == null) {
      Host host = null;
      // The host is read only while the database is marked up; otherwise the method returns a
      // session with status unknown and no connection.
      if (ServerConfig.getInstance().isDatabaseUp()) {
        host = hostService.getHost(hostId);
      }
      if (host != null) {
        // The stored host password is decrypted on this loaded copy before connecting.
        SettingsCopier.decryptHostPassword(host);
        log.info("About to open ssh2 connection. host: " + host.getHost());
        SshSession ss = SshHelper.connectHost(host);
        if (ss.getConnection() != null) {
          log.info("ssh2 connection ready. host: " + host.getHost());
          conn = ss.getConnection();
          // Only a successful connection is cached; a failed attempt leaves the map unchanged so
          // the next refresh tries again.
          sshConnections.put(host.getHostId(), conn);
        } else {
          log.error("ssh2 connection failed. host: " + host.getHost());
        }
        return ss;
      } else {
        SshSession ss = new SshSession();
        ss.setStatus(SshResult.unknown);
        return ss;
      }
    } else {
      SshSession ss = new SshSession();
      ss.setConnection(conn);
      return ss;
    }
  }

  /**
   * Run by DaemonTask every 4 seconds; it refreshes the server heartbeat, counts the tick and,
   * when cycleCounter passes CYCLE_LIMIT, resets it and runs the stale-connection sweep and the
   * item refresh.
   */
  public void onTick() {
    ServerConfig.getInstance().touch();
    counters.tickCount++;
    elapsedTicks++;

    if (elapsedTicks % 15 == 0) {
    }
    cycleCounter += TICK_SECONDS;
    // The counter is reset before the refresh, so even a refresh that throws waits a full cycle
    // before running again. From 0 it reaches 244 after 61 ticks, so refreshes run about every 244
    // seconds.
    if (cycleCounter > CYCLE_LIMIT) {
      this.cycleCounter = 0;
      try {
        // Each step catches Throwable on its own, so a failing sweep still lets the refresh run
        // and neither kills the repeating tick.
        closeStaleConnections();
      } catch (Throwable t) {
        log.error("Adjust varible failed.", t);
      }

      try {
        refreshMonitoredItems();
      } catch (Throwable t) {
        log.error("Sync item failed.", t);
      }
    }
    if (counters.tickCount % 900 == 0) {
      log.info(counters);
    }
  }

  /**
   * Any value above CYCLE_LIMIT makes the very next tick refresh items.
   */
  public void forceNextCycle() {
    this.cycleCounter = 100000;
  }

  /**
   * Sets the counter so the refresh comes about the given number of seconds later. Example: 30
   * gives 210, which passes 240 on the eighth tick, about 32 seconds later. This can also push a
   * nearly due refresh back.
   */
  public void delayNextCycle(int seconds) {

    this.cycleCounter = CYCLE_LIMIT - seconds;
  }

  /**
   * Called when an item's task ends; the item is cancelled and, if it was active within the last 2
   * minutes, the next refresh comes about 20 seconds later to restart it.
   */
  public void onThreadEnd(Integer itemId) {
    cancelItem(itemId, "notifyThreadEnd");
    if (this.elapsedSinceActivity(itemId) < 2 * 60 * 1000) {
      delayNextCycle(20);
    }
  }

  /**
   * Disables the whole host in the database, not only this item; SSH items on it then fail the
   * host valid flag check on later refreshes and are not started. Does nothing if the item is not
   * active.
   */
  public void disableItemForExpiredPassword(Integer itemId) {
    ScheduledEntry entry = activeItems.get(itemId);
    if (entry != null) {
      Host host = entry.getListener().getHost();
      String msg = ("The host is disabled due to password has expired. Host id="
          + host.getHostId() + ", host address: " + host.getHost());
      this.queueSelfMonitorMessage(msg, true, itemId);

      Host dbHost = this.hostService.getHost(host.getHostId());
      dbHost.setValidFlag(0);
      this.hostService.updateHost(dbHost);

    }
  }

  /**
   * The connection is removed from the cache here and closed.
   */
  private void removeConnection(Integer hostId) {
    Connection conn = sshConnections.remove(hostId);
    if (conn != null) {
      conn.close();
    }
  }

  /**
   * Builds a note sample for the item with the message as its text and the alert flag as its
   * active flag, timed in epoch seconds.
   */
  public void queueSelfMonitorMessage(String message, boolean alert, int itemId) {
    ProbeEntry result = new ProbeEntry();
    result.setActive(alert);
    result.setTarget(message);

    result.setClock((int) (new Date().getTime() / 1000L));
    result.setItemId(itemId);
    try {
      // The result loop is the queue's only consumer, so a blocking put from that thread on a full
      // queue would wait on itself forever; there the message is offered and dropped if the 100
      // slots are full.
      if (Thread.currentThread() == resultLoopThread) {
        if (!resultQueue.offer(result)) {
          log.error("Result queue full. SelfMonitorResult dropped: " + message);
        }
      } else {
        resultQueue.put(result);
      }
    } catch (InterruptedException e1) {
      log.error("Failed to add SelfMonitorResult.", e1);
    }
  }

  /**
   * Audit entries carry no item id and the user id as their label, and become notes through
   * processNoteResult; put blocks while the queue is full.
   */
  public void queueUserOperationAudit(String message, String userId) {
    ProbeEntry result = new ProbeEntry();
    result.setActive(false);
    result.setTarget(message);
    result.setClock((int) (new Date().getTime() / 1000L));
    result.setLabel(userId);
    try {
      resultQueue.put(result);
    } catch (InterruptedException e1) {
      log.error("Failed to add UserOperationAudit.", e1);
    }
  }

  /**
   * Accept the results from the background monitor tasks, parse them and
   * write the data to database.
   */
  public void runResultLoop() {
    // Records its own thread for queueSelfMonitorMessage, then loops until stopped, waiting up to
    // 1 second per poll, or 100 ms once a stop is requested.
    resultLoopThread = Thread.currentThread();
    while (!stopped) {
      int itemId = 0;
      SampleBase result = null;
      try {
        int waitSeconds = 1000;
        if (stopRequested) {
          waitSeconds = 100;
        }
        result = resultQueue.poll(waitSeconds, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e1) {
        log.error("Failed to poll result.", e1);
      }
      if (result != null) {
        // The item id is read before processing so the failure message below can name the item.
        counters.resultCount += 1;
        itemId = result.getItemId();
        try {
          // Samples are dispatched by class; service-state samples of types other than 101, 401
          // and 402 and load samples of types other than 201 are taken off the queue and dropped.
          if (result instanceof ProbeEntry) {
            processNoteResult((ProbeEntry) result);
          } else if (result instanceof ProbeRun) {
            processCommandResult((ProbeRun) result);
          } else if (result instanceof ProbeOptions) {
            if (result.getItemType() == 101
                || result.getItemType() == 401
                || result.getItemType() == 402) {
              processServiceUpResult((ProbeOptions) result);
            }
          } else if (result instanceof LoadSample) {
            if (result.getItemType() == 201) {
              processCustomizedResult((LoadSample) result);
            }
          } else if (result instanceof DiskUsageSample) {
            processBizDataResult((DiskUsageSample) result);
          }
        } catch (Throwable e1) {
          String msg = "Monitor Result Process failed. Please contact the vendor and provide the log file. More info: "
              + e1.getMessage();
          log.error(msg, e1);
          MonitorManager.getInstance().queueSelfMonitorMessage(msg, true,
              itemId);
          // Adds 120 seconds to the cycle counter, which brings the next item refresh 30 ticks
          // closer.
          cycleCounter += 120;
        }
      } else {
        // An empty poll after a stop request means the queue is drained, so the loop ends; before
        // that, results keep being processed even though stopRequested is set.
        if (stopRequested) {
          // The queue is drained after a stop request.
          if (log != null)
            log.info("got shutdown flag");
          break;
        }
      }
    }
    // Lets stopMonitor finish its wait early.
    stopped = true;
  }

  /**
   * Maps a load sample to a customized result, using the sample count as response time and the CPU
   * percent as value, stores it, keeps it as the item's newest result and updates the entry's
   * failure state.
   */
  private void processCustomizedResult(LoadSample result) {
    ScheduledEntry entry = activeItems.get(result.getItemId());
    boolean success = false;
    try {
      CustomizedMonitorResult smr = new CustomizedMonitorResult();
      smr.setClock(result.getClock());
      smr.setItemId(result.getItemId());
      smr.setResponseTime(result.getSampleCount());
      smr.setValue(result.getCpuPercent());

      // Save the result to database.

      if (smr != null) {

        // The database write, trigger check and cloud sync happen only while the database is up
        // and elapsedTicks is below 150; the in-memory copy is kept in every case.
        if (ServerConfig.getInstance().isDatabaseUp() && getElapsedTicks() < 150) {
          resultService.addCustomizedMonitorResult(smr);
          TriggerEvaluator.getInstance().addResult(smr);
          CloudSyncService.getInstance().enqueue(smr);
        }
        this.customizedResults.put(result.getItemId(), smr);
        success = true;
      }
    } catch (Exception e1) {
      // Walks the whole cause chain; a socket or Derby disconnect anywhere in it marks the
      // database down, which pauses refreshes and result writes until something marks it up again.
      Throwable e2 = e1;
      while (e2.getCause() != null) {
        if (e2.getCause() instanceof SocketException
            || e2.getCause() instanceof DisconnectException) {
          log.error("Fatal error. Database is down! More info: ItemId: "
              + result.getItemId());
          ServerConfig.getInstance().setDatabaseUp(false);
        }
        e2 = e2.getCause();
      }

    }

    // A failed sample with no header found counts against the entry; once its counter is above 2
    // the item is cancelled, and a later refresh restarts it. A success re-enables the entry and
    // refreshes both activity times.
    if (!success && !result.isHeaderFound()) {
      if (entry != null) {
        if (entry.getAttempts() > 2) {
          this.cancelItem(result.getItemId(), "TooManyException#cs");
        }
        entry.setAttempts(entry.getAttempts() + 1);
        entry.setEnabled(false);
      }
    } else {
      if (entry != null) {
        entry.setEnabled(true);
        this.markActive(result.getItemId());
        entry.setLastRunTime(new Date().getTime());
      }
    }

  }

  /**
   * A non-null command text on the sample carries an error message; otherwise the size, used and
   * available values become data1 to data3 of a biz data result, with the used percent as response
   * time.
   */
  private void processBizDataResult(DiskUsageSample result) {
    ScheduledEntry entry = activeItems.get(result.getItemId());
    boolean success = false;

    if (result.getCommand() != null) {
      String msg = "Item (ID: " + result.getItemId()
          + ") failed. More info: " + result.getCommand();
      // Error texts that begin with either of the two listed prefixes also switch the item off in
      // the database, so the next refresh cancels it and does not restart it.
      if (result.getCommand() != null
          && result.getCommand().startsWith("ORA-01017:")
          || result.getCommand().startsWith("ORA-28001:")) {
        msg += ". Item is disabled by system.";
        this.disableItem(result.getItemId());

      }
      log.error(msg);
      this.queueSelfMonitorMessage(msg, true, result.getItemId());
    } else {

      try {
        BizDataResult smr = new BizDataResult();
        smr.setClock(result.getClock());
        smr.setItemId(result.getItemId());
        smr.setResponseTime(result.getUsedPercent());
        if (result.getSize() != null)
          smr.setData1(result.getSize().doubleValue());
        if (result.getUsed() != null)
          smr.setData2(result.getUsed().doubleValue());
        if (result.getAvailable() != null)
          smr.setData3(result.getAvailable().doubleValue());

        // Save the result to database.

        if (smr != null) {

          if (ServerConfig.getInstance().isDatabaseUp() && getElapsedTicks() < 150) {
            resultService.addBizDataResult(smr);
            TriggerEvaluator.getInstance().addResult(smr);
            CloudSyncService.getInstance().enqueue(smr);
          }
          this.bizDataResults.put(smr.getItemId(), smr);
          success = true;
        }
      } catch (Exception e1) {
        Throwable e2 = e1;
        while (e2.getCause() != null) {
          if (e2.getCause() instanceof SocketException
              || e2.getCause() instanceof DisconnectException) {
            log.error("Fatal error. Database is down! More info: ItemId: "
                + result.getItemId());
            ServerConfig.getInstance().setDatabaseUp(false);
          }
          e2 = e2.getCause();
        }

      }
    }

    if (!success && !result.isHeaderFound()) {
      if (entry != null) {
        if (entry.getAttempts() > 2) {
          this.cancelItem(result.getItemId(), "TooManyException#bz");
        }
        entry.setAttempts(entry.getAttempts() + 1);
        entry.setEnabled(false);
      }
    } else {
      if (entry != null) {
        entry.setEnabled(true);
        this.markActive(result.getItemId());
        entry.setLastRunTime(new Date().getTime());
      }
    }
  }

  /**
   * Sets the item record's valid flag to 0 and saves it; the running task is left to the next
   * refresh to cancel.
   */
  private void disableItem(int itemId) {
    Item item = itemService.getItem(itemId);
    item.setValidFlag(0);
    itemService.saveItem(item);
  }

  /**
   * Turns a service check sample into an up flag of 1 when ready and -1 otherwise, and a host flag
   * of 1, -1 or 0 when the running value is true, false or null.
   */
  private void processServiceUpResult(ProbeOptions result) {
    ScheduledEntry entry = activeItems.get(result.getItemId());
    int upflag = 0;
    boolean success = false;
    try {
      ServiceUpResult smr = new ServiceUpResult();
      smr.setClock(result.getClock());
      smr.setItemId(result.getItemId());
      smr.setResponseTime(result.getRetryCount());
      if (result.isReady()) {
        upflag = 1;

      } else {
        upflag = -1;
      }
      smr.setUpFlag(upflag);

      int hostflag = 0;
      if (result.getRunning() == null) {
        hostflag = 0;
      } else if (result.getRunning().booleanValue()) {
        hostflag = 1;
      } else {
        hostflag = -1;
      }

      smr.setHostAvailableFlag(hostflag);

      // Save the result to database.

      if (smr != null) {
        if (ServerConfig.getInstance().isDatabaseUp() && getElapsedTicks() < 150) {
          resultService.addServiceUpResult(smr);
          TriggerEvaluator.getInstance().addResult(smr);
          CloudSyncService.getInstance().enqueue(smr);
        }
        this.serviceUpResults.put(result.getItemId(), smr);
        success = true;
      }
    
      // When the host is reported not running but the service still reports ready, a self-monitor
      // message names the entry's ping host.
      if (result.getRunning()!=null && !result.getRunning()) {
      	if (result.isReady()) {
      		String msg = "Host "+entry.getListener().getPingHost()+" is not reachable. Item (ID: " + result.getItemId();
      		log.error(msg);
      		this.queueSelfMonitorMessage(msg, true, result.getItemId());
      	} 
      }    
    } catch (Exception e1) {
      Throwable e2 = e1;
      while (e2.getCause() != null) {
        if (e2.getCause() instanceof SocketException
            || e2.getCause() instanceof DisconnectException) {
          log.error("Fatal error. Database is down! More info: ItemId: "
              + result.getItemId());
          ServerConfig.getInstance().setDatabaseUp(false);
        }
        e2 = e2.getCause();
      }

    }

    if (!success && !result.isHeaderFound()) {
      if (entry != null) {
        if (entry.getAttempts() > 2) {
          this.cancelItem(result.getItemId(), "TooManyException#up");
        }
        entry.setAttempts(entry.getAttempts() + 1);
        entry.setEnabled(false);
      }
    } else {
      if (entry != null) {
        entry.setEnabled(true);
        this.markActive(result.getItemId());
        entry.setLastRunTime(new Date().getTime());
      }
    }

    // When the sample's isEnabled flag is set, the item is switched off in the database whatever
    // the result above was.
    if (result.isEnabled()) {
      this.disableItem(result.getItemId());

    }

  }

  /**
   * Converts a queued message into a stored note timed at the message's clock, with the label as
   * user id.
   */
  private void processNoteResult(ProbeEntry msg) {
    Note an = new Note();
    an.setFireTime(new Date(msg.getClock() * 1000L));
    an.setLevel(msg.isActive() ? 1 : 1);
    an.setMessage(msg.getTarget());
    an.setValidFlag(1);
    an.setUserId(msg.getLabel());
    an.setItemId(msg.getItemId());

    // Messages longer than 512 characters are cut to their first 512.
    if (an.getMessage() != null && an.getMessage().length() > 512) {
      an.setMessage(an.getMessage().substring(0, 512));
    }

    // A note is stored, synced and counted only when isDuplicateNote with a 1800-second window
    // returns false.
    if (!noteService.isDuplicateNote(an, 30 * 60)) {
      noteService.addNote(an);
      AgentDiscovery.getInstance().scanNow();

      // Every note added here is queued for cloud sync.
      if (an.getLevel() == 1) {
        CloudSyncService.getInstance().enqueue(an);
      }

      // Bumps the cached last-hour count only if getDailyStatistics refreshed it within the last
      // 60 seconds; otherwise the next refresh will count this note from the database.
      if (dailyCounter != null) {
        if ((int) (new Date().getTime() / 1000L) - dailyCounter.getTop() < 60) {
          dailyCounter.setBottom(dailyCounter.getBottom() + 1);
        }
      }
    }
  }

  /**
   * A non-success SSH status cancels the item; a success is parsed by item type into vmstat,
   * jstat, disk-free or process results, which are stored and kept as the newest result.
   */
  private void processCommandResult(ProbeRun result) {
    ScheduledEntry entry = activeItems.get(result.getItemId());
    if (result.getOutput().getStatus() != null
        && result.getOutput().getStatus() != SshResult.success) {
      boolean goAhead = true;

      // Session and PTY failures drop the host's cached connection, so the next start reconnects;
      // for an item active within 2 minutes the next refresh comes about 20 seconds later.
      if (result.getOutput().getStatus() == SshResult.failedToOpenSession
          || result.getOutput().getStatus() == SshResult.failedToRequestPTY) {

        if (entry != null) {
          this.removeConnection(entry.getListener().getHostId());
        }

        if (this.elapsedSinceActivity(result.getItemId()) < 2 * 60 * 1000) {
          goAhead = false;
        }
      } else {
        // Other failures with a command text are reported with the item description; the item
        // record must exist here, as its description is read without a null check.
        if (result.getCommand() != null) {
          Item item = itemService.getItem(result.getItemId());
          String msg = "Item (ID: " + result.getItemId() + ", "
              + item.getDescription() + ") failed. More info: "
              + result.getCommand();
          log.error(msg);
          this.queueSelfMonitorMessage(msg, true, result.getItemId());
        }
      }

      // The item is cancelled on every non-success status and restarted by a later refresh.
      cancelItem(result.getItemId(), "ExecRes:" + result.getOutput().getStatus());

      if (!goAhead) {
        this.delayNextCycle(20);
      }
      return;
    }

    boolean success = false;
    try {

      if (result.getItemType() == 1)
      {
        // vmstat results are kept in memory and sent to the trigger evaluator and cloud sync in
        // every case; only the database write depends on the database check.
        VmstatResult vmStat = ShellProbe.parseVmstat(result);
        if (vmStat != null) {
          if (ServerConfig.getInstance().isDatabaseUp() && getElapsedTicks() < 150) {
            resultService.addVmstatResult(vmStat);
          }
          this.vmstatResults.put(result.getItemId(), vmStat);
          TriggerEvaluator.getInstance().addResult(vmStat);
          CloudSyncService.getInstance().enqueue(vmStat);
          success = true;
        }
      } else if (result.getItemType() == 2)
      {
        JstatResult jstat = ShellProbe.parseJstat(result);
        if (jstat != null) {

          if (ServerConfig.getInstance().isDatabaseUp() && getElapsedTicks() < 150) {
            resultService.addJstatResult(jstat);
            TriggerEvaluator.getInstance().addResult(jstat);
            CloudSyncService.getInstance().enqueue(jstat);
          }
          this.jstatResults.put(result.getItemId(), jstat);
          success = true;
        }
      } else if (result.getItemType() == 301)
      {

        // Disk-free and process results are parsed only for items still active, and disk-free
        // parsing uses the running record's command path.
        if (this.activeItems.get(result.getItemId()) != null) {
          DiskFreeResult df = ShellProbe.parseDiskFree(result,
              activeItems.get(result.getItemId()).getListener()
                  .getCommandPath());

          if (df != null) {
            if (ServerConfig.getInstance().isDatabaseUp() && getElapsedTicks() < 150) {
              resultService.addDiskFreeResult(df);
              TriggerEvaluator.getInstance().addResult(df);
              CloudSyncService.getInstance().enqueue(df);
            }
            this.diskFreeResults.put(result.getItemId(), df);
            success = true;
          }
        }
      } else if (result.getItemType() == 302)
      {

        if (this.activeItems.get(result.getItemId()) != null) {
          ProcStatResult pstat = ShellProbe.parseProcStatWide(result);

          if (pstat != null) {
            success = true;
            if (ServerConfig.getInstance().isDatabaseUp() && getElapsedTicks() < 150) {
              resultService.addProcStatResult(pstat);
              TriggerEvaluator.getInstance().addResult(pstat);
              CloudSyncService.getInstance().enqueue(pstat);
            }
            this.procStatResults.put(result.getItemId(), pstat);
          }
        } else {
          log.info("Exec Map Not Found. Item=" + result.getItemId());
        }
      }
    } catch (Exception e1) {
      Throwable e2 = e1;
      while (e2.getCause() != null) {
        if (e2.getCause() instanceof SocketException
            || e2.getCause() instanceof DisconnectException) {
          log.error("Fatal error. Database is down! More info: ItemId: "
              + result.getItemId());
          ServerConfig.getInstance().setDatabaseUp(false);
        }
        e2 = e2.getCause();
      }
      log.error("Failed to parse ssh output.", e1);
    }

    // On parse failure the raw output is logged for diagnosis, and after the counter passes 2 the
    // item is cancelled and a paused message is queued.
    if (!success && !result.isHeaderFound()) {
      if (result.getOutput().getLines().size() > 0) {
        log.info("------  Item id " + result.getItemId() + " -------");
        log.info("CMD: " + result.getOutput().getCommand());
        for (String line : result.getOutput().getLines()) {
          log.info(line);
        }
      }
      if (entry != null) {
        if (entry.getAttempts() > 2) {
          this.cancelItem(result.getItemId(), "TooManyException#ssh");
          MonitorManager
              .getInstance()
              .queueSelfMonitorMessage(
                  "Failed to parse command output. Item is paused. If the problem consistent, please contact the software vendor Acme Systems.",
                  true, result.getItemId());
        }
        entry.setAttempts(entry.getAttempts() + 1);
        entry.setEnabled(false);
      }
    } else {
      if (entry != null) {
        entry.setEnabled(true);
        this.markActive(result.getItemId());
        entry.setLastRunTime(new Date().getTime());
      }
    }
  }

  /**
   * Records now as the item's last successful result time.
   */
  private void markActive(Integer itemId) {
    Date d = new Date();
    lastActivity.put(itemId, d.getTime());
  }

  /**
   * Returns milliseconds since the item's last success. An unknown item gets 0 and is stamped now,
   * so its next call measures from this first call.
   */
  private long elapsedSinceActivity(Integer itemId) {
    Long activityTime;
    activityTime = lastActivity.get(itemId);
    Date d = new Date();
    long nowTime = d.getTime();
    long elapsedTime = 0;
    if (activityTime != null) {
      elapsedTime = nowTime - activityTime;
    } else {
      markActive(itemId);
    }
    return elapsedTime;
  }

  /**
   * Stops the item's task through its handler if it is a running stream, or cancels its future
   * otherwise, removes the entry and its cached results, sweeps unused connections, clears its
   * schedule and tells the cloud side it became inactive. Unknown ids are ignored.
   */
  public void cancelItem(Integer itemId, String reason) {
    ScheduledEntry entry = activeItems.get(itemId);
    if (entry != null) {

      String msg = "About to cancel item. Item id: " + itemId + ", desc: "
          + entry.getListener().getDescription();
      if (reason != null) {
        msg += " Reason: " + reason;
      }
      log.info(msg);

      if (entry.isRunning()) {
        entry.getHandler().stop();
      } else {
        if (entry.getFuture() != null) {
          entry.getFuture().cancel(true);
        }
      }

      synchronized (activeItems) {
        activeItems.remove(itemId);
      }
      // biz data and process results are not removed here, so their getters still return the last
      // values after the item stops.
      serviceUpResults.remove(itemId);
      vmstatResults.remove(itemId);
      diskFreeResults.remove(itemId);
      jstatResults.remove(itemId);
      this.customizedResults.remove(itemId);
      // Closing here means the last SSH item on a host releases that host's connection at once.
      closeStaleConnections();
      ScheduleMonitor.getInstance().removeSchedule(itemId, Integer.valueOf(1));
      notifyActiveStateChange(itemId, true);
    }
  }

  /**
   * Collects every cached host id, removes those still used by an active item, then closes and
   * forgets the rest.
   */
  private void closeStaleConnections() {
    HashSet<Integer> toDelete = new HashSet<Integer>();
    for (Integer hostId : sshConnections.keySet()) {
      toDelete.add(hostId);
    }
    synchronized (activeItems) {
      for (Integer itemId : activeItems.keySet()) {
        toDelete.remove(activeItems.get(itemId).getListener().getHostId());
      }
    }
    for (Integer hostId : toDelete) {
      Connection conn = sshConnections.get(hostId);
      sshConnections.remove(hostId);
      conn.close();
      log.info("Delete host connection: id=" + hostId + ". conn pool size="+sshConnections.size());
    }
  }

  /**
   * A null id returns the newest result of every item; a given id returns a list of zero or one
   * entries. The other result getters below work the same way on their own maps.
   */
  public ArrayList<CustomizedMonitorResult> getCustomizedResults(
      Integer itemId) {

    ArrayList<CustomizedMonitorResult> result = new ArrayList<CustomizedMonitorResult>();
    if (itemId == null) {
      for (Integer key : customizedResults.keySet()) {
        CustomizedMonitorResult r = customizedResults.get(key);
        if (r != null) {

          result.add(r);
        }
      }
    } else {
      CustomizedMonitorResult r = customizedResults.get(itemId);
      if (r != null) {
        result.add(r);
      }
    }
    return result;
  }

  public ArrayList<ServiceUpResult> getServiceUpResults(Integer itemId) {

    ArrayList<ServiceUpResult> result = new ArrayList<ServiceUpResult>();
    if (itemId == null) {
      for (Integer key : serviceUpResults.keySet()) {
        ServiceUpResult r = serviceUpResults.get(key);
        if (r != null) {

          result.add(r);
        }
      }
    } else {
      ServiceUpResult r = serviceUpResults.get(itemId);
      if (r != null) {
        result.add(r);
      }
    }
    return result;
  }

  public ArrayList<BizDataResult> getBizDataResults(Integer itemId) {

    ArrayList<BizDataResult> result = new ArrayList<BizDataResult>();
    if (itemId == null) {
      for (Integer key : bizDataResults.keySet()) {
        BizDataResult r = bizDataResults.get(key);
        if (r != null) {

          result.add(r);
        }
      }
    } else {
      BizDataResult r = bizDataResults.get(itemId);
      if (r != null) {
        result.add(r);
      }
    }
    return result;
  }

  public ArrayList<VmstatResult> getVmstatResults(Integer itemId) {

    ArrayList<VmstatResult> result = new ArrayList<VmstatResult>();
    if (itemId == null) {
      for (Integer key : vmstatResults.keySet()) {
        VmstatResult r = vmstatResults.get(key);
        if (r != null) {

          result.add(r);
        }
      }
    } else {
      VmstatResult r = vmstatResults.get(itemId);
      if (r != null) {
        result.add(r);
      }
    }
    return result;
  }

  public ArrayList<JstatResult> getJstatResults(Integer itemId) {

    ArrayList<JstatResult> result = new ArrayList<JstatResult>();
    if (itemId == null) {
      for (Integer key : jstatResults.keySet()) {
        JstatResult r = jstatResults.get(key);
        if (r != null) {

          result.add(r);
        }
      }
    } else {
      JstatResult r = jstatResults.get(itemId);
      if (r != null) {
        result.add(r);
      }
    }
    return result;
  }

  public ArrayList<DiskFreeResult> getDiskFreeResults(Integer itemId) {

    ArrayList<DiskFreeResult> result = new ArrayList<DiskFreeResult>();
    if (itemId == null) {
      for (Integer key : diskFreeResults.keySet()) {
        DiskFreeResult r = diskFreeResults.get(key);
        if (r != null) {

          result.add(r);
        }
      }
    } else {
      DiskFreeResult r = diskFreeResults.get(itemId);
      if (r != null) {
        result.add(r);
      }
    }
    return result;
  }

  public ArrayList<ProcStatResult> getProcStatResults(Integer itemId) {

    ArrayList<ProcStatResult> result = new ArrayList<ProcStatResult>();
    if (itemId == null) {
      for (Integer key : procStatResults.keySet()) {
        ProcStatResult r = procStatResults.get(key);
        if (r != null) {

          result.add(r);
        }
      }
    } else {
      ProcStatResult r = procStatResults.get(itemId);
      if (r != null) {
        result.add(r);
      }
    }
    return result;
  }

  /**
   * Builds readable status lines: seconds since the last success, then whether the item is paused
   * by schedule, not started, or when it last succeeded or was started.
   */
  public ArrayList<String> getActivityInfo(Integer itemId) {
    ArrayList<String> result = new ArrayList<String>();
    Long activityTime = this.lastActivity.get(itemId);

    Date d = new Date();
    long nowTime = d.getTime();
    if (activityTime != null) {

      long elapsedTime = nowTime - activityTime;
      result.add("Last activate time: " + (elapsedTime / 1000) + " sec ago.");
    } else {
      result.add("Last activate time: unknown.");
    }

    ScheduledEntry entry = this.activeItems.get(itemId);
    if (entry == null) {
      if (this.pausedItemIds.contains(itemId)) {
        result.add("The item paused on schedule.");
      } else {
        result.add("The item is not active/started.");
      }
    } else {
      long lastRunTime = entry.getLastRunTime();
      if (lastRunTime != 0) {
        // A last run time equal to the creation time means no success has been recorded since the
        // entry was created, so the start time is shown instead.
        if (lastRunTime != entry.getCreatedTime()) {

          d = new Date(lastRunTime);
          SimpleDateFormat formatter = (SimpleDateFormat) DateFormat
              .getDateInstance();
          formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
          formatter.setTimeZone(TimeZoneHolder.getZone());
          String time = formatter.format(d);
          result.add("Last success activity: " + time);
        } else {
          d = new Date(entry.getCreatedTime());
          SimpleDateFormat formatter = (SimpleDateFormat) DateFormat
              .getDateInstance();
          formatter.setTimeZone(TimeZoneHolder.getZone());
          formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
          String time = formatter.format(d);
          result.add("Item started at: " + time);
        }
      }
    }
    return result;
  }

  /**
   * Returns the entry's enabled flag, which failed results clear; ids with no active entry report
   * true.
   */
  public boolean isRunning(Integer itemId) {

    ScheduledEntry entry = this.activeItems.get(itemId);
    if (entry != null) {
      return entry.isEnabled();
    }

    return true;
  }

  /**
   * Counts of active, inactive and disabled items.
   */
  public ItemCountVo getMonitorStatistics() {
    ItemCountVo count = new ItemCountVo();
    count.setActiveMonitoredItemNum(activeItems.size());
    // Inactive items are the enabled records from the last refresh minus the active entries; the
    // two counts come from different moments, so this can be negative.
    count.setInactiveItemNum(itemCount - activeItems.size());
    count.setDisabledItemNum(disabledItemCount);
    return count;
  }

  public boolean containsItem(Integer itemId) {
    return activeItems.containsKey(itemId);
  }

  public boolean isPaused(Integer itemId) {
    return pausedItemIds.contains(itemId);
  }

  public int getElapsedTicks() {
    return elapsedTicks;
  }

  /**
   * Every external reset of the tick count is counted in setCount.
   */
  public void setElapsedTicks(int elapsedTicks) {
    this.elapsedTicks = elapsedTicks;
    counters.setCount++;
  }

  /**
   * Prefers the running copy's description and falls back to the stored record, or "UNKNOWN" when
   * neither exists.
   */
  public String getItemDescription(Integer itemId) {
    ScheduledEntry entry = this.activeItems.get(itemId);
    if (entry == null) {
      Item item = itemService.getItem(itemId);

      if (item == null) {
        return "UNKNOWN";
      }
      return item.getDescription();
    }
    return entry.getListener().getDescription();
  }

  /**
   * Interval in seconds from the running copy, else from the stored record, else null.
   */
  public Integer getIntervalLength2(Integer itemId) {
    ScheduledEntry entry = this.activeItems.get(itemId);
    if (entry == null) {
      Item item = itemService.getItem(itemId);
      if (item == null) {
        return null;
      }
      return item.getIntervalLength();
    }
    return entry.getListener().getIntervalLength();
  }

  /**
   * Changes only the running copy's description; the stored record is not touched.
   */
  public void setItemDescription(Integer itemId, String desc) {
    ScheduledEntry entry = this.activeItems.get(itemId);
    if (entry != null) {
      entry.getListener().setDescription(desc);
    }
  }

  /**
   * The cached LayoutSpec holds: top as the last count time in epoch seconds, bottom as the
   * last-hour count, height as today's count, depth as yesterday's count and width as the day of
   * year for which yesterday was counted.
   */
  public EventCountVo getDailyStatistics() {
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    int todayDoy = cal.get(Calendar.DAY_OF_YEAR);
    int today = (int) (cal.getTime().getTime() / 1000);
    int now = (int) (new Date().getTime() / 1000);
    // Starting top 24 hours back and width at -1 makes the first call count all three figures.
    if (dailyCounter == null) {
      dailyCounter = new LayoutSpec();
      dailyCounter.setTop(now - 24 * 60 * 60);
      dailyCounter.setWidth(-1);
    }
    // Hour and today counts are reread from the database at most once per 60 seconds; in between,
    // processNoteResult keeps the hour count current.
    if (now - dailyCounter.getTop() > 60) {
      int last60Min = now;
      int lastHourCount = noteService.countNotes(last60Min - 1 * 60 * 60, last60Min);
      dailyCounter.setBottom(lastHourCount);
      int todayCount = noteService.countNotes(today, now);
      dailyCounter.setHeight(todayCount);
      dailyCounter.setTop(now);
    }
    // Yesterday's count is reread only when the day of year changes, so one query per day.
    if (todayDoy != dailyCounter.getWidth()) {
      int yesterdayCount = noteService.countNotes(today - 24 * 60 * 60, today);
      dailyCounter.setDepth(yesterdayCount);
      dailyCounter.setWidth(todayDoy);
    }
    EventCountVo eventCount = new EventCountVo();
    eventCount.setCntOneHour(dailyCounter.getBottom());
    eventCount.setCntToday(dailyCounter.getHeight());
    eventCount.setCntYesterday(dailyCounter.getDepth());
    return eventCount;
  }

  /**
   * Only items already registered by a refresh get a firing time; unknown ids are ignored.
   */
  public void touchStartOnTrigger(Integer itemId) {
    if (startOnTriggerTimes.get(itemId) != null) {
      startOnTriggerTimes.put(itemId, new Date().getTime());
    }
  }

  /**
   * Queues a state change for the cloud side; true means the item went from active to inactive.
   */
  private void notifyActiveStateChange(Integer itemId, boolean activeToInactive) {
    ItemActiveStateChangeVo change = new ItemActiveStateChangeVo();
    change.setItemId(itemId);
    change.setActiveToInactive(activeToInactive);
    CloudSyncService.getInstance().enqueue(change);
  }

  /**
   * Touches every item that starts on this trigger, clears the schedule of those not running, and
   * forces a refresh on the next tick so they can start.
   */
  public void refreshItemsStartedOnTrigger(Integer triggerId) {
    List<Item> items = itemService.findItemsByStartOnTrigger(triggerId,
        Integer.valueOf(1));
    boolean recalled = false;
    for(Item item: items) {
      touchStartOnTrigger(item.getItemId());
      // For items started on this trigger that are not running, the schedule is cleared and a
      // refresh is forced on the next tick so they can start.
      if (!activeItems.containsKey(item.getItemId())) {
        ScheduleMonitor.getInstance().removeSchedule(item.getItemId(), Integer.valueOf(1));
        recalled = true;
      }
    }
    if (recalled) {
      forceNextCycle();
    }
  }

  /**
   * Returns false when the entry's heartbeat, set by updateItemHeartbeat, is less than an hour
   * old; unknown items can always be restarted.
   */
  public boolean canRestart(Integer itemId) {
    ScheduledEntry entry = activeItems.get(itemId);
    if (entry != null) {
      long lastTime = entry.getNextRunTime();
      if (new Date().getTime() - lastTime < 60*60*1000) {
        return false;
      }
    } 
    return true;
  }

  public void updateItemHeartbeat(Integer itemId) {
    ScheduledEntry entry = activeItems.get(itemId);
    if (entry != null) {
      entry.setNextRunTime(new Date().getTime());
    }
  }

  /**
   * True for items that a refresh found with a start trigger, whether or not the trigger has
   * fired.
   */
  public boolean hasStartOnTrigger(Integer itemId) {
    return startOnTriggerTimes.containsKey(itemId);
  }

  public int getTotalItems() {
    return totalItems;
  }

  /**
   * The first call loads all proxy configurations once; later lookups come only from the cache, so
   * ids added to the database afterwards are found only if cacheProxyConf is called.
   */
  public ProxyConf getProxyConf(Integer proxyId) {
    if (this.proxyCache == null) {
      proxyCache = new HashMap<Integer, ProxyConf>();
      for(ProxyConf conf:  proxyService.findProxyConfs(null, null)) {
        log.info("Load proxy: "+conf.getProxyType()+"//" + conf.getHost()+":" + conf.getPort());
        proxyCache.put(conf.getProxyId(), conf);
      }
    }
    return proxyCache.get(proxyId);    
  }
  
  /**
   * Loads the cache first if needed, so the new entry is not lost when the cache is filled, then
   * replaces any entry with the same id.
   */
  public void cacheProxyConf(ProxyConf conf) {
    getProxyConf(conf.getProxyId());
    proxyCache.put(conf.getProxyId(), conf);
  }

}
