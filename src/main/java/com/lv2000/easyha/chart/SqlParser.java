/*
 * Splits SQL text into classified tokens, then uses them to render the SQL as highlighted HTML and
 * to rewrite queries. tokenizeSql first cuts the text into quoted strings, comments and plain
 * chunks. It then splits the plain chunks into words and one-character delimiters, marks listed
 * words as reserved, and finally merges colon parameters and decimal numbers. The query helpers
 * each tokenize the string they are given again and read each token's kind and character offset,
 * so offsets always refer to that string; the rewriting methods insert new text at those offsets.
 * All methods are static and keep no state between calls, and makeEmptyQuery calls itself on
 * parenthesized parts and on the parts around a set operator.
 */
package com.lv2000.easyha.chart;

import com.lv2000.easyha.support.HtmlUtils;

import java.util.LinkedList;

/**
 * Holds only static members; the nested ParseState and Token types carry the data for each token.
 */
public class SqlParser {
	/**
	 * Compares the text, ignoring case, against a fixed list of aggregate names and returns true
	 * at the first match. Entries that differ only in case match the same inputs. A null text
	 * throws NullPointerException from equalsIgnoreCase, and an empty text falls through to false.
	 */
	protected static boolean isAggregateFunction(String text)
	{
		if( text.equalsIgnoreCase("avg"))
			return true;
		else if( text.equalsIgnoreCase("count"))
			return true;
		else if( text.equalsIgnoreCase("max"))
			return true;
		else if( text.equalsIgnoreCase("min"))
			return true;
		else if( text.equalsIgnoreCase("sum"))
			return true;
		else if( text.equalsIgnoreCase("stdev"))
			return true;
		else if( text.equalsIgnoreCase("stdevp"))
			return true;
		else if( text.equalsIgnoreCase("var"))
			return true;
		else if( text.equalsIgnoreCase("varp"))
			return true;
		else if( text.equalsIgnoreCase("std"))
			return true;
		else if( text.equalsIgnoreCase("stddev"))
			return true;
		else if( text.equalsIgnoreCase("STDDEV_POP"))
			return true;
		else if( text.equalsIgnoreCase("STDDEV_SAMP"))
			return true;
		else if( text.equalsIgnoreCase("VAR_POP"))
			return true;
		else if( text.equalsIgnoreCase("VAR_SAMP"))
			return true;
		else if( text.equalsIgnoreCase("StdDev_Pop"))
			return true;
		else if( text.equalsIgnoreCase("StdDev"))
			return true;
		else if( text.equalsIgnoreCase("StdDev_Samp"))
			return true;
		else if( text.equalsIgnoreCase("Var_pop"))
			return true;
		else if( text.equalsIgnoreCase("var_samp"))
			return true;
		else if( text.equalsIgnoreCase("variance"))
			return true;

		return false;
	}
	/**
	 * Adds scalar, analytic and conversion function names to the aggregate names. Because
	 * isReservedWord calls it, every name here also gets the reserved-word kind during tokenizing,
	 * so a word such as count or substr is highlighted and upper-cased like a keyword.
	 */
	private static boolean isBuiltinFunction(String text)
	{
		// Aggregate names count as built-in functions too, whatever the list below holds.
		if( isAggregateFunction(text) )
			return true;

		// Each test is an exact whole-word match. A qualified name such as pkg.abs is split at the
		// dot before this runs, so abs is tested on its own.
		if( text.equalsIgnoreCase("abs") )
			return true;
		if( text.equalsIgnoreCase("acos") )
			return true;
		if( text.equalsIgnoreCase("add_months") )
			return true;
		if( text.equalsIgnoreCase("ascii") )
			return true;
		if( text.equalsIgnoreCase("asciistr") )
			return true;
		if( text.equalsIgnoreCase("asin") )
			return true;
		if( text.equalsIgnoreCase("atan") )
			return true;
		if( text.equalsIgnoreCase("atan2") )
			return true;
		if( text.equalsIgnoreCase("avg") )
			return true;
		if( text.equalsIgnoreCase("bfilename") )
			return true;
		if( text.equalsIgnoreCase("bin_to_num") )
			return true;
		if( text.equalsIgnoreCase("bitand") )
			return true;
		if( text.equalsIgnoreCase("cast") )
			return true;
		if( text.equalsIgnoreCase("ceil") )
			return true;
		if( text.equalsIgnoreCase("chartorowid") )
			return true;
		if( text.equalsIgnoreCase("chr") )
			return true;
		if( text.equalsIgnoreCase("coalesce") )
			return true;
		if( text.equalsIgnoreCase("compose") )
			return true;
		if( text.equalsIgnoreCase("concat") )
			return true;
		if( text.equalsIgnoreCase("convert") )
			return true;
		if( text.equalsIgnoreCase("corr") )
			return true;
		if( text.equalsIgnoreCase("cos") )
			return true;
		if( text.equalsIgnoreCase("cosh") )
			return true;
		if( text.equalsIgnoreCase("count") )
			return true;
		if( text.equalsIgnoreCase("covar_pop") )
			return true;
		if( text.equalsIgnoreCase("covar_samp") )
			return true;
		if( text.equalsIgnoreCase("cume_dist") )
			return true;
		if( text.equalsIgnoreCase("current_date") )
			return true;
		if( text.equalsIgnoreCase("current_timestamp") )
			return true;
		if( text.equalsIgnoreCase("dbtimezone") )
			return true;
		if( text.equalsIgnoreCase("decode") )
			return true;
		if( text.equalsIgnoreCase("decompose") )
			return true;
		if( text.equalsIgnoreCase("dense_rank") )
			return true;
		if( text.equalsIgnoreCase("depth") )
			return true;
		if( text.equalsIgnoreCase("dump") )
			return true;
		if( text.equalsIgnoreCase("empty_blob") )
			return true;
		if( text.equalsIgnoreCase("empty_clob") )
			return true;
		if( text.equalsIgnoreCase("existsnode") )
			return true;
		if( text.equalsIgnoreCase("exp") )
			return true;
		if( text.equalsIgnoreCase("extract") )
			return true;
		if( text.equalsIgnoreCase("extract") )
			return true;
		if( text.equalsIgnoreCase("extractvalue") )
			return true;
		if( text.equalsIgnoreCase("first") )
			return true;
		if( text.equalsIgnoreCase("floor") )
			return true;
		if( text.equalsIgnoreCase("from_tz") )
			return true;
		if( text.equalsIgnoreCase("greatest") )
			return true;
		if( text.equalsIgnoreCase("group_id") )
			return true;
		if( text.equalsIgnoreCase("grouping") )
			return true;
		if( text.equalsIgnoreCase("grouping_id") )
			return true;
		if( text.equalsIgnoreCase("hextoraw") )
			return true;
		if( text.equalsIgnoreCase("initcap") )
			return true;
		if( text.equalsIgnoreCase("instr") )
			return true;
		if( text.equalsIgnoreCase("last") )
			return true;
		if( text.equalsIgnoreCase("last_day") )
			return true;
		if( text.equalsIgnoreCase("least") )
			return true;
		if( text.equalsIgnoreCase("length") )
			return true;
		if( text.equalsIgnoreCase("ln") )
			return true;
		if( text.equalsIgnoreCase("localtimestamp") )
			return true;
		if( text.equalsIgnoreCase("log") )
			return true;
		if( text.equalsIgnoreCase("lower") )
			return true;
		if( text.equalsIgnoreCase("lpad") )
			return true;
		if( text.equalsIgnoreCase("ltrim") )
			return true;
		if( text.equalsIgnoreCase("max") )
			return true;
		if( text.equalsIgnoreCase("min") )
			return true;
		if( text.equalsIgnoreCase("mod") )
			return true;
		if( text.equalsIgnoreCase("months_between") )
			return true;
		if( text.equalsIgnoreCase("new_time") )
			return true;
		if( text.equalsIgnoreCase("next_day") )
			return true;
		if( text.equalsIgnoreCase("nls_charset_decl_len") )
			return true;
		if( text.equalsIgnoreCase("nls_charset_id") )
			return true;
		if( text.equalsIgnoreCase("nls_charset_name") )
			return true;
		if( text.equalsIgnoreCase("nls_initcap") )
			return true;
		if( text.equalsIgnoreCase("nls_lower") )
			return true;
		if( text.equalsIgnoreCase("nls_upper") )
			return true;
		if( text.equalsIgnoreCase("nlssort") )
			return true;
		if( text.equalsIgnoreCase("nullif") )
			return true;
		if( text.equalsIgnoreCase("numtodsinterval") )
			return true;
		if( text.equalsIgnoreCase("numtodsinterval") )
			return true;
		if( text.equalsIgnoreCase("numtoyminterval") )
			return true;
		if( text.equalsIgnoreCase("numtoyminterval") )
			return true;
		if( text.equalsIgnoreCase("nvl") )
			return true;
		if( text.equalsIgnoreCase("nvl2") )
			return true;
		if( text.equalsIgnoreCase("path") )
			return true;
		if( text.equalsIgnoreCase("percent_rank") )
			return true;
		if( text.equalsIgnoreCase("percentile_cont") )
			return true;
		if( text.equalsIgnoreCase("percentile_disc") )
			return true;
		if( text.equalsIgnoreCase("power") )
			return true;
		if( text.equalsIgnoreCase("rank") )
			return true;
		if( text.equalsIgnoreCase("rawtohex") )
			return true;
		if( text.equalsIgnoreCase("rawtonhex") )
			return true;
		if( text.equalsIgnoreCase("regr") )
			return true;
		if( text.equalsIgnoreCase("replace") )
			return true;
		if( text.equalsIgnoreCase("round") )
			return true;
		if( text.equalsIgnoreCase("round") )
			return true;
		if( text.equalsIgnoreCase("rowidtochar") )
			return true;
		if( text.equalsIgnoreCase("rowidtonchar") )
			return true;
		if( text.equalsIgnoreCase("rpad") )
			return true;
		if( text.equalsIgnoreCase("rtrim") )
			return true;
		if( text.equalsIgnoreCase("sessiontimezone") )
			return true;
		if( text.equalsIgnoreCase("sign") )
			return true;
		if( text.equalsIgnoreCase("sin") )
			return true;
		if( text.equalsIgnoreCase("sinh") )
			return true;
		if( text.equalsIgnoreCase("soundex") )
			return true;
		if( text.equalsIgnoreCase("sqrt") )
			return true;
		if( text.equalsIgnoreCase("stddev") )
			return true;
		if( text.equalsIgnoreCase("stddev_pop") )
			return true;
		if( text.equalsIgnoreCase("stddev_samp") )
			return true;
		if( text.equalsIgnoreCase("substr") )
			return true;
		if( text.equalsIgnoreCase("sum") )
			return true;
		if( text.equalsIgnoreCase("sys_connect_by_path") )
			return true;
		if( text.equalsIgnoreCase("sys_context") )
			return true;
		if( text.equalsIgnoreCase("sys_dburigen") )
			return true;
		if( text.equalsIgnoreCase("sys_extract_utc") )
			return true;
		if( text.equalsIgnoreCase("sys_extract_utc") )
			return true;
		if( text.equalsIgnoreCase("sys_guid") )
			return true;
		if( text.equalsIgnoreCase("sys_typeid") )
			return true;
		if( text.equalsIgnoreCase("sys_xmlagg") )
			return true;
		if( text.equalsIgnoreCase("sys_xmlgen") )
			return true;
		if( text.equalsIgnoreCase("sysdate") )
			return true;
		if( text.equalsIgnoreCase("systimestamp") )
			return true;
		if( text.equalsIgnoreCase("tan") )
			return true;
		if( text.equalsIgnoreCase("tanh") )
			return true;
		if( text.equalsIgnoreCase("to_char") )
			return true;
		if( text.equalsIgnoreCase("to_clob") )
			return true;
		if( text.equalsIgnoreCase("to_date") )
			return true;
		if( text.equalsIgnoreCase("to_dsinterval") )
			return true;
		if( text.equalsIgnoreCase("to_dsinterval") )
			return true;
		if( text.equalsIgnoreCase("to_lob") )
			return true;
		if( text.equalsIgnoreCase("to_multi_byte") )
			return true;
		if( text.equalsIgnoreCase("to_nchar") )
			return true;
		if( text.equalsIgnoreCase("to_nclob") )
			return true;
		if( text.equalsIgnoreCase("to_number") )
			return true;
		if( text.equalsIgnoreCase("to_single_byte") )
			return true;
		if( text.equalsIgnoreCase("to_timestamp") )
			return true;
		if( text.equalsIgnoreCase("to_timestamp_tz") )
			return true;
		if( text.equalsIgnoreCase("to_yminterval") )
			return true;
		if( text.equalsIgnoreCase("to_yminterval") )
			return true;
		if( text.equalsIgnoreCase("translate") )
			return true;
		if( text.equalsIgnoreCase("treat") )
			return true;
		if( text.equalsIgnoreCase("trim") )
			return true;
		if( text.equalsIgnoreCase("trunc") )
			return true;
		if( text.equalsIgnoreCase("trunc") )
			return true;
		if( text.equalsIgnoreCase("tz_offset") )
			return true;
		if( text.equalsIgnoreCase("uid") )
			return true;
		if( text.equalsIgnoreCase("unistr") )
			return true;
		if( text.equalsIgnoreCase("updatexml") )
			return true;
		if( text.equalsIgnoreCase("upper") )
			return true;
		if( text.equalsIgnoreCase("user") )
			return true;
		if( text.equalsIgnoreCase("userenv") )
			return true;
		if( text.equalsIgnoreCase("var_pop") )
			return true;
		if( text.equalsIgnoreCase("var_samp") )
			return true;
		if( text.equalsIgnoreCase("variance") )
			return true;
		if( text.equalsIgnoreCase("vsize") )
			return true;
		if( text.equalsIgnoreCase("width_bucket") )
			return true;
		if( text.equalsIgnoreCase("xmlagg") )
			return true;
		if( text.equalsIgnoreCase("xmlcolattval") )
			return true;
		if( text.equalsIgnoreCase("xmlconcat") )
			return true;
		if( text.equalsIgnoreCase("xmlforest") )
			return true;
		if( text.equalsIgnoreCase("xmlsequence") )
			return true;
		if( text.equalsIgnoreCase("xmltransform") )
			return true;
		// A name in neither list, such as a user-defined function, falls through to false and is
		// later treated as a plain word.
		return false;
	}
	/**
	 * Decides which words addToken marks as reserved. The list includes common column-like words
	 * such as id, name, date, user, value and type. A column or table with one of those names is
	 * therefore tokenized as reserved: getFromTable skips it, and indexOfKeywordPair or
	 * containsKeyword can match it.
	 */
	private static boolean isReservedWord(String text)
	{
		// Function names are checked first, so the reserved kind covers keywords and functions
		// alike.
		if( isBuiltinFunction(text))
			return true;

	if(text.equalsIgnoreCase("abort"))
		return true;
	if(text.equalsIgnoreCase("access"))
		return true;
	if(text.equalsIgnoreCase("accessed"))
		return true;
	if(text.equalsIgnoreCase("account"))
		return true;
	if(text.equalsIgnoreCase("activate"))
		return true;
	if(text.equalsIgnoreCase("add"))
		return true;
	if(text.equalsIgnoreCase("admin"))
		return true;
	if(text.equalsIgnoreCase("administer"))
		return true;
	if(text.equalsIgnoreCase("administrator"))
		return true;
	if(text.equalsIgnoreCase("advise"))
		return true;
	if(text.equalsIgnoreCase("after"))
		return true;
	if(text.equalsIgnoreCase("algorithm"))
		return true;
	if(text.equalsIgnoreCase("alias"))
		return true;
	if(text.equalsIgnoreCase("all"))
		return true;
	if(text.equalsIgnoreCase("all_rows"))
		return true;
	if(text.equalsIgnoreCase("allocate"))
		return true;
	if(text.equalsIgnoreCase("allow"))
		return true;
	if(text.equalsIgnoreCase("alter"))
		return true;
	if(text.equalsIgnoreCase("always"))
		return true;
	if(text.equalsIgnoreCase("analyze"))
		return true;
	if(text.equalsIgnoreCase("ancillary"))
		return true;
	if(text.equalsIgnoreCase("and"))
		return true;
	if(text.equalsIgnoreCase("any"))
		return true;
	if(text.equalsIgnoreCase("apply"))
		return true;
	if(text.equalsIgnoreCase("archive"))
		return true;
	if(text.equalsIgnoreCase("archivelog"))
		return true;
	if(text.equalsIgnoreCase("array"))
		return true;
	if(text.equalsIgnoreCase("as"))
		return true;
	if(text.equalsIgnoreCase("asc"))
		return true;
	if(text.equalsIgnoreCase("associate"))
		return true;
	if(text.equalsIgnoreCase("at"))
		return true;
	if(text.equalsIgnoreCase("attribute"))
		return true;
	if(text.equalsIgnoreCase("attributes"))
		return true;
	if(text.equalsIgnoreCase("audit"))
		return true;
	if(text.equalsIgnoreCase("authenticated"))
		return true;
	if(text.equalsIgnoreCase("authid"))
		return true;
	if(text.equalsIgnoreCase("authorization"))
		return true;
	if(text.equalsIgnoreCase("auto"))
		return true;
	if(text.equalsIgnoreCase("autoallocate"))
		return true;
	if(text.equalsIgnoreCase("autoextend"))
		return true;
	if(text.equalsIgnoreCase("automatic"))
		return true;
	if(text.equalsIgnoreCase("availability"))
		return true;
	if(text.equalsIgnoreCase("backup"))
		return true;
	if(text.equalsIgnoreCase("become"))
		return true;
	if(text.equalsIgnoreCase("before"))
		return true;
	if(text.equalsIgnoreCase("begin"))
		return true;
	if(text.equalsIgnoreCase("behalf"))
		return true;
	if(text.equalsIgnoreCase("between"))
		return true;
	if(text.equalsIgnoreCase("bfile"))
		return true;
	if(text.equalsIgnoreCase("binding"))
		return true;
	if(text.equalsIgnoreCase("bitmap"))
		return true;
	if(text.equalsIgnoreCase("bits"))
		return true;
	if(text.equalsIgnoreCase("blob"))
		return true;
	if(text.equalsIgnoreCase("block"))
		return true;
	if(text.equalsIgnoreCase("block_range"))
		return true;
	if(text.equalsIgnoreCase("blocksize"))
		return true;
	if(text.equalsIgnoreCase("body"))
		return true;
	if(text.equalsIgnoreCase("both"))
		return true;
	if(text.equalsIgnoreCase("bound"))
		return true;
	if(text.equalsIgnoreCase("broadcast"))
		return true;
	if(text.equalsIgnoreCase("buffer_pool"))
		return true;
	if(text.equalsIgnoreCase("build"))
		return true;
	if(text.equalsIgnoreCase("bulk"))
		return true;
	if(text.equalsIgnoreCase("by"))
		return true;
	if(text.equalsIgnoreCase("byte"))
		return true;
	if(text.equalsIgnoreCase("cache"))
		return true;
	if(text.equalsIgnoreCase("cache_instances"))
		return true;
	if(text.equalsIgnoreCase("call"))
		return true;
	if(text.equalsIgnoreCase("cancel"))
		return true;
	if(text.equalsIgnoreCase("cascade"))
		return true;
	if(text.equalsIgnoreCase("case"))
		return true;
	if(text.equalsIgnoreCase("cast"))
		return true;
	if(text.equalsIgnoreCase("category"))
		return true;
	if(text.equalsIgnoreCase("certificate"))
		return true;
	if(text.equalsIgnoreCase("cfile"))
		return true;
	if(text.equalsIgnoreCase("chained"))
		return true;
	if(text.equalsIgnoreCase("change"))
		return true;
	if(text.equalsIgnoreCase("char"))
		return true;
	if(text.equalsIgnoreCase("char_cs"))
		return true;
	if(text.equalsIgnoreCase("character"))
		return true;
	if(text.equalsIgnoreCase("check"))
		return true;
	if(text.equalsIgnoreCase("checkpoint"))
		return true;
	if(text.equalsIgnoreCase("child"))
		return true;
	if(text.equalsIgnoreCase("choose"))
		return true;
	if(text.equalsIgnoreCase("chunk"))
		return true;
	if(text.equalsIgnoreCase("class"))
		return true;
	if(text.equalsIgnoreCase("clear"))
		return true;
	if(text.equalsIgnoreCase("clob"))
		return true;
	if(text.equalsIgnoreCase("clone"))
		return true;
	if(text.equalsIgnoreCase("close"))
		return true;
	if(text.equalsIgnoreCase("close_cached_open_cursors"))
		return true;
	if(text.equalsIgnoreCase("cluster"))
		return true;
	if(text.equalsIgnoreCase("coalesce"))
		return true;
	if(text.equalsIgnoreCase("collect"))
		return true;
	if(text.equalsIgnoreCase("column"))
		return true;
	if(text.equalsIgnoreCase("column_value"))
		return true;
	if(text.equalsIgnoreCase("columns"))
		return true;
	if(text.equalsIgnoreCase("comment"))
		return true;
	if(text.equalsIgnoreCase("commit"))
		return true;
	if(text.equalsIgnoreCase("committed"))
		return true;
	if(text.equalsIgnoreCase("compatibility"))
		return true;
	if(text.equalsIgnoreCase("compile"))
		return true;
	if(text.equalsIgnoreCase("complete"))
		return true;
	if(text.equalsIgnoreCase("composite_limit"))
		return true;
	if(text.equalsIgnoreCase("compress"))
		return true;
	if(text.equalsIgnoreCase("compute"))
		return true;
	if(text.equalsIgnoreCase("conforming"))
		return true;
	if(text.equalsIgnoreCase("connect"))
		return true;
	if(text.equalsIgnoreCase("connect_time"))
		return true;
	if(text.equalsIgnoreCase("consider"))
		return true;
	if(text.equalsIgnoreCase("consistent"))
		return true;
	if(text.equalsIgnoreCase("constraint"))
		return true;
	if(text.equalsIgnoreCase("constraints"))
		return true;
	if(text.equalsIgnoreCase("container"))
		return true;
	if(text.equalsIgnoreCase("contents"))
		return true;
	if(text.equalsIgnoreCase("context"))
		return true;
	if(text.equalsIgnoreCase("continue"))
		return true;
	if(text.equalsIgnoreCase("controlfile"))
		return true;
	if(text.equalsIgnoreCase("convert"))
		return true;
	if(text.equalsIgnoreCase("corruption"))
		return true;
	if(text.equalsIgnoreCase("cost"))
		return true;
	if(text.equalsIgnoreCase("cpu_per_call"))
		return true;
	if(text.equalsIgnoreCase("cpu_per_session"))
		return true;
	if(text.equalsIgnoreCase("create"))
		return true;
	if(text.equalsIgnoreCase("create_stored_outlines"))
		return true;
	if(text.equalsIgnoreCase("cross"))
		return true;
	if(text.equalsIgnoreCase("cube"))
		return true;
	if(text.equalsIgnoreCase("current"))
		return true;
	if(text.equalsIgnoreCase("current_date"))
		return true;
	if(text.equalsIgnoreCase("current_schema"))
		return true;
	if(text.equalsIgnoreCase("current_time"))
		return true;
	if(text.equalsIgnoreCase("current_timestamp"))
		return true;
	if(text.equalsIgnoreCase("current_user"))
		return true;
	if(text.equalsIgnoreCase("cursor"))
		return true;
	if(text.equalsIgnoreCase("cursor_specific_segment"))
		return true;
	if(text.equalsIgnoreCase("cycle"))
		return true;
	if(text.equalsIgnoreCase("dangling"))
		return true;
	if(text.equalsIgnoreCase("data"))
		return true;
	if(text.equalsIgnoreCase("database"))
		return true;
	if(text.equalsIgnoreCase("datafile"))
		return true;
	if(text.equalsIgnoreCase("datafiles"))
		return true;
	if(text.equalsIgnoreCase("dataobjno"))
		return true;
	if(text.equalsIgnoreCase("date"))
		return true;
	if(text.equalsIgnoreCase("date_mode"))
		return true;
	if(text.equalsIgnoreCase("day"))
		return true;
	if(text.equalsIgnoreCase("dba"))
		return true;
	if(text.equalsIgnoreCase("dbtimezone"))
		return true;
	if(text.equalsIgnoreCase("ddl"))
		return true;
	if(text.equalsIgnoreCase("deallocate"))
		return true;
	if(text.equalsIgnoreCase("debug"))
		return true;
	if(text.equalsIgnoreCase("dec"))
		return true;
	if(text.equalsIgnoreCase("decimal"))
		return true;
	if(text.equalsIgnoreCase("declare"))
		return true;
	if(text.equalsIgnoreCase("default"))
		return true;
	if(text.equalsIgnoreCase("deferrable"))
		return true;
	if(text.equalsIgnoreCase("deferred"))
		return true;
	if(text.equalsIgnoreCase("defined"))
		return true;
	if(text.equalsIgnoreCase("definer"))
		return true;
	if(text.equalsIgnoreCase("degree"))
		return true;
	if(text.equalsIgnoreCase("delay"))
		return true;
	if(text.equalsIgnoreCase("delete"))
		return true;
	if(text.equalsIgnoreCase("demand"))
		return true;
	if(text.equalsIgnoreCase("dense_rank"))
		return true;
	if(text.equalsIgnoreCase("deref"))
		return true;
	if(text.equalsIgnoreCase("desc"))
		return true;
	if(text.equalsIgnoreCase("detached"))
		return true;
	if(text.equalsIgnoreCase("determines"))
		return true;
	if(text.equalsIgnoreCase("dictionary"))
		return true;
	if(text.equalsIgnoreCase("dimension"))
		return true;
	if(text.equalsIgnoreCase("directory"))
		return true;
	if(text.equalsIgnoreCase("disable"))
		return true;
	if(text.equalsIgnoreCase("disassociate"))
		return true;
	if(text.equalsIgnoreCase("disconnect"))
		return true;
	if(text.equalsIgnoreCase("disk"))
		return true;
	if(text.equalsIgnoreCase("diskgroup"))
		return true;
	if(text.equalsIgnoreCase("disks"))
		return true;
	if(text.equalsIgnoreCase("dismount"))
		return true;
	if(text.equalsIgnoreCase("dispatchers"))
		return true;
	if(text.equalsIgnoreCase("distinct"))
		return true;
	if(text.equalsIgnoreCase("distinguished"))
		return true;
	if(text.equalsIgnoreCase("distributed"))
		return true;
	if(text.equalsIgnoreCase("dml"))
		return true;
	if(text.equalsIgnoreCase("double"))
		return true;
	if(text.equalsIgnoreCase("drop"))
		return true;
	if(text.equalsIgnoreCase("dump"))
		return true;
	if(text.equalsIgnoreCase("dynamic"))
		return true;
	if(text.equalsIgnoreCase("each"))
		return true;
	if(text.equalsIgnoreCase("element"))
		return true;
	if(text.equalsIgnoreCase("else"))
		return true;
	if(text.equalsIgnoreCase("elsif"))
		return true;
	if(text.equalsIgnoreCase("enable"))
		return true;
	if(text.equalsIgnoreCase("encrypted"))
		return true;
	if(text.equalsIgnoreCase("encryption"))
		return true;
	if(text.equalsIgnoreCase("end"))
		return true;
	if(text.equalsIgnoreCase("enforce"))
		return true;
	if(text.equalsIgnoreCase("entry"))
		return true;
	if(text.equalsIgnoreCase("error_on_overlap_time"))
		return true;
	if(text.equalsIgnoreCase("escape"))
		return true;
	if(text.equalsIgnoreCase("estimate"))
		return true;
	if(text.equalsIgnoreCase("events"))
		return true;
	if(text.equalsIgnoreCase("except"))
		return true;
	if(text.equalsIgnoreCase("exceptions"))
		return true;
	if(text.equalsIgnoreCase("exchange"))
		return true;
	if(text.equalsIgnoreCase("excluding"))
		return true;
	if(text.equalsIgnoreCase("exclusive"))
		return true;
	if(text.equalsIgnoreCase("execute"))
		return true;
	if(text.equalsIgnoreCase("exempt"))
		return true;
	if(text.equalsIgnoreCase("exists"))
		return true;
	if(text.equalsIgnoreCase("exit"))
		return true;
	if(text.equalsIgnoreCase("expire"))
		return true;
	if(text.equalsIgnoreCase("explain"))
		return true;
	if(text.equalsIgnoreCase("explosion"))
		return true;
	if(text.equalsIgnoreCase("extend"))
		return true;
	if(text.equalsIgnoreCase("extends"))
		return true;
	if(text.equalsIgnoreCase("extent"))
		return true;
	if(text.equalsIgnoreCase("extents"))
		return true;
	if(text.equalsIgnoreCase("external"))
		return true;
	if(text.equalsIgnoreCase("externally"))
		return true;
	if(text.equalsIgnoreCase("extract"))
		return true;
	if(text.equalsIgnoreCase("failed_login_attempts"))
		return true;
	if(text.equalsIgnoreCase("failgroup"))
		return true;
	if(text.equalsIgnoreCase("false"))
		return true;
	if(text.equalsIgnoreCase("fast"))
		return true;
	if(text.equalsIgnoreCase("fetch"))
		return true;
	if(text.equalsIgnoreCase("file"))
		return true;
	if(text.equalsIgnoreCase("filter"))
		return true;
	if(text.equalsIgnoreCase("final"))
		return true;
	if(text.equalsIgnoreCase("finish"))
		return true;
	if(text.equalsIgnoreCase("first"))
		return true;
	if(text.equalsIgnoreCase("first_rows"))
		return true;
	if(text.equalsIgnoreCase("flagger"))
		return true;
	if(text.equalsIgnoreCase("flashback"))
		return true;
	if(text.equalsIgnoreCase("float"))
		return true;
	if(text.equalsIgnoreCase("flob"))
		return true;
	if(text.equalsIgnoreCase("flush"))
		return true;
	if(text.equalsIgnoreCase("following"))
		return true;
	if(text.equalsIgnoreCase("for"))
		return true;
	if(text.equalsIgnoreCase("force"))
		return true;
	if(text.equalsIgnoreCase("foreign"))
		return true;
	if(text.equalsIgnoreCase("freelist"))
		return true;
	if(text.equalsIgnoreCase("freelists"))
		return true;
	if(text.equalsIgnoreCase("freepools"))
		return true;
	if(text.equalsIgnoreCase("fresh"))
		return true;
	if(text.equalsIgnoreCase("from"))
		return true;
	if(text.equalsIgnoreCase("full"))
		return true;
	if(text.equalsIgnoreCase("function"))
		return true;
	if(text.equalsIgnoreCase("functions"))
		return true;
	if(text.equalsIgnoreCase("generated"))
		return true;
	if(text.equalsIgnoreCase("global"))
		return true;
	if(text.equalsIgnoreCase("global_name"))
		return true;
	if(text.equalsIgnoreCase("global_topic_enabled"))
		return true;
	if(text.equalsIgnoreCase("globally"))
		return true;
	if(text.equalsIgnoreCase("grant"))
		return true;
	if(text.equalsIgnoreCase("group"))
		return true;
	if(text.equalsIgnoreCase("grouping"))
		return true;
	if(text.equalsIgnoreCase("groups"))
		return true;
	if(text.equalsIgnoreCase("guaranteed"))
		return true;
	if(text.equalsIgnoreCase("guard"))
		return true;
	if(text.equalsIgnoreCase("hash"))
		return true;
	if(text.equalsIgnoreCase("hashkeys"))
		return true;
	if(text.equalsIgnoreCase("having"))
		return true;
	if(text.equalsIgnoreCase("header"))
		return true;
	if(text.equalsIgnoreCase("heap"))
		return true;
	if(text.equalsIgnoreCase("hierarchy"))
		return true;
	if(text.equalsIgnoreCase("hour"))
		return true;
	if(text.equalsIgnoreCase("id"))
		return true;
	if(text.equalsIgnoreCase("identified"))
		return true;
	if(text.equalsIgnoreCase("identifier"))
		return true;
	if(text.equalsIgnoreCase("idgenerators"))
		return true;
	if(text.equalsIgnoreCase("idle_time"))
		return true;
	if(text.equalsIgnoreCase("if"))
		return true;
	if(text.equalsIgnoreCase("immediate"))
		return true;
	if(text.equalsIgnoreCase("in"))
		return true;
	if(text.equalsIgnoreCase("in_memory_metadata"))
		return true;
	if(text.equalsIgnoreCase("including"))
		return true;
	if(text.equalsIgnoreCase("increment"))
		return true;
	if(text.equalsIgnoreCase("incremental"))
		return true;
	if(text.equalsIgnoreCase("index"))
		return true;
	if(text.equalsIgnoreCase("indexed"))
		return true;
	if(text.equalsIgnoreCase("indexes"))
		return true;
	if(text.equalsIgnoreCase("indextype"))
		return true;
	if(text.equalsIgnoreCase("indextypes"))
		return true;
	if(text.equalsIgnoreCase("indicator"))
		return true;
	if(text.equalsIgnoreCase("initial"))
		return true;
	if(text.equalsIgnoreCase("initialized"))
		return true;
	if(text.equalsIgnoreCase("initially"))
		return true;
	if(text.equalsIgnoreCase("initrans"))
		return true;
	if(text.equalsIgnoreCase("inner"))
		return true;
	if(text.equalsIgnoreCase("insert"))
		return true;
	if(text.equalsIgnoreCase("instance"))
		return true;
	if(text.equalsIgnoreCase("instances"))
		return true;
	if(text.equalsIgnoreCase("instantiable"))
		return true;
	if(text.equalsIgnoreCase("instantly"))
		return true;
	if(text.equalsIgnoreCase("instead"))
		return true;
	if(text.equalsIgnoreCase("int"))
		return true;
	if(text.equalsIgnoreCase("integer"))
		return true;
	if(text.equalsIgnoreCase("integrity"))
		return true;
	if(text.equalsIgnoreCase("intermediate"))
		return true;
	if(text.equalsIgnoreCase("internal_convert"))
		return true;
	if(text.equalsIgnoreCase("internal_use"))
		return true;
	if(text.equalsIgnoreCase("intersect"))
		return true;
	if(text.equalsIgnoreCase("interval"))
		return true;
	if(text.equalsIgnoreCase("into"))
		return true;
	if(text.equalsIgnoreCase("invalidate"))
		return true;
	if(text.equalsIgnoreCase("is"))
		return true;
	if(text.equalsIgnoreCase("isolation"))
		return true;
	if(text.equalsIgnoreCase("isolation_level"))
		return true;
	if(text.equalsIgnoreCase("java"))
		return true;
	if(text.equalsIgnoreCase("join"))
		return true;
	if(text.equalsIgnoreCase("keep"))
		return true;
	if(text.equalsIgnoreCase("kerberos"))
		return true;
	if(text.equalsIgnoreCase("key"))
		return true;
	if(text.equalsIgnoreCase("keyfile"))
		return true;
	if(text.equalsIgnoreCase("keys"))
		return true;
	if(text.equalsIgnoreCase("keysize"))
		return true;
	if(text.equalsIgnoreCase("kill"))
		return true;
	if(text.equalsIgnoreCase("last"))
		return true;
	if(text.equalsIgnoreCase("lateral"))
		return true;
	if(text.equalsIgnoreCase("layer"))
		return true;
	if(text.equalsIgnoreCase("ldap_reg_sync_interval"))
		return true;
	if(text.equalsIgnoreCase("ldap_registration"))
		return true;
	if(text.equalsIgnoreCase("ldap_registration_enabled"))
		return true;
	if(text.equalsIgnoreCase("leading"))
		return true;
	if(text.equalsIgnoreCase("left"))
		return true;
	if(text.equalsIgnoreCase("less"))
		return true;
	if(text.equalsIgnoreCase("level"))
		return true;
	if(text.equalsIgnoreCase("levels"))
		return true;
	if(text.equalsIgnoreCase("library"))
		return true;
	if(text.equalsIgnoreCase("like"))
		return true;
	if(text.equalsIgnoreCase("like2"))
		return true;
	if(text.equalsIgnoreCase("like4"))
		return true;
	if(text.equalsIgnoreCase("likec"))
		return true;
	if(text.equalsIgnoreCase("limit"))
		return true;
	if(text.equalsIgnoreCase("link"))
		return true;
	if(text.equalsIgnoreCase("list"))
		return true;
	if(text.equalsIgnoreCase("lob"))
		return true;
	if(text.equalsIgnoreCase("local"))
		return true;
	if(text.equalsIgnoreCase("localtime"))
		return true;
	if(text.equalsIgnoreCase("localtimestamp"))
		return true;
	if(text.equalsIgnoreCase("location"))
		return true;
	if(text.equalsIgnoreCase("locator"))
		return true;
	if(text.equalsIgnoreCase("lock"))
		return true;
	if(text.equalsIgnoreCase("locked"))
		return true;
	if(text.equalsIgnoreCase("log"))
		return true;
	if(text.equalsIgnoreCase("logfile"))
		return true;
	if(text.equalsIgnoreCase("logging"))
		return true;
	if(text.equalsIgnoreCase("logical"))
		return true;
	if(text.equalsIgnoreCase("logical_reads_per_call"))
		return true;
	if(text.equalsIgnoreCase("logical_reads_per_session"))
		return true;
	if(text.equalsIgnoreCase("logoff"))
		return true;
	if(text.equalsIgnoreCase("logon"))
		return true;
	if(text.equalsIgnoreCase("long"))
		return true;
	if(text.equalsIgnoreCase("loop"))
		return true;
	if(text.equalsIgnoreCase("manage"))
		return true;
	if(text.equalsIgnoreCase("managed"))
		return true;
	if(text.equalsIgnoreCase("management"))
		return true;
	if(text.equalsIgnoreCase("manual"))
		return true;
	if(text.equalsIgnoreCase("mapping"))
		return true;
	if(text.equalsIgnoreCase("master"))
		return true;
	if(text.equalsIgnoreCase("matched"))
		return true;
	if(text.equalsIgnoreCase("materialized"))
		return true;
	if(text.equalsIgnoreCase("max"))
		return true;
	if(text.equalsIgnoreCase("maxarchlogs"))
		return true;
	if(text.equalsIgnoreCase("maxdatafiles"))
		return true;
	if(text.equalsIgnoreCase("maxextents"))
		return true;
	if(text.equalsIgnoreCase("maximize"))
		return true;
	if(text.equalsIgnoreCase("maxinstances"))
		return true;
	if(text.equalsIgnoreCase("maxlogfiles"))
		return true;
	if(text.equalsIgnoreCase("maxloghistory"))
		return true;
	if(text.equalsIgnoreCase("maxlogmembers"))
		return true;
	if(text.equalsIgnoreCase("maxsize"))
		return true;
	if(text.equalsIgnoreCase("maxtrans"))
		return true;
	if(text.equalsIgnoreCase("maxvalue"))
		return true;
	if(text.equalsIgnoreCase("member"))
		return true;
	if(text.equalsIgnoreCase("memory"))
		return true;
	if(text.equalsIgnoreCase("merge"))
		return true;
	if(text.equalsIgnoreCase("method"))
		return true;
	if(text.equalsIgnoreCase("migrate"))
		return true;
	if(text.equalsIgnoreCase("min"))
		return true;
	if(text.equalsIgnoreCase("minextents"))
		return true;
	if(text.equalsIgnoreCase("minimize"))
		return true;
	if(text.equalsIgnoreCase("minimum"))
		return true;
	if(text.equalsIgnoreCase("minus"))
		return true;
	if(text.equalsIgnoreCase("minute"))
		return true;
	if(text.equalsIgnoreCase("minvalue"))
		return true;
	if(text.equalsIgnoreCase("mirror"))
		return true;
	if(text.equalsIgnoreCase("mlslabel"))
		return true;
	if(text.equalsIgnoreCase("mode"))
		return true;
	if(text.equalsIgnoreCase("modify"))
		return true;
	if(text.equalsIgnoreCase("monitoring"))
		return true;
	if(text.equalsIgnoreCase("month"))
		return true;
	if(text.equalsIgnoreCase("mount"))
		return true;
	if(text.equalsIgnoreCase("move"))
		return true;
	if(text.equalsIgnoreCase("movement"))
		return true;
	if(text.equalsIgnoreCase("mts_dispatchers"))
		return true;
	if(text.equalsIgnoreCase("multiset"))
		return true;
	if(text.equalsIgnoreCase("name"))
		return true;
	if(text.equalsIgnoreCase("named"))
		return true;
	if(text.equalsIgnoreCase("national"))
		return true;
	if(text.equalsIgnoreCase("natural"))
		return true;
	if(text.equalsIgnoreCase("nchar"))
		return true;
	if(text.equalsIgnoreCase("nchar_cs"))
		return true;
	if(text.equalsIgnoreCase("nclob"))
		return true;
	if(text.equalsIgnoreCase("needed"))
		return true;
	if(text.equalsIgnoreCase("nested"))
		return true;
	if(text.equalsIgnoreCase("nested_table_id"))
		return true;
	if(text.equalsIgnoreCase("network"))
		return true;
	if(text.equalsIgnoreCase("never"))
		return true;
	if(text.equalsIgnoreCase("new"))
		return true;
	if(text.equalsIgnoreCase("next"))
		return true;
	if(text.equalsIgnoreCase("nls_calendar"))
		return true;
	if(text.equalsIgnoreCase("nls_characterset"))
		return true;
	if(text.equalsIgnoreCase("nls_comp"))
		return true;
	if(text.equalsIgnoreCase("nls_currency"))
		return true;
	if(text.equalsIgnoreCase("nls_date_format"))
		return true;
	if(text.equalsIgnoreCase("nls_date_language"))
		return true;
	if(text.equalsIgnoreCase("nls_iso_currency"))
		return true;
	if(text.equalsIgnoreCase("nls_lang"))
		return true;
	if(text.equalsIgnoreCase("nls_language"))
		return true;
	if(text.equalsIgnoreCase("nls_length_semantics"))
		return true;
	if(text.equalsIgnoreCase("nls_nchar_conv_excp"))
		return true;
	if(text.equalsIgnoreCase("nls_numeric_characters"))
		return true;
	if(text.equalsIgnoreCase("nls_sort"))
		return true;
	if(text.equalsIgnoreCase("nls_special_chars"))
		return true;
	if(text.equalsIgnoreCase("nls_territory"))
		return true;
	if(text.equalsIgnoreCase("no"))
		return true;
	if(text.equalsIgnoreCase("noarchivelog"))
		return true;
	if(text.equalsIgnoreCase("noaudit"))
		return true;
	if(text.equalsIgnoreCase("nocache"))
		return true;
	if(text.equalsIgnoreCase("nocompress"))
		return true;
	if(text.equalsIgnoreCase("nocycle"))
		return true;
	if(text.equalsIgnoreCase("nodelay"))
		return true;
	if(text.equalsIgnoreCase("noforce"))
		return true;
	if(text.equalsIgnoreCase("nologging"))
		return true;
	if(text.equalsIgnoreCase("nomapping"))
		return true;
	if(text.equalsIgnoreCase("nomaxvalue"))
		return true;
	if(text.equalsIgnoreCase("nominimize"))
		return true;
	if(text.equalsIgnoreCase("nominvalue"))
		return true;
	if(text.equalsIgnoreCase("nomonitoring"))
		return true;
	if(text.equalsIgnoreCase("none"))
		return true;
	if(text.equalsIgnoreCase("noorder"))
		return true;
	if(text.equalsIgnoreCase("nooverride"))
		return true;
	if(text.equalsIgnoreCase("noparallel"))
		return true;
	if(text.equalsIgnoreCase("norely"))
		return true;
	if(text.equalsIgnoreCase("norepair"))
		return true;
	if(text.equalsIgnoreCase("noresetlogs"))
		return true;
	if(text.equalsIgnoreCase("noreverse"))
		return true;
	if(text.equalsIgnoreCase("normal"))
		return true;
	if(text.equalsIgnoreCase("norowdependencies"))
		return true;
	if(text.equalsIgnoreCase("nosegment"))
		return true;
	if(text.equalsIgnoreCase("nosort"))
		return true;
	if(text.equalsIgnoreCase("nostrict"))
		return true;
	if(text.equalsIgnoreCase("nostripe"))
		return true;
	if(text.equalsIgnoreCase("noswitch"))
		return true;
	if(text.equalsIgnoreCase("not"))
		return true;
	if(text.equalsIgnoreCase("nothing"))
		return true;
	if(text.equalsIgnoreCase("novalidate"))
		return true;
	if(text.equalsIgnoreCase("nowait"))
		return true;
	if(text.equalsIgnoreCase("null"))
		return true;
	if(text.equalsIgnoreCase("nulls"))
		return true;
	if(text.equalsIgnoreCase("number"))
		return true;
	if(text.equalsIgnoreCase("numeric"))
		return true;
	if(text.equalsIgnoreCase("nvarchar2"))
		return true;
	if(text.equalsIgnoreCase("object"))
		return true;
	if(text.equalsIgnoreCase("objno"))
		return true;
	if(text.equalsIgnoreCase("objno_reuse"))
		return true;
	if(text.equalsIgnoreCase("of"))
		return true;
	if(text.equalsIgnoreCase("off"))
		return true;
	if(text.equalsIgnoreCase("offline"))
		return true;
	if(text.equalsIgnoreCase("oid"))
		return true;
	if(text.equalsIgnoreCase("oidindex"))
		return true;
	if(text.equalsIgnoreCase("old"))
		return true;
	if(text.equalsIgnoreCase("on"))
		return true;
	if(text.equalsIgnoreCase("online"))
		return true;
	if(text.equalsIgnoreCase("only"))
		return true;
	if(text.equalsIgnoreCase("opaque"))
		return true;
	if(text.equalsIgnoreCase("opcode"))
		return true;
	if(text.equalsIgnoreCase("open"))
		return true;
	if(text.equalsIgnoreCase("operator"))
		return true;
	if(text.equalsIgnoreCase("optimal"))
		return true;
	if(text.equalsIgnoreCase("optimizer_goal"))
		return true;
	if(text.equalsIgnoreCase("option"))
		return true;
	if(text.equalsIgnoreCase("or"))
		return true;
	if(text.equalsIgnoreCase("order"))
		return true;
	if(text.equalsIgnoreCase("organization"))
		return true;
	if(text.equalsIgnoreCase("out"))
		return true;
	if(text.equalsIgnoreCase("outer"))
		return true;
	if(text.equalsIgnoreCase("outline"))
		return true;
	if(text.equalsIgnoreCase("over"))
		return true;
	if(text.equalsIgnoreCase("overflow"))
		return true;
	if(text.equalsIgnoreCase("overlaps"))
		return true;
	if(text.equalsIgnoreCase("own"))
		return true;
	if(text.equalsIgnoreCase("package"))
		return true;
	if(text.equalsIgnoreCase("packages"))
		return true;
	if(text.equalsIgnoreCase("parallel"))
		return true;
	if(text.equalsIgnoreCase("parameters"))
		return true;
	if(text.equalsIgnoreCase("parent"))
		return true;
	if(text.equalsIgnoreCase("parity"))
		return true;
	if(text.equalsIgnoreCase("partially"))
		return true;
	if(text.equalsIgnoreCase("partition"))
		return true;
	if(text.equalsIgnoreCase("partition_hash"))
		return true;
	if(text.equalsIgnoreCase("partition_list"))
		return true;
	if(text.equalsIgnoreCase("partition_range"))
		return true;
	if(text.equalsIgnoreCase("partitions"))
		return true;
	if(text.equalsIgnoreCase("password"))
		return true;
	if(text.equalsIgnoreCase("password_grace_time"))
		return true;
	if(text.equalsIgnoreCase("password_life_time"))
		return true;
	if(text.equalsIgnoreCase("password_lock_time"))
		return true;
	if(text.equalsIgnoreCase("password_reuse_max"))
		return true;
	if(text.equalsIgnoreCase("password_reuse_time"))
		return true;
	if(text.equalsIgnoreCase("password_verify_function"))
		return true;
	if(text.equalsIgnoreCase("pctfree"))
		return true;
	if(text.equalsIgnoreCase("pctincrease"))
		return true;
	if(text.equalsIgnoreCase("pctthreshold"))
		return true;
	if(text.equalsIgnoreCase("pctused"))
		return true;
	if(text.equalsIgnoreCase("pctversion"))
		return true;
	if(text.equalsIgnoreCase("percent"))
		return true;
	if(text.equalsIgnoreCase("performance"))
		return true;
	if(text.equalsIgnoreCase("permanent"))
		return true;
	if(text.equalsIgnoreCase("pfile"))
		return true;
	if(text.equalsIgnoreCase("physical"))
		return true;
	if(text.equalsIgnoreCase("plan"))
		return true;
	if(text.equalsIgnoreCase("plsql_debug"))
		return true;
	if(text.equalsIgnoreCase("policy"))
		return true;
	if(text.equalsIgnoreCase("post_transaction"))
		return true;
	if(text.equalsIgnoreCase("prebuilt"))
		return true;
	if(text.equalsIgnoreCase("preceding"))
		return true;
	if(text.equalsIgnoreCase("precision"))
		return true;
	if(text.equalsIgnoreCase("prepare"))
		return true;
	if(text.equalsIgnoreCase("preserve"))
		return true;
	if(text.equalsIgnoreCase("primary"))
		return true;
	if(text.equalsIgnoreCase("prior"))
		return true;
	if(text.equalsIgnoreCase("private"))
		return true;
	if(text.equalsIgnoreCase("private_sga"))
		return true;
	if(text.equalsIgnoreCase("privilege"))
		return true;
	if(text.equalsIgnoreCase("privileges"))
		return true;
	if(text.equalsIgnoreCase("procedure"))
		return true;
	if(text.equalsIgnoreCase("profile"))
		return true;
	if(text.equalsIgnoreCase("protected"))
		return true;
	if(text.equalsIgnoreCase("protection"))
		return true;
	if(text.equalsIgnoreCase("public"))
		return true;
	if(text.equalsIgnoreCase("purge"))
		return true;
	if(text.equalsIgnoreCase("px_granule"))
		return true;
	if(text.equalsIgnoreCase("query"))
		return true;
	if(text.equalsIgnoreCase("queue"))
		return true;
	if(text.equalsIgnoreCase("quiesce"))
		return true;
	if(text.equalsIgnoreCase("quota"))
		return true;
	if(text.equalsIgnoreCase("random"))
		return true;
	if(text.equalsIgnoreCase("range"))
		return true;
	if(text.equalsIgnoreCase("rapidly"))
		return true;
	if(text.equalsIgnoreCase("raw"))
		return true;
	if(text.equalsIgnoreCase("rba"))
		return true;
	if(text.equalsIgnoreCase("read"))
		return true;
	if(text.equalsIgnoreCase("reads"))
		return true;
	if(text.equalsIgnoreCase("real"))
		return true;
	if(text.equalsIgnoreCase("rebalance"))
		return true;
	if(text.equalsIgnoreCase("rebuild"))
		return true;
	if(text.equalsIgnoreCase("record"))
		return true;
	if(text.equalsIgnoreCase("records_per_block"))
		return true;
	if(text.equalsIgnoreCase("recover"))
		return true;
	if(text.equalsIgnoreCase("recoverable"))
		return true;
	if(text.equalsIgnoreCase("recovery"))
		return true;
	if(text.equalsIgnoreCase("recycle"))
		return true;
	if(text.equalsIgnoreCase("reduced"))
		return true;
	if(text.equalsIgnoreCase("ref"))
		return true;
	if(text.equalsIgnoreCase("references"))
		return true;
	if(text.equalsIgnoreCase("referencing"))
		return true;
	if(text.equalsIgnoreCase("refresh"))
		return true;
	if(text.equalsIgnoreCase("register"))
		return true;
	if(text.equalsIgnoreCase("reject"))
		return true;
	if(text.equalsIgnoreCase("rekey"))
		return true;
	if(text.equalsIgnoreCase("relational"))
		return true;
	if(text.equalsIgnoreCase("rely"))
		return true;
	if(text.equalsIgnoreCase("rename"))
		return true;
	if(text.equalsIgnoreCase("repair"))
		return true;
	if(text.equalsIgnoreCase("replace"))
		return true;
	if(text.equalsIgnoreCase("reset"))
		return true;
	if(text.equalsIgnoreCase("resetlogs"))
		return true;
	if(text.equalsIgnoreCase("resize"))
		return true;
	if(text.equalsIgnoreCase("resolve"))
		return true;
	if(text.equalsIgnoreCase("resolver"))
		return true;
	if(text.equalsIgnoreCase("resource"))
		return true;
	if(text.equalsIgnoreCase("restrict"))
		return true;
	if(text.equalsIgnoreCase("restricted"))
		return true;
	if(text.equalsIgnoreCase("resumable"))
		return true;
	if(text.equalsIgnoreCase("resume"))
		return true;
	if(text.equalsIgnoreCase("retention"))
		return true;
	if(text.equalsIgnoreCase("return"))
		return true;
	if(text.equalsIgnoreCase("returning"))
		return true;
	if(text.equalsIgnoreCase("reuse"))
		return true;
	if(text.equalsIgnoreCase("reverse"))
		return true;
	if(text.equalsIgnoreCase("revoke"))
		return true;
	if(text.equalsIgnoreCase("rewrite"))
		return true;
	if(text.equalsIgnoreCase("right"))
		return true;
	if(text.equalsIgnoreCase("role"))
		return true;
	if(text.equalsIgnoreCase("roles"))
		return true;
	if(text.equalsIgnoreCase("rollback"))
		return true;
	if(text.equalsIgnoreCase("rollup"))
		return true;
	if(text.equalsIgnoreCase("row"))
		return true;
	if(text.equalsIgnoreCase("rowdependencies"))
		return true;
	if(text.equalsIgnoreCase("rowid"))
		return true;
	if(text.equalsIgnoreCase("rownum"))
		return true;
	if(text.equalsIgnoreCase("rows"))
		return true;
	if(text.equalsIgnoreCase("rule"))
		return true;
	if(text.equalsIgnoreCase("sample"))
		return true;
	if(text.equalsIgnoreCase("savepoint"))
		return true;
	if(text.equalsIgnoreCase("sb4"))
		return true;
	if(text.equalsIgnoreCase("scan"))
		return true;
	if(text.equalsIgnoreCase("scan_instances"))
		return true;
	if(text.equalsIgnoreCase("schema"))
		return true;
	if(text.equalsIgnoreCase("scn"))
		return true;
	if(text.equalsIgnoreCase("scope"))
		return true;
	if(text.equalsIgnoreCase("sd_all"))
		return true;
	if(text.equalsIgnoreCase("sd_inhibit"))
		return true;
	if(text.equalsIgnoreCase("sd_show"))
		return true;
	if(text.equalsIgnoreCase("second"))
		return true;
	if(text.equalsIgnoreCase("security"))
		return true;
	if(text.equalsIgnoreCase("seg_block"))
		return true;
	if(text.equalsIgnoreCase("seg_file"))
		return true;
	if(text.equalsIgnoreCase("segment"))
		return true;
	if(text.equalsIgnoreCase("select"))
		return true;
	if(text.equalsIgnoreCase("selectivity"))
		return true;
	if(text.equalsIgnoreCase("sequence"))
		return true;
	if(text.equalsIgnoreCase("sequenced"))
		return true;
	if(text.equalsIgnoreCase("serializable"))
		return true;
	if(text.equalsIgnoreCase("servererror"))
		return true;
	if(text.equalsIgnoreCase("session"))
		return true;
	if(text.equalsIgnoreCase("session_cached_cursors"))
		return true;
	if(text.equalsIgnoreCase("sessions_per_user"))
		return true;
	if(text.equalsIgnoreCase("sessiontimezone"))
		return true;
	if(text.equalsIgnoreCase("sessiontzname"))
		return true;
	if(text.equalsIgnoreCase("set"))
		return true;
	if(text.equalsIgnoreCase("sets"))
		return true;
	if(text.equalsIgnoreCase("settings"))
		return true;
	if(text.equalsIgnoreCase("share"))
		return true;
	if(text.equalsIgnoreCase("shared"))
		return true;
	if(text.equalsIgnoreCase("shared_pool"))
		return true;
	if(text.equalsIgnoreCase("shrink"))
		return true;
	if(text.equalsIgnoreCase("shutdown"))
		return true;
	if(text.equalsIgnoreCase("siblings"))
		return true;
	if(text.equalsIgnoreCase("sid"))
		return true;
	if(text.equalsIgnoreCase("simple"))
		return true;
	if(text.equalsIgnoreCase("single"))
		return true;
	if(text.equalsIgnoreCase("singletask"))
		return true;
	if(text.equalsIgnoreCase("size"))
		return true;
	if(text.equalsIgnoreCase("skip"))
		return true;
	if(text.equalsIgnoreCase("skip_unusable_indexes"))
		return true;
	if(text.equalsIgnoreCase("smallint"))
		return true;
	if(text.equalsIgnoreCase("snapshot"))
		return true;
	if(text.equalsIgnoreCase("some"))
		return true;
	if(text.equalsIgnoreCase("sort"))
		return true;
	if(text.equalsIgnoreCase("source"))
		return true;
	if(text.equalsIgnoreCase("space"))
		return true;
	if(text.equalsIgnoreCase("specification"))
		return true;
	if(text.equalsIgnoreCase("spfile"))
		return true;
	if(text.equalsIgnoreCase("split"))
		return true;
	if(text.equalsIgnoreCase("sql_trace"))
		return true;
	if(text.equalsIgnoreCase("standby"))
		return true;
	if(text.equalsIgnoreCase("start"))
		return true;
	if(text.equalsIgnoreCase("startup"))
		return true;
	if(text.equalsIgnoreCase("statement_id"))
		return true;
	if(text.equalsIgnoreCase("static"))
		return true;
	if(text.equalsIgnoreCase("statistics"))
		return true;
	if(text.equalsIgnoreCase("stop"))
		return true;
	if(text.equalsIgnoreCase("storage"))
		return true;
	if(text.equalsIgnoreCase("store"))
		return true;
	if(text.equalsIgnoreCase("strict"))
		return true;
	if(text.equalsIgnoreCase("stripe"))
		return true;
	if(text.equalsIgnoreCase("structure"))
		return true;
	if(text.equalsIgnoreCase("subpartition"))
		return true;
	if(text.equalsIgnoreCase("subpartition_rel"))
		return true;
	if(text.equalsIgnoreCase("subpartitions"))
		return true;
	if(text.equalsIgnoreCase("substitutable"))
		return true;
	if(text.equalsIgnoreCase("successful"))
		return true;
	if(text.equalsIgnoreCase("summary"))
		return true;
	if(text.equalsIgnoreCase("supplemental"))
		return true;
	if(text.equalsIgnoreCase("suspend"))
		return true;
	if(text.equalsIgnoreCase("switch"))
		return true;
	if(text.equalsIgnoreCase("switchover"))
		return true;
	if(text.equalsIgnoreCase("synonym"))
		return true;
	if(text.equalsIgnoreCase("sys_op_bitvec"))
		return true;
	if(text.equalsIgnoreCase("sys_op_col_present"))
		return true;
	// The dollar sign is not a delimiter, so a word ending in $ reaches this check as one token.
	if(text.equalsIgnoreCase("sys_op_enforce_not_null$"))
		return true;
	if(text.equalsIgnoreCase("sys_op_mine_value"))
		return true;
	if(text.equalsIgnoreCase("sys_op_noexpand"))
		return true;
	if(text.equalsIgnoreCase("sys_op_ntcimg$"))
		return true;
	if(text.equalsIgnoreCase("sysdate"))
		return true;
	if(text.equalsIgnoreCase("sysdba"))
		return true;
	if(text.equalsIgnoreCase("sysoper"))
		return true;
	if(text.equalsIgnoreCase("system"))
		return true;
	if(text.equalsIgnoreCase("systimestamp"))
		return true;
	if(text.equalsIgnoreCase("table"))
		return true;
	if(text.equalsIgnoreCase("tables"))
		return true;
	if(text.equalsIgnoreCase("tablespace"))
		return true;
	if(text.equalsIgnoreCase("tablespace_no"))
		return true;
	if(text.equalsIgnoreCase("tabno"))
		return true;
	if(text.equalsIgnoreCase("tempfile"))
		return true;
	if(text.equalsIgnoreCase("template"))
		return true;
	if(text.equalsIgnoreCase("temporary"))
		return true;
	if(text.equalsIgnoreCase("test"))
		return true;
	if(text.equalsIgnoreCase("than"))
		return true;
	if(text.equalsIgnoreCase("the"))
		return true;
	if(text.equalsIgnoreCase("then"))
		return true;
	if(text.equalsIgnoreCase("thread"))
		return true;
	if(text.equalsIgnoreCase("through"))
		return true;
	if(text.equalsIgnoreCase("time"))
		return true;
	if(text.equalsIgnoreCase("time_zone"))
		return true;
	if(text.equalsIgnoreCase("timeout"))
		return true;
	if(text.equalsIgnoreCase("timestamp"))
		return true;
	if(text.equalsIgnoreCase("timezone_abbr"))
		return true;
	if(text.equalsIgnoreCase("timezone_hour"))
		return true;
	if(text.equalsIgnoreCase("timezone_minute"))
		return true;
	if(text.equalsIgnoreCase("timezone_region"))
		return true;
	if(text.equalsIgnoreCase("to"))
		return true;
	if(text.equalsIgnoreCase("top"))
		return true;
	if(text.equalsIgnoreCase("toplevel"))
		return true;
	if(text.equalsIgnoreCase("trace"))
		return true;
	if(text.equalsIgnoreCase("tracing"))
		return true;
	if(text.equalsIgnoreCase("trailing"))
		return true;
	if(text.equalsIgnoreCase("transaction"))
		return true;
	if(text.equalsIgnoreCase("transitional"))
		return true;
	if(text.equalsIgnoreCase("treat"))
		return true;
	if(text.equalsIgnoreCase("trigger"))
		return true;
	if(text.equalsIgnoreCase("triggers"))
		return true;
	if(text.equalsIgnoreCase("true"))
		return true;
	if(text.equalsIgnoreCase("truncate"))
		return true;
	if(text.equalsIgnoreCase("tx"))
		return true;
	if(text.equalsIgnoreCase("type"))
		return true;
	if(text.equalsIgnoreCase("types"))
		return true;
	if(text.equalsIgnoreCase("tz_offset"))
		return true;
	if(text.equalsIgnoreCase("ub2"))
		return true;
	if(text.equalsIgnoreCase("uba"))
		return true;
	if(text.equalsIgnoreCase("uid"))
		return true;
	if(text.equalsIgnoreCase("unarchived"))
		return true;
	if(text.equalsIgnoreCase("unbound"))
		return true;
	if(text.equalsIgnoreCase("unbounded"))
		return true;
	if(text.equalsIgnoreCase("under"))
		return true;
	if(text.equalsIgnoreCase("undo"))
		return true;
	if(text.equalsIgnoreCase("undrop"))
		return true;
	if(text.equalsIgnoreCase("uniform"))
		return true;
	if(text.equalsIgnoreCase("union"))
		return true;
	if(text.equalsIgnoreCase("unique"))
		return true;
	if(text.equalsIgnoreCase("unlimited"))
		return true;
	if(text.equalsIgnoreCase("unlock"))
		return true;
	if(text.equalsIgnoreCase("unpacked"))
		return true;
	if(text.equalsIgnoreCase("unprotected"))
		return true;
	if(text.equalsIgnoreCase("unquiesce"))
		return true;
	if(text.equalsIgnoreCase("unrecoverable"))
		return true;
	if(text.equalsIgnoreCase("until"))
		return true;
	if(text.equalsIgnoreCase("unusable"))
		return true;
	if(text.equalsIgnoreCase("unused"))
		return true;
	if(text.equalsIgnoreCase("upd_indexes"))
		return true;
	if(text.equalsIgnoreCase("upd_joinindex"))
		return true;
	if(text.equalsIgnoreCase("updatable"))
		return true;
	if(text.equalsIgnoreCase("update"))
		return true;
	if(text.equalsIgnoreCase("upgrade"))
		return true;
	if(text.equalsIgnoreCase("urowid"))
		return true;
	if(text.equalsIgnoreCase("usage"))
		return true;
	if(text.equalsIgnoreCase("use"))
		return true;
	if(text.equalsIgnoreCase("use_private_outlines"))
		return true;
	if(text.equalsIgnoreCase("use_stored_outlines"))
		return true;
	if(text.equalsIgnoreCase("user"))
		return true;
	if(text.equalsIgnoreCase("user_defined"))
		return true;
	if(text.equalsIgnoreCase("using"))
		return true;
	if(text.equalsIgnoreCase("validate"))
		return true;
	if(text.equalsIgnoreCase("validation"))
		return true;
	if(text.equalsIgnoreCase("value"))
		return true;
	if(text.equalsIgnoreCase("values"))
		return true;
	if(text.equalsIgnoreCase("varchar"))
		return true;
	if(text.equalsIgnoreCase("varchar2"))
		return true;
	if(text.equalsIgnoreCase("varray"))
		return true;
	if(text.equalsIgnoreCase("varying"))
		return true;
	if(text.equalsIgnoreCase("version"))
		return true;
	if(text.equalsIgnoreCase("view"))
		return true;
	if(text.equalsIgnoreCase("wait"))
		return true;
	if(text.equalsIgnoreCase("when"))
		return true;
	if(text.equalsIgnoreCase("whenever"))
		return true;
	if(text.equalsIgnoreCase("where"))
		return true;
	if(text.equalsIgnoreCase("with"))
		return true;
	if(text.equalsIgnoreCase("within"))
		return true;
	if(text.equalsIgnoreCase("without"))
		return true;
	if(text.equalsIgnoreCase("work"))
		return true;
	if(text.equalsIgnoreCase("write"))
		return true;
	if(text.equalsIgnoreCase("xid"))
		return true;
	if(text.equalsIgnoreCase("xmlattributes"))
		return true;
	if(text.equalsIgnoreCase("xmlcolattval"))
		return true;
	if(text.equalsIgnoreCase("xmlelement"))
		return true;
	if(text.equalsIgnoreCase("xmlforest"))
		return true;
	if(text.equalsIgnoreCase("xmlschema"))
		return true;
	if(text.equalsIgnoreCase("xmltype"))
		return true;
	if(text.equalsIgnoreCase("year"))
		return true;
	if(text.equalsIgnoreCase("zone"))
		return true;

	// Matching ignores case throughout, so Select, SELECT and select are all reserved. Numbers,
	// delimiters and whitespace match no entry and stay plain.
	return false;
    }
    /**
     * Accepts an ASCII letter followed by any ASCII letters, digits or underscores. In the code
     * shown it is used only to decide whether the word after a colon forms a parameter. An empty
     * string would throw from charAt(0), but tokenizeSql never produces empty tokens.
     */
    private static boolean isIdentifier(String text)
    {
	int size = text.length();
	// The first character must be a letter, so 1abc and _x are rejected.
	char c = text.charAt(0);
	if( (c>='A' && c<='Z') || (c>='a' && c<='z') )
	{
		int i;
		// The loop checks index 0 again, which has already passed as a letter. Any other
		// character, such as $ or a non-ASCII letter, rejects the whole word.
		for(i=0;i<size;i++)
		{
			c = text.charAt(i);
			if( (c>='A' && c<='Z') || (c>='a' && c<='z') )
				continue;
			if( (c>='0' && c<='9') || (c=='_') )
				continue;
			return false;	// bad char
		}
		return true;
	}
	else
	{
		return false;
	}
}
    /**
     * Returns true when every character is an ASCII digit, so signs, dots and exponents fail. An
     * empty string returns true because the loop never runs. Decimals such as 1.5 arrive here as
     * three separate tokens and are joined by the number pass in tokenizeSql.
     */
    private static boolean isNumber(String text)
    {
	int sz = text.length();
	for(int i=0;i<sz;i++)
	{
		char c = text.charAt(i);
		if( c>='0' && c<='9' )
			continue;
		return false;
	}
	// For example, 2024 passes while 12a fails. In -5 the minus is a separate delimiter token, so
	// only 5 is tested.
	return true;
    }
    /**
     * Holds one of six token kinds as an int. The tokenizer keeps one running instance, and each
     * Token owns its own instance that the running one is copied into. Later changes to the
     * running state therefore never alter tokens already emitted.
     */
    protected static class ParseState {
    	/**
    	 * The constants are instance fields, so each ParseState carries its own copy; only their
    	 * distinct values matter.
    	 */
    	private final int NORMAL = 0;
    	private final int QUOTATION = 1;
    	private final int COMMENT = 2;
    	private final int RESERVED_WORD = 3;
    	private final int PARAMETER = 4;
    	private final int NUMBER = 5;
    	/**
    	 * Changed only through the set methods or copyFrom, so it always holds one of the six
    	 * values above.
    	 */
    	private int status;
    	public ParseState() 
    	{	
    		// Every new state, including the one each Token creates, starts as normal.
    		status = NORMAL;
    	}
	public boolean isNormal() { return (status==NORMAL) ? true : false; }
	/**
	 * Returns a debug label. The null fallback would only be reached for a value outside the six
	 * kinds, which the setters cannot produce.
	 */
	@Override
	public String toString() {
		String result = null;
		if( status==NORMAL )
			return "stsNormal";
		if( status==QUOTATION )
			return "stsQuotation";
		if( status==COMMENT )
			return "stsComment";
		if( status==RESERVED_WORD )
			return "stsReservedWord";
		if( status==PARAMETER )
			return "stsParameter";
		if( status==NUMBER )
			return "stsNumber";
		return result;
	}
	public boolean isQuotation() { return (status==QUOTATION) ? true : false; }
	public boolean isComment() { return (status==COMMENT) ? true : false; }
	public boolean isReservedWord() { return (status==RESERVED_WORD) ? true : false; }
	public boolean isParameter() { return (status==PARAMETER) ? true : false; }
	public boolean isNumber() { return (status==NUMBER) ? true : false; }
	/**
	 * The setters only change the kind. The parameter and number passes call them on a token's own
	 * state, obtained through getState.
	 */
	public void setNormal() { status = NORMAL; }
	public void setQuotation() { status = QUOTATION; }
	public void setComment() { status = COMMENT; }
	public void setReservedWord() { status = RESERVED_WORD; }
	public void setParameter() { status = PARAMETER; }
	public void setNumber() { status = NUMBER; }
	/**
	 * Copies the kind by value. Token.setState relies on this so that the caller's object can keep
	 * changing afterwards.
	 */
	public void copyFrom(ParseState obj) { status = obj.getStatus(); }
	public int getStatus() { return status; }
}
    /**
     * One piece of tokenized SQL: its text, its kind, and where it starts in the string given to
     * tokenize. Length is stored apart from the text, and every place in this class that edits the
     * text also sets the length to match.
     */
    protected static class Token {
    	private String text;
    	private int length;
    	/**
    	 * Character index of the token's first character. splitWords first sets it relative to its
    	 * chunk, and tokenizeSql then adds the chunk's own offset.
    	 */
    	private int offset;
    	/**
    	 * Owned by this token. getState hands out this object, so the later passes change a
    	 * token's kind in place through it.
    	 */
    	private ParseState state;
    	/**
    	 * A new token starts empty and normal; addTokenWithState fills in every field.
    	 */
    	public Token() {
    		text = null;
    		length = 0; 
    		offset = 0;
    		state = new ParseState();
    	}
    	public int getLength() { return length; }
    	public void setLength(int val) { length = val; }
    	public int getOffset() { return offset; }
    	public void setOffset(int val) { offset = val; }
    	public String getText() { return text; }
    	public void setText(String val) { text = val; }
    	public ParseState getState() { return state; }
    	/**
    	 * Copies the kind instead of storing the argument, so the tokenizer's running state never
    	 * becomes this token's state.
    	 */
    	public void setState(ParseState val) { state.copyFrom(val); }
    }
    /**
     * Only space, carriage return, newline and tab count. Other characters, such as a form feed or
     * a non-breaking space, stay inside words.
     */
    private static boolean isWhitespace(char c)
    {
    	if( (c==' ') || (c=='\r') || (c=='\n') || (c=='\t') )
    		return true;
    	return false;
    }
    /**
     * Characters that end a word in splitWords; each becomes its own one-character token. Letters,
     * digits, underscore, $ and # are not in the list, so a_b, x$ and 1e5 each stay one word,
     * while 1.5 splits into 1, . and 5.
     */
    protected static boolean isDelimiter(char c)
    {
    	if( isWhitespace(c) )
    		return true;
    	// Within tokenizeSql, the chunks passed to splitWords never contain a quote character,
    	// because every quote either opens a quotation token or sits inside one.
    	if( (c == '(') || (c == ')') || (c == '\'') || (c == '"') || (c == '*') || (c == '/') || (c == ';') || (c == ',') || (c == '%') || (c == '.') || (c == '|') || (c == '!') || (c == '+') || (c == '-') || (c == ':') || (c == '<') || (c == '>') || (c == '=') || (c == '@') || (c == '?') )
    		return true;
    	else
    		return false;
    }
    /**
     * Adds the inclusive range start..end of sql as one token. It is marked reserved when the
     * whole text is a listed word and normal otherwise; quotation, comment, parameter and number
     * kinds are never set here.
     */
    private static void addToken(String sql, int start, int end, LinkedList tokens)
	{
		String text = sql.substring(start, end + 1);
		ParseState state = new ParseState();
		// Only whole words can match the reserved list, so delimiters and whitespace always end up
		// plain.
		if( isReservedWord(text) )
			state.setReservedWord();
		addTokenWithState(sql, start, end, tokens, state);
	}
	private static void addTokenWithState(String sql, int start, int end, LinkedList tokens, ParseState state)
	{
		Token token = new Token();
		// end is inclusive, so the length is end - start + 1; start 4 and end 6 give a
		// three-character token at offset 4.
		token.setLength(end - start + 1);
		token.setOffset(start);
		token.setState(state);
		token.setText(sql.substring(start, end + 1));
		tokens.add(token);
	}
	/**
	 * Cuts a plain chunk into words and single delimiter characters, each classified by addToken.
	 * For example, "a, b" gives a, the comma, a space token and b, at offsets 0, 1, 2 and 3
	 * relative to the chunk.
	 */
	private static LinkedList splitWords(String sql)
	{
		LinkedList tokens = new LinkedList();
		int start = 0;
		int sz = sql.length();
		for(int i=0;i<sz;i++)
		{
			char c = sql.charAt(i);
			if( isDelimiter(c) )
			{
				// A delimiter at the start of the chunk, or right after another delimiter, has no
				// word before it, so only the delimiter is added.
				if( i==start )
				{
					addToken(sql, start, i, tokens);
				}
				else
				{
					// Otherwise the pending word ends just before the delimiter and is added
					// first, keeping tokens in text order.
					addToken(sql, start, i - 1, tokens);
					addToken(sql, i, i, tokens);
				}
				// The next word starts after the delimiter.
				start = i + 1;
			}
		}
		// Adds a final word that no delimiter ended. An empty chunk yields an empty list.
		if( start < sz )
			addToken(sql, start, sz - 1, tokens);
		return tokens;
	}
    /**
     * The first pass walks the characters and emits quotation tokens, comment tokens and plain
     * chunks. The later passes split the plain chunks into words, merge colon parameters, and
     * merge decimal numbers; parameters and numbers both need the words to be split first.
     */
    private static LinkedList tokenizeSql(String sql) throws Exception
	{
		// Marks the first character not yet emitted as part of a token.
		int start = 0;
		int sz = sql.length();
		// The running kind during the first pass. Between iterations it is only ever normal or
		// quotation, because a comment is consumed whole as soon as it starts.
		ParseState state = new ParseState();
		int i;
		int i2;
		String tok;
		int j;

		LinkedList tokens = new LinkedList();

		// Remembers which quote opened the current quotation, so a double quote inside a
		// single-quoted string, or the reverse, does not end it.
		char quottype_char = '\'';
		for(i=0;i<sz;i++)
		{
			char c = sql.charAt(i);
			if( (c != '\'') && (c!='\"' ) )
			{
				if( state.isQuotation() )
				{;
				}
				else if( c=='/' )
				{
					// A slash starts a block comment only when an asterisk follows it. A lone
					// slash stays in the plain chunk and becomes a delimiter later.
					if( (i<sz-1) && (sql.charAt(i+1)=='*') )
					{
						// The plain text before the comment is emitted first, so tokens stay in
						// text order.
						if( i > start )
							addTokenWithState(sql, start, i-1, tokens, state);

						// comment block
						state.setComment();
						i2 = i;
						i = sql.indexOf("*/", i+2);
						// An unterminated block comment makes tokenize and every caller throw.
						// toHighlightedHtml catches this and returns the input escaped, unhighlighted.
						if( i == -1 )
							throw new Exception("End of comment block */ not found");
						addTokenWithState(sql, i2, i+1, tokens, state);
						state.setNormal();
						// Moving i onto the closing slash lets the loop's increment resume just
						// after the comment, where start now points.
						i++;
						start = i+1;
					}
				}
				else if( (c=='-' ) && (i<sz-1) && (sql.charAt(i+1)=='-') )
				{
					// The plain text before -- is emitted first.
					if( i > start )
						addTokenWithState(sql, start, i-1, tokens, state);

					// line comment
					state.setComment();
					i2 = i;
					// A line comment includes its ending newline. For x--c, a newline and y, the
					// comment covers characters 1 to 4, and y starts a new chunk at 5.
					i = sql.indexOf("\n", i+2);
					if( i == -1 )
						i = sz - 1;	// comment runs to the end of the text
					addTokenWithState(sql, i2, i, tokens, state);
					state.setNormal();
					// i points at the newline itself, so the loop's increment alone moves past it,
					// unlike the block-comment case.
					start = i+1;
				}
			}
			else if( state.isNormal() )
			{
				// normal state, not a quotation
				if( i > start )
					addTokenWithState(sql, start, i-1, tokens, state);
				// Opening quote: the plain text before it was emitted just above, and the quote
				// character becomes the first character of the quotation token.
				quottype_char = c;
				// string quotation block
				state.setQuotation();
				// start includes the opening quote, so the emitted token keeps both quotes.
				start = i;
			}
			else if( state.isQuotation() )
			{
				// Only the same kind of quote can end the quotation.
				if( quottype_char==c )
				{
					// possible quote end, first check if it's doubled quote
					boolean ok = true;
					// A doubled quote, as in 'it''s', stands for one quote. i is advanced once
					// here and once by the loop, so both characters are skipped and the quotation
					// continues. A quote at the very end cannot be doubled, so it closes the
					// quotation.
					if( i<(sz-1) )
					{
						if( sql.charAt(i+1)==c )
						{
							// found doubled quotes
							ok = false;
							i++;
						}
					}
					if( ok==true )
					{
						// The quotation token runs from the opening quote through this closing
						// quote.
						addTokenWithState(sql, start, i, tokens, state);
						state.setNormal();
						start = i + 1;
					}
				}
			}
		}
		// Emits the last plain chunk. If a quotation is still open at the end, this condition
		// fails and the text from that quote onward gets no token.
		if( (state.isNormal()) && (start < sz) )
			addTokenWithState(sql, start, sz - 1, tokens, state);

		// Second pass: each plain chunk is replaced by its words and delimiters.
		for(i=0;i<tokens.size();i++)
		{
			Token token = (Token)tokens.get(i);
			if( token.getState().isNormal() == true )
			{

				// Quotations and comments are never split, so a keyword inside a string or comment
				// is not marked reserved.
				LinkedList sublist = splitWords(token.getText());
				tokens.remove(i);
	
				for(j=0;j<sublist.size();j++)
				{
					Token token2 = (Token)sublist.get(j);
					// splitWords offsets are relative to the chunk; adding the chunk's own offset
					// makes them offsets into sql.
					token2.setOffset(token.getOffset() + token2.getOffset());
				}
				// The inserted tokens start at index i and the loop resumes at i+1, so the
				// inserted tokens after the first are visited again and any plain ones are split
				// once more. A single word or delimiter splits into itself at relative offset 0,
				// so its text, offset and kind stay the same.
				tokens.addAll(i,sublist);
			}
		}

		// Third pass: a plain colon followed, after any whitespace tokens, by an identifier
		// absorbs those tokens and becomes one parameter token.
		for(i=0;i<tokens.size();i++)
		{
			Token token = (Token)tokens.get(i);
			if( (token.getState().isNormal() == true) && (token.getText().equals(":") == true) )
			{
				// Scans forward from the colon. The first token that is not a one-character
				// whitespace token ends the search, and if it is not an identifier nothing
				// changes, so :: and :1 stay as they are.
				for(j=i+1;j<tokens.size();j++)
				{
					tok = ((Token)tokens.get(j)).getText();
					// After splitWords every whitespace token is a single character, so the length
					// check catches all of them. A comment in between is longer and stops the
					// scan.
					if( (tok.length()==1) && (isWhitespace(tok.charAt(0))==true) )
						continue;
					// The test reads only the text, so a reserved word still becomes a parameter,
					// as in :id or :date.
					if( isIdentifier(tok)==true )
					{
						int k;
						String parameter = "";
						int sum = 0;
						// Removes the j-i tokens after the colon, always at index i+1 because each
						// removal shifts the next token into place, and appends their text and
						// lengths. For ": p1" that is a space and p1, giving the parameter ": p1"
						// of length 4.
						for(k=1;k<=j-i;k++)
						{
							Token tmp_token = (Token)tokens.get(i+1);
							parameter += tmp_token.getText();
							sum += tmp_token.getLength();
							tokens.remove(i+1);
						}
						token.setLength(token.getLength()+sum);
						token.getState().setParameter();
						token.setText(token.getText()+parameter);
					}
					// Only the first token after the colon that is not whitespace is considered.
					break;
				}
			}
		}
		// scan for numbers
		for(i=0;i<tokens.size();i++)
		{
			Token token = (Token)tokens.get(i);
			// Only plain tokens are candidates, so digits already merged into a parameter or
			// inside a quotation are skipped.
			if( token.getState().isNormal() )
			{
				String number = null;
				tok = token.getText();
				// An all-digit word becomes a number. If a plain dot and another all-digit word
				// follow it, the three are merged, so 3, . and 14 become 3.14. A trailing dot, as
				// in 3., stays separate, and in .5 the 5 becomes a number after a plain dot.
				if( isNumber(tok) )
				{
					number = tok;
					if( i < tokens.size()-1 )
					{
						tok = ((Token)tokens.get(i+1)).getText();
						boolean ok = true;
						// A non-plain token after the digits rules out a decimal.
						if( !((Token)tokens.get(i+1)).getState().isNormal() )
							ok = false;
						else if( tok.equals(".")==false )
							ok = false;

						if( ok==true && i+2 < tokens.size() )
						{
							tok = ((Token)tokens.get(i+2)).getText();
							ok = true;
							if( !((Token)tokens.get(i+2)).getState().isNormal() )
								ok = false;
							else if( isNumber(tok) == false )
								ok = false;
							if( ok==true )
							{
								number += "."+tok;
								// Removing twice at i+1 drops the dot and then the fraction, which
								// slides into that index after the first removal.
								tokens.remove(i+1);
								tokens.remove(i+1);
							}
						}
					}
				}
				if( number != null )
				{
					// The length is reset from the merged text, keeping it equal to the text.
					token.getState().setNumber();
					token.setLength(number.length());
					// For 1.2.3 this step yields 1.2, and the remaining dot and 3 are visited
					// next, giving 1.2, a plain dot and the number 3.
					token.setText(number);
				}
			}
		}
		return tokens;
	}

