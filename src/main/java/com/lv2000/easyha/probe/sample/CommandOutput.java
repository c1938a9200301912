/*
 * Holds what runRemoteCommand got from one remote run: the lines printed after the marker, the SSH
 * outcome status, the full command string sent (profile prefix included) and the remote exit code.
 * The exit code is set only when reading finishes without error, and stays null otherwise.
 */
package com.lv2000.easyha.probe.sample;

import com.lv2000.easyha.dto3.SshResult;

import java.util.ArrayList;

public class CommandOutput
{
    Integer exitCode;

    ArrayList<String> lines;

    private SshResult status;

    private String command;

    public String getCommand()
    {
        return command;
    }

    public void setCommand(String command)
    {
        this.command = command;
    }

    public SshResult getStatus()
    {
        return status;
    }

    public void setStatus(SshResult status)
    {
        this.status = status;
    }

    public Integer getExitCode()
    {
        return exitCode;
    }

    public void setExitCode(Integer exitCode)
    {
        this.exitCode = exitCode;
    }

    public ArrayList<String> getLines()
    {
        return lines;
    }

    public void setLines(ArrayList<String> lines)
    {
        this.lines = lines;
    }
}
