/*
 * Reads disk usage from a remote host over SSH and turns df output into DiskFreeVo rows. main runs
 * uname, an echoed marker and df -k as one command and hands the captured lines to parseDfOutput,
 * which checks the marker and passes the OS line and the df lines to parseDfLines. That method
 * picks an HP-UX, AIX or generic layout by the OS name prefix and divides each kilobyte count by
 * 1024, truncating. A null result means the output did not have the expected shape.
 */
package com.lv2000.easyha.probe;

import ch.ethz.ssh2.Connection;

import com.lv2000.easyha.dto.vo.DiskFreeVo;
import com.lv2000.easyha.dto3.SshResult;
import com.lv2000.easyha.dto3.SshSession;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.probe.sample.CommandOutput;

import java.util.ArrayList;

public class DiskUsageProbe {


	public static void main(String[] args) {
		System.out.println("Hello World!");
		Host host = new Host();
		host.setLogin("root");
		host.setPassword("<password>");
		host.setPort(22);
		host.setAuthenticateType(0);
		SshSession session = SshHelper.connectHost(host);
		if(session.getConnection() != null) {
			Connection conn = session.getConnection();
			// The marker echoed between uname and df lets parseDfOutput confirm that uname printed
			// exactly one line; 2>/dev/null keeps df error messages out of the parsed lines.
			String testStr = "uname && echo \"#1234567890#\" && df -k 2>/dev/null";
			CommandOutput output = ShellProbe.runRemoteCommand(testStr, conn);	
			// Printing and parsing come after the close and use only the lines already held in
			// output.
			conn.close();
			for(String line:output.getLines()) {
				System.out.println(line);
			}
			ArrayList<DiskFreeVo> list = parseDfOutput(output.getLines());
			if(list != null) {
				for(DiskFreeVo vo: list) {
					System.out.println(vo);
				}
			}
		} else {
			System.out.println("Failed to get SSH2 connection. More infor: " + SshResult.toLabel(session.getStatus()));
		}
	}
	
	public static ArrayList<DiskFreeVo> parseDfOutput(ArrayList<String> lines) {
		if(lines.size() < 3) return null;
		if("#1234567890#".equals(lines.get(1))) {
			ArrayList<String> dfLines = new ArrayList<String>();
			for(int i = 2; i < lines.size(); i++) {
				dfLines.add(lines.get(i));
			}
			return parseDfLines(dfLines, lines.get(0));
		} else {
			return null;
		}
	}
	
