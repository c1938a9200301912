/*
 * Finds, for each process in a list, a small set of substrings from its command line that no other
 * process's command contains all of, then highlights them in an HTML copy of the command and keeps
 * at most three JS-escaped copies. The tries run in a fixed order: the executable alone, then the
 * executable plus one argument, then plus two, then plus three. Arguments are tried in order of a
 * score, kept in ScoredCandidate. Every try is tested by plain substring search in
 * isUniqueToProcess, and tokenize splits commands on unescaped blanks, keeping quoted text as one
 * token.
 */
package com.lv2000.easyha.probe;

import com.lv2000.easyha.support.HtmlUtils;
import com.lv2000.easyha.dto2.ProcessInfo;
import com.lv2000.easyha.dto3.KeyedCount;

import java.util.ArrayList;
import java.util.Collections;

public class CommandUniquifier {

	public static void assignUniqueStrings(ArrayList<ProcessInfo> list) {
		
		for (ProcessInfo p : list) {
			// Reset first, because every later stage checks whether this list is still empty to
			// decide whether to go on.
			p.setUniqueStrList(new ArrayList<String>());
			
			// Check of EXE name 
			ArrayList<String> u = new ArrayList<String>();
			u.add(p.getExe());
			if (isUniqueToProcess(list, p, u)) {
				p.getUniqueStrList().addAll(u);
			}
			
			// Check on command arguments
			if (p.getUniqueStrList().size() == 0) {
				String args[] = splitArgs(p.getCommand());
				// With nothing beyond the executable, the list stays empty, so the process gets no
				// HTML command.
				if (args.length <= 1) {  // Only EXE
					continue;
				}
			
				ArrayList<ScoredCandidate> candidates = new ArrayList<ScoredCandidate>();			// For mult-var combination search
				for (int ii=args.length-1; ii>=1; ii--) {	 			// Never use EXE for other paras
					String arg = args[ii];
					ScoredCandidate candidate = new ScoredCandidate();
					candidate.setText(arg);
					// The base score is the argument's position, so later arguments rank higher.
					// For example, "prod" at index 3 scores 3 + 4 (length) + 6 (no '-', ';' or
					// ':') + 10 (unique alone), which is 23.
					candidate.setScore(ii);			// later words are better
					
					// Length 8 scores 8 and length 3 scores 3. Length 20 gives -4, which becomes 0
					// after the division. Length 56 gives -40, which is kept and becomes -4.
					// Length 57 or more falls below -40 and is dropped.
					int argScore = 8 - Math.abs(8-arg.length()); 	// 8 char optimal
					if (argScore < -40) {
						continue;									// use this value to eliminate too long value
					}
					if (argScore < 0) {
						argScore = (int) argScore/10;	// Mildly eliminate a long value
					}
					candidate.setScore(candidate.getScore() + argScore);
					
					if (!containsAnyChar(arg, new char[] {'-',';',':'})) {
						candidate.setScore(candidate.getScore() + 6);
					}

					ArrayList<String> w = new ArrayList<String>();
					w.add(arg);
					if (isUniqueToProcess(list, p, w)) {
						candidate.setScore(candidate.getScore() + 10);
					}
					
					candidates.add(candidate);
				}

				// compareTo returns other minus this, so the sort puts the highest score first.
				Collections.sort(candidates);	// We try to use the highest score candidate set
				
				// Check of 1 command
				ArrayList<String> v;
				for (ScoredCandidate candidate : candidates) {
					v = new ArrayList<String>();
					v.add(p.getExe());
					v.add(candidate.getText()); 				// we allow end-part ambiguity
					// The first candidate in score order that makes the pair unique wins, and the
					// stored list includes the executable.
					if (isUniqueToProcess(list,p,v)) {
						p.getUniqueStrList().addAll(v);
						break;
					}
				}
				
				// Check on two commands. 
				if (p.getUniqueStrList().size() == 0) {
					// The outer loop walks index sums, so pairs of high-ranked candidates are
					// tried first. Sum 1 tries (0,1), then (1,0). The bound size*2 is above the
					// largest sum, 2*(n-1), so every pair is reached.
					for (int sum=0; sum<candidates.size()*2; sum++) {
						int[] v2 = new int[2];
						for (int ix1 = 0 ; ix1 < candidates.size(); ix1++) {
							for (int ix2 = 0 ; ix2 <candidates.size(); ix2++) {
								if (ix1 == ix2) {
									continue;
								}
								if (ix1+ix2 != sum) { 	// for ordered priority searching
								    continue;
								}
								v2[0] = ix1;
								v2[1] = ix2;
								v = new ArrayList<String>();
								v.add(p.getExe());
								v.add(candidates.get(v2[0]).getText());
								v.add(candidates.get(v2[1]).getText()); 
								if (isUniqueToProcess(list,p,v)) {
									p.setUniqueStrList(v);
									break;
								}
							}
							// This break and the one after the ix1 loop carry the success out of
							// all three loops.
							if (p.getUniqueStrList().size()>0) {
								break;
							}
						}
						if (p.getUniqueStrList().size()>0) {
							break;
						}
					}
				}
								
				// Check on three commands. 
				if (p.getUniqueStrList().size() == 0) {
					// This uses the same index-sum order as the pair search, over triples of
					// distinct indices.
					for (int sum=0; sum<candidates.size()*3; sum++) {
						int[] v3 = new int[3];
						for (int ix1 = 0 ; ix1 < candidates.size(); ix1++) {
							for (int ix2 = 0 ; ix2 < candidates.size(); ix2++) {
								for (int ix3 = 0 ; ix3 < candidates.size(); ix3++) {
									if (ix1 == ix2 || ix1 == ix3 || ix2 == ix3) {
										continue;
									}
									if (ix1+ix2+ix3 != sum ) { // for ordered priority searching
										continue;
									}
									v3[0] = ix1;
									v3[1] = ix2;
									v3[2] = ix3;
									v = new ArrayList<String>();
									v.add(p.getExe());
									v.add(candidates.get(v3[0]).getText());
									v.add(candidates.get(v3[1]).getText());
									v.add(candidates.get(v3[2]).getText());
									if (isUniqueToProcess(list,p,v)) {
										// The executable is removed here, so only the three
										// arguments are stored and highlighted.
										v.remove(0);
										p.setUniqueStrList(v);
										break;
									}
								}
								if (p.getUniqueStrList().size()>0) {
									break;
								}
							}
							if (p.getUniqueStrList().size()>0) {
								break;
							}
						}
						if (p.getUniqueStrList().size()>0) {
							break;
						}
					}
				}
			}
			
			// Create marked commands and nice output.
			if (p.getUniqueStrList().size() > 0) {
				String cmd = p.getCommand();
				
				// Matches are wrapped in these marker characters before HTML escaping and swapped
				// for span tags afterwards, so the inserted tags are not themselves escaped.
				String mark = "\u5e73";
				String delimiter = "\u5b89";
				
				for (String uniqueStr : p.getUniqueStrList()) {
					// String.replace hits every occurrence, so a piece that appears twice is
					// highlighted twice.
					cmd = cmd.replace(uniqueStr, mark+uniqueStr+delimiter);
				}
				
				p.setHtmlCmd(HtmlUtils.escapeHtml(cmd).replaceAll(mark, "<span style=\"background-color:yellow\">").
						replaceAll(delimiter, "</span>"));
				
				
				ArrayList<String> l = new ArrayList<>();
				for (int ii = 0; ii < p.getUniqueStrList().size() && ii < 3; ii++) {
					l.add(HtmlUtils.escapeJsString(p.getUniqueStrList().get(ii)));
				}
				p.setUniqueStrList(l);
				
			}
		}
	}

