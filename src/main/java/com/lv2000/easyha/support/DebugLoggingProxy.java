/*
 * Dynamic-proxy invocation handler that forwards every call to a wrapped object and, for calls
 * named "debug", first prints a timestamped line naming the calling class and method. The
 * constructor records where getStackTrace sits in the stack, and invoke uses that offset to find
 * the real caller. Printing also requires DebugSettings.isDebugEnabled() to be true.
 */
package com.lv2000.easyha.support;

import com.lv2000.easyha.support.config.DebugSettings;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

class DebugLoggingProxy implements InvocationHandler {
    private Object obj = null;
    /**
     * Shared by all instances: index of the getStackTrace frame, set by whichever constructor ran
     * last.
     */
    private static Integer methodDepth = null;

    public DebugLoggingProxy(Object obj) {
        this.obj = obj;
        // remember the stack depth of getStackTrace, used later to locate the caller of debug()
        StackTraceElement[] stes = Thread.currentThread().getStackTrace();
        for (int i = 0; i < stes.length; i++) {
            if ("getStackTrace".equals(stes[i].getMethodName())) {
                methodDepth = i;
                break;
            }
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
                  throws Throwable {
        Object result = null;

        if ("debug".equals(method.getName()) && DebugSettings.isDebugEnabled()) {
            StackTraceElement[] stes = Thread.currentThread().getStackTrace();
            // Counting from the getStackTrace frame, the next three frames are this invoke, the
            // proxy's debug method and then the code that called debug.
            StackTraceElement ste = stes[methodDepth + 3];

            String className = ste.getClassName();
            // Pattern h:mm:s gives a 12-hour clock with unpadded seconds, for example 3:07:5.
            String dateStr = new SimpleDateFormat("h:mm:s").format(new Date());
            System.out.println("<" + dateStr + ">" + "<" + className + "#" + ste.getMethodName() + ">" + args[0]);
        }

        // The call is forwarded whatever its name, so non-debug methods and disabled debugging
        // still reach the wrapped object.
        result = method.invoke(obj, args);
        return result;
    }
}
