/*
 * Collects elapsed-time samples per name and writes a daily summary to the "StatisticsLog" logger.
 * recordTiming puts each sample on a bounded queue, and a background thread started by the
 * constructor drains it, adding to a count and total per name in the timings map while holding the
 * map's lock. A timer runs logStatistics once a day at 9:25 local time. That call swaps in an
 * empty map and logs the old one twice, sorted by total time and by average time. The single
 * shared instance comes from getInstance, whose first call starts both the timer and the thread.
 */
package com.lv2000.easyha.daemon;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class StatisticsCollector {
    private static StatisticsCollector instance;

    static Logger log = Logger.getLogger("StatisticsLog");

    Timer timer = null;

    /**
     * Maps a name to its accumulated samples; it is replaced by a fresh map on each report, so the
     * figures cover only the time since the previous report.
     */
    Map<String, ItemTiming> timings = null;
    /**
     * Holds at most 100 pending samples; when it is full, recordTiming blocks until the consumer
     * thread takes one.
     */
    private BlockingQueue<TimingRequest> requestQueue = null;
    private boolean running = true;

    public StatisticsCollector(){
        this.timings = new HashMap<>();

        this.requestQueue =  new LinkedBlockingQueue<>(100);

        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 25);
        c.set(Calendar.SECOND, 0);

        Date d = c.getTime();
        // If 9:25 has already passed today, the first run moves one day (86400000 ms) later; an
        // instance built at 10:00 first reports at 9:25 the next day.
        if(d.before(new Date())) d = new Date(d.getTime() + 86400000);

        timer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                logStatistics();
            }
        };

        timer.schedule(task, d, 86400000L); //每天触发一次

        //start pooling thread.
        new Thread(){
            @Override
            public void run(){
                while(running){

                    TimingRequest r = null;
                    try {
                        // The one-second timeout lets the loop re-check running at least once a
                        // second even when no samples arrive.
                        r = requestQueue.poll(1000, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        log.error("Failed to poll result.", e);
                    }

                    if(r!=null){
                        synchronized (timings) {

                            ItemTiming t = timings.get(r.getItemName() );
                            if(t == null) {
                                // A name seen for the first time gets a new ItemTiming that
                                // immediately receives this sample, so every stored entry has a
                                // count of at least one.
                                t = new ItemTiming();
                                timings.put(r.getItemName(), t);
                            }

                            t.addSample(r.getElapsedMillis());
                        }
                    }
                }

            }
        }.start();
    }

    /**
     * Runs from the daily timer and from main. After the swap, new samples go into the fresh map
     * while the old one is read here. Each name is copied into its ItemTiming so the list can be
     * sorted and printed without the map.
     */
    private void logStatistics(){
        Map<String, ItemTiming> timings1 = null;

        synchronized (timings){
            timings1 = timings;
            timings= new HashMap<>();
        }

        Iterator<String> it = timings1.keySet().iterator();

        ArrayList<ItemTiming> items =  new ArrayList<>();
        while(it.hasNext()) {
            String item = it.next();
            ItemTiming t = timings1.get(item);
            t.setName(item);

            items.add(t);
        }

        //order the items by total time
        Collections.sort(items, new Comparator<ItemTiming>() {
            // Longs are compared with Long.compare rather than by subtraction, which avoids int
            // truncation of large totals.
            @Override
            public int compare(ItemTiming o1, ItemTiming o2) {
                // Descending by total time.
                return Long.compare(o2.getTotalMillis(), o1.getTotalMillis());
            }
        });

        StringBuilder sb = new StringBuilder();
        sb.append("按照累计时间排序\r\n");
        sb.append("项目,\t总时间（毫秒）,\t总计数\r\n");

        for(ItemTiming t:items){
            sb.append(t.getName()).append(",\t").append(t.getTotalMillis()).append(",\t").append(t.getCount()).append("\r\n");
        }

        log.info(sb.toString());

        // With main's samples, aaa totals 49 ms over 3 calls and bbb 18 ms over 1. The total
        // ordering puts aaa first, while this ordering puts bbb (18.0) ahead of aaa (16.3). The
        // count is never zero here because every entry holds at least one sample.
        Collections.sort(items, new Comparator<ItemTiming>() {
            @Override
            public int compare(ItemTiming o1, ItemTiming o2) {
                // Descending by average time. Equal averages compare as equal.
                return Float.compare((float)o2.getTotalMillis()/o2.getCount(), (float)o1.getTotalMillis()/o1.getCount());
            }
        });

        // One decimal place followed by a space; 49/3 prints as "16.3 ".
        java.text.DecimalFormat df = new DecimalFormat("0.0 ");

        sb = new StringBuilder();
        sb.append("按照平均时间排序\r\n");
        sb.append("项目,\t平均时间（毫秒）\r\n");

        for(ItemTiming t:items){
            sb.append(t.getName()).append(",\t").append(df.format(((float)t.getTotalMillis()/t.getCount()))).append("\r\n");
        }

        log.info(sb.toString());

    }

    /**
     * Carries one sample from recordTiming through the queue to the consumer thread.
     */
    class TimingRequest{
        private String itemName;

        public String getItemName() {
            return itemName;
        }

        public long getElapsedMillis() {
            return elapsedMillis;
        }

        private long elapsedMillis;

        public TimingRequest(String itemName, long elapsedMillis){
            this.itemName = itemName;
            this.elapsedMillis = elapsedMillis;
        }
    }

    /**
     * Running count and sum for one name; the name is filled in only at report time.
     */
    class ItemTiming{
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private int count = 0;
        private long totalMillis = 0;

        public int getCount() {
            return count;
        }

        public long getTotalMillis() {
            return totalMillis;
        }

        private  void addSample(long millis){
            this.count++;
            this.totalMillis += millis;
        }
    }

    /**
     * Records a few samples and sleeps one second so the consumer thread can drain the queue. It
     * then reports at once instead of waiting for 9:25.
     */
    public static void main(String[] args)  throws InterruptedException{
        System.out.println( "Hello World!" );


        StatisticsCollector.getInstance();
        StatisticsCollector.getInstance().recordTiming("aaa", 17);
        StatisticsCollector.getInstance().recordTiming("aaa", 16);
        StatisticsCollector.getInstance().recordTiming("aaa", 16);
        StatisticsCollector.getInstance().recordTiming("bbb", 18);

        Thread.sleep(1000);

        StatisticsCollector.getInstance().logStatistics();
    }

    /**
     * Blocks while the queue is full; on interrupt the sample is dropped and the thread's
     * interrupt flag is set again.
     */
    public void recordTiming(String itemName, long elapsedMillis){
        TimingRequest r = new TimingRequest(itemName, elapsedMillis);
        try {
            this.requestQueue.put(r);
        } catch (InterruptedException e) {
            log.error("requesQueue.put", e);
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Synchronized so concurrent first calls create a single instance, and with it a single timer
     * and consumer thread.
     */
    public static synchronized StatisticsCollector getInstance(){
        if(instance == null) instance = new StatisticsCollector();
        return instance;
    }
}