	/**
	 * Returns on the first character found in cs, and false for an empty arg.
	 */
	private static boolean containsAnyChar(String arg, char[] cs) {
		for (int ii=0; ii<arg.length(); ii++) {
			char ch = arg.charAt(ii);
			for (char c : cs) {
				if (c == ch) {
					return true;
				}
			}
		}
		return false;
	}
	
	protected static String[] splitArgs(String cmd) {
		ArrayList<KeyedCount> list = tokenize(cmd);
		
		String args[] = new String[list.size()];
		for (int ii=0; ii<list.size(); ii++) {
			args[ii] = list.get(ii).getKey();
		}
		return args;
	}
	
	/**
	 * Each token keeps its start offset beside its text, and callers use that offset to cut the
	 * command from a given token onward. eob holds the index of the last separator consumed. For
	 * example, "a  b" gives "a" at 0 and "b" at 3.
	 */
	protected static ArrayList<KeyedCount> tokenize(String str) {		
		int eob = -1;
		ArrayList<KeyedCount> tokens = new ArrayList<KeyedCount>();
		
		for (int ii=0; ii<=str.length(); ii++) {
			if (ii==str.length()) {		// last chunk
				// Blanks at the end leave eob at the last index, so no empty final token is added.
				if (eob < str.length()-1) { 
					tokens.add(new KeyedCount(str.substring(eob+1), eob+1));
				}
				break;
			}
			if (str.charAt(ii)==' ' || str.charAt(ii)=='\t') {
				// A blank at position 0 is skipped by moving eob past it.
				if (ii <=0 ) {
					eob++;
				}
				else if (str.charAt(ii-1)!='\\') { // no space can occur, offset well defined
					tokens.add(new KeyedCount(str.substring(eob+1, ii), eob+1));
					eob = ii;	// for continuation splitting 
					// This collapses a run of blanks. ii is left just before the next non-blank,
					// because the outer ii++ steps onto it.
					for (int jj=ii+1; jj<str.length(); jj++) { // eat all spaces in punch
						if (str.charAt(jj)==' ' || str.charAt(jj)=='\t') {
							eob++;
							ii = jj;
						}
						else {
							ii = jj-1;
							break;
						}
					}
				}
			}
			else if (str.charAt(ii)=='\'' || str.charAt(ii)=='"') { // eat everything in quote, just counted as one token. 
				char c = str.charAt(ii);
				// If no unescaped closing quote exists, ii is not moved and the scan goes on after
				// the opening quote.
				for (int jj=ii+1; jj<str.length(); jj++) {
					if (str.charAt(jj)==c) { // May have quote inside string due to escaping which makes it token part 
						if (jj>0 && str.charAt(jj-1)=='\\') {
							; // not ending quote yet. 
						}
						else {
							ii = jj;	// now points to the closing quote
							break;
						}
					}
				}
			}
		}
		return tokens;
	}
	

	/**
	 * Returns true when no other entry's command contains every piece. Entries are compared by
	 * identity, so an equal copy elsewhere in the list still counts as another process.
	 */
	private static boolean isUniqueToProcess(ArrayList<ProcessInfo> list, ProcessInfo p,
			ArrayList<String> uniquePieces) {
		int cnt = 0;
		for (ProcessInfo p0 : list) {
			if (p == p0) {
				continue;
			}
			int matchCount=0;
			for (String unique : uniquePieces) {
				if (p0.getCommand().indexOf(unique)>=0) 
					matchCount++;
			}
			if (matchCount==uniquePieces.size()) {
				cnt++;
				break;
			}
		}
		if (cnt==0) {
			return true;
		}
		else {
			return false;
		}
	}

}