    /**
     * Public entry point to tokenizeSql; it throws when a block comment is not closed.
     */
    public static LinkedList tokenize(String sql) throws Exception
    {
	return tokenizeSql(sql);
    }

    /**
     * Returns the offset of keyword2, not keyword1, for the first reserved keyword1 at or after
     * offset whose next non-whitespace token is keyword2; returns -1 otherwise. Comments count as
     * whitespace through isWhitespaceToken, and parentheses are ignored, so a pair inside a
     * subquery also matches. Both words must be in the reserved list to match.
     */
    private static int indexOfKeywordPair(String sql,String keyword1, String keyword2, int offset) throws Exception
    {
	// A negative start means searching from the beginning.
	if( offset < 0 ) offset = 0;
	// The text is tokenized again on every call, including each call made from inside
	// makeEmptyQuery's scan.
	LinkedList tokens = tokenize(sql);
		for(int i=0;i<tokens.size();i++)
		{
			Token token = (Token)tokens.get(i);
			// Tokens before offset are skipped. A token exactly at offset qualifies, which lets
			// callers pass a keyword's own offset.
			if( token.getOffset() >= offset )
			{
				if( (token.getState().isReservedWord()==true) && (token.getText().equalsIgnoreCase(keyword1)==true) )
				{
					// skip whitespace
					for(int j=i+1;j<tokens.size();j++)
					{
						Token tok = (Token)tokens.get(j);
						// For order, then a comment, then by, the comment is skipped and the
						// offset of by is returned.
						if( isWhitespaceToken(tok)==true ) continue;
						else if( (tok.getState().isReservedWord()==true) && (tok.getText().equalsIgnoreCase(keyword2)==true) )
							return tok.getOffset();
						// no keyword2 directly after keyword1
						break;
					}
				}
			}
		}
		return -1;
	}

