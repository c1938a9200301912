/*
 * Loads a media implementation by fully qualified class name and checks that it implements
 * SimpleMediaIntf. createMediaInstance builds an instance through the public no-argument
 * constructor and rewraps each reflective failure as a plain Exception carrying the cause's class
 * name and message. checkMediaClass never throws: it returns null when the class passes and an
 * error string otherwise.
 */
package com.lv2000.easyha.daemon;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.chart.ClassScanner;
import com.lv2000.easyha.intf.SimpleMediaIntf;

import java.lang.reflect.Constructor;

import org.apache.commons.logging.Log;

public class MediaLoader {
    private static Log log = LoggerProvider.getLogger();

    /**
     * A Class.forName failure, such as an unknown name, propagates unchanged; only constructor
     * lookup and instantiation failures are logged and rewrapped.
     */
    public static SimpleMediaIntf createMediaInstance(String className) throws Exception {
        Class c = null;
        SimpleMediaIntf intf = null;

        c = Class.forName(className);

        if (c != null) {
            Constructor cons = null;
            try {
                // Requires a public no-argument constructor; a class that offers only constructors
                // with parameters fails here.
                cons  = c.getConstructor();
            } catch (Exception e) {
                log.error("Failed to invoke getConstructor.", e);
                throw new Exception("Failed to invoke method.: getConstructor(). More info: ["
                        + e.getClass().getName() + "] " + e.getMessage());
            }

            Object o = null;
            try {
                o = cons.newInstance();
            } catch (Exception e) {
                log.error("Failed to invoke newInstance.", e);
                throw new Exception("Failed to invoke method.: newInstance(). More info: ["
                        + e.getClass().getName() + "] " + e.getMessage());
            }

            // The type is checked on the created object, so the constructor has already run even
            // when the class is then rejected.
            if (o instanceof SimpleMediaIntf) {
                intf = (SimpleMediaIntf) o;
            } else {
                throw new Exception("The class is not instance of SimpleMediaIntf");
            }

        } else {
            throw new Exception("Class not found. " + className);
        }

        return intf;
    }
    /**
     * 验证实现类是否有效
     * @param className  实现类名称
     * @return error message 错误信息
     */
    public static String checkMediaClass(String className) {
        ClassScanner scanner = new ClassScanner(SimpleMediaIntf.class);
        Class c = null;
        String error = null;

        // Any failure, including an unknown class name, is caught below and returned as the
        // exception's class name and message.
        try {
            c = Class.forName(className);

            if (c == null) {
                error = "unknown class: " + className;
            } else {
                if (!scanner.isConcreteSubtype(c)) {
                    error = "This class is not implement of interface: com.lv2000.easyha.intf.SimpleMediaIntf";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            error = e.getClass().getName() + " " + e.getMessage();
        }

        return error;
    }
}
