/*
 * Runs monitoring commands on a remote host over an existing SSH connection and turns their text
 * output into result objects. collectSample builds a command from the Item's type code, runs it
 * through runRemoteCommand and wraps the output in a ProbeRun stamped with the item type, item id
 * and clock. The parse methods then read that ProbeRun as vmstat, jstat, ps, top or df output.
 * parseVmstat and parseJstat share a static header cache keyed by item id, so output without a
 * header row can reuse the column names from an earlier run of the same item.
 */
package com.lv2000.easyha.probe;

import ch.ethz.ssh2.Connection;
import ch.ethz.ssh2.Session;
import ch.ethz.ssh2.StreamGobbler;

import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.VmstatResult;
import com.lv2000.easyha.probe.sample.CommandOutput;
import com.lv2000.easyha.probe.sample.ProbeRun;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.Label;
import com.lv2000.easyha.dto.vo.DiskFreeVo;
import com.lv2000.easyha.dto3.SshResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.logging.Log;

public class ShellProbe
{
    private static Log log = LoggerProvider.getLogger();

    /**
     * Put in front of every remote command so the non-interactive session picks up settings from
     * the system and user shell profiles; the ' ; ' separators let the later commands run even if
     * a profile file is missing.
     */
    final static String PROFILE_PREFIX = "source /etc/profile ; source /etc/bashrc ; source ~/.bashrc ; source ~/.bash_profile  ; ";

	/**
	 * Holds the header row of vmstat and jstat output, keyed by item id and shared by every call
	 * in the JVM. parseVmstat stores a header only for an id that has none yet, while parseJstat
	 * replaces it each time. Items whose ProbeRun has no id all use key 0.
	 */
	private static HashMap<Integer, String[]> _columnCache = new HashMap<Integer, String[]>();

    /**
     * The clock is seconds since the epoch, cast to int. The item id is copied only when the Item
     * has one; otherwise the ProbeRun keeps the default 0. The shell command recorded here is the
     * one that was built, while the output's own command field holds the full string with the
     * profile prefix and marker.
     */
    public static ProbeRun collectSample(Item item, Connection conn)
    {
        String command = buildCommand(item);
        CommandOutput output = runRemoteCommand(command, conn);
        ProbeRun sample = new ProbeRun(output);
        sample.setShellCommand(command);

        sample.setItemType(item.getItemType().intValue());
        if (item.getItemId() != null)
        {
            sample.setItemId(item.getItemId().intValue());
        }

        sample.setClock((int)((new Date()).getTime()/1000));
        return sample;
    }

    /**
     * Returns a message when the Java process search prints no pid, and null when at least one
     * line follows the marker. A failure before any output is read also leaves the line list
     * empty, so it is reported as not found too.
     */
    public static String checkJavaProcess(Item item, Connection conn)
    {
        String command = buildJavaProcessCommand(item);
        CommandOutput output = runRemoteCommand(command, conn);
        if (output.getLines().size() == 0)
        {
            return "Java process not found.";
        }

        return null;
    }

    /**
     * Uses the same contract as checkJavaProcess but runs the per-user process search: any line
     * printed after the marker counts as found.
     */
    public static String checkSpecifiedProcess(Item item, Connection conn)
    {
        String command = buildSpecifiedProcessCommand(item);
        CommandOutput output = runRemoteCommand(command, conn);
        if (output.getLines().size() == 0)
        {
            return "Specified process not found.";
        }

        return null;
    }