	// returns sql query with single row limit
	public static String limitToOneRow(String query) throws Exception
	{
		// A query with group by, order by or a rownum keyword anywhere, subqueries included, is
		// returned unchanged. A rownum condition in a where clause filters rows before grouping
		// and ordering happen.
		if( indexOfKeywordPair(query, "group", "by", 0)>=0 )
			return query;
		if( indexOfKeywordPair(query, "order", "by", 0)>=0 )
			return query;
		// containsKeyword matches rownum only as a reserved token, so rownum inside a quoted
		// string or a comment does not stop the rewrite.
		if( containsKeyword(query, "rownum") )
			return query;
		LinkedList tokens = tokenize(query);

		int i;
		int where_offset =-1;
		int where_count = 0;
		// Parenthesis depth, counted only on plain ( and ) tokens, so parentheses inside strings
		// and comments are ignored.
		int depth = 0;
		boolean union = false;
		for(i=0;i<tokens.size();i++)
		{
			Token token = (Token)tokens.get(i);
			if( token.getState().isNormal() )
			{
				if (token.getText().equals("(")) depth++;
				if (token.getText().equals(")")) depth--;
			}
			if( token.getState().isReservedWord()==true )
			{
				String text = token.getText();
				// Only a "where" outside parentheses is counted. With two or more, the query is
				// returned unchanged.
				if( text.equalsIgnoreCase("where")==true && depth==0 )
				{
					where_offset = token.getOffset();
					where_count++;
				}
				// A set operator at any depth ends the scan, and the query is then returned
				// unchanged.
				if( text.equalsIgnoreCase("minus")==true || text.equalsIgnoreCase("intersect")==true || text.equalsIgnoreCase("union")==true )
				{
					// do not handle union
					union = true;
					break;
				}
			}
		}
		if( union==false )
		{
			if( where_count==0 )
			{
				// With no top-level where, the condition is appended, so "select a from t" becomes
				// "select a from t where rownum<=1 " with a trailing space.
				query += " where rownum<=1 ";
			}
			else if( (where_count==1) && (where_offset>=0) )
			{
				// where_offset+5 is just past the five letters of where. The old condition is
				// wrapped in parentheses so that an or inside it cannot pull in the added and:
				// "select a from t where x=1 or y=2" becomes "select a from t where ( x=1 or y=2 )
				// and rownum<=1", with extra spaces.
				String before = query.substring(0, where_offset+5);
				String after = query.substring(where_offset+5);
				query = before + " ( " + after + " ) " + " and rownum<=1 ";
			}
		}
		return query;
	}

