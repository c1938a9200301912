/*
 * Fields shared by every sample: item type, item id, clock, a header-found flag and a command
 * string, with plain accessors and Java defaults (0, false, null). ShellProbe stores the clock as
 * whole seconds since the epoch and sets headerFound when a parser meets a table header row.
 */
package com.lv2000.easyha.probe.sample;

public class SampleBase
{
    private int itemType;

    private int clock;

    private int itemId;

    private boolean headerFound;

    private String command;

    public String getCommand()
    {
        return command;
    }

    public void setCommand(String command)
    {
        this.command = command;
    }

    public boolean isHeaderFound()
    {
        return headerFound;
    }

    public void setHeaderFound(boolean headerFound)
    {
        this.headerFound = headerFound;
    }

    public int getItemId()
    {
        return itemId;
    }

    public void setItemId(int itemId)
    {
        this.itemId = itemId;
    }

    public int getClock()
    {
        return clock;
    }

    public void setClock(int clock)
    {
        this.clock = clock;
    }

    public int getItemType()
    {
        return itemType;
    }

    public void setItemType(int itemType)
    {
        this.itemType = itemType;
    }
}
