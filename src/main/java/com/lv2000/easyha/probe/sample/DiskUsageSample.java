/*
 * Sample record for one filesystem's usage. It adds size, used and available amounts as
 * BigDecimal, plus a whole-number used percentage, to the item and clock fields inherited from
 * SampleBase. The values are stored as given, with no conversion or checks, and usedPercent starts
 * at 0.
 */
package com.lv2000.easyha.probe.sample;

import java.math.BigDecimal;

public class DiskUsageSample extends SampleBase
{
    private BigDecimal size;

    private BigDecimal used;

    private BigDecimal available;

    private int usedPercent;

    public BigDecimal getSize()
    {
        return size;
    }

    public void setSize(BigDecimal size)
    {
        this.size = size;
    }

    public BigDecimal getUsed()
    {
        return used;
    }

    public void setUsed(BigDecimal used)
    {
        this.used = used;
    }

    public BigDecimal getAvailable()
    {
        return available;
    }

    public void setAvailable(BigDecimal available)
    {
        this.available = available;
    }

    public int getUsedPercent()
    {
        return usedPercent;
    }

    public void setUsedPercent(int usedPercent)
    {
        this.usedPercent = usedPercent;
    }
}