    /**
     * Converts a query into one that returns no rows, so that only its
     * column metadata is read.
     *
     * @param query The query string
     */
    public static String makeEmptyQuery(String query) throws Exception
    {
		// The scan below works with token indexes; offsets are used only when cutting the string.
		LinkedList tokens = tokenize(query);
		int i, j;
		// Token index of the first plain (, and of the ) that first brings the nesting count back
		// to zero, which is its partner.
		int open_parenthesis = -1;
		int close_parenthesis = -1;

		int open_count = 0;
		boolean no_words_before = true, no_words_after = true;

		// Check if Parenthesis are at beginning and end of String
		for(i=0;i<tokens.size();i++)
		{
			Token del_token = (Token)tokens.get(i);
			if( isWhitespaceToken(del_token) ) continue;

			String text = del_token.getText();
      			// Only plain tokens count, so a parenthesis in a string literal or a comment does
      			// not affect the matching.
      			if( del_token.getState().isNormal() )
			{
				if (text.equals("("))
				{
					open_count++;
					if (open_parenthesis == -1) { open_parenthesis = i; }
				}
				else if (text.equals(")"))
				{
					open_count--;
					// the parenthesis that closes the first one
					if (open_count == 0 && close_parenthesis == -1) { close_parenthesis = i; }
				}
			}
		}

		// Check if the whole query is wrapped in parenthesis
    		for(i=0;i<open_parenthesis;i++)
			if (!isWhitespaceToken((Token)tokens.get(i)))
			{
				// Any non-blank token before the first ( means the query is not wrapped. With no (
				// at all, open_parenthesis is -1, the loop does not run, and the flag stays true.
				no_words_before = false;
				break;
			}

		// The tail check starts after the matching ). With no parentheses, close_parenthesis is -1
		// and the scan starts at the first token, so any word marks the query as unwrapped. An
		// empty or all-blank query leaves both flags true, and the lookups below then throw
		// IndexOutOfBoundsException.
		if (no_words_before)
    		for(i=close_parenthesis+1;i<tokens.size();i++)
			if (!isWhitespaceToken((Token)tokens.get(i)))
			{
				no_words_after = false;
				break;
			}

		// Only a query that is a single parenthesized group, with nothing but whitespace or
		// comments around it, is unwrapped and handled inside. (a) union (b) fails the tail check
		// because of union and goes to the else branch.
		if ((no_words_after && no_words_before))
		{
			//Recurse inner sub string/parenthesis:
			//
			i = open_parenthesis;
			j = close_parenthesis;
			String mainStr = "";
			// tmp1 is the token just after the opening parenthesis and tmp2 is the closing one.
			// Cutting at their offsets keeps the ( in sBefore and the ) in sFinal.
			Token tmp1 = ((Token)tokens.get(i+1));
			Token tmp2 = ((Token)tokens.get(j));

			String sBefore = query.substring(0, tmp1.getOffset());
			String sSubQuery = query.substring(tmp1.getOffset(), tmp2.getOffset());
			String sFinal = query.substring(tmp2.getOffset());

			// For (select a from t) this yields (select a from t where 1=2 ). The inner text is
			// rewritten by the same rules, including further wrapping.
			mainStr += sBefore + makeEmptyQuery(sSubQuery) + sFinal;
			return mainStr;
		}
		else
		{
			// Tracks nesting so that only clauses of the outer query are recorded. A token's depth
			// change is applied after its keyword checks, which is harmless because parentheses
			// are never reserved.
			int depth = 0;//inner parenthesis depth
			int from_offset = -1;
			int group_offset = -1;
			int order_offset = -1;
			int limit_offset = -1;
			int where_offset = -1;
			int where_count = 0;
			int set_offset = -1;
			int set_end_offset = -1;
			boolean union = false;
			for(i=0;i<tokens.size();i++)
			{
				Token token = (Token)tokens.get(i);
				String text = token.getText();
				if( token.getState().isReservedWord()==true && depth==0 )
				{
					if( text.equalsIgnoreCase("where")==true )
					{
						// Keeps the last top-level where; it is used only when exactly one exists.
						where_offset = token.getOffset();
						where_count++;
					}
					if( text.equalsIgnoreCase("from")==true )
					{
						from_offset = token.getOffset();
					}
					if( text.equalsIgnoreCase("limit")==true )
					{
						limit_offset = token.getOffset();
					}
					// group and order count only when by follows them. indexOfKeywordPair starts
					// at this token's own offset, which it accepts, and returns -1 when no such
					// pair occurs from there on.
					if( text.equalsIgnoreCase("group")==true )
					{
						int offset = indexOfKeywordPair(query, "group", "by", token.getOffset());
						if( offset >= 0 )
							group_offset = token.getOffset();
					}
					if( text.equalsIgnoreCase("order")==true )
					{
						int offset = indexOfKeywordPair(query, "order", "by", token.getOffset());
						if( offset >= 0 )
							order_offset = token.getOffset();
					}
					// The first top-level set operator splits the query. Each part is rewritten
					// separately, and any later operators are handled by the recursive call on the
					// right part.
					if( text.equalsIgnoreCase("minus")==true || text.equalsIgnoreCase("intersect")==true || text.equalsIgnoreCase("union")==true )
					{
						// find exceptional case of union / union all
						// handle differently
						union = true;
						if( text.equalsIgnoreCase("minus") )
						{
							// indexOfKeywordPair gives the offset of all for the first minus from
							// here that all directly follows. Adding 3, the length of all, puts
							// set_end_offset just past it.
							int offset = indexOfKeywordPair(query, "minus", "all", token.getOffset());
							// found minus all
							if( offset >= 0 )
							{
								// next position after all 
								set_offset = token.getOffset();
								set_end_offset = offset + 3;
							}
							else
							{
								// next position after minus
								set_offset = token.getOffset();
								// Without all, the operator word alone forms the middle part,
								// ending at its offset plus its length.
								set_end_offset = token.getOffset() + token.getLength();
							}
						}
						if( text.equalsIgnoreCase("intersect") )
						{
							int offset = indexOfKeywordPair(query, "intersect", "all", token.getOffset());
							// found intersect all
							if( offset >= 0 )
							{
								// next position after all 
								set_offset = token.getOffset();
								set_end_offset = offset + 3;
							}
							else
							{
								// next position after intersect
								set_offset = token.getOffset();
								set_end_offset = token.getOffset() + token.getLength();
							}
						}
						if( text.equalsIgnoreCase("union") )
						{
							// For "select a from t union all select b from u", union is at 16 and
							// all at 22, so the middle part is "union all", covering offsets 16 to
							// 24.
							int offset = indexOfKeywordPair(query, "union", "all", token.getOffset());
							// found union all
							if( offset >= 0 )
							{
								// next position after all 
								set_offset = token.getOffset();
								set_end_offset = offset + 3;
							}
							else
							{
								// next position after union
								set_offset = token.getOffset();
								set_end_offset = token.getOffset() + token.getLength();
							}
						}
						// handle only first union
						break;
					}
				}
				if( token.getState().isNormal() )
				{
					// if we are not inside string, adjust depth
					if (text.equals("("))
					{
						depth++;
					}
					if (text.equals(")"))
					{
						depth--;
					}
				}
			}
			if( union==false )
			{
				// The false condition goes before the first top-level group by, order by or limit,
				// preferred in that order, or at the very end if none was found.
				int end_offset = query.length();

				if( group_offset >= 0 )
					end_offset = group_offset;
				else if( order_offset >= 0 )
					end_offset = order_offset;
				else if( limit_offset >= 0 )
					end_offset = limit_offset;

				if( where_count==0 )
				{
					// select ... from table => select ... from table where 1=2
					// select ... from table, table2 => select ... from table, table2 where 1=2
					// select ... from table order by 1 => select ... from table where 1=2 order by 1
					String before = query.substring(0, end_offset);
					String after = query.substring(end_offset);
					// Spaces on both sides keep the condition apart from the surrounding text. 1=2
					// is false for every row, so the query keeps its columns but returns no rows.
					return before + " where 1=2 " + after;
				}
				else if( (where_count==1) && (where_offset>=0) )
				{
					// select ... from table where ... => select ... from table where ( ... ) and 1=2
					// select ... from table where ... order by 1 => select ... from table where ( ... ) and 1=2 order by 1
					String half1_before = query.substring(0, where_offset + 5);
					// For "select a from t where x=1 order by a", where is at 16 and order at 26.
					// The pieces are "select a from t where", " x=1 " and "order by a", giving
					// "select a from t where ( x=1 ) and 1=2 order by a" with extra spaces.
					String half1_after = query.substring(where_offset + 5, end_offset);
					String half2 = query.substring(end_offset);
					// The parentheses keep an or in the original condition from binding with the
					// added and.
					return half1_before + " ( " + half1_after + " ) " + " and 1=2 " + half2;
				}

				// Reached with two or more top-level where keywords; such a query is returned
				// unchanged.
				return query;
			}

			// Set-operator case: each side is rewritten as its own query, and the operator text is
			// kept between them.
			String mainStr = "";
			// part before the set operator
			String before = query.substring(0, set_offset);
			// union/minus/intersect
			String middle = query.substring(set_offset, set_end_offset);
			// part after the set operator
			String after = query.substring(set_end_offset);
			// process recursively
			mainStr += makeEmptyQuery(before);
			mainStr += middle;
			// The right part may hold further set operators; the recursive call splits it again at
			// its first one. "select a from t union all select b from u" becomes "select a from t
			// where 1=2 union all select b from u where 1=2 ".
			mainStr += makeEmptyQuery(after);
			return mainStr;
		}
	}

