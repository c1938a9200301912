/*
 * Sample record of probe flags on top of SampleBase: enabled, ready, a retry count, and running.
 * running is a Boolean that stays null until it is set, so callers can tell an unknown state from
 * false. The constructor sets enabled to false.
 */
package com.lv2000.easyha.probe.sample;

public class ProbeOptions extends SampleBase
{
    private boolean enabled;

    private Boolean running;

    private boolean ready;

    private int retryCount;

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public Boolean getRunning()
    {
        return running;
    }

    public void setRunning(Boolean running)
    {
        this.running = running;
    }

    public boolean isReady()
    {
        return ready;
    }

    public void setReady(boolean ready)
    {
        this.ready = ready;
    }

    public int getRetryCount()
    {
        return retryCount;
    }

    public void setRetryCount(int retryCount)
    {
        this.retryCount = retryCount;
    }

    public ProbeOptions()
    {
        this.enabled = false;
    }
}
