/*
 * Feeds ShellProbe's parsers captured command output through ProbeRun objects built by run(), then
 * checks the parsed fields. A header seen for one item id names the columns of later header-less
 * output for the same id. Output without the expected data gives null. The tests cover vmstat,
 * jstat with JDK 17 and JDK 8 headers, df on Linux and HP-UX, ps and top, plus
 * JavaProcessAnalyzer's process list.
 */
package com.lv2000.easyha.probe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import com.lv2000.easyha.dto.Label;
import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.VmstatResult;
import com.lv2000.easyha.probe.sample.CommandOutput;
import com.lv2000.easyha.probe.sample.ProbeRun;

/** The parse rules for each command's output, on captured real output (procps-ng 4, JDK 17). */
public class ShellProbeTest {

	/**
	 * The lines are copied into an ArrayList, so the list can be resized, unlike the list
	 * Arrays.asList returns.
	 */
	private static ProbeRun run(int itemId, String... lines) {
		ProbeRun run = new ProbeRun(new CommandOutput());
		run.setItemId(itemId);
		run.getOutput().setLines(new ArrayList<String>(Arrays.asList(lines)));
		return run;
	}

	@Test
	public void vmstatHeaderIsKeptForTheStreamedRowsThatFollow() {
		ProbeRun first = run(900001,
				"procs -----------memory---------- ---swap-- -----io---- -system-- ------cpu-----",
				" r  b   swpd   free   buff  cache   si   so    bi    bo   in   cs us sy id wa st",
				" 9  0      0 19431948  42372 2253368    0    0   257   147  237  431 22  3 73  0  2");
		// memFree comes from the "free" column and cpuId from the "id" column.
		VmstatResult r = ShellProbe.parseVmstat(first);
		assertTrue(first.isHeaderFound());
		assertEquals(19431948, r.getMemFree().intValue());
		assertEquals(73, r.getCpuId().intValue());
		// vmstat N prints later rows alone: the header seen first for the item names their columns.
		r = ShellProbe.parseVmstat(run(900001, " 1  0      0 19400000  42372 2253400    0    0     0    12  300  500  5  1 94  0  0"));
		assertEquals(94, r.getCpuId().intValue());
		assertEquals(5, r.getCpuUs().intValue());
		// A line that is not a data row gives null.
		assertNull(ShellProbe.parseVmstat(run(900001, "vmstat: command not found")));
	}

	@Test
	public void jstatOfJdk17WithAndWithoutConcurrentCollector() {
		// The JDK 17 header has 19 columns, with the concurrent-cycle CGC and CGCT among them.
		String header = "    S0C         S1C         S0U         S1U          EC           EU           OC           OU          MC         MU       CCSC      CCSU     YGC     YGCT     FGC    FGCT     CGC    CGCT       GCT   ";
		// Serial and Parallel GC print '-' for the concurrent-cycle columns.
		JstatResult r = ShellProbe.parseJstat(run(900002, header,
				"    12864.0     12864.0         0.0         0.0     103296.0      16527.8     258048.0          0.0        0.0        0.0       0.0       0.0      0     0.000     0     0.000     -         -     0.000"));
		assertEquals(258048.0, r.getOc(), 0);
		assertEquals(16527.8, r.getEu(), 0);
		// No header here: item 900002's stored header places 512.5 eighth (OU) and 3 thirteenth
		// (YGC).
		r = ShellProbe.parseJstat(run(900002, "0.0 2048.0 0.0 1024.0 30720.0 4096.0 61440.0 512.5 9000.0 8800.1 1000.0 900.0 3 0.012 0 0.000 2 0.001 0.013"));
		assertEquals(512.5, r.getOu(), 0);
		assertEquals(3.0, r.getYgc(), 0);
		// the item now reaches a JDK 8 JVM, whose header has no concurrent-cycle columns
		r = ShellProbe.parseJstat(run(900002,
				"S0C    S1C    S0U    S1U      EC       EU        OC         OU       MC     MU    CCSC   CCSU   YGC     YGCT    FGC    FGCT     GCT",
				"512.0 512.0 0.0 256.0 4096.0 1024.0 10240.0 2048.0 4864.0 4600.0 512.0 480.0 5 0.020 1 0.030 0.050"));
		// The 17-column JDK 8 header replaces the stored one, so the last value, 0.050, is read as
		// GCT.
		assertEquals(0.05, r.getGct(), 0);
		// A header with no data row gives null but still marks the header as found.
		ProbeRun headerOnly = run(900003, header);
		assertNull(ShellProbe.parseJstat(headerOnly));
		assertTrue(headerOnly.isHeaderFound());

		// the jstat page's process list: a command that ends in -jar with no file is left out, the others are listed
		assertEquals(1, JavaProcessAnalyzer.buildJavaCommands(new ArrayList<String>(Arrays.asList(
				"root 1234 1 0 10:00 ? 00:00:01 java -jar",
				"root 1235 1 0 10:00 ? 00:00:01 java -cp /opt/a.jar com.x.Main"))).size());
	}