	/**
	 * Returns the first plain word after a top-level "from", or null if there is none. Reserved
	 * words, quoted names, delimiters and words inside parentheses are skipped. A dotted name yields
	 * only the part before the dot, since "." splits words. For example, "select a from emp e" gives
	 * "emp".
	 */
	public static String getFromTable(String query) throws Exception
	{
		LinkedList tokens = tokenize(query);
		int i;
		int from_offset = -1;
		int depth = 0;

		for(i=0;i<tokens.size();i++)
		{
			Token token = (Token)tokens.get(i);
			String text = token.getText();
			// Only a from at depth 0 counts, so extract(year from d) in the select list does not
			// set the starting point.
			if( token.getState().isReservedWord()==true && depth==0 )
			{
				if(text.equalsIgnoreCase("from")==true)
				{
					from_offset = token.getOffset();
				}
			}
			// Depth changes before the word test below, so a ( after from already counts as depth
			// 1, and the words of a subquery are passed over.
			if( token.getState().isNormal() )
			{
				// if we are not inside string, adjust depth
				if (text.equals("("))
				{
					depth++;
				}
				if (text.equals(")"))
				{
					depth--;
				}

				// For "select a from (select b from t) x", every token inside the parentheses is
				// at depth 1 or more, the closing ) is a delimiter, and x is returned. Numbers,
				// parameters and reserved words are not plain, so they never match; "from t, u"
				// returns t.
				if( (from_offset >= 0) && depth==0 && (isDelimiter(token.getText().charAt(0))==false) )
					return token.getText();
			}
		}
		// Null when there is no top-level from, or when nothing after it at depth 0 is a plain
		// word.
		return null;
	}