    /**
     * Runs the command in a pseudo terminal after sourcing the shell profiles and
     * collects the output lines printed after the echoed marker.
     */
    public static CommandOutput runRemoteCommand(String currentCommand, Connection conn)
    {
        // Echoed before the real command. Every line up to and including this marker, such as
        // output from sourcing the profiles, is thrown away.
        String echoStr = "XXzgtsafaw34rsdfsdfq23wrsvsfsdfXX";

        CommandOutput output = new CommandOutput();
        // The list is attached before any SSH step, so every early return still gives callers a
        // non-null list.
        ArrayList<String> lines = new ArrayList<String>();
        output.setLines(lines);

        Session sess = null;
        try
        {
            sess = conn.openSession();
        }
        catch (IOException e)
        {
            log.error("Failed to openSession", e);
            // Each failure path sets its own SshResult status and leaves exitCode null.
            output.setStatus(SshResult.failedToOpenSession);
            return output;
        }
        try
        {
            // With a pseudo terminal the remote side writes stderr to the same terminal as stdout,
            // so error text from the command arrives as ordinary lines.
            sess.requestPTY("vt100", 80, 24, 640, 480, null);
        }
        catch (IOException e)
        {
            log.error("Failed to requestPTY", e);
            
            output.setStatus(SshResult.failedToRequestPTY);
            sess.close();
            return output;
        }

        // The final string is the profile prefix, then ' echo <marker>; ', then the probe command,
        // for example '...source ~/.bash_profile  ;  echo <marker>; vmstat'.
        String command = " echo " + echoStr +"; ";

        try
        {
            command = PROFILE_PREFIX + command + currentCommand;
            output.setCommand(command);
            sess.execCommand(command);
        }
        catch (IOException ex)
        {
            log.error("Failed to execCommand", ex);
            output.setStatus(SshResult.failedToExecCommand);
            sess.close();
            return output;
        }

        // StreamGobbler reads the channel in its own worker thread, so reading here does not hold
        // up the SSH connection.
        InputStream stdout = new StreamGobbler(sess.getStdout());

        BufferedReader stdoutReader = new BufferedReader(new InputStreamReader(stdout));

        String line = "";
        boolean startRead = false;

        // Reads until end of stream, which comes when the remote command finishes. The marker test
        // runs after the add, so the marker line itself is never kept, but any later line equal to
        // the marker is kept.
        while (true)
        {
            try
            {
                line = stdoutReader.readLine();
            }
            catch (IOException e)
            {
                log.error("Failed to readLine", e);
                output.setStatus(SshResult.failedToReadLine);
                sess.close();
                return output;
            }
            if (line == null)
            {
                break;
            }
            else
            {
                if (startRead == true)
                {
                    lines.add(line);
                }
                if (echoStr.equals(line))
                {
                    startRead = true;
                }
            }
        }

        output.setExitCode(sess.getExitStatus());
        sess.close();

        output.setLines(lines);
        output.setStatus(SshResult.success);

        return output;
    }

    /**
     * Puts a backslash before each hyphen, so a condition such as -Xmx2g becomes \-Xmx2g and grep
     * does not read a leading hyphen as an option.
     */
    private static String escapeHyphens(String input)
    {
        return input.replace("-", "\\-");
    }

    /**
     * Wraps the value in single quotes for the remote shell and turns each embedded quote into
     * '\'' (close the quote, an escaped quote, reopen it). For example, it's becomes 'it'\''s'.
     */
    private static String quoteShellArg(String input)
    {
        return "'" + input.replace("'", "'\\''") + "'";
    }

    /**
     * Chooses the command by type code. Type 1 runs vmstat. Type 2 runs jstat -gc, from the item's
     * command path when one is set, on the pid that the Java process search prints inside
     * backquotes. Type 301 prints uname, a fixed line and df -k with df's errors discarded. Type
     * 302 runs the per-user process search. Any other code returns null.
     */
    private static String buildCommand(Item item)
    {
        String command = null;
        if (item.getItemType().intValue() == 1)
        {
            command = "vmstat";
        }
        else if (item.getItemType().intValue() == 2)
        {
            if (item.getCommandPath()!=null && item.getCommandPath().length()>0)
            {
                command = quoteShellArg(item.getCommandPath()) + " -gc `";
            }
            else
            {
                command = "jstat -gc `";
            }
            // The backquoted pipeline is replaced by the pid it prints, so jstat gets the first
            // matching Java process, e.g. 'jstat -gc 20889'.
            command = command + buildJavaProcessCommand(item) + " `";
        }
        else if (item.getItemType().intValue() == 301)
        {
            command = "uname && echo \"#1234567890#\" && df -k 2>/dev/null";
        }
        else if (item.getItemType().intValue() == 302)
        {
            command = buildSpecifiedProcessCommand(item);
        }

        return command;
    }

