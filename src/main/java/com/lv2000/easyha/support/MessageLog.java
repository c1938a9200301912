/*
 * A commons-logging Log that stores each message as a string in an in-memory list instead of
 * writing it anywhere. Every level reports itself enabled and routes to one of two private
 * helpers, with or without a cause. Callers read the collected text through getMessages.
 */
package com.lv2000.easyha.support;

import java.util.ArrayList;

import org.apache.commons.logging.Log;

public class MessageLog implements Log {
    private ArrayList<String> messages = new ArrayList<String>();

    public MessageLog() {
    }

    /**
     * Returns the live list, not a copy, so later log calls show up in it.
     */
    public ArrayList<String> getMessages() {
        return this.messages;
    }

    private void addMessage(Object msg) {
        if (messages == null)
            messages = new ArrayList<String>();

        // The message is converted with toString at logging time.
        messages.add(msg.toString());
    }

    /**
     * A null message is dropped, together with its throwable. Otherwise the throwable's message is
     * appended: "Save failed" with a cause "timeout" is stored as "Save failed More info:
     * timeout".
     */
    private void addMessageWithCause(Object msg, Throwable throwable) {

        if (msg != null) {
            if (messages == null)
                messages = new ArrayList<String>();

            messages.add(msg.toString() + (throwable == null ? "" : " More info: " + throwable.getMessage()));
        }
    }

    public void debug(Object object) {
        addMessage(object);
    }

    public void debug(Object object, Throwable throwable) {
        addMessageWithCause(object, throwable);
    }



    public void error(Object object) {
        addMessage(object);
    }

    public void error(Object object, Throwable throwable) {
        addMessageWithCause(object, throwable);
    }

    public void fatal(Object object) {
        addMessage(object);
    }

    public void fatal(Object object, Throwable throwable) {
        addMessageWithCause(object, throwable);
    }

    public void info(Object object) {
        addMessage(object);
    }

    public void info(Object object, Throwable throwable) {
        addMessageWithCause(object, throwable);
    }

    /**
     * Every level is reported enabled, so guarded log calls always run and record their messages.
     */
    public boolean isDebugEnabled() {
        return true;
    }

    public boolean isErrorEnabled() {
        return true;
    }

    public boolean isFatalEnabled() {
        return true;
    }

    public boolean isInfoEnabled() {
        return true;
    }

    public boolean isTraceEnabled() {
        return true;
    }

    public boolean isWarnEnabled() {
        return true;
    }

    public void trace(Object object) {
        addMessage(object);
    }

    public void trace(Object object, Throwable throwable) {
        addMessageWithCause(object, throwable);
    }

    public void warn(Object object) {
        addMessage(object);
    }

    public void warn(Object object, Throwable throwable) {
        addMessageWithCause(object, throwable);
        // Warnings with a cause also print the stack trace to standard error, in addition to being
        // stored.
        if (throwable != null)
            throwable.printStackTrace();
    }
}