	/*
	 * Parses df output lines in the layout selected by the OS type line.
	 */
	private static ArrayList<DiskFreeVo> parseDfLines(ArrayList<String> lines, String osType) {
		if(lines.size() == 0) return null;
		String first = lines.get(0);
		ArrayList<DiskFreeVo> result = new ArrayList<DiskFreeVo>();
		// HP-UX prints four lines per filesystem, so this layout applies only when the count is a
		// multiple of four and the first two lines end with the total and free labels; other HP-UX
		// output goes to the generic branch.
		if(osType.startsWith("HP-UX") && lines.size() % 4 == 0 
			&& first.trim().endsWith("total allocated Kb") 
			&& lines.get(1).trim().endsWith("free allocated Kb")) {
			for(int i = 0; i < lines.size(); i += 4) {
				int pos1 = lines.get(i).indexOf(':');
				// A first line such as "/home (/dev/vg00/lvol5) : 2048000 total allocated Kb"
				// gives mount point /home before '(', device /dev/vg00/lvol5 once the trailing ')'
				// is cut, and total 2048000/1024 = 2000.
				String partition = lines.get(i).substring(0, pos1);
				String total = lines.get(i).substring(pos1+1);
				int pos2 = partition.indexOf('(');
				String mounted = partition.substring(0, pos2).trim();
				String fileSystem = partition.substring(pos2+1).trim();
				fileSystem = fileSystem.substring(0, fileSystem.length()-1);
				int totalI = (int)(Long.parseLong(total.trim().replaceAll(" {2,}", " ").split(" ")[0])/1024);
				int availI = (int)(Long.parseLong(lines.get(i+1).replace("free allocated Kb", "").trim())/1024);
				int usedI = (int)(Long.parseLong(lines.get(i+2).replace("used allocated Kb", "").trim())/1024);
				int usedPercent = Integer.parseInt(lines.get(i+3).substring(0, lines.get(i+3).indexOf('%')).trim());
				DiskFreeVo vo = new DiskFreeVo();
				vo.setFileSystem(fileSystem);
				vo.setSize(totalI);
				vo.setUsed(usedI);
				vo.setAvailable(availI);
				vo.setUsedPercent(usedPercent);
				vo.setMountedOn(mounted);
				result.add(vo);
			}
			return result;
		} else if(osType.startsWith("AIX")) {
			for(int i = 1; i < lines.size(); i++) {
				String first2 = lines.get(i);
				//check If last line wrapped to two lines. 
				if(first2.lastIndexOf('%') < 0 && first2.trim().replaceAll(" {2,}", " ").split(" ").length == 1
						&& i+1 < lines.size() && lines.get(i+1).indexOf('%') >=0) {
					//wrapped line occurs.
					first2 = first2 + " " + lines.get(i+1);
					i++;
				}
				String first3 = first2.trim().replaceAll(" {2,}", " ");
				
				// AIX rows hold two percentages; cutting at the last leaves six fields. "/dev/hd4
				// 524288 393440 25% 2870 4% /" gives size 512, available 384, used 128 as their
				// difference, 25 percent and mount point /.
				int posOfPercent = first3.lastIndexOf('%');
				// One row without any '%' makes the whole result null, while rows with another
				// field count are skipped.
				if(posOfPercent < 0) {
					return null; //error
				}
				String line = first3.substring(0, posOfPercent);
				String[] fields = line.split(" ");
				if(fields.length == 6) {
					DiskFreeVo diskVo = new DiskFreeVo();
					diskVo.setFileSystem(fields[0]);
					diskVo.setSize((int)(Long.parseLong(fields[1])/1024));
					diskVo.setAvailable((int)(Long.parseLong(fields[2])/1024));
					diskVo.setUsed(diskVo.getSize() - diskVo.getAvailable());
					diskVo.setUsedPercent(Integer.parseInt(fields[3].replace("%", "")));
					diskVo.setMountedOn(first3.substring(posOfPercent+1).trim());
					result.add(diskVo);
				}
			}
			return result;
		} else {
			for(int i = 1; i < lines.size(); i++) {
				String first2 = lines.get(i);
				//check If last line wrapped to two lines. 
				if(first2.indexOf('%') < 0 && first2.trim().replaceAll(" {2,}", " ").split(" ").length == 1
						&& i+1 < lines.size() && lines.get(i+1).indexOf('%') >=0) {
					//wrapped line occurs.
					first2 = first2 + " " + lines.get(i+1);
					i++;
				}
				String first3 = first2.trim().replaceAll(" {2,}", " ");
				
				//Filesystem      Size  Used Avail Use% Mounted on
				int posOfPercent = first3.indexOf('%');
				if(posOfPercent < 0) {
					return null; //error
				}
				String line = first3.substring(0, posOfPercent);
				String[] fields = line.split(" ");
				if(fields.length == 5) {
					DiskFreeVo diskVo = new DiskFreeVo();
					diskVo.setFileSystem(fields[0]);
					diskVo.setSize((int)(Long.parseLong(fields[1])/1024));
					diskVo.setUsed((int)(Long.parseLong(fields[2])/1024));
					diskVo.setAvailable((int)(Long.parseLong(fields[3])/1024));
					diskVo.setUsedPercent(Integer.parseInt(fields[4].replace("%", "")));
					diskVo.setMountedOn(first3.substring(posOfPercent+1).trim());
					result.add(diskVo);
				}
			}
			return result;
		}
	}

}