    /**
     * Lists java processes and drops the lines of ps itself and of the grep java step. It then
     * narrows the list with up to three optional conditions, each hyphen-escaped and quoted, and
     * prints the pid (the second ps -ef column) of the first line left. Null or empty conditions
     * are skipped. For example, the conditions tomcat and -Dport=8080 add | grep 'tomcat' | grep
     * '\-Dport=8080'.
     */
    private static String buildJavaProcessCommand(Item item)
    {
        String command = "ps -ef | grep java  | grep -v \"ps -ef\"  | grep -v \"grep java\" ";

        if (item.getCondictionNo1()!=null && item.getCondictionNo1().length() > 0)
        {
            command = command + " | grep " + quoteShellArg(escapeHyphens(item.getCondictionNo1()));
        }

        if (item.getCondictionNo2() != null &&  item.getCondictionNo2().length() > 0)
        {
            command = command + " | grep " + quoteShellArg(escapeHyphens(item.getCondictionNo2()));
        }

        if (item.getCondictionNo3() != null &&  item.getCondictionNo3().length() > 0)
        {
            command = command + " | grep " + quoteShellArg(escapeHyphens(item.getCondictionNo3()));
        }

        command = command + " | head -n 1 | awk '{print $2}' ";
        return command;
    }

    private static String buildSpecifiedProcessCommand(Item item)
    {
        // Parameter 1 names the user and must be non-null, because quoteShellArg calls replace on
        // it. Removing lines that contain 'grep ' drops the pipeline's own grep processes. Unlike
        // the Java search, this prints whole ps lines.
        String command = "ps -u " + quoteShellArg(item.getParameterNo1()) + " ux | grep -v \"ps -ef\"  | grep -v \"grep \"   ";

        if (item.getCondictionNo1()!=null && item.getCondictionNo1().length() > 0)
        {
            command = command + " | grep " + quoteShellArg(escapeHyphens(item.getCondictionNo1()));

            // When condition 1 is the same text as the command path, that text is grepped a second
            // time.
            if (item.getCondictionNo1().equals(item.getCommandPath()))
            {
                command = command + " | grep " + quoteShellArg(escapeHyphens(item.getCommandPath()));
            }
		}

        if (item.getCondictionNo2() != null && item.getCondictionNo2().length() > 0)
        {
            command = command + " | grep " + quoteShellArg(escapeHyphens(item.getCondictionNo2()));
        }

        if (item.getCondictionNo3() != null && item.getCondictionNo3().length() > 0)
        {
            command = command + " | grep " + quoteShellArg(escapeHyphens(item.getCondictionNo3()));
        }

        return command;
    }

