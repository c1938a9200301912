/*
 * Returns a commons-logging Log named after the class that called getLogger, found by looking up
 * the current thread's stack trace. It also puts the server version into log4j's MDC under
 * "version".
 */
package com.lv2000.easyha.support;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.MDC;

import com.lv2000.easyha.support.daemon.ServerConfig;

public class LoggerProvider {
	
	/**
	 * Holds the stack index of the getStackTrace frame. It is computed on the first call and then
	 * reused.
	 */
	private static Integer stackDepth=null;

	public static Log getLogger()
	{
		if(stackDepth==null)
		{
			StackTraceElement[] stack=Thread.currentThread().getStackTrace();
			for(int i=0;i<stack.length;i++)
			{
				if("getStackTrace".equals(stack[i].getMethodName()))
				{
					stackDepth=new Integer(i);
					break;
				}
			}
		}
		
		// two frames above getStackTrace is the caller of getLogger
		String className=Thread.currentThread().getStackTrace()[stackDepth.intValue()+2].getClassName();
		Log log=LogFactory.getLog(className);
		// log4j's MDC is per thread, so the version is set only for the thread that calls
		// getLogger.
		MDC.put("version", ServerConfig.getVersion());
		return log;
	} 
	
}
