/*
 * Keeps a registry of agents that have contacted this daemon, keyed by host, and talks to them
 * with short UDP text datagrams. announceTo registers a host or refreshes its timestamp, and from
 * time to time starts a background sweep that drops stale entries. markReachable flags a known
 * entry active, and scanNow, on its own thread, sends a scan request to every active entry. The
 * map is concurrent so those threads can read and remove while callers add entries; the scan and
 * sweep timers are plain fields updated by the calling thread.
 */
package com.lv2000.easyha.daemon;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto3.Job;

import org.apache.commons.logging.Log;

public class AgentDiscovery {
	static AgentDiscovery instance;

	private static Log log = LoggerProvider.getLogger();

	public static AgentDiscovery getInstance() {
		if (instance == null) {
			instance = new AgentDiscovery();
		}
		return instance;
	}

	/**
	 * Each Job is one agent record: its deadline holds the last announce time in ms, isActive is
	 * set by markReachable, and scanNow uses its priority as the destination UDP port.
	 */
	private Map<String, Job> agents = new ConcurrentHashMap<String, Job>();
	private long lastScanTime = 0;
	public List<String> getAgentHostNames() {
		List<String> list = new ArrayList<String>();
		for(String host: agents.keySet()) {
			Job o = agents.get(host);
			if(o!=null) {
				list.add(o.getName());
			}
		}
		return list;
	}
	
	private List<Job> collectAgents(boolean activeOnly) {
		List<Job> list = new ArrayList<Job>();
		for(String host: agents.keySet()) {
			Job o = agents.get(host);
			if(o!=null) {
				// With activeOnly false every entry is returned; with true only entries marked
				// active are kept.
				if ((activeOnly && o.isActive()) || !activeOnly) {
					list.add(o);
				}
			}
		}
		return list;		
		
	}
	
	public void scanNow() {
		if (agents.size() == 0)
			return;
		
		long now = new Date().getTime();

		// at most one scan request every three seconds
		if(lastScanTime!=0 && now - lastScanTime < 3000) {
			return;
		}
		
		// Set before the send thread starts, so a scan whose sends all fail still blocks the next
		// one for 3 s; e.g. after a scan at 10000 ms, a call at 12000 returns early and one at
		// 13000 proceeds.
		lastScanTime = now;

		new Thread() {
			  @Override
			  public void run() {
				  List<Job> list =  collectAgents(true);
					
					for(Job o: list) {
						
						try (DatagramSocket datagramSocket = new DatagramSocket()) {
							datagramSocket.setSoTimeout(500);
							
							byte[] buffer = "pls-scan-now".getBytes();
							DatagramPacket reponse = new DatagramPacket(buffer, buffer.length,
									InetAddress.getByName(o.getName()), o.getPriority());

							datagramSocket.send(reponse);
							datagramSocket.close();
							
						} catch (Exception e) {
							// ignore send failures
						}
					}    
			  }
		}.start();
				
	}
	
	private long lastCleanupTime = 0;
	
	public void markReachable(String host) {
		Job j = agents.get(host);
		if(j!=null) {
			j.setActive(true);
		}
		
	}

	public void announceTo(String host, int port) {
		Job j = agents.get(host);
		Long now = new Date().getTime();
		// announce to unknown hosts or hosts not refreshed within two minutes
		if(j==null || now - j.getDeadline() > 120000L) {
			try (DatagramSocket datagramSocket = new DatagramSocket()) {
				datagramSocket.setSoTimeout(500);

				byte[] buffer = "i-know-you".getBytes();
				DatagramPacket reponse = new DatagramPacket(buffer, buffer.length,
						InetAddress.getByName(host), port);
				datagramSocket.send(reponse);
				datagramSocket.close();
				
				if(j==null) {
					j=new Job(host, port, now);
				}else {
					j.setDeadline(now);
				}
				agents.put(host, j);
			} catch (Exception e) {
				// ignore send failures
			}
		}

		// The first call only starts the clock. A sweep starts once more than 600000 ms have
		// passed since the last one; e.g. first call at 0, a call at 700000 sweeps, removing
		// entries whose deadline is more than 480000 ms before the sweep thread's own time.
		if (lastCleanupTime == 0) {
			lastCleanupTime = now;
		} else {
			if(now - lastCleanupTime > 600000L) {
				lastCleanupTime = now;
				new Thread() {
					@Override
					public void run() {
						List<Job> list =  collectAgents(false);
						long now = new Date().getTime();
										
						// drop agents not refreshed for eight minutes
						for(Job o: list) {
							long diff = now - o.getDeadline();
							
							if(diff>480000L) {
								// Removal is keyed by the entry's name, not by the map key it was
								// stored under.
								agents.remove(o.getName());
							}
						}
					}
				}.start();
			}
		}
	}
	
}
