/*
 * Evaluates monitoring results against configured triggers, records an event whenever a trigger
 * fires, and tracks a fired state per item. onTick reloads triggers from the database and drops
 * those whose item is disabled or whose schedule does not allow them. It orders dependent triggers
 * of the same item, queues new or changed triggers for cloud sync, and clears cached history for
 * items left without triggers. runLoop drains results queued by addResult, wraps each one in a
 * value object bound to the trigger's parameters and the result cache, evaluates the trigger's
 * JEXL expression, and reports changes in an item's fired state. The DAO setters must be called
 * before either path runs; setStateService also hands its DAO to the result cache.
 */
package com.lv2000.easyha.daemon;

import com.gardalia.ws.ItemFiredStateChangeVo;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.dto3.EventTrigger;
import com.lv2000.easyha.dto3.LayoutSpec;
import com.lv2000.easyha.dto3.OrderPaging;
import com.lv2000.easyha.monitor.value.AbstractValue;
import com.lv2000.easyha.monitor.value.CustomizedValue;
import com.lv2000.easyha.monitor.value.DiskFreeEvalVo;
import com.lv2000.easyha.monitor.value.EvaluationVo;
import com.lv2000.easyha.monitor.value.ItemValue;
import com.lv2000.easyha.monitor.value.JstatEvalVo;
import com.lv2000.easyha.monitor.value.ProcStatEvalVo;
import com.lv2000.easyha.monitor.value.ServiceUpValue;
import com.lv2000.easyha.monitor.value.VmstatValue;
import com.lv2000.easyha.dto.vo.EventCountVo;
import com.lv2000.easyha.model.BizDataResult;
import com.lv2000.easyha.model.CustomizedMonitorResult;
import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.model.VmstatResult;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ResultDao;
import com.lv2000.easyha.service.TriggerDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.jexl2.Expression;
import org.apache.commons.jexl2.JexlContext;
import org.apache.commons.jexl2.JexlEngine;
import org.apache.commons.jexl2.MapContext;
import org.apache.commons.logging.Log;

/**
 * Trigger定时计算器执行方式有两种：
 * 1、 定时器：1小时计算一次即使无结果返回
 * 2、 结果通知：收到监控结果后，实时进行计算
 *
 */
public class TriggerEvaluator extends ScheduledWorker {
    static TriggerEvaluator instance;

    /**
     * Created on first call; the constructor does nothing, so the DAOs still have to be injected
     * through the setters afterwards.
     */
    public static TriggerEvaluator getInstance(){
        if(instance == null) instance = new TriggerEvaluator();
        return instance;
    }

    static Log log = LoggerProvider.getLogger();

    private TriggerDao triggerDao;
    private ResultDao stateService;
    private ItemDao itemDao;

    /**
     * Also returned by getMaxInterval. runLoop compares the inherited counter against it to force
     * an onTick while results keep arriving.
     */
    final int checkIntervalSeconds = 3600; //每小时检查一次
    /**
     * Returned by getInterval.
     */
    final int tickSeconds = 4;
    /**
     * Bounded to 100 results; addResult blocks while it is full.
     */
    private BlockingQueue<Object> resultQueue = new LinkedBlockingQueue<>(100);

    /**
     * Active triggers, replaced as a whole by onTick only when a change is detected; runLoop walks
     * it in order.
     */
    private ArrayList<Trigger> triggers = new ArrayList<Trigger>();

    /**
     * Latest event per item ID. It is seeded from the database on the first load and overwritten
     * each time a trigger of the item fires.
     */
    private HashMap<Integer, Event> lastEvents = new HashMap<>();
    private boolean triggersLoaded = false;

    /**
     * Per item ID, whether any trigger of that item fired on its latest result; a message is sent
     * to the cloud only when this value changes.
     */
    private HashMap<Integer, Boolean> firedStates =  new HashMap<Integer, Boolean>();

    /**
     * Shared with every value object so expressions can see earlier results; onTick sets each
     * item's delay from its interval length.
     */
    ResultCacheImpl history = new ResultCacheImpl();

