/*
 * One run of a probe command. It holds the CommandOutput produced and the shell command built for
 * it, and inherits the item type, id, clock and header flag that ShellProbe's parse methods read
 * and set. The constructor keeps the given output object itself.
 */
package com.lv2000.easyha.probe.sample;

public class ProbeRun extends SampleBase
{
    CommandOutput output;

    String shellCommand;

    public String getShellCommand()
    {
        return shellCommand;
    }

    public void setShellCommand(String shellCommand)
    {
        this.shellCommand = shellCommand;
    }

    public CommandOutput getOutput()
    {
        return output;
    }

    public void setOutput(CommandOutput output)
    {
        this.output = output;
    }

    public ProbeRun(CommandOutput output)
    {
        this.output = output;
    }
}