    /**
     * Collapses each line's runs of spaces and splits it on single spaces. A line with more than
     * five known header words becomes the column list. A line of more than eight plain integers is
     * a data row, and its values are mapped to VmstatResult fields by column name. Both the
     * si/so/free and the pi/po/fre spellings are accepted. Later data rows overwrite earlier
     * values, and null is returned when there is no data row.
     */
    public static VmstatResult parseVmstat(ProbeRun probe)
    {
    	VmstatResult result = new VmstatResult();
    
		String[] columnNames = null;
		
		boolean isValid = false;

        for (String line : probe.getOutput().getLines())
        {
            String tmpString = line.trim();
            // For example, '  1  0   4260 2895244' trims and collapses to '1 0 4260 2895244',
            // which splits into 4 fields.
            tmpString = tmpString.replaceAll(" {2,}", " ");
            String[] tmpArray = tmpString.split(" ");

            boolean isAllNumber = true;
            // Counts the fields that equal a known header word. The header 'r b swpd free buff
            // cache si so bi bo in cs us sy id wa st' scores 9.
            int isTitle = 0;

            for (String tmp : tmpArray)  //check if it's expected string row. eg. 0   0   4260 2895244 142756 531228    0    0     2     5  731  932  2  0 98  0  0 
            {
                if (tmp.matches("\\d+") == false)
                {
                    isAllNumber = false;
                }

                String[] keywords = { "r", "b", "si", "so", "pi", "po", "sy", "id", "us", "wa", "fre", "free", "avm", "fr" };
                for (String keyword : keywords)
                {
                    if (tmp.equals(keyword))
                    {
                        isTitle++;
                    }
                }
            }
            // Needing more than eight numeric fields keeps short numeric lines from being read as
            // data; the sample row in the comment above has 17.
            if (isAllNumber && tmpArray.length > 8)
            {
            	isValid = true;
            	
            	// without a header row in this output, use the one cached for this item by an earlier run.
            	String[] column = columnNames;
            	if (column == null)
            	{
            		// A header seen earlier in this same output wins; otherwise the cached header
            		// from an earlier run of this item is used. One of the two has to exist before
            		// the first data row.
            		column = _columnCache.get(probe.getItemId());
            	}
            	
                // Pairs each field with the header name at the same index. Names with no matching
                // branch, such as avm or fr, are ignored.
                for (int i = 0; i < column.length; i++)
                {
                    String tmpString1 = tmpArray[i];
                    String tmpString2 = column[i];

                    if (tmpString2.equals("r"))
                    {
                        result.setProcR(Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("b"))
                    {
                        result.setProcB(Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("swpd"))
                    {
                        result.setMemSwpd( Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("free") || tmpString2.equals("fre"))
                    {
                        result.setMemFree(Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("buff"))
                    {
                        result.setMemBuff( Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("cache"))
                    {
                        result.setMemCache(Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("si") || tmpString2.equals("pi"))
                    {
                        result.setSwapSi( Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("so") || tmpString2.equals("po"))
                    {
                        result.setSwapSo(Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("bi"))
                    {
                        result.setIoBi( Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("bo"))
                    {
                        result.setIoBo( Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("in"))
                    {
                        result.setSyIn(Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("cs"))
                    {
                        result.setSyCs( Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("us"))
                    {
                        result.setCpuUs( Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("sy"))
                    {
                        result.setCpuSy( Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("id"))
                    {
                        result.setCpuId( Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("wa"))
                    {
                        result.setCpuWa(Integer.parseInt(tmpString1));
                    }
                    if (tmpString2.equals("st"))
                    {
                        result.setCpuSt(Integer.parseInt(tmpString1));
                    }
                }
            }
            else if (isTitle>5) //check the table column header row
            {
                // The header applies to later data rows in this call. The cache keeps the first
                // header ever stored for the item, so a different header in later output is used
                // here but not saved.
                probe.setHeaderFound(true);
                columnNames = tmpArray;
            	
                if (_columnCache.get(probe.getItemId()) == null)
                {
                	_columnCache.put(probe.getItemId(), tmpArray);
                }
            }
            else
            {
                // Otherwise the line may be the group row above the column names, such as 'procs
                // -----------memory---------- ---swap-- -----io---- -system-- ------cpu-----'.
                // Hyphens become spaces so the six group names split out; more than three names,
                // plus a hyphen after the first character, mark the header as found.
                String[] tmpArray2 = line.replace('-', ' ').replaceAll(" {2,}", " ").split(" ");

                int isTitle2 = 0;
                for (String tmp : tmpArray2)  //check if it's expected string row. eg. --------   ------ -----
                {
                    String[] keywords = { "procs", "memory", "swap", "io", "system", "cpu" };
                    for (String keyword : keywords)
                    {
                        if (tmp.equals(keyword))
                        {
                            isTitle2++;
                        }
                    }
                }
                
                if (line.indexOf('-') > 0 && isTitle2 > 3) //check the table header row
                {
                    probe.setHeaderFound(true);
                }
            }
        }

        // The ProbeRun's clock and item id are copied only when a data row was parsed.
        if (isValid)
        {
            result.setClock(probe.getClock());
            result.setItemId(probe.getItemId());
            return result;
        }

        return null;
    }

    /**
     * Expects ps u columns (USER PID %CPU %MEM VSZ RSS TTY STAT START TIME COMMAND). Output of
     * more than two lines returns null, so at most a header and one process line are read. For
     * each line it skips the header, whose second field is PID, and returns %CPU, %MEM, VSZ and
     * RSS from fields 2 to 5 of the first process line. When a label is given, the process's PID
     * is written into it.
     */
    public static  ProcStatResult parseProcStat(ProbeRun probe, Label label)
    {
    	ArrayList<String> lines = probe.getOutput().getLines();

        if (lines.size() > 2)
        {
            return null;
        }

        for (int i = 0; i < lines.size(); i++)
        {
            String originalLine = lines.get(i);
            String line = originalLine;
            int lastSpacePos = 0;
            int spaceCount = 0;
            // Counts runs of spaces. At each space, the inner loop moves j to the next non-space
            // character, so a run counts once. At the tenth run, j is the start of the COMMAND
            // field, and the cut keeps only the first ten fields. For example, 'app 123 0.5 1.2
            // 1000 200 ? S 10:00 0:01 java -jar x' is cut to the part before 'java'.
            for (int j = 0; j < line.length(); j++)
            {
                char c = line.charAt(j);
                if (c != ' ')
                {
                    continue;
                }

                spaceCount++;

                for (int k = j + 1; k < line.length(); k++)
                {
                    if (line.charAt(k) != ' ')
                    {
                        j = k;
                        break;
                    }
                }

                if (spaceCount == 10) //ps command out COM column is 10.
                {
                    lastSpacePos = j;
                    break;
                }
            }

            String tmpStr = line.substring(0, lastSpacePos);

            String[] tmpArray = tmpStr.replaceAll(" {2,}", " ").split(" ");
            
            if ("PID".equals(tmpArray[1]))
            {
            	continue; // title line
            }

            ProcStatResult procStat = new ProcStatResult();
            procStat.setClock(probe.getClock());
            procStat.setItemId(probe.getItemId());            

             procStat.setCpu(Double.parseDouble( tmpArray[2]));
             procStat.setMem(Double.parseDouble( tmpArray[3]));
             procStat.setVsz(Integer.parseInt(tmpArray[4]));
             procStat.setRss(Integer.parseInt(tmpArray[5]));

            if (label != null)
            {
                label.setValue(tmpArray[1]);
            }

            return procStat;
        }
        return null;
    }

    /**
     * Reads top-style output: summary lines, a blank line, a header starting with PID, then
     * process lines. Fewer than eight lines returns null. Each line is trimmed and cut after its
     * tenth field, the same way as in parseProcStat. Lines are skipped until the header, and the
     * first line after it is returned, with %CPU and %MEM from fields 8 and 9 and VIRT and RES
     * from fields 4 and 5, converted to KiB.
     */
    public static  ProcStatResult parseProcStatWide(ProbeRun probe)
    {
        ArrayList<String> lines = probe.getOutput().getLines();

		if (lines.size() < 8) // top has 6 lines normally
        {
            return null;
        }

		boolean titleLineFound = false;

        for (int i = 0; i < lines.size(); i++)
        {
            String originalLine = lines.get(i);
			String line = originalLine.trim();

			
            int lastSpacePos = 0;
            int spaceCount = 0;
            for (int j = 0; j < line.length(); j++)
            {
                char c = line.charAt(j);
                if (c != ' ')
                {
                    continue;
                }

                spaceCount++;

                for (int k = j + 1; k < line.length(); k++)
                {
                    if (line.charAt(k) != ' ')
                    {
                        j = k;
                        break;
                    }
                }

				if (spaceCount == 10) //ps command out COM column is 10.
                {
                    lastSpacePos = j;
                    break;
                }
            }

            String tmpStr = line.substring(0, lastSpacePos);

            String[] tmpArray = tmpStr.replaceAll(" {2,}", " ").split(" ");

			// Summary lines and the blank line before the header never start with PID. The blank
			// line splits into a single empty field and is skipped here.
			if ("PID".equals(tmpArray[0]))
			{
				titleLineFound = true;
				continue; // title line
			}
			else if (!titleLineFound)
			{
				continue;
			}

            ProcStatResult procStat = new ProcStatResult();
            procStat.setClock(probe.getClock());
            procStat.setItemId(probe.getItemId());

			procStat.setCpu(Double.parseDouble(tmpArray[8]));
            procStat.setMem(Double.parseDouble(tmpArray[9]));


			// parse the vsz format 48180m 
			// PID      USER      PR  NI    VIRT    RES    SHR S  %CPU   %MEM     TIME+  COMMAND
			int vsz = parseMemorySize(tmpArray[4]);
			int rss = parseMemorySize(tmpArray[5]);
			// With the demo row, VIRT 8079m gives 8272896 KiB and RES 5.4g gives about 5662310
			// KiB.
			procStat.setVsz(vsz);
			procStat.setRss(rss);

			return  procStat;
        }
        return null;
    }

	/**
	 * Converts a top memory value to KiB. A trailing m multiplies by 1024, g by 1024*1024, and k
	 * keeps the number; a bare number is already KiB. For example, 20m gives 20480. Suffixed
	 * values are parsed as float, so fractions are allowed and the int cast truncates them, while
	 * a bare value must be a whole number.
	 */
	private static int parseMemorySize(String originalMem)
	{
		int mem = 0;
		if (originalMem.endsWith("m"))
		{
			mem = (int)(Float.parseFloat(originalMem.substring(0, originalMem.length() - 1)) * 1024);
		} 
		else if (originalMem.endsWith("g"))
		{
			mem = (int)(Float.parseFloat(originalMem.substring(0, originalMem.length() - 1)) * 1024* 1024);
		} 
		else if (originalMem.endsWith("k"))
		{
			mem = (int)Float.parseFloat(originalMem.substring(0, originalMem.length() - 1));
		} 
		else //KiB, top's default unit
		{
			mem = Integer.parseInt(originalMem);
		}
		return mem;
	}

    /**
     * Parses the df listing through DiskUsageProbe.parseDfOutput and copies the size, used,
     * available and used-percent values of the first filesystem whose mount point equals mountedOn
     * exactly, so '/' matches only the root entry and not '/home'. Returns null when parsing gives
     * null or no mount point matches.
     */
    public static DiskFreeResult parseDiskFree(ProbeRun probe, String mountedOn)
    {
    	DiskFreeResult result = new DiskFreeResult();
		ArrayList<DiskFreeVo> disks = DiskUsageProbe.parseDfOutput(probe.getOutput().getLines());
		if (disks == null)
		{
			return null;
		}
		DiskFreeVo targetDisk = null; 
		for(DiskFreeVo disk : disks)
		{
			if (disk.getMountedOn().equals(mountedOn))
			{
				targetDisk = disk;
				break;
			}
		}
		if (targetDisk != null)
		{
			result.setAvailable(targetDisk.getAvailable());
			result.setSize(targetDisk.getSize());
			result.setUsed(targetDisk.getUsed());
			result.setUsedPercent(targetDisk.getUsedPercent());
			
            result.setClock(probe.getClock());
            result.setItemId(probe.getItemId());
			return result;
		}
		
		return null;
    }

    /**
     * Works like parseVmstat, with three differences. The data-row test also accepts decimals and
     * '-'. Every header row replaces the cached one. Data rows always take their column names from
     * the cache, so a header must be cached for this item, in this output or an earlier one,
     * before a data row appears. Any RuntimeException while parsing is logged together with the
     * raw lines and returns null.
     */
    public static JstatResult parseJstat(ProbeRun probe)
    {
    	JstatResult result = new JstatResult();
		
		try
		{
	        boolean isValid = false;
	
	        for (String line : probe.getOutput().getLines())
	        {
	            String tmpString = line.trim();
	            tmpString = tmpString.replaceAll(" {2,}", " ");
	            String[] tmpArray = tmpString.split(" ");
	
	            boolean isAllNumber = true;
	            int isTitle = 0;
	
	            for (String tmp : tmpArray)  //check if it's expected string row. eg. 2048.0 2048.0  0.0   0.0   16960.0  14201.2   43712.0    41440.3   131328.0 127431.2 200340  299.618 820877 3229.818  3529.436
	            {
	                if (tmp.matches("\\d+|\\d+\\.\\d+|-") == false)
	                {
	                    isAllNumber = false;
	                }
	
	                // The header 'S0C S1C S0U S1U EC EU OC OU PC PU YGC YGCT FGC FGCT GCT' scores
	                // 15. A header with MC/MU and CCSC/CCSU in place of PC/PU still scores 13, so
	                // it passes the threshold of more than 5.
	                String[] keywords = { "S0C", "S1C","S0U"
	                        ,"S1U", "EC", "EU", "OC", "OU"
	                        ,"PC", "PU", "YGC", "YGCT", "FGC", "FGCT", "GCT" };
	                for (String keyword : keywords)
	                {
	                    if (tmp.equals(keyword))
	                    {
	                        isTitle++;
	                    }
	                }
	            }
	            if (isAllNumber && tmpArray.length > 8)
	            {
	            	isValid = true;
	            	
	            	String[] column = _columnCache.get(probe.getItemId());
	            	
	                for (int i = 0; i < column.length; i++)
	                {
	                    String tmpString1 = tmpArray[i];
	                    String tmpString2 = column[i];
	
	                    if (tmpString2.equals("S0C"))
	                    {
	                        result.setS0c( Double.parseDouble(tmpString1));
	                    }
	                    if (tmpString2.equals("S1C"))
	                    {
	                    	result.setS1c( Double.parseDouble(tmpString1));
	                    }
	                    if (tmpString2.equals("S0U"))
	                    {
	                        result.setS0u(  Double.parseDouble(tmpString1));
	                    }
	                    if (tmpString2.equals("S1U"))
	                    {
	                        result.setS1u( Double.parseDouble(tmpString1));
	                    }
	                    if (tmpString2.equals("EC"))
	                    {
	                        result.setEc(  Double.parseDouble(tmpString1));
	                    }
	                    if (tmpString2.equals("EU"))
	                    {
	                        result.setEu(  Double.parseDouble(tmpString1));
	                    }
	
	                    if (tmpString2.equals("OC"))
	                    {
	                        result.setOc(  Double.parseDouble(tmpString1));
	                    }
	                    if (tmpString2.equals("OU"))
	                    {
	                        result.setOu(  Double.parseDouble(tmpString1));
	                    }
	                    if (tmpString2.equals("PC"))
	                    {
	                        result.setPc( Double.parseDouble(tmpString1));
	                    }
	                    if (tmpString2.equals("PU"))
	                    {
	                        result.setPu( Double.parseDouble(tmpString1));
	                    }
	                    
	                    if (tmpString2.equals("YGC"))
	                    {
	                        result.setYgc( Double.parseDouble(tmpString1));
	                    }
	                    
	                    if (tmpString2.equals("YGCT"))
	                    {
	                        result.setYgct( Double.parseDouble(tmpString1));
	                    }
	                    
	                    if (tmpString2.equals("FGC"))
	                    {
	                        result.setFgc( Double.parseDouble(tmpString1));
	                    }
	                    
	                    if (tmpString2.equals("FGCT"))
	                    {
	                        result.setFgct( Double.parseDouble(tmpString1));
	                    }
	                    
	                    if (tmpString2.equals("GCT"))
	                    {
	                        result.setGct(  Double.parseDouble(tmpString1));
	                    }
	                }
	            }
	            else if (isTitle>5) //check the table column header row
	            {
	                probe.setHeaderFound(true);
	            	
	                // Each run prints the header of the JVM it reaches, which an edit or restart can change.
	                _columnCache.put(probe.getItemId(), tmpArray);
	            }
	        }
	
	        if (isValid)
	        {
	            result.setClock(probe.getClock());
	            result.setItemId(probe.getItemId());
	            return result;
	        }
	        
	        return null;
		}
		catch (RuntimeException ex)
		{
            // The raw output lines are logged at info level after the error, so the text that
            // failed to parse can be inspected.
            log.error("Exception when parse jstat output.", ex);
            for (String l : probe.getOutput().getLines())
            {
            	log.info(l);
            }
            return null;
		}
    }

    /**
     * Feeds a fixed sample of top output through parseProcStatWide and prints whether a result
     * came back; args are not used and no SSH connection is made. Setting the lines after the
     * ProbeRun is built still works, because the ProbeRun holds the same CommandOutput object.
     */
    public static void runProcStatDemo(String[]args)
    {
        CommandOutput output = new CommandOutput();
        ArrayList<String> lines = new ArrayList<String>();
        
        lines.add("top - 10:52:19 up 38 days, 18:00,  2 users,  load average: 0.07, 0.12, 0.16");
		lines.add("Tasks:   1 total,   0 running,   1 sleeping,   0 stopped,   0 zombie");
		lines.add("Cpu(s):  0.7%us,  0.3%sy,  0.0%ni, 98.8%id,  0.1%wa,  0.0%hi,  0.0%si,  0.0%st");
		lines.add("Mem:  12582912k total, 11604156k used,   978756k free,   629820k buffers");
		lines.add("Swap:  8388600k total,       72k used,  8388528k free,  2517764k cached");
		lines.add("");
		lines.add("  PID USER      PR  NI  VIRT  RES  SHR S %CPU %MEM    TIME+  COMMAND            ");
		lines.add("20889 appadmin  22   0 8079m 5.4g  20m S  0.0 45.0 272:40.62 java ");

        ProbeRun probe = new ProbeRun(output);
        probe.getOutput().setLines(lines);
        ProcStatResult psResult = ShellProbe.parseProcStatWide(probe);

        System.out.println("Hello World!");
        System.out.println("###########(psResult!=null)" + (psResult != null));
    }
}
