/*
 * Sample record that adds a CPU percentage and a sample count to SampleBase's item and clock
 * fields; both start at 0 and are stored without checks.
 */
package com.lv2000.easyha.probe.sample;

public class LoadSample extends SampleBase
{
    private double cpuPercent;

    private int sampleCount;

    public double getCpuPercent()
    {
        return cpuPercent;
    }

    public void setCpuPercent(double cpuPercent)
    {
        this.cpuPercent = cpuPercent;
    }

    public int getSampleCount()
    {
        return sampleCount;
    }

    public void setSampleCount(int sampleCount)
    {
        this.sampleCount = sampleCount;
    }
}
