/*
 * Picks Java command lines out of process listings, then finds labels in each one that set it
 * apart from the others. The code expects the token at index 7 to be the java command, and it
 * extends CommandUniquifier to reuse its tokenizer. Each line is split into options, a main class
 * or jar, and program arguments. These parts are stored in HostReport fields. Labels come from a
 * fixed order of tries, each using substring search over the other reports. The labels are then
 * ranked, highlighted as HTML and returned as CommandInfo objects carrying up to three JS-escaped
 * labels.
 */
package com.lv2000.easyha.probe;

import com.lv2000.easyha.support.HtmlUtils;
import com.lv2000.easyha.dto.vo.CommandInfo;
import com.lv2000.easyha.dto3.KeyedCount;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class JavaProcessAnalyzer extends CommandUniquifier {
	
	public static void analyzeLogFile(String[] args) {
		ArrayList<String> newLines = new ArrayList<String>();
		ArrayList<String> arr = new ArrayList<String>();
		ArrayList<String> javaCmds = new ArrayList<String>();
		ArrayList<String> logLines = new ArrayList<String>();
        
		FileReader is = null;
        try {
			is = new FileReader("c:\\temp\\d\\test6.txt");
	        BufferedReader reader = new BufferedReader(is);
	        String line = null;
	        while ((line = reader.readLine()) != null) {
	        	logLines.add(line);
	        }
	
	        reader.close();
	        is.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Process initial sorting
		for (String row : logLines) {
			String s[] = splitArgs(row);
			for (String s1 : s) {
			}
			// Only rows whose token at index 7 is "java", or a path ending in "/java", are kept.
			if (s.length >= 8 && s[7].matches("(/\\S+)*/java|java")) {
				javaCmds.add(row);
			}
		}
		
		// Unify commands into (path|host)(user)[label]  # names without space
		// Remove too long strings from target labeling - 
		// Mark out uniqueness of each labels
		// Output
		buildJavaCommands(javaCmds);

	}

	public static ArrayList<CommandInfo> buildJavaCommands(ArrayList<String> list) {
		HashSet<String> allNames = new HashSet<String>();

		ArrayList<HostReport> reportList = new ArrayList<>();
		
		for (String cmd : list) {	// List can be whole file or processes 
			HostReport r;

			ArrayList<KeyedCount> tokens = tokenize(cmd);
			String[] args = new String[tokens.size()];
			for (int ii=0; ii<tokens.size(); ii++) {
				args[ii] = tokens.get(ii).getKey();
			}
			
			if (args.length < 8) {
				continue;
			}
			if (!args[7].matches("(/\\S+)*/java|java")) {
				continue;
			}
			
			// There can be format
			// paras    port/pid           cmd             -cp/-classpath
			// paras    port/pid           cmd             -jar jarFile
			// paras    port/pid           cmd     			paras       mainFile
			// paras    port/pid           cmd     -cp/-classpath      mainFile
			// paras    port/pid           cmd          			 mainFile param ...
			// paras    port/pid           cmd     -cp/-classpath      mainFile param ...

			// Find pos of first classpath and -jar
			int pos_cp = -1;
			int pos_jar = -1;
			int pos_main = -1;
			// pos_jar and pos_cp point at the token after the flag. A classpath flag is ignored
			// once -jar has been seen. A trailing -jar sets pos_jar to args.length, so no main is
			// found and no report is made.
			for (int ii=8; ii<args.length; ii++) {
				if (pos_jar == -1 && args[ii].equals("-jar")) {
					pos_jar = ii+1;
				}
				if (pos_cp == -1 && pos_jar==-1 && (args[ii].equals("-cp") || args[ii].equals("-classpath"))) {
					if (args.length > ii+1) {
						pos_cp = ii+1;
					}
				}
			}
			
			// Find pos of main
			if (pos_jar == -1){
				int first=8;
				if (!(pos_cp == -1)) {
					first=pos_cp+1;
				}
				for (int ii=first; ii<args.length; ii++) {
					// A dotted name such as "org.x.Main" is preferred first. The fallback accepts
					// a bare identifier such as "Main".
					if (args[ii].matches("([a-zA-Z]\\w*\\.)+[a-zA-Z]\\w*")) { // Suppose java class id has one dot at least 
						pos_main = ii;
						break;
					}
				}
				if (pos_main == -1) {	// accept no-dot label
					for (int ii=first; ii<args.length; ii++) {
						if (args[ii].matches("([a-zA-Z]\\w*\\.)*[a-zA-Z]\\w*")) { // Suppose java class has no dot but "_" 
							pos_main = ii;
							break;
						}
					}
				}
				
			}
			else if (pos_jar < args.length) {
				pos_main = pos_jar;
			}
			
			// Construct report contents
			if (pos_main > 0) {
				// These fields carry the java token as the title and the command text from that
				// token onward as the url. The first token goes in path, the whole line in host,
				// and the main class or jar in user. The arguments after main go in ids, the
				// options before it in tags, and the classpath in description. Warnings hold every
				// token after java.
				r = new HostReport();
				r.setTitle(args[7]);
				r.setUrl(cmd.substring(tokens.get(7).getValue()));
				r.setPath(args[0]);
				r.setHost(cmd);
				r.setUser(args[pos_main]);
				allNames.add(args[pos_main]);
				HashSet<String> ids = new HashSet<String>();
				HashSet<String> tags = new HashSet<String>();
				for (int ii=8; ii<pos_main; ii++) {
					tags.add(args[ii]);
				}
				for (int ii=pos_main+1; ii<args.length; ii++) {
					ids.add(args[ii]);
				}
				if (pos_cp >= 0) {
					r.setDescription(args[pos_cp]);
				}
				r.setIds(ids);
				r.setTags(tags);
				r.setLabels(new HashSet<String>());
				r.setLines(new ArrayList<String>());
				r.setWarnings(new HashSet<String>());
				for (int ii=8; ii<args.length; ii++) {
					r.getWarnings().add(args[ii]);
				}
				reportList.add(r);
			}
		}
		
		for (HostReport report : reportList) {
			
			boolean foundKey = false;
			
			if (!foundKey) {
				HashSet<String> toCheck = new HashSet<String>();
				toCheck.add(report.getUser());
				// markUniqueSet adds each word that no other report's url contains, and returns
				// true once the report has any label.
				foundKey = markUniqueSet(reportList, report, toCheck);
			}
			if (!foundKey) {
				HashSet<String> toCheck = new HashSet<String>();
				toCheck.add(report.getUser());
				toCheck.addAll(report.getIds());
				foundKey = markUniqueSet(reportList, report, toCheck);
				if (foundKey) {
					// Main is added even when it was not unique on its own, so it can head the
					// lines.
					report.getLabels().add(report.getUser());
				}
			}
			if (!foundKey) {
				ArrayList<String> uniques = new ArrayList<String>();
				int maxToAdd = 2;
				// At most two arguments are taken, in HashSet order rather than by position. Short
				// flags such as "-v" are skipped and do not count toward the two.
				for (String id : report.getIds()) {
					if (id.startsWith("-") && id.length()<=2) {
						continue; // Not add some.
					}
					if (!uniques.contains(id)) {
						uniques.add(id);
					}
					maxToAdd --;
					if (maxToAdd <= 0) {
						break;
					}
				}
				if (uniques.size()>0) {
					uniques.add(report.getUser());
					foundKey = markUniqueList(reportList, report, uniques);
				}
			}
			if (!foundKey && report.getDescription() != null) {
				// Each classpath entry split on ':' or ';' is tried together with main, stopping
				// at the first pair no other command has.
				String items[] = report.getDescription().split("[:;]");
				for (String item : items) {
					if (item.trim().length()>0) {
						ArrayList<String> uniques = new ArrayList<String>();
						uniques.add(report.getUser());
						uniques.add(item.trim());
						foundKey = markUniqueList(reportList, report, uniques);
						if (foundKey) {
							break;
						}
					}
				}
			}
			if (!foundKey) {
				// As a last resort, any token after java that is unique on its own becomes a
				// label.
				foundKey = markUniqueSet(reportList, report, report.getWarnings());
			}
			if (foundKey) {
				HashMap<String,Integer> map = new HashMap<>();
				for (String label : report.getLabels()) {
					// Main scores 10000000. An argument scores 1000000, plus 1 unless it is a
					// short flag. "-Dhome=/opt" matches both -D patterns and scores 30000.
					// "-Dx=true" scores 9999. "-Xlog:/tmp/gc" matches the -X and colon patterns
					// and scores 1100.
					int score = 0;
					if (report.getUser().equals(label)) {
						score += 10000000;
					}
					else if (report.getIds().contains(label)){ 
						score += 1000000;
						if (!label.startsWith("-") || label.length()>2) {
							score ++;
						}
					}
					else {
						if (report.getDescription() != null && report.getDescription().equals(label)) {
							score += 100000;
						}
						if (label.matches("-D\\S+=/\\S+")) {
							score += 20000;
						}
						if (label.matches("-D\\S+=\\S+")) {
							score += 10000;
							if (label.matches("-D\\S+=true") || label.matches("-D\\S+=false")
									|| label.matches("-D\\S+=no") || label.matches("-D\\S+=yes")) {
								score--;
							}
						}
						if (label.matches("-D\\S+=")) {
							score += 9999;
						}
						if (label.matches("-X\\S+:/\\S+")) {
							score += 1000;
						}
						if (label.matches("-\\S+:\\S+")) {
							score += 100;
						}
					}
					
					map.put(label, new Integer(score));
				}
				
				// Each pass moves the highest-scoring label into lines. A label scoring 0 is still
				// taken, because maxVal == 0 accepts any key. Ties go to the first key the HashMap
				// yields.
				while (map.size()>0) {
					int maxVal = 0;
					String maxKey = null;
					for (String key : map.keySet()) {
						Integer v = map.get(key);
						if (v.intValue() > maxVal || maxVal == 0) {
							maxKey = key;
							maxVal = v;
						}
					}
					if (maxKey != null) {
						report.getLines().add(maxKey);
						map.remove(maxKey);
					}

					// This keeps main as the first line even when it was not a label.
					if (!report.getLines().get(0).equals(report.getUser())) {
						report.getLines().add(0,report.getUser());
					}
				}
				for (String s : report.getLines()) {
				}
			}
		}
		
		// Build commands in CommandInfo objects for display.
		ArrayList<CommandInfo> commands = new ArrayList<>();
		for (HostReport report : reportList) {
			CommandInfo info = new CommandInfo();
			info.setCommandPath(report.getTitle());
			info.setFullString(report.getHost());
			info.setOwner(report.getPath());
			String cmd = report.getUrl();
			String mark = "\u5e73";
			String delimiter = "\u5b89";
			// Every occurrence of each line is marked inside the command text starting at the java
			// token, not inside the whole row.
			for (String line : report.getLines()) {
				cmd = cmd.replace(line, mark+line+delimiter);
			}
			info.setCmd(HtmlUtils.escapeHtml(cmd).replaceAll(mark, "<span style=\"background-color:yellow\">").
					replaceAll(delimiter, "</span>"));
			info.setUniqueStrList(new ArrayList<String>());
			for (int ii=0; ii<report.getLines().size() && ii<3; ii++) {
				String s = report.getLines().get(ii);
				info.getUniqueStrList().add(HtmlUtils.escapeJsString(s));
			}
			commands.add(info);
		}
		return commands;
	}

	private static boolean markUniqueSet(ArrayList<HostReport> reportList, HostReport report,
			HashSet<String> toCheck) {

		for (String word : toCheck) {
			// Words of 256 characters or more are never tried.
			if (word.length() < 256) {
				int dupCount = 0;
				for (HostReport r1 : reportList) {
					if (report != r1) {
						if (r1.getUrl().indexOf(word)>=0) {
							dupCount++;
							break;
						}
					}
				}
				if (dupCount == 0) {
					report.getLabels().add(word);
				}
			}
		}
		
		if (report.getLabels().size()>0) {
			return true;
		}
		else {
			return false;
		}
	}

	private static boolean markUniqueList(ArrayList<HostReport> reportList, HostReport report,
			ArrayList<String> test) {
		// The whole list must not appear together in any other report's url. Only on success are
		// all its words added as labels.
		int dupCount = 0;
		for (HostReport r1 : reportList) {
			if (report != r1) {
				int countIn = 0;
				for (String word : test) {
					if (r1.getUrl().indexOf(word)>=0) {
						countIn++;
					}
				}
				if (countIn == test.size()) {
					dupCount++;
				}
			}
		}
		if (dupCount == 0) {
			report.getLabels().addAll(test);
			return true;
		}
		return false;
	}
}