	@Test
	public void diskFreeOfTheItemsMountWithAWrappedDeviceLine() {
		String[] df = { "Linux", "#1234567890#",
				"Filesystem              1K-blocks     Used Available Use% Mounted on",
				"devtmpfs                 12332608        0  12332608   0% /dev",
				"/dev/mapper/vg_system-lv_root_with_a_long_name",
				"                        264212084 25028852  81362060  24% /",
				"tmpfs                    24683060        0  24683060   0% /dev/shm" };
		// The device name fills its own line and the numbers follow on the next one. Sizes are 1K
		// blocks divided by 1024 with integer division: 264212084 / 1024 = 258019.
		DiskFreeResult r = ShellProbe.parseDiskFree(run(900004, df), "/");
		assertEquals(264212084 / 1024, r.getSize().intValue());
		assertEquals(25028852 / 1024, r.getUsed().intValue());
		assertEquals(24, r.getUsedPercent().intValue());
		// A mount point that is not listed gives null.
		assertNull(ShellProbe.parseDiskFree(run(900004, df), "/not-mounted"));
		// Output with an error line and only the column header gives null.
		assertNull(ShellProbe.parseDiskFree(run(900004, "Linux", "df: not found", df[2]), "/"));
		// HP-UX prints each mount as four lines in Kb
		r = ShellProbe.parseDiskFree(run(900004, "HP-UX", "#1234567890#",
				"/home                  (/dev/vg00/lvol5       ) :  2097152 total allocated Kb",
				"                                                   524288 free allocated Kb",
				"                                                  1572864 used allocated Kb",
				"                                                       75 % allocation used"), "/home");
		// HP-UX totals are in Kb as well: 2097152 / 1024 = 2048, used 1572864 / 1024 = 1536, free
		// 524288 / 1024 = 512.
		assertEquals(2048, r.getSize().intValue());
		assertEquals(1536, r.getUsed().intValue());
		assertEquals(512, r.getAvailable().intValue());
	}

	@Test
	public void processStatFromOnePsLineThenTop() {
		// Passed in so that parseProcStat can store the pid it finds.
		Label pid = new Label();
		ProcStatResult ps = ShellProbe.parseProcStat(
				run(900005, "root     10490  0.5  1.2   2920  1820 ?        S    03:32   0:00 sleep 300"), pid);
		// The pid comes from the second ps column and mem from the fourth (%MEM).
		assertEquals("10490", pid.getValue());
		assertEquals(1.2, ps.getMem(), 0);
		// More than one match (or header plus match) is ambiguous: no process is picked.
		assertNull(ShellProbe.parseProcStat(run(900005, "a", "b", "c"), null));

		// Only the row under the PID header describes the process; the summary lines above it are
		// not asserted on.
		ProcStatResult top = ShellProbe.parseProcStatWide(run(900005,
				"top - 03:32:36 up 55 min,  0 user,  load average: 2.99, 3.98, 2.52",
				"Tasks:   1 total,   0 running,   1 sleeping,   0 stopped,   0 zombie",
				"%Cpu(s):  0.0 us,  0.0 sy,  0.0 ni,100.0 id,  0.0 wa,  0.0 hi,  0.0 si,  0.0 st ",
				"MiB Mem :  24104.6 total,  18383.2 free,   3674.8 used,   2364.5 buff/cache     ",
				"MiB Swap:      0.0 total,      0.0 free,      0.0 used.  20429.8 avail Mem ", "",
				"  PID USER      PR  NI    VIRT    RES    SHR S  %CPU  %MEM     TIME+ COMMAND",
				"20889 appadmin  22   0   8079m   5.4g    20m S  12.5  45.0 272:40.62 java"));
		assertEquals(12.5, top.getCpu(), 0);
		// VIRT 8079m is expected as 8079 × 1024.
		assertEquals(8079 * 1024, top.getVsz().intValue());
		// RES 5.4g is expected as 5.4 × 1024 × 1024, computed in float and then truncated to int.
		assertEquals((int) (5.4f * 1024 * 1024), top.getRss().intValue());
	}
}
