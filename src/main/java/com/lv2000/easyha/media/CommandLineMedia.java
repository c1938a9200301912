/*
 * Runs a configured command line as an operating system process, with its placeholders filled from
 * the notification values. The command is prefixed with the scripts directory, then wrapped in the
 * Windows shell on Windows, or run through sh for a .sh script elsewhere. Both output streams are
 * read to the end and discarded, and a non-zero exit code is raised as an exception.
 */
package com.lv2000.easyha.media;

import com.lv2000.easyha.intf.MediaExecutableIntf;
import com.lv2000.easyha.support.LoggerProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;

public class CommandLineMedia  extends AbstractMedia implements MediaExecutableIntf  {
	private static Log log = LoggerProvider.getLogger();
	String command;
	String workingDirectory;
	public CommandLineMedia(String command, String workingDirectory) {
		this.command = command;
		// A '/' is appended unless the path already ends with a backslash, so "/opt/scripts"
		// becomes "/opt/scripts/" and "C:\temp\scripts\" stays as given.
		if (!workingDirectory.endsWith("\\") && !workingDirectory.endsWith("\\")){
			workingDirectory = workingDirectory +'/';
		}
		this.workingDirectory = workingDirectory;
	}
	@Override
	public void execute(Map <String/*name*/, String/*value*/> content) throws Exception {
		
		String osName = System.getProperty("os.name");
		String mycmd = this.resolvePlaceholders(command,
				osName != null && osName.startsWith("Windows") ? escapeForCmd(content) : content);
		try {
			logCommand(mycmd);
			String cmdline = workingDirectory+   mycmd;
			if(osName.startsWith("Windows")){
			    if(osName.equals("Windows 95"))
			    {
			        cmdline = "command.com " + "/C" + cmdline;
			    }
			    else{
			        cmdline = "cmd.exe " + " /C " + cmdline;
			    }
			}else{
				// The .sh test looks at the first word of the unresolved command, so "alert.sh
				// ${recipients}" runs as "sh " followed by the directory and the resolved command.
				String[] ss = this.command.split(" ");
				if(ss[0].endsWith(".sh")){
					cmdline = "sh " + cmdline;
				}
			}
			log.info("commandLine:" + cmdline);

			// Runtime.exec(String) splits the line on whitespace, so a substituted value that
			// contains spaces becomes several arguments.
			Process proc = Runtime.getRuntime().exec(cmdline);
            InputStream err = proc.getErrorStream();
            InputStreamReader errISR = new InputStreamReader(err);
            BufferedReader br = new BufferedReader(errISR);
            // stderr is read on a thread of its own, so a full stdout pipe cannot block the script.
            Thread errReader = new Thread(() -> {
            	try {
            		while (br.readLine() != null)
            		{
            			//line is not null and therefore the line can be used in processing.
            		}
            	} catch (IOException e) {
            		// the output is not used
            	}
            });
            errReader.start();
            String line = null;
            InputStream in = proc.getInputStream();
            InputStreamReader inputSR = new InputStreamReader(in);
            BufferedReader stdIn = new BufferedReader(inputSR);

            line = null;
            while ((line = stdIn.readLine()) != null)
            {
            	//line is not null and therefore the line can be used in processing.
            }
            stdIn.close();
            // Joining the stderr reader before waitFor means both streams have reached their end
            // before the exit code is taken.
            errReader.join();
            int exitCode = proc.waitFor();
            if (exitCode != 0) {
            	throw new Exception("The command exited with code " + exitCode + ": " + cmdline);
            }
    		return ;
		} catch (Throwable e) {
			log.error("Failed to run command.", e);
			// Every failure, including the non-zero exit exception above, is logged and rethrown
			// wrapped in a new Exception.
			throw new Exception(e);

		}
	}
	private void logCommand(String mycmd) {
	}
	/**
	 * Returns a new map. CR and LF become spaces, and each of ^ & | < > ( ) " % gets a caret in
	 * front, so "a&b" becomes "a^&b"; null values stay null.
	 */
	private static Map<String, String> escapeForCmd(Map<String, String> content) {
		Map<String, String> escaped = new HashMap<String, String>();
		for (Map.Entry<String, String> e : content.entrySet()) {
			String v = e.getValue();
			if (v != null) {
				StringBuilder sb = new StringBuilder();
				for (char c : v.toCharArray()) {
					if (c == '\r' || c == '\n') {
						sb.append(' ');
						continue;
					}
					if ("^&|<>()\"%".indexOf(c) >= 0) {
						sb.append('^');
					}
					sb.append(c);
				}
				v = sb.toString();
			}
			escaped.put(e.getKey(), v);
		}
		return escaped;
	}
	/**
	 * Sample run that starts a script from a Windows directory with recipients set to "user1" and
	 * prints any failure.
	 */
	public static void main(String args[]){
		System.out.println("Hello World!");
		
		CommandLineMedia a = new CommandLineMedia("notepad.cmd ${recipients}", "C:\\temp\\config\\scripts\\");
		
		Map content = new HashMap();
		content.put("recipients", "user1");

		try {
			a.execute(content);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
}