    /**
     * LayoutSpec fields are reused as plain storage: top holds the last refresh clock, bottom the
     * last-hour count, height today's count, depth yesterday's count, and width the day of year
     * for which yesterday was counted.
     */
    private LayoutSpec countCache = null; //用于Event Count展示的缓存

    /**
     触发器计算
     */
    private HashMap<Integer, Integer> evalCounts = new HashMap<>();

    /**
     * A trigger is kept only if its item's valid flag is non-zero and, when it has a schedule, the
     * schedule rules below allow it. The kept list is compared with the active one. If anything
     * changed, it is sorted and becomes the active list. History is then cleared for items that
     * lost their triggers, and on the first call the latest events are loaded.
     */
    @Override
    protected void onTick() {
        // Does nothing until ServerConfig is ready.
        if(!ServerConfig.getInstance().isReady()) return;

        //load all triggers from db.
        List<Trigger> triggers = triggerDao.findTriggers("item_id", 1, -1);
        // Starts at every trigger loaded; each invalid one removed below is subtracted.
        validTriggerCount = triggers.size();

        // Index-based, so invalid triggers can be removed during the pass; after remove(i), i--
        // makes the next iteration look at the element that moved into slot i.
        for(int i=0; i<triggers.size(); i++) {
            Trigger t = triggers.get(i);
            Item item = itemDao.getItem(t.getItemId());
            boolean isValidTrigger = true;
            // A disabled item (valid flag 0) drops the trigger without consulting the schedule.
            if(item.getValidFlag() == 0) isValidTrigger = false;
            else if(t.getScheduleId() != null){
                // While the trigger's action is currently scheduled, the trigger keeps its
                // previous status: it stays if it was already active and is dropped if it is new.
                // Otherwise checkSchedule decides.
                if(ScheduleMonitor.getInstance().isActionScheduled(t.getTriggerId())) {
                    boolean oldTrigger = false;
                    for (Trigger t1 : this.triggers) {
                        if (t.getTriggerId().equals(t1.getTriggerId())) {
                            oldTrigger = true; //exists previously
                            break;
                        }
                    }
                    isValidTrigger = oldTrigger;
                }
                else isValidTrigger = ScheduleMonitor.getInstance().checkSchedule(t.getTriggerId(), t.getScheduleId(), 2) ;
            }

            if(!isValidTrigger){
                triggers.remove(i);
                validTriggerCount--;
                i--;
            }else{
                // Each kept trigger passes its item's interval length to the cache as that item's
                // delay.
                history.setDelay(item.getItemId(), item.getIntervalLength());
            }
        }

        // Items whose triggers vanished; their cached results are cleared below unless another
        // active trigger still uses the item.
        HashSet<Integer> removedItems = new HashSet<>();
        boolean updated = false;
        // With equal sizes, triggers are matched by ID. A match with a newer update time counts as
        // a change and is synced, and an old trigger missing from the new list marks its item for
        // clearing. With different sizes, the list always counts as changed, only triggers whose
        // ID is not in the old list are synced, and no item is marked.
        if(this.triggers.size() == triggers.size()){
            //maybe nothing changed.

            for(Trigger t1:this.triggers) {
                boolean found = false;
                for (Trigger t2: triggers) {
                    if(!t2.getTriggerId().equals(t1.getTriggerId())) continue;

                    found = true;

                    // A newer update time counts as a change; an old trigger with no update time
                    // against a new one that has one also counts.
                    if(t2.getUpdateTime()!=null && (t1.getUpdateTime() == null
                        || t2.getUpdateTime().after(t1.getUpdateTime())) ) {
                        updated = true; //t2 is updated!
                        syncTriggerToCloud(t1.getTriggerId());
                    }
                    break;
                }

                // Same size but a missing ID means another trigger took its place, so the list is
                // replaced.
                if(!found) {
                    updated = true;
                    removedItems.add(t1.getItemId()); //which item will be cleared from history?
                }
            }
        }else{
            updated = true;
            for(Trigger t2: triggers){
                boolean existed = false;
                for(Trigger t1:this.triggers){
                    if(t1.getTriggerId().equals(t2.getTriggerId())){   //t1 existed
                        existed = true;
                    }
                }

                // Only triggers whose ID is not in the old list are queued for sync in this
                // branch.
                if(!existed)  {
                    syncTriggerToCloud(t2.getTriggerId());
                }
            }
        }

        if(updated) {
            // Only pairs on the same item compare non-zero: a trigger whose dependent ID names the
            // other sorts after it, so within an item the trigger it depends on is evaluated
            // first. Other pairs compare equal, and Collections.sort is stable, so those keep
            // their loaded order.
            Collections.sort(triggers, new Comparator<Trigger>() {
                @Override
                public int compare(Trigger o1, Trigger o2) {

                    int ret = 0;
                    if (o1.getItemId().equals(o2.getItemId())) { //item相同才做相互依赖的判断
                        if (o2.getTriggerId().equals(o1.getDependentTriggerId())) {
                            ret = 1; //让o1更靠后
                        } else if (o1.getTriggerId().equals(o2.getDependentTriggerId())) {
                            ret = -1;
                        }
                    }

                    return ret;
                }
            });

            // From here on runLoop evaluates against the new list.
            this.triggers = (ArrayList)triggers;

            log.info("Triggers updated. Now total valid triggers: " + this.triggers.size());

        }


        //清空已经没有相关trigger的item的历史数据
        for(Trigger t: this.triggers) {
            // An item that still has an active trigger is taken out of the set, so only items with
            // no trigger left lose their cached history.
            if(removedItems.contains(t.getItemId())) {
                removedItems.remove(t.getItemId());
            }
        }

        for(Integer itemId:removedItems){
            history.clear(itemId);
            log.info("Clear Result Cache. Item ID: " +itemId);
        }

        if(!triggersLoaded) {   //first time to load
            // Epoch seconds: top is now minus 86400, bottom is now, so only events from the last
            // 24 hours are looked at.
            int top = (int) (new java.util.Date().getTime() / 1000) - 86400;
            int bottom = (int) (new java.util.Date().getTime() / 1000);

            for(Trigger t:this.triggers) {
                Integer itemId = t.getItemId();
                // Items that already have a cached event are not queried again.
                if(lastEvents.get(itemId) == null ) {

                    // A page of one row ordered by clock descending returns the newest event.
                    OrderPaging paging = new OrderPaging(0, 1, "clock desc");

                    List<Event> events = eventDao.findEventsByFilter(null, itemId,
                                                            null, top, bottom, paging);
                    if(events.size() >0 ) lastEvents.put(itemId, events.get(0));
                }
            }

            // Set even when no events were found, so this database query runs only once for the
            // instance.
            triggersLoaded =true;
        }
    }