	/**
	 * True when any reserved token, at any depth, equals keyword ignoring case. Text in strings,
	 * comments or parameters is never reserved, and a keyword missing from the reserved list never
	 * matches. So containsKeyword with rownum is true for "where rownum<5" but false for "where
	 * x='rownum'".
	 */
	public static boolean containsKeyword(String query, String keyword) throws Exception
	{
		LinkedList tokens = tokenize(query);
		int i;

		for(i=0;i<tokens.size();i++)
		{
			Token token = (Token)tokens.get(i);
			if( token.getState().isReservedWord()==true )
				if( token.getText().equalsIgnoreCase(keyword)==true )
					return true;
		}
		return false;
	}
	/**
	 * Each token is escaped, then wrapped by its kind. Reserved words are shown in upper case. If
	 * tokenizing fails, the input is returned escaped but not highlighted.
	 */
	public static String toHighlightedHtml(String sql)
	{
		LinkedList tokens = null;
		try
		{
			tokens = tokenizeSql(sql);
		}
		catch(Exception e)
		{
			return HtmlUtils.escapeHtml(sql);
		}
		// Built by concatenation, one token at a time in text order.
		String html= new String();
		for(int i=0;i<tokens.size();i++)
		{
			Token token = (Token)tokens.get(i);
			// Each token's text is escaped before any tags are added, so SQL such as a<b shows as
			// text.
			String text = HtmlUtils.escapeHtml(token.getText());
			// Each token has exactly one kind, so the first five branches never compete. The
			// remaining branches handle plain tokens, coloring commas and arithmetic operators
			// like keywords; -- is never reached here because it belongs to a comment token.
			if( token.getState().isParameter() )
				html += "<u><em>"+text+"</em></u>";
			else if( token.getState().isComment() )
				html += "<font color='#008000'>"+text+"</font>";
			else if( token.getState().isReservedWord() )
				html += "<font color='#0000FF'>"+text.toUpperCase()+"</font>";
			else if( token.getState().isQuotation() )
				html += "<font color='#FF00FF'>"+text+"</font>";
			else if( token.getState().isNumber() )
				html += "<font color='#990066'>"+text+"</font>";
			else if( (text.equals(","))||(text.equals("+"))||(text.equals("-"))||(text.equals("*"))||(text.equals("/")) )
				html += "<font color='#0000FF'>"+text+"</font>";
			else if( text.equals(" ") )
				html += "&nbsp;";
			else
				html += text;
		}
		// Wraps the result in a monospace font so that aligned SQL stays aligned.
		return "<font face=\"Courier New\">"+html+"</font>";
	}
	/**
	 * Treats comments as whitespace too; this is how indexOfKeywordPair and makeEmptyQuery step
	 * over comments between keywords and around parentheses. A plain token with empty text would
	 * also count, though tokenizeSql produces none. Quotations, reserved words, numbers and
	 * parameters never count.
	 */
	public static boolean isWhitespaceToken(Token token)
	{
		if( token.getState().isNormal() )
		{
			String text = token.getText();
			for(int i=0;i<text.length();i++)
			{
				if( !isWhitespace(text.charAt(i)) )
					return false;
			}
			return true;
		}
		else if( token.getState().isComment() )
			return true;
		return false;
	}
}
