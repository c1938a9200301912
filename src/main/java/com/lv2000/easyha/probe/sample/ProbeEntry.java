/*
 * Sample record that adds a target string, an active flag and a label to SampleBase's fields. The
 * three fields are package-private, so classes in this package can read them without the
 * accessors.
 */
package com.lv2000.easyha.probe.sample;

public class ProbeEntry extends SampleBase
{
    String target;

    boolean active;

    String label;

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getTarget()
    {
        return target;
    }

    public void setTarget(String target)
    {
        this.target = target;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }
}