    /**
     * Reads the stored trigger again by ID and queues that for the cloud; an ID with no stored row
     * is skipped without logging.
     */
    private void syncTriggerToCloud(Integer triggerId){
        Trigger t = triggerDao.getTrigger(triggerId);
        if(t!=null){
            //sync to cloud server if possible
            CloudSyncService.getInstance().enqueue(t);
            log.info("Sync trigger to cloud: " + t.getDescription());
        }
    }

    public TriggerEvaluator(){
        ;
    }

    /**
     * Blocks while 100 results are waiting; on interrupt the result is dropped after logging.
     */
    public void addResult(Object result){
        try {
            resultQueue.put(result);
        } catch (InterruptedException e) {
            log.error("Failed to add result.", e);
        }
    }


    /**
     * Consumes results until terminated. For each recognised result, the item's triggers are
     * evaluated, the item's fired state is updated, and the result is added to the history cache.
     * An empty poll after shutdown has been requested ends the loop.
     */
    @Override
    public void runLoop() {
        while (!terminated) {
            Object result = null;
            try {
                int waitTime = 1000;
                // After a shutdown request, the shorter 100 ms wait lets an empty queue be noticed
                // quickly and reach the shutdown branch below.
                if(shutdownRequested) waitTime = 100;
                result = resultQueue.poll(waitTime, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                log.error("Failed to poll result.", e);
            }

            if (result!=null) {
                if(FeatureFlags.checkingEnabled) {
                    // Reloads triggers inside the loop when results keep arriving; the counter is
                    // reset first so the reload happens once per interval.
                    if (counter > checkIntervalSeconds) { //间隔时间过长则进行一次onTick处理
                        counter = 0;
                        onTick();
                    }

                    // Stays 0 for any other result type, in which case no value object is built
                    // for it.
                    Integer itemId = 0;
                    try {
                        if (result instanceof ServiceUpResult) {
                            itemId = ((ServiceUpResult) result).getItemId();
                        } else if (result instanceof CustomizedMonitorResult) {
                            itemId = ((CustomizedMonitorResult) result).getItemId();
                        } else if (result instanceof VmstatResult) {
                            itemId = ((VmstatResult) result).getItemId();
                        } else if (result instanceof JstatResult) {
                            itemId = ((JstatResult) result).getItemId();
                        } else if (result instanceof DiskFreeResult) {
                            itemId = ((DiskFreeResult) result).getItemId();
                        } else if (result instanceof ProcStatResult) {
                            itemId = ((ProcStatResult) result).getItemId();
                        } else if (result instanceof BizDataResult) {
                            itemId = ((BizDataResult) result).getItemId();
                        }

                        // Becomes true if any trigger of this item fires on this result; it feeds
                        // the item's fired state below.
                        boolean fired = false;
                        for (Trigger t : triggers) {

                            //check if dependent trigger is fired.
                            if(t.getDependentTriggerId() != null) {
                                // This check runs for every trigger before the item match. A
                                // trigger whose dependency is not recorded as fired is therefore
                                // reset to not fired on every result, whatever its item. Because
                                // the sort puts a dependency first within its item, the
                                // dependency's state from this same result is already set when the
                                // dependent is reached.
                                Boolean dependentFired = triggerStates.get(t.getDependentTriggerId());
                                if(dependentFired == null || dependentFired == false) {
                                    setTriggerState(t, false); //依赖的trigger没有被触发则该trigger不再被检查
                                    continue;
                                }
                            }

                            if (t.getItemId().equals(itemId)) {

                                AbstractValue v = null;
                                if (result instanceof ServiceUpResult) {
                                    v = new ServiceUpValue();
                                    ((ServiceUpValue) v).setResult((ServiceUpResult) result);
                                    bindResultParams((ServiceUpValue) v, t);
                                } else if (result instanceof CustomizedMonitorResult) {
                                    v = new CustomizedValue();
                                    ((CustomizedValue) v).setResult((CustomizedMonitorResult) result);
                                    bindResultParams((CustomizedValue) v, t);
                                } else if (result instanceof VmstatResult) {
                                    v = new VmstatValue();
                                    ((VmstatValue) v).setResult((VmstatResult) result);
                                    bindResultParams((VmstatValue) v, t);
                                } else if (result instanceof JstatResult) {
                                    JstatEvalVo jv = new JstatEvalVo();
                                    jv.setResult((JstatResult) result);
                                    bindResultParams(jv, t);
                                    v = jv;
                                } else if (result instanceof DiskFreeResult) {
                                    DiskFreeEvalVo dv = new DiskFreeEvalVo();
                                    dv.setResult((DiskFreeResult) result);
                                    bindResultParams(dv, t);
                                    v = dv;
                                } else if (result instanceof ProcStatResult) {
                                    ProcStatEvalVo pv = new ProcStatEvalVo();
                                    pv.setResult((ProcStatResult) result);
                                    bindResultParams(pv, t);
                                    v = pv;
                                } else if (result instanceof BizDataResult) {
                                    ItemValue dv = new ItemValue();
                                    dv.setResult((BizDataResult) result);
                                    bindResultParams(dv, t);
                                    v = dv;
                                }


                                // Every trigger of the item is evaluated, even after one has
                                // fired, so each trigger's state and event reflect this result.
                                if (evaluateTrigger(t, v)) {
                                    fired = true;
                                    setTriggerState(t, true);
                                } else setTriggerState(t, false);
                            } else if (t.getItemId() > itemId) {
                                // Relies on the list being in ascending item ID order: once a
                                // trigger for a higher item is reached, no later trigger is
                                // checked.
                                break;
                            }
                        }

                        // The first result for an item always counts as a change, because no
                        // earlier state exists.
                        Boolean lastFired = firedStates.get(itemId);
                        if (lastFired == null || lastFired.booleanValue() != fired) { //状态发生变化，发送信息给云端
                            ItemFiredStateChangeVo vo = new ItemFiredStateChangeVo();
                            vo.setItemId(itemId);
                            vo.setWorkToFired(fired);
                            log.info("Fired Status Changed. Item #" + itemId + ", Fired: " + fired);
                            CloudSyncService.getInstance().enqueue(vo);
                        }

                        firedStates.put(itemId, fired);

                        // The result goes into the cache only after every trigger has been
                        // evaluated on it.
                        if (result instanceof ServiceUpResult) {
                            history.addServiceUpResult(itemId, (ServiceUpResult) result);
                        } else if (result instanceof CustomizedMonitorResult) {
                            history.addCustomizedMonitorResult(itemId, (CustomizedMonitorResult) result);
                        } else if (result instanceof VmstatResult) {
                            history.addVmstatResult(itemId, (VmstatResult) result);
                        } else if (result instanceof JstatResult) {
                            history.addJstatResult(itemId, (JstatResult) result);
                        } else if (result instanceof DiskFreeResult) {
                            history.addDiskFreeResult(itemId, (DiskFreeResult) result);
                        } else if (result instanceof ProcStatResult) {
                            history.addProcStatResult(itemId, (ProcStatResult) result);
                        } else if (result instanceof BizDataResult) {
                            history.addBizDataResult(itemId, (BizDataResult) result);
                        }

                        // A fired item triggers an immediate agent discovery scan.
                        if(fired) AgentDiscovery.getInstance().scanNow();

                    } catch (Throwable t) {
                        String msg = "Trigger evaluation failed. Please contact the vendor and provide the log file. More info: " + t.getMessage();

                        log.error(msg, t);

                        MonitorManager.getInstance().queueSelfMonitorMessage(msg, true, itemId);
                        counter += 1800;  // 30 minutes to activate OnTick process
                    }
                }

            } else if(shutdownRequested) {
                if (log != null) {
                    log.info("got shutdown flag");
                }
                break;
            }
        }

        // Reached through both the terminated check and the shutdown break.
        terminated = true;
    }

    /**
     * Latest fired flag per trigger ID; dependent triggers read it in runLoop.
     */
    private HashMap<Integer, Boolean> triggerStates = new HashMap<>();
    /**
     * A fired state also notifies MonitorManager for the item and for the trigger; a non-fired
     * state only updates the map.
     */
    private void setTriggerState(Trigger t, boolean fired){
        triggerStates.put(t.getTriggerId(),fired);
        if(fired) {
            MonitorManager.getInstance().touchStartOnTrigger(t.getItemId());
            MonitorManager.getInstance().refreshItemsStartedOnTrigger(t.getTriggerId());
        }
    }

    /**
     * 触发器判定计算
     * @param t           trigger对象
     * @param evaluation  采集的数据
     * @return              true,表示trigger被触发，应当产生event
     */
    private boolean evaluateTrigger(Trigger t, EvaluationVo evaluation) {
        // A new engine is created and the expression parsed on each call; the expression sees the
        // bound value object under the name vo.
        JexlEngine jexl = new JexlEngine();

        Expression e = jexl.createExpression( t.getExpression() );
        JexlContext context = new MapContext();
        context.set("vo", evaluation);

        String errorMsg = null;
        Object r = null;

        r = e.evaluate(context);

        // Errors recorded on the value object take precedence: with an error message or a fatal
        // error, the outcome is logged and false is returned, even if the expression yielded true.
        if(evaluation.getErrorMessage()!=null) {
            log.error("Failed to evaluate trigger #" + t.getTriggerId() + " More info: " + evaluation.getErrorMessage());
        }else if(evaluation.getFatalError()!=null){
            String message  = "Failed to evaluate trigger #" + t.getTriggerId() + " More info: " + evaluation.getFatalError();
            log.fatal(message);
        }

        else if(r != null){
            // A non-Boolean result neither fires nor is logged; false is returned and evalCounts
            // is left unchanged.
            if(r instanceof Boolean) {
                boolean triggered = ((Boolean) r).booleanValue();
                if (triggered) {
                    // The event clock comes from the evaluated data, while the trigger time is the
                    // current wall clock.
                    Event event = new Event();
                    event.setClock(evaluation.getClock());
                    event.setItemId(t.getItemId());
                    event.setTriggerId(t.getTriggerId());
                    event.setTriggerTime(new Date());
                    event.setTriggerValue(evaluation.getVal());

                    eventDao.addEvent(event);

                    //add to cloud server
                    CloudSyncService.getInstance().enqueue(event);

                    //add to event queue for sending out alerts.
                    AlertDispatcher.getInstance().addEvent(event);

                    lastEvents.put(t.getItemId(), event);

                    log.info("Trigger fired. item id:" + t.getItemId() + " trigger id:" + t.getTriggerId()
                            + " desc:" + t.getDescription() + "  value=" + evaluation.getVal());


                    // A follow-up job is queued only when gather-info or restore-action is set to
                    // exactly 1.
                    if(( t.getGatherInfoValid()!=null && t.getGatherInfoValid()==1)
                        || (t.getRestoreActionValid() !=null && t.getRestoreActionValid()==1)) {
                        //新建立一个工作项任务去获取一些附件信息，比如进程情况
                        EventTrigger et = new EventTrigger();
                        et.setEvent(event);
                        et.setTrigger(t);

                        TriggerWorker.getInstance().enqueue(et);
                    }

                    //计算次数
                    Integer evalCount = evalCounts.get(t.getTriggerId());
                    // Counts consecutive fires: true, true, false, true leaves counts of 1, 2, 0
                    // and 1.
                    if(evalCount == null) evalCount = 0;
                    evalCount++;
                    evalCounts.put(t.getTriggerId(), evalCount);

                    return true;
                }else {
                    //reset the evalCount, counting must be continuous
                    evalCounts.put(t.getTriggerId(), 0);
                }
            }
        }else{
            //is null
            log.error("returned object is null.");
        }

        return false;
    }

    /**
     * Copies the trigger's field ID, threshold value and three parameters onto the value object,
     * and hands it the shared result cache.
     */
    private void bindResultParams(AbstractValue value, Trigger trigger){
        value.setFieldId(trigger.getFieldId());

        value.setTv(trigger.getThresholdValue());

        value.setP1(trigger.getParamNo1());
        value.setP2(trigger.getParamNo2());
        value.setP3(trigger.getParamNo3());

        value.setMonitorResultHistoryUtil(history);
    }


    /**
     * Counts only triggers in the active list, by scanning all of them.
     */
    public int countTriggersForItem(Integer itemId){
        int n = 0;
        for(Trigger t: triggers) {
            if(t.getItemId().equals(itemId)) n++;
        }
        return n;
    }

    /**
     * Counts events for the last hour, for today since local midnight and for yesterday. The hour
     * and today counts refresh at most once a minute; yesterday is recounted only when the day of
     * year changes.
     */
    public EventCountVo getTriggerCounts(){
        //展示最近1小时，今天，昨天的数据量
        Calendar cd = Calendar.getInstance();
        cd.set(Calendar.HOUR_OF_DAY, 0);  //set time to zero
        cd.set(Calendar.MINUTE, 0);
        cd.set(Calendar.SECOND, 0);
        int today = cd.get(Calendar.DAY_OF_YEAR);

        int clockToday = (int) (cd.getTime().getTime() / 1000L);

        int clockNow = (int) (new Date().getTime() / 1000L);
        // The first call sets the refresh time 24 hours back so the check below refreshes at once,
        // and sets width to -1 so yesterday gets counted.
        if(this.countCache == null) {
            this.countCache = new LayoutSpec();
            this.countCache.setTop(clockNow - 24*3600);  //启动就1天前，确保可以更新period 1小时
            this.countCache.setWidth(-1);
        }

        if(clockNow - this.countCache.getTop() > 60) { //超过1分钟更新一次。

            int clockOneHour = clockNow - 3600;
            int cnt = eventDao.countEventsByFilter(-1, -1, null, clockOneHour, clockNow);
            this.countCache.setBottom(cnt);
            cnt = eventDao.countEventsByFilter(-1, -1, null, clockToday, clockNow);
            this.countCache.setHeight(cnt);

            this.countCache.setTop(clockNow);
        }

        // Yesterday spans clockToday minus 86400 up to clockToday.
        if(today != this.countCache.getWidth()){ //更新昨天
             int cnt = eventDao.countEventsByFilter(-1, -1, null, clockToday-86400, clockToday);
             this.countCache.setDepth(cnt);

             this.countCache.setWidth(today);
        }

        EventCountVo vo = new EventCountVo();
        vo.setCntOneHour(this.countCache.getBottom());
        vo.setCntToday(this.countCache.getHeight());
        vo.setCntYesterday(this.countCache.getDepth());

        return vo;
    }

    /**
     * Consecutive fire count for the trigger; 0 if it has never evaluated true.
     */
    public int getEvalCount(Integer triggerId){
        Integer count = evalCounts.get(triggerId);
        if(count == null) return 0;
        else return count;
    }


    /**
     * 根据item_id获得最近一次的event
     * @param itemId 检测项id
     * @return    event。如果不存在，则为null
     */
    public Event getLastEvent(Integer itemId){
       return  lastEvents.get(itemId);
    }

    /**
     * Null until a result for the item has been evaluated.
     */
    public Boolean getFiredState(Integer itemId){
        return firedStates.get(itemId);
    }

    /**
     * 获得距离最后一次触发到现在的秒数。一般用于在UI上展示事件持续时间
     * @param itemId  检查项目id
     * @return        距离触发的时间（秒）， Integer.MAX_VALUE如果没触发
     */
    public int secondsSinceEvent(Integer itemId, Integer clockNow){
        // With an event clock of 1000 and a clockNow of 1060, the result is 60 seconds.
        Event e = lastEvents.get(itemId);
        if(e == null) return Integer.MAX_VALUE; //表示很久以前

        if(clockNow == null)  clockNow = (int) (new Date().getTime()/1000);
        return (clockNow - e.getClock()) ;
    }

    public TriggerDao getTriggerDao() {
        return triggerDao;
    }

    public void setTriggerDao(TriggerDao triggerDao) {
        this.triggerDao = triggerDao;
    }

    public ResultDao getStateService() {
        return stateService;
    }

    /**
     * Also passed to the result cache as its source.
     */
    public void setStateService(ResultDao stateService) {
        this.stateService = stateService;
        history.setSource(stateService);
    }

    public void setItemDao(ItemDao itemDao) {
        this.itemDao = itemDao;
    }
    public void setEventDao(EventDao eventDao) {
        this.eventDao = eventDao;
    }

    /**
     * Number of triggers that passed the filters on the last onTick; it is updated even when the
     * active list was not replaced.
     */
    private int validTriggerCount;
    private EventDao eventDao;

    @Override
    public int getInterval() {
        return this.tickSeconds;
    }

    @Override
    public int getMaxInterval() {
        return this.checkIntervalSeconds;
    }

    public int getValidTriggerCount() {
        return validTriggerCount;
    }
}
