/*
 * Builds chart XML (a <graph> element with sets, categories, datasets and trend lines) from
 * time-stamped monitoring samples, along with the name of the .swf chart file that should show it.
 * buildTimeRange first turns a query range and a screen width into an aligned time grid stored in
 * a MonitorStats, and aggregateSamples can pre-bucket per-category sample lists into ClockSeries
 * rows. buildChartData then walks that grid and a clock-sorted sample list in a single pass. It
 * aggregates each series per bucket, derives axis bounds, label spacing, drill-down links and
 * trend lines, and hands the result to the single- or multi-series renderer. Every method is
 * static and no state is shared; grid values pass between calls only through the MonitorStats
 * fields totalCount, criticalCount, warningCount and cycleCount.
 */
package com.lv2000.easyha.chart;

import com.lv2000.easyha.dto.MonitorStats;
import com.lv2000.easyha.dto.NamedItemList;
import com.lv2000.easyha.dto.meta.AggregateFunction;
import com.lv2000.easyha.dto2.ClockSeries;
import com.lv2000.easyha.dto3.ActionSettings;
import com.lv2000.easyha.dto3.FormField;
import com.lv2000.easyha.dto3.ListQuery;
import com.lv2000.easyha.dto3.MetricSample;
import com.lv2000.easyha.dto3.Notice;
import com.lv2000.easyha.dto3.PollSettings;
import com.lv2000.easyha.dto3.QueryParams;
import com.lv2000.easyha.dto3.ReportQuery;
import com.lv2000.easyha.dto3.SeriesDefinition;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.beanutils.PropertyUtils;

public class ChartXmlBuilder {

    /**
     * Maps a series or trend-line index onto a fixed 15-entry palette, wrapping with the
     * remainder, so index 17 gives the entry at position 2. The index must be non-negative,
     * because Java's % keeps the sign of a negative operand.
     */
    private static String getPaletteColor(int index) {

        String[] colors = {"AFD8F8", "F6BD0F", "8BBA00", "FF8E46", "FF0000", "00FF00", "0000FF", "008E8E", "D64646", "8E468E", "588526", "B3AA00", "008ED6", "9D080D", "A186BE"};

        return colors[index % colors.length];
    }

    /**
     * Escapes text placed in single-quoted name and displayValue attributes. The ampersand goes
     * first so the '&' inside the entities added by the later replacements is not escaped a second
     * time; replaceAll takes regular expressions, but none of these four characters is special in
     * one.
     */
    private static String escapeXml(String s) {
        return s.replaceAll("&", "&amp;").replaceAll(">", "&gt;").replaceAll("'", "&apos;").replaceAll("\"", "&quot;");
    }

    /**
     * Builds the dual-axis attributes that only a ReportQuery carries. Each is emitted only when
     * set, and the values are written directly rather than through appendAttribute.
     */
    private static String addDualAttributes(ReportQuery p) {
        StringBuilder sb = new StringBuilder();
        if (p.getPYAxisName() != null) {
            sb.append(" PYAxisName='" + p.getPYAxisName() + "'");
        }
        if (p.getSYAxisName() != null) {
            sb.append(" SYAxisName='" + p.getSYAxisName() + "'");
        }
        if (p.getPYAxisMaxValue() != null) {
            sb.append(" PYAxisMaxValue='" + p.getPYAxisMaxValue() + "'");
        }
        if (p.getPYAxisMinValue() != null) {
            sb.append(" PYAxisMinValue='" + p.getPYAxisMinValue() + "'");
        }
        if (p.getSYAxisMaxValue() != null) {
            sb.append(" SYAxisMaxValue='" + p.getSYAxisMaxValue() + "'");
        }
        if (p.getSYAxisMinValue() != null) {
            sb.append(" SYAxisMinValue='" + p.getSYAxisMinValue() + "'");
        }
        return sb.toString();
    }

    /**
     * Formats one attribute as a leading space, the name, and the value in single quotes, after
     * replacing the five XML special characters. '&' is replaced first so the later entities stay
     * intact: name caption and value A&B give " caption='A&amp;B'". A null value throws
     * NullPointerException, which is why each caller checks for null first.
     */
    private static String appendAttribute(String attributeName, String attributeValue) {
        String escaped = attributeValue;

        escaped = escaped.replace("&", "&amp;");
        escaped = escaped.replace("'", "&apos;");
        escaped = escaped.replace("\"", "&quot;");
        escaped = escaped.replace("<", "&lt;");
        escaped = escaped.replace(">", "&gt;");

        return " " + attributeName + "='" + escaped + "'";
    }

    /**
     * Opens the <graph> element with each chart setting that is non-null. Caption and axis names
     * go through appendAttribute, while the numeric settings and numberSuffix are appended as they
     * are. The tag is closed with '>' and a newline, so the caller must append the body and the
     * matching </graph>.
     */
    private static String buildChartOpenTag(QueryParams p) {
        StringBuilder sb = new StringBuilder();

        sb.append("<graph ");

        if (p.getCaption() != null) {
            sb.append(appendAttribute("caption", p.getCaption()));
        }
        if (p.getXAxisName() != null) {
            sb.append(appendAttribute("xAxisName", p.getXAxisName()));
        }

        if (p.getYAxisName() != null) {
            sb.append(appendAttribute("yAxisName", p.getYAxisName()));
        }

        // A ReportQuery also contributes its dual-axis attributes, placed right after yAxisName.
        if (p instanceof ReportQuery) {
            sb.append(addDualAttributes((ReportQuery) p));
        }

        if (p.getShowNames() != null) {
            sb.append(" showNames='" + (p.getShowNames()) + "'");
        }
        if (p.getShowValues() != null) {
            sb.append(" showValues='" + (p.getShowValues()) + "'");
        }

        if (p.getDecimalPrecision() != null) {
            sb.append(" decimalPrecision='" + (p.getDecimalPrecision()) + "'");
        }
        if (p.getFormatNumberScale() != null) {
            sb.append(" formatNumberScale='" + (p.getFormatNumberScale()) + "'");
        }
        if (p.getYAxisMinValue() != null) {
            sb.append(" yAxisMinValue='" + (p.getYAxisMinValue()) + "'");
        }
        if (p.getYAxisMaxValue() != null) {
            sb.append(" yAxisMaxValue='" + (p.getYAxisMaxValue()) + "'");
        }


        // The Boolean is written as 1 or 0 rather than true or false.
        if (p.getShowDivLineValue() != null) {
            sb.append(" showDivLineValue='" + ((p.getShowDivLineValue()) ? "1" : "0") + "'");
        }

        if (p.getNumDivLines() != null) {
            sb.append(" numdivlines='" + (p.getNumDivLines()) + "'");
        }
        if (p.getNumberSuffix() != null) {
            sb.append(" numberSuffix='" + (p.getNumberSuffix()) + "'");
        }

        sb.append(">\n");
        return sb.toString();
    }

    /**
     * Turns a query range in epoch seconds into a chart time grid. It aligns start and end to
     * boundaries counted from local midnight of the start day in timeZone, picks a bucket width
     * from the screen width and sampleInterval, and optionally widens it to a day, week or month.
     * In the returned MonitorStats, startTime and endTime are the aligned bounds, totalCount is
     * the bucket width in seconds, criticalCount is the number of points and warningCount is how
     * many points one label spans. cycleCount is not set here, though buildChartData reads it.
     */
    public static MonitorStats buildTimeRange(Long rangeStart, Long rangeEnd, int screenWidth, int sampleInterval, TimeZone timeZone, int aggregationPeriod) throws Exception {
        MonitorStats timeRange = new MonitorStats();
        int calculatedInterval = 0;

        // 120 pixels are reserved for axes, and each data point is given 12 pixels, so a
        // 1000-pixel screen leaves 880 pixels and 73 points. A screenWidth below 132 makes
        // availableDataPoints zero, and the interval division further down then throws
        // ArithmeticException.
        int availableWidth = screenWidth - 120;

        int availableDataPoints = availableWidth / 12;

        // The cast expects getDateInstance to return a SimpleDateFormat for the default locale.
        // With this pattern and timeZone, parse(format(date)) yields local midnight of the start
        // day.
        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateInstance();
        sdf.setTimeZone(timeZone);
        sdf.applyPattern("yyyy-MM-dd");

        Date rangeStartDate = new Date(rangeStart * 1000);
        // day1 is local midnight of the start day, in seconds. Every later alignment is measured
        // from it, so minute and hour boundaries follow the given time zone.
        long day1 = sdf.parse(sdf.format(rangeStartDate)).getTime() / 1000;
        // The start moves down to a whole minute after day1: a rangeStart 90 seconds after day1
        // becomes day1 + 60.
        timeRange.setStartTime(rangeStart - ((rangeStart - day1) % 60));
        // A zero-length range still spans more than a minute: rangeEnd equal to rangeStart at day1
        // + 90 gives day1 + 91 - 30 + 60 = day1 + 121. Otherwise the end is the first minute
        // boundary at or after rangeEnd, plus one second; rangeEnd at day1 + 90 and at day1 + 120
        // both give day1 + 121.
        if (rangeEnd.equals(rangeStart)) {
            timeRange.setEndTime((rangeEnd + 1) - ((rangeEnd - day1) % 60) + 60);
        } else {
            timeRange.setEndTime(rangeEnd - ((rangeEnd - day1 - 1) % 60) + 60);
        }

        // totalRecords is how many raw samples the range holds. interval is the span that each
        // screen point would cover, and it is never finer than the sampling rate itself.
        int totalRecords = (int) ((timeRange.getEndTime() - timeRange.getStartTime()) / sampleInterval);

        long interval = ((timeRange.getEndTime() - timeRange.getStartTime()) / availableDataPoints);
        if (interval < sampleInterval) {
            interval = sampleInterval;
        }

        // When every raw sample fits on screen, the raw sampleInterval becomes the bucket width;
        // otherwise a width is derived from the ladder of steps.
        if (totalRecords < availableDataPoints) {
            timeRange.setTotalCount(sampleInterval);
        } else {

            // Finds the first step at or above interval and rounds interval up to a multiple of
            // the step before it, since ((interval - 1) / L) * L + L equals ceil(interval / L) *
            // L. For interval 25 the first step is 30, L is 20 and the width becomes 40; for 100
            // the step is 120, L is 60 and the width is 120. An interval of 20 or less gives 20,
            // and one above four days throws.
            int[] list = new int[]{20, 30, 60, 2 * 60, 5 * 60, 10 * 60, 15 * 60, 20 * 60, 30 * 60, 45 * 60, 60 * 60, 90 * 60, 120 * 60, 240 * 60, 360 * 60, 720 * 60, 1440 * 60, 2880 * 60, 5760 * 60};
            if (interval > list[0]) {
                if (interval > list[list.length - 1]) {
                    throw new Exception("The query time range is too wide.");
                }

                for (int i = 1; i < list.length; i++) {
                    if (interval <= list[i]) {
                        calculatedInterval = (int) ((interval - 1) / list[i - 1]) * (list[i - 1]) + list[i - 1];
                        break;
                    }
                }
            } else {
                calculatedInterval = list[0];
            }

            timeRange.setTotalCount(calculatedInterval);
        }

        // Start and end are realigned to the largest of these periods that does not exceed the
        // width, again from day1 and using the unaligned rangeStart and rangeEnd. For width 3600
        // and rangeEnd 3700 seconds after day1, end becomes day1 + 7201, the next hour boundary
        // plus one second. A width under 60 matches no period and keeps the minute alignment.
        int[] periods = {86400, 12 * 3600, 6 * 3600, 2 * 3600, 3600, 30 * 60, 15 * 60, 10 * 60, 5 * 60, 2 * 60, 1 * 60};
        for (int i = 0; i < periods.length; i++) {
            if (timeRange.getTotalCount() >= periods[i]) {
                int gap = periods[i];

                timeRange.setStartTime(rangeStart - ((rangeStart - day1) % gap));
                timeRange.setEndTime(rangeEnd - ((rangeEnd - day1 - 1) % gap) + gap);
                break;
            }
        }

        // 1 = day, 2 = week, 3 = month
        switch (aggregationPeriod) {
            // Period 0, and any value other than 1, 2 or 3, leaves the grid as computed.
            case 0:
                break;
            case 1:

                // Day buckets are imposed only when the width is below a day, so a wider width is
                // kept. The alignment divides raw epoch seconds by 86400, so these boundaries are
                // UTC midnights rather than midnights in timeZone. The end becomes the UTC
                // midnight after the day that holds endTime.
                if (timeRange.getTotalCount() < 86400) {
                    timeRange.setTotalCount(86400);

                    timeRange.setStartTime((timeRange.getStartTime() / 86400) * 86400);
                    timeRange.setEndTime((timeRange.getEndTime() / 86400) * 86400 + 86400);
                }
                break;
            case 2:
                // Weeks run Sunday to Sunday in the JVM default time zone, because
                // Calendar.getInstance does not use the timeZone argument. Adding 1 - DAY_OF_WEEK
                // moves back to Sunday, whose DAY_OF_WEEK is 1; setFirstDayOfWeek does not change
                // those numbers.
                timeRange.setTotalCount(604800);

                Calendar c = Calendar.getInstance();
                c.setTime(new Date(timeRange.getStartTime() * 1000));
                c.setFirstDayOfWeek(Calendar.SUNDAY);
                c.add(Calendar.DATE, 1 - c.get(Calendar.DAY_OF_WEEK));
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);

                timeRange.setStartTime(c.getTime().getTime() / 1000);

                Calendar c2 = Calendar.getInstance();
                c2.setTime(new Date(timeRange.getEndTime() * 1000));
                c2.setFirstDayOfWeek(Calendar.SUNDAY);
                // 8 - DAY_OF_WEEK always lands on a later Sunday: a Wednesday (4) moves forward
                // four days, and a Sunday moves forward a full week.
                c2.add(Calendar.DATE, 8 - c2.get(Calendar.DAY_OF_WEEK));
                c2.set(Calendar.HOUR_OF_DAY, 0);
                c2.set(Calendar.MINUTE, 0);
                c2.set(Calendar.SECOND, 0);
                c2.set(Calendar.MILLISECOND, 0);

                timeRange.setEndTime(c2.getTime().getTime() / 1000);

                break;
            case 3:
                // totalCount is set to 30 days, but months differ in length. The point count is
                // therefore recounted with Calendar further down, and buildChartData finds each
                // bucket end with Calendar when cycleCount is 3.
                timeRange.setTotalCount(2592000);

                Calendar quoteyearStart = Calendar.getInstance();
                quoteyearStart.setTime(new Date(timeRange.getStartTime() * 1000));
                // Moves the start back to midnight on the first of its month, in the default time
                // zone.
                quoteyearStart.add(Calendar.DATE, 1 - quoteyearStart.get(Calendar.DAY_OF_MONTH));
                quoteyearStart.set(Calendar.HOUR_OF_DAY, 0);
                quoteyearStart.set(Calendar.MINUTE, 0);
                quoteyearStart.set(Calendar.SECOND, 0);
                quoteyearStart.set(Calendar.MILLISECOND, 0);
                timeRange.setStartTime(quoteyearStart.getTime().getTime() / 1000);

                Calendar quoteyearEnd = Calendar.getInstance();
                // The end becomes the first day of the month after the one containing the shifted
                // end time.
                quoteyearEnd.setTime(new Date(timeRange.getEndTime() * 1000 + 15 * 24 * 3600));
                quoteyearEnd.add(Calendar.DATE, 1 - quoteyearEnd.get(Calendar.DAY_OF_MONTH));
                quoteyearEnd.add(Calendar.MONTH, 1);
                quoteyearEnd.set(Calendar.HOUR_OF_DAY, 0);
                quoteyearEnd.set(Calendar.MINUTE, 0);
                quoteyearEnd.set(Calendar.SECOND, 0);
                quoteyearEnd.set(Calendar.MILLISECOND, 0);
                timeRange.setEndTime(quoteyearEnd.getTime().getTime() / 1000);
                break;
        }

        // Guards against a zero width, which would make the point count divide by zero.
        if (timeRange.getTotalCount() == 0) {
            throw new Exception("Failed to select best interval. Please report the bug to the software vendor. More info: time diff: " + (timeRange.getEndTime() - timeRange.getStartTime()) + " sec, interval: " + sampleInterval + " sec");
        }

        // The count includes one extra point for the closing boundary: start day1, end day1 + 7201
        // and width 3600 give 7201 / 3600 + 1 = 3.
        int totalPoints = (int) ((timeRange.getEndTime() - timeRange.getStartTime()) / timeRange.getTotalCount() + 1);

        // For months the count is redone by stepping one month at a time from the first of the
        // start month until endTime is reached. From January 1 to April 1 the loop stops at i = 2
        // and totalPoints becomes 4, keeping the extra point.
        if (aggregationPeriod == 3) {

            Calendar quoteyearStart = Calendar.getInstance();
            quoteyearStart.setTime(new Date(timeRange.getStartTime() * 1000));
            quoteyearStart.add(Calendar.DATE, 1 - quoteyearStart.get(Calendar.DAY_OF_MONTH));
            quoteyearStart.set(Calendar.HOUR_OF_DAY, 0);
            quoteyearStart.set(Calendar.MINUTE, 0);
            quoteyearStart.set(Calendar.SECOND, 0);
            quoteyearStart.set(Calendar.MILLISECOND, 0);

            int i = 0;
            for (i = 0; i < totalPoints + 1; i++) {
                quoteyearStart.add(Calendar.MONTH, 1);
                if ((quoteyearStart.getTimeInMillis() / 1000) >= timeRange.getEndTime()) {
                    totalPoints = i + 2;
                    break;
                }
            }
        }

        // availableInterval is the pixel width of one point, and maximumLabelCount is how many
        // points one 90-pixel label spans, rounded up to an even number when above 1. With 880
        // pixels and 100 points each point gets 8 pixels, 90 / 8 is 11, and the step becomes 12.
        // More points than pixels makes availableInterval zero, and the next division throws
        // ArithmeticException.
        int availableInterval = availableWidth / totalPoints;

        int maximumLabelCount = 90 / availableInterval;
        if (maximumLabelCount > 1) {
            maximumLabelCount = ((maximumLabelCount + 1) / 2) * 2;
        }

        timeRange.setCriticalCount(totalPoints);
        timeRange.setWarningCount(maximumLabelCount);
        return timeRange;
    }

    /**
     * Renders a single-series chart: the opening tag, one <set> per point, optional trend lines,
     * then the closing tag. The sets list must not be null, while a null or empty trend-line list
     * adds nothing.
     */
    protected static String buildSingleSeriesXml(ListQuery p) {
        StringBuilder sb = new StringBuilder();

        sb.append(buildChartOpenTag(p));
        sb.append(buildSetsXml(p.getSets()));
        sb.append(buildTrendlinesXml(p.getTrendLines()));

        sb.append("</graph>");
        return sb.toString();
    }

    /**
     * Writes one <category> per bucket label, in list order, so position i lines up with the i-th
     * set of every dataset; names are written as given.
     */
    private static String buildCategoriesXml(ReportQuery p) {
        StringBuilder sb = new StringBuilder();
        sb.append("<categories>\n");
        for (Notice set : p.getCategories()) {
            sb.append("<category name='" + set.getName() + "'");
            // showName is written only when ShowName is set, and true shows the label.
            if (set.getShowName() != null) {
                if (set.getShowName()) {
                    sb.append(" showName='1'");
                } else {
                    sb.append(" showName='0'");
                }
            }
            sb.append(" />\n");
        }
        sb.append("</categories>\n");
        return sb.toString();
    }

    /**
     * Writes one <set> per entry. An entry with a null value still produces an empty element,
     * which keeps every later set aligned with its category, and its name, showName, link and
     * color are then left out. Only the name is escaped; link and color are written as given.
     */
    private static String buildSetsXml(List<ActionSettings> setList) {

        StringBuilder sb = new StringBuilder();
        for (ActionSettings set : setList) {
            sb.append("<set ");
            if (set.getValue() != null) {
                sb.append(" value='" + set.getValue() + "'");
                if (set.getName() != null) {
                    sb.append(" name='" + ChartXmlBuilder.escapeXml(set.getName()) + "'");
                }
                if (set.getShowName() != null) {
                    if (!set.getShowName()) {
                        sb.append(" showName='0'");
                    } else {
                        sb.append(" showName='1'");
                    }
                }

                if (set.getLink() != null) {
                    sb.append(" link='" + set.getLink() + "'");
                }

                if (set.getColor() != null) {
                    sb.append(" color='" + set.getColor() + "'");
                }
            }
            sb.append(" />\n");
        }
        return sb.toString();
    }


    /**
     * Emits a <trendlines> block with one <line> per sample. The color comes from the palette by
     * colorIndex, which buildChartData sets to the series position, so with palette colors a trend
     * line matches its dataset in buildMultiSeriesXml.
     */
    private static String buildTrendlinesXml(ArrayList<MetricSample> emas) {
        if (emas == null || emas.size() <= 0)
            return "";

        StringBuilder sb = new StringBuilder();

        sb.append("<trendlines>\n");
        for (MetricSample set : emas) {

            sb.append("<line  ");

            if (set.getStartValue() != null) {
                sb.append(" startValue='" + set.getStartValue() + "'");
            }

            if (set.getEndValue() != null) {
                sb.append(" endValue='" + set.getEndValue() + "'");
            }

            if (set.getDisplayValue() != null) {
                sb.append(" displayValue='" + ChartXmlBuilder.escapeXml(set.getDisplayValue()) + "'");
            }

            sb.append(" color='" + getPaletteColor(set.getColorIndex()) + "'");

            sb.append(" />\n");
        }
        sb.append("</trendlines>\n");
        return sb.toString();

    }

    /**
     * Renders a multi-series chart: categories first, then one <dataset> per FormField holding its
     * sets, then trend lines. pos numbers the datasets in order and selects each color, so a
     * non-null colorCodes needs at least as many entries as there are datasets, or indexing
     * throws.
     */
    private static String buildMultiSeriesXml(ReportQuery p, String[] colorCodes) {
        StringBuilder sb = new StringBuilder();
        sb.append(buildChartOpenTag(p));
        sb.append(buildCategoriesXml(p));

        int pos = 0;
        for (FormField dataset : p.getDataSets()) {
            sb.append("<dataset seriesname='" + dataset.getSeriesName() + "'");

            if (dataset.getShowValue() != null) //enable data label
            {
                if (dataset.getShowValue()) {
                    sb.append(" showValue='1'");
                } else {
                    sb.append(" showValue='0'");
                }
            }

            if (dataset.getParentYAxis() != null) {
                sb.append(" parentYAxis='" + dataset.getParentYAxis() + "'");
            }

            // A null colorCodes falls back to the same palette that the trend lines use.
            if (colorCodes != null)   //user defined color
            {
                sb.append(" color='" + colorCodes[pos] + "'");
            } else {//palette color in graph xml

                sb.append(" color='" + getPaletteColor(pos) + "'");
            }
            sb.append(" >\n");    //end of dataset

            sb.append(buildSetsXml(dataset.getSets()));    //now add all the sets for this dataset

            sb.append(" </dataset>\n");

            pos++;
        }

        sb.append(buildTrendlinesXml(p.getTrendLines()));

        sb.append("</graph>");

        return sb.toString();
    }

    // rounding base: 10 raised to half the summed magnitudes of the range and the minimum
    private static int getAcrossTenNumber(int min, int max) {
        // Each loop counts divisions by ten while the quotient exceeds 1, so values under 20 count
        // 0 and negative numbers count 0. For min 37 and max 537, delta 500 counts 2 (500 to 50 to
        // 5) and min counts 1 (37 to 3), so the base is 10 to the power (1 + 2) / 2 = 1, which is
        // 10.
        int delta = max - min;
        int rangePow = 0;
        while (delta / 10 > 1) {
            delta /= 10;
            rangePow++;
        }

        int value = min;
        int minPow = 0;
        while (value / 10 > 1) {
            value /= 10;
            minPow++;
        }

        int base = 1;
        for (int retVal = (minPow + rangePow) / 2; retVal > 0; retVal--) {
            base *= 10;
        }

        return base;
    }

    /**
     * Rounds min down to a multiple of the base: min 37 with max 537 gives base 10 and result 30.
     * Integer division truncates toward zero, so a negative min moves toward zero: -37 with max
     * 500 gives -30.
     */
    private static int downToNearestTen(int min, int max) {
        int base = getAcrossTenNumber(min, max);
        int percent = min / base;
        return base * percent;
    }

    /**
     * Rounds max up to a multiple of the same base by adding base - 1 before dividing: max 537
     * with base 10 gives 546 / 10 = 54, so the result is 540.
     */
    private static int upToNearestTen(int min, int max) {
        int base = getAcrossTenNumber(min, max);
        int percent = (max + (base - 1)) / base;
        return percent * base;
    }

    /**
     * Buckets per-category sample lists into ClockSeries rows of width interval, from
     * intervalBegin up to intervalEnd. retList holds mCategory lists, each sorted by ascending
     * Integer "clock" and carrying a numeric property named sortField; samples are removed from
     * each list as they are read. Each row's val array holds one average per category, or null
     * where a category had no value, and buckets with no value in any category are left out.
     * buildChartData reads these rows by parsing a series title as the index into val.
     */
    public static List<ClockSeries> aggregateSamples(int mCategory, List retList, String sortField, int interval, int intervalBegin, int intervalEnd) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        List<ClockSeries> retValList = new ArrayList<>();
        ClockSeries currObjToAdd = null;

        // j is the exclusive end of the bucket that starts at i.
        for (int i = intervalBegin; i < intervalEnd; i += interval) {
            int j = i + interval;

            Double[] values = new Double[mCategory];
            int emptyCounter = 0;
            for (int k = 0; k < mCategory; k++) {
                values[k] = null;
                List currDataList = (List) retList.get(k);
                double sum = 0.0;
                int count = 0;
                // consumed samples are removed, so the head of the list is always read
                for (int x = 0; x < currDataList.size(); x++) {

                    Object obj = currDataList.get(x);
                    int objClock = ((Integer) PropertyUtils.getProperty(obj, "clock")).intValue();
                    // Stops at the first sample at or past the bucket end, which stays in the list
                    // for the next bucket. Samples earlier than i are not skipped, so any left
                    // before the bucket are folded into its average.
                    if (objClock >= j)
                        break;

                    Object objValObj = PropertyUtils.getProperty(obj, sortField);
                    if (objValObj != null) {
                        // Integer, Double, Float and Long values are widened to double, and any
                        // other type reaches the Double cast and throws ClassCastException. A null
                        // value is removed without being counted.
                        double objVal = 0.0;
                        if (objValObj instanceof Integer) {
                            objVal = ((Integer) objValObj).intValue();
                        } else if (objValObj instanceof Double) {
                            objVal = ((Double) objValObj).doubleValue();
                        } else if (objValObj instanceof Float) {
                            objVal = ((Float) objValObj).floatValue();
                        } else if (objValObj instanceof Long) {
                            objVal = ((Long) objValObj).longValue();
                        } else {
                            objVal = ((Double) objValObj).doubleValue();
                        }

                        sum += objVal;
                        count++;
                    }

                    // values[k] is rewritten with the running mean after each counted sample, so
                    // it ends as the mean of everything taken for this bucket: 2, 4 and 9 give
                    // 5.0. Only whether emptyCounter is above zero matters.
                    if (count > 0) {
                        values[k] = new Double(sum / count);
                        emptyCounter++;
                    }
                    currDataList.remove(x);
                    x--;
                }
            }

            if (emptyCounter > 0) {
                currObjToAdd = new ClockSeries();
                // The row is stamped with the bucket start i.
                currObjToAdd.setClock(i);
                currObjToAdd.setVal(values);
                retValList.add(currObjToAdd);
            }
        }

        return retValList;
    }

    /**
     * Turns samples into chart XML for a range from buildTimeRange. seriesList must be sorted by
     * ascending "clock", because it is read in a single pass. The XML is stored through
     * setUsername, the chart file name through setAddress and the label padding through
     * setRetryCount.
     */
    public static PollSettings buildChartData(MonitorStats timeRange, NamedItemList sortOrderAndCategory, List<SeriesDefinition> seriesDefinitions, int chartType, List seriesList, ChartUrlBuilder chartUrlBuilder, TimeZone timeZone, String[] colorNamesList) throws Exception {
        // Created first because setLabelPadding writes into it before the XML and the chart file
        // name are stored.
        PollSettings fieldFindStats = new PollSettings();

        // fullTimeFormat formats the drill-down link bounds; sdf formats the label time, and sdf3
        // formats a date prefix placed before that time.
        SimpleDateFormat fullTimeFormat = (SimpleDateFormat) DateFormat.getDateInstance();
        fullTimeFormat.applyPattern("yyyy-MM-dd HH:mm");
        fullTimeFormat.setTimeZone(timeZone);

        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateInstance();
        sdf.setTimeZone(timeZone);
        SimpleDateFormat sdf3 = (SimpleDateFormat) DateFormat.getDateInstance();
        sdf3.setTimeZone(timeZone);

        // Label patterns follow the bucket width. Months show the month name after a year prefix,
        // and sub-minute widths show seconds with no prefix because sdf3 becomes null. Widths
        // under a day show hours and minutes after a month-day prefix, and wider ones show the day
        // number after a month prefix.
        if (timeRange.getCycleCount() == 3) {
            sdf.applyPattern("MMM");
            sdf3.applyPattern("yyyy-");
        } else if (timeRange.getTotalCount() < 60) {
            sdf.applyPattern("HH:mm:ss");
            sdf3 = null;
        } else if (timeRange.getTotalCount() < 60 * 60) {
            sdf.applyPattern("HH:mm");
            sdf3.applyPattern("MMM-dd ");
        } else if (timeRange.getTotalCount() < 24 * 3600) {
            sdf.applyPattern("HH:mm");
            sdf3.applyPattern("MMM-dd ");
        } else {
            sdf.applyPattern("dd");
            sdf3.applyPattern("MMM-");
        }

        List categoryList = new ArrayList();
        List setList = new ArrayList();

        // Per-series scratch values, reset for every bucket: totalValues holds sums for avg, and
        // maxValues and minValues track extremes. bigdecimals, in contrast, sums the bucket totals
        // of ascending avg series over the whole range for the trend line.
        Double[] totalValues = new Double[seriesDefinitions.size()];
        Double[] maxValues = new Double[seriesDefinitions.size()];
        Double[] minValues = new Double[seriesDefinitions.size()];

        BigDecimal[] bigdecimals = new BigDecimal[seriesDefinitions.size()];

        // recordCount is the total number of samples that fell inside any bucket; the trend-line
        // sums are divided by it.
        int recordCount = 0;
        for (int x = 0; x < totalValues.length; x++) {
            bigdecimals[x] = new BigDecimal(0.0);
            FormField setList1 = new FormField();
            ArrayList<ActionSettings> mList = new ArrayList<>();
            setList1.setSets(mList);
            // Every dataset shows its values, and its parentYAxis is the series kind. A
            // parentYAxis of "S" puts the series on the secondary axis.
            setList1.setShowValue(Boolean.TRUE);
            setList1.setParentYAxis(seriesDefinitions.get(x).getSeriesKind());
            setList.add(setList1);
            ((FormField) setList.get(x)).setSeriesName(seriesDefinitions.get(x).getName());
        }

        // labelIdx is the last bucket whose label was shown, and prevYmd is the date prefix last
        // shown, so a date is printed again only when it changes.
        int labelIdx = 0;
        String prevYmd = "";

        // avals and bvals hold the smallest and largest bucket values, truncated to int, for the
        // primary axis at index 0 and the secondary axis at index 1. avals treats -1 as unset,
        // while bvals simply starts at -1.
        int[] avals = new int[2];
        int[] bvals = new int[2];
        for (int t = 0; t < 2; t++) {
            avals[t] = -1;
            bvals[t] = -1;
        }

        // listPos walks seriesList once across all buckets, and intervalEnd carries each bucket's
        // end into the next bucket's start, beginning at startTime.
        int listPos = 0;
        long intervalEnd = timeRange.getStartTime();
        // One category, and one set for each series, are added for each of criticalCount buckets.
        for (int i = 0; i < timeRange.getCriticalCount(); i++) {
            long intervalBegin = intervalEnd;

            // calculate the clock for next
            if (timeRange.getCycleCount() == 3) {
                // Month buckets end on the first of the next month, found with Calendar in the JVM
                // default time zone, so their lengths follow the calendar.
                Calendar quoteyearEnd = Calendar.getInstance();
                quoteyearEnd.setTime(new Date(intervalBegin * 1000 + 15 * 24 * 3600));
                quoteyearEnd.add(Calendar.DATE, 1 - quoteyearEnd.get(Calendar.DAY_OF_MONTH));
                quoteyearEnd.add(Calendar.MONTH, 1);
                quoteyearEnd.set(Calendar.HOUR_OF_DAY, 0);
                quoteyearEnd.set(Calendar.MINUTE, 0);
                quoteyearEnd.set(Calendar.SECOND, 0);
                quoteyearEnd.set(Calendar.MILLISECOND, 0);
                intervalEnd = quoteyearEnd.getTimeInMillis() / 1000;
            } else {
                intervalEnd = intervalBegin + timeRange.getTotalCount();
            }

            // The drill-down window spans two bucket widths before the bucket and one after it:
            // for an hourly bucket from 10:00 to 11:00 it runs from 08:00 to 12:00.
            long begin = intervalBegin - timeRange.getTotalCount() * 2;
            long end = intervalEnd + timeRange.getTotalCount();

            Notice set = new Notice();
            categoryList.add(set);

            Date intervalBeginDate = new Date(intervalBegin * 1000);
            String intervalBeginTime = sdf == null ? "" : sdf.format(intervalBeginDate);
            String intervalBeginDateTime = "";
            if (sdf3 != null) {
                intervalBeginDateTime = sdf3.format(intervalBeginDate);
            }

            // A label is shown for the first bucket, and again once warningCount buckets have
            // passed since the last shown one, so with warningCount 4 buckets 0, 4, 8 and so on
            // are shown. A hidden bucket still gets a name, always with its date prefix.
            if ((i - labelIdx) < timeRange.getWarningCount() && i != 0) {
                set.setShowName(false);
                intervalBeginTime = intervalBeginDateTime + intervalBeginTime;
            } else {
                set.setShowName(true);
                labelIdx = i;

                // A shown label of exactly 00:00 is blanked, leaving only the date prefix when the
                // date has changed since the last shown label.
                if (intervalBeginTime.equals("00:00")) {
                    intervalBeginTime = "";
                }

                if (!intervalBeginDateTime.equals(prevYmd)) {
                    intervalBeginTime = intervalBeginDateTime + intervalBeginTime;
                    prevYmd = intervalBeginDateTime;
                }
            }
            set.setName(intervalBeginTime);

            // Sentinels mark each series as empty for this bucket: null for the sum, -MAX_VALUE
            // for the maximum and MAX_VALUE for the minimum.
            for (int k = 0; k < totalValues.length; k++) {
                totalValues[k] = null;
                maxValues[k] = -Double.MAX_VALUE;
                minValues[k] = Double.MAX_VALUE;
            }

            // samples are read in order; reading resumes where the previous interval stopped
            int emptyCount = 0;
            for (; listPos < seriesList.size(); listPos++) {
                Object currObj = seriesList.get(listPos);
                Object currClockObj = PropertyUtils.getProperty(currObj, "clock");
                int currClock = ((Integer) currClockObj).intValue();

                // A sample at or after the bucket end breaks without advancing listPos, so it is
                // read again as the first sample of the next bucket. A sample before intervalBegin
                // is passed over without being counted.
                if (currClock >= intervalEnd)
                    break;
                if (currClock >= intervalBegin) {
                    for (int k = 0; k < totalValues.length; k++) {
                        SeriesDefinition ds = seriesDefinitions.get(k);
                        Object currValObj = null;

                        // dayNumeric becomes false when a series has no value in this sample; the
                        // sample is then left out of that series' sum, maximum and minimum, but
                        // emptyCount still counts it.
                        double currVal = 0;
                        boolean dayNumeric = true;
                        // A ClockSeries from aggregateSamples is read by index, so the series
                        // title must parse as an int inside its val array. Otherwise the title
                        // names a bean property, unless the series supplies its own source that
                        // extracts the value.
                        if (currObj instanceof ClockSeries) {
                            int idx = Integer.parseInt(ds.getTitle());
                            Double dblObj = ((ClockSeries) currObj).getVal()[idx];
                            if (dblObj == null) {
                                dayNumeric = false;
                            } else {
                                currVal = dblObj.doubleValue();
                            }
                        } else if (ds.getSource() == null) {
                            currValObj = PropertyUtils.getProperty(currObj, ds.getTitle());
                            if (currValObj != null) {
                                // Integer, Double, Float and Long are widened to double; other
                                // types reach the Double cast and throw ClassCastException.
                                if (currValObj instanceof Integer) {
                                    currVal = ((Integer) currValObj).intValue();
                                } else if (currValObj instanceof Double) {
                                    currVal = ((Double) currValObj).doubleValue();
                                } else if (currValObj instanceof Float) {
                                    currVal = ((Float) currValObj).floatValue();
                                } else if (currValObj instanceof Long) {
                                    currVal = ((Long) currValObj).longValue();
                                } else {
                                    currVal = ((Double) currValObj).doubleValue();
                                }
                            } else {
                                dayNumeric = false;
                            }
                        } else {
                            if (currObj != null) {
                                currVal = ds.getSource().extract(currObj);
                            }
                        }

                        if (dayNumeric) {
                            // Only avg, max and min accumulate anything.
                            if (ds.getAggregate() == AggregateFunction.avg) {
                                if (totalValues[k] == null)
                                    totalValues[k] = new Double(0);
                                totalValues[k] = new Double(totalValues[k].doubleValue() + currVal);
                            } else if (ds.getAggregate() == AggregateFunction.max) {
                                if (maxValues[k] < currVal)
                                    maxValues[k] = new Double(currVal);
                            } else if (ds.getAggregate() == AggregateFunction.min) {
                                if (minValues[k] > currVal)
                                    minValues[k] = new Double(currVal);
                            }
                        }
                    }
                    emptyCount++;
                }
            }

            recordCount += emptyCount;
            // fill in data

            int curPos = 0;

            // Every series gets one set per bucket even when it has no value, so each dataset ends
            // with exactly as many sets as categoryList has entries. A set left without a value is
            // written as an empty <set>.
            for (int k = 0; k < totalValues.length; k++) {

                ActionSettings set2 = new ActionSettings();

                // colorNamesList needs one entry per series; because k is below the series count,
                // the remainder leaves k unchanged.
                if (colorNamesList != null)
                    set2.setColor(colorNamesList[k % totalValues.length]);

                ((FormField) setList.get(k)).getSets().add(set2);
                ActionSettings set3 = set2;

                // A series still at its sentinel, or a bucket with no samples, keeps its valueless
                // set and adds nothing to the axis range.
                if ((seriesDefinitions.get(k).getAggregate() == AggregateFunction.avg && totalValues[k] == null)
                        || (seriesDefinitions.get(k).getAggregate() == AggregateFunction.max && maxValues[k].doubleValue() == -Double.MAX_VALUE)
                        || (seriesDefinitions.get(k).getAggregate() == AggregateFunction.min && minValues[k].doubleValue() == Double.MAX_VALUE)) {
                    continue;
                }
                if (emptyCount == 0)
                    continue;

                double currValue = 0;
                // An average divides the bucket sum by emptyCount, the number of samples in the
                // bucket, so a sum of 30 over 3 samples gives 10. For ascending series the raw sum
                // is added to bigdecimals, so a later division by recordCount gives an overall
                // per-sample mean.
                if (seriesDefinitions.get(k).getAggregate() == AggregateFunction.avg) {
                    currValue = totalValues[k].doubleValue() / (emptyCount);
                    if (seriesDefinitions.get(k).isAscending()) {
                        bigdecimals[k] = bigdecimals[k].add(new BigDecimal(totalValues[k].doubleValue()));
                    }
                } else if (seriesDefinitions.get(k).getAggregate() == AggregateFunction.max) {
                    currValue = maxValues[k].doubleValue();
                } else if (seriesDefinitions.get(k).getAggregate() == AggregateFunction.min) {
                    currValue = minValues[k].doubleValue();
                }

                set3.setValue(currValue);

                // series on the secondary axis
                curPos = 0;
                if ("S".equals(((FormField) setList.get(k)).getParentYAxis())) {
                    curPos = 1;
                }

                // Extremes are stored truncated to int, so a value of 9.7 raises the maximum only
                // to 9.
                if (avals[curPos] == -1 || avals[curPos] > currValue) {
                    avals[curPos] = (int) currValue;
                }
                if (bvals[curPos] < currValue) {
                    bvals[curPos] = (int) currValue;
                }

                // Drill-down links are added only when a chartUrlBuilder is given and the bucket
                // width in seconds exceeds chartType, so chartType acts as a width threshold.
                if (timeRange.getTotalCount() > chartType && chartUrlBuilder != null) {
                    String startValue = fullTimeFormat.format(new Date(begin * 1000));
                    String stopValue = fullTimeFormat.format(new Date(end * 1000));
                    String link = chartUrlBuilder.buildUrl(startValue, stopValue);
                    set3.setLink(link);
                }
            }
        }

        // set trend
        ArrayList trendList = new ArrayList();
        // One trend line per ascending series, at its mean over recordCount samples rounded
        // half-up to four decimals: bucket sums of 30 and 50 over 4 samples give 20.0000. The
        // recordCount check avoids dividing by zero when no sample fell in range.
        for (int t = 0; t < seriesDefinitions.size(); t++) {
            if (seriesDefinitions.get(t).isAscending()) {
                if (recordCount <= 0)
                    continue;

                MetricSample mline = new MetricSample();
                BigDecimal avg = bigdecimals[t];
                avg = avg.divide(new BigDecimal(recordCount), 4, BigDecimal.ROUND_HALF_UP);

                mline.setStartValue(avg.doubleValue());
                mline.setColorIndex(t);
                trendList.add(mline);
            }
        }

        //Multi Series Chart
        if (seriesDefinitions.size() > 1) {

            ReportQuery multiSetRequest = new ReportQuery();
            multiSetRequest.setCaption(sortOrderAndCategory.getName());

            // Values are shown with no decimals and no number scaling.
            multiSetRequest.setDecimalPrecision(new Integer(0));
            multiSetRequest.setFormatNumberScale(new Integer(0));

            // With one axis item, yAxisMinValue and yAxisMaxValue are the y-axis minimum and maximum. They are
            // computed from the observed range and replaced by the item's own bounds when those
            // are set.
            if (sortOrderAndCategory.getItems().size() == 1) {
                multiSetRequest.setYAxisMinValue(new Integer(downToNearestTen(avals[0], bvals[0])));
                multiSetRequest.setYAxisMaxValue(new Integer(upToNearestTen(avals[0], bvals[0])));
                multiSetRequest.setYAxisName(sortOrderAndCategory.getItems().get(0).getLabel());
                if (sortOrderAndCategory.getItems().get(0).getMinValue() != null)
                    multiSetRequest.setYAxisMinValue(sortOrderAndCategory.getItems().get(0).getMinValue());
                if (sortOrderAndCategory.getItems().get(0).getMaxValue() != null)
                    multiSetRequest.setYAxisMaxValue(sortOrderAndCategory.getItems().get(0).getMaxValue());

                // Equal bounds are pulled apart by one in each direction so the axis never has
                // zero span: 5 and 5 become 4 and 6.
                if (multiSetRequest.getYAxisMinValue().equals(multiSetRequest.getYAxisMaxValue())) {
                    multiSetRequest.setYAxisMinValue(multiSetRequest.getYAxisMinValue() - 1);
                    multiSetRequest.setYAxisMaxValue(multiSetRequest.getYAxisMaxValue() + 1);
                }

            } else {
                // Two axes read the first two items, so getItems must then hold at least two
                // entries. PYAxisMinValue and PYAxisMaxValue end up as the primary axis minimum and maximum,
                // and SYAxisMinValue as the secondary minimum.
                multiSetRequest.setPYAxisMinValue(new Integer(downToNearestTen(avals[0], bvals[0])));
                multiSetRequest.setPYAxisMaxValue(new Integer(upToNearestTen(avals[0], bvals[0])));
                multiSetRequest.setSYAxisMinValue(new Integer(downToNearestTen(avals[1], bvals[1])));
                multiSetRequest.setSYAxisMaxValue(new Integer(upToNearestTen(avals[1], bvals[1])));

                multiSetRequest.setPYAxisName(sortOrderAndCategory.getItems().get(0).getLabel());
                multiSetRequest.setSYAxisName(sortOrderAndCategory.getItems().get(1).getLabel());

                if (sortOrderAndCategory.getItems().get(0).getMinValue() != null) {
                    multiSetRequest.setPYAxisMinValue(sortOrderAndCategory.getItems().get(0).getMinValue());
                }
                if (sortOrderAndCategory.getItems().get(0).getMaxValue() != null) {
                    multiSetRequest.setPYAxisMaxValue(sortOrderAndCategory.getItems().get(0).getMaxValue());
                }

                if (sortOrderAndCategory.getItems().get(1).getMinValue() != null) {
                    multiSetRequest.setSYAxisMinValue(sortOrderAndCategory.getItems().get(1).getMinValue());
                }
                if (sortOrderAndCategory.getItems().get(1).getMaxValue() != null) {
                    multiSetRequest.setSYAxisMaxValue(sortOrderAndCategory.getItems().get(1).getMaxValue());
                }
            }
            // Padding is computed before the percent override, so it reflects the computed or
            // configured maximum rather than 100.
            setLabelPadding(fieldFindStats, multiSetRequest);

            multiSetRequest.setXAxisName("Time (Interval " + intervalLabel(timeRange) + ")");
            multiSetRequest.setShowNames(new Integer(1));
            multiSetRequest.setShowValues(new Integer(0));
            // An enabled first series fixes the y axis to 0 through 100. In the dual-axis case the
            // primary and secondary bounds stay as computed.
            if (seriesDefinitions.get(0).isEnabled()) {
                multiSetRequest.setNumberSuffix("%25");//percent symbol
                multiSetRequest.setYAxisMaxValue(new Integer(100));
                multiSetRequest.setYAxisMinValue(new Integer(0));
            }

            multiSetRequest.setCategories(categoryList);
            multiSetRequest.setDataSets(setList);
            if (trendList.size() > 0)
                multiSetRequest.setTrendLines(trendList);
            // colorNamesList is passed on, so datasets take the caller's colors when given and
            // palette colors otherwise.
            String xml = buildMultiSeriesXml(multiSetRequest, colorNamesList);
            fieldFindStats.setUsername(xml);
        } else {
            //single series chart

            ListQuery singleSetRequest = new ListQuery();
            singleSetRequest.setCaption(sortOrderAndCategory.getName());
            singleSetRequest.setDecimalPrecision(new Integer(0));
            singleSetRequest.setFormatNumberScale(new Integer(0));

            // Both branches read only the first axis item.
            if (sortOrderAndCategory.getItems().size() == 1) {
                singleSetRequest.setYAxisMinValue(new Integer(downToNearestTen(avals[0], bvals[0])));
                singleSetRequest.setYAxisMaxValue(new Integer(upToNearestTen(avals[0], bvals[0])));
                singleSetRequest.setYAxisName(sortOrderAndCategory.getItems().get(0).getLabel());
                if (sortOrderAndCategory.getItems().get(0).getMinValue() != null)
                    singleSetRequest.setYAxisMinValue(sortOrderAndCategory.getItems().get(0).getMinValue());
                if (sortOrderAndCategory.getItems().get(0).getMaxValue() != null)
                    singleSetRequest.setYAxisMaxValue(sortOrderAndCategory.getItems().get(0).getMaxValue());
            } else {
                singleSetRequest.setYAxisMaxValue(new Integer(upToNearestTen(avals[0], bvals[0])));
                singleSetRequest.setYAxisMinValue(new Integer(downToNearestTen(avals[0], bvals[0])));
                singleSetRequest.setYAxisName(sortOrderAndCategory.getItems().get(0).getLabel());
                if (sortOrderAndCategory.getItems().get(0).getMinValue() != null)
                    singleSetRequest.setYAxisMinValue(sortOrderAndCategory.getItems().get(0).getMinValue());
                if (sortOrderAndCategory.getItems().get(0).getMaxValue() != null)
                    singleSetRequest.setYAxisMaxValue(sortOrderAndCategory.getItems().get(0).getMaxValue());
            }

            // The same widening as in the multi-series branch, applied after either branch here.
            if (singleSetRequest.getYAxisMinValue().equals(singleSetRequest.getYAxisMaxValue())) {
                singleSetRequest.setYAxisMinValue(singleSetRequest.getYAxisMinValue() - 1);
                singleSetRequest.setYAxisMaxValue(singleSetRequest.getYAxisMaxValue() + 1);
            }

            setLabelPadding(fieldFindStats, singleSetRequest);

            singleSetRequest.setXAxisName("Time (Interval " + intervalLabel(timeRange) + ")");
            singleSetRequest.setShowNames(new Integer(1));
            singleSetRequest.setShowValues(new Integer(0));
            if (seriesDefinitions.get(0).isEnabled()) {
                singleSetRequest.setNumberSuffix("%25");//percent symbol
                singleSetRequest.setYAxisMaxValue(new Integer(100));
                singleSetRequest.setYAxisMinValue(new Integer(0));

            } else if (seriesDefinitions.get(0).isHidden()) {
                singleSetRequest.setNumDivLines(new Integer(0));
                singleSetRequest.setShowDivLineValue(Boolean.FALSE);
                singleSetRequest.setYAxisMaxValue(new Integer(1));
                singleSetRequest.setYAxisMinValue(new Integer(-1));
            }

            // The single-series XML has no <categories> element, so each category's name and
            // showName are copied onto the set at the same position, and the size check guards
            // that pairing. A name appears only on sets that have a value, because buildSetsXml
            // writes attributes only then.
            if (categoryList.size() != ((FormField) setList.get(0)).getSets().size()) {
                throw new Exception("size of Category not equal to size of Set List.");
            }
            List<ActionSettings> sets = ((FormField) setList.get(0)).getSets();
            for (int x = 0; x < categoryList.size(); x++) {

                sets.get(x).setShowName(((Notice) categoryList.get(x)).getShowName());
                sets.get(x).setName(((Notice) categoryList.get(x)).getName());
            }
            singleSetRequest.setSets(((FormField) setList.get(0)).getSets());
            if (trendList.size() > 0)
                singleSetRequest.setTrendLines(trendList);
            String xml = buildSingleSeriesXml(singleSetRequest);
            fieldFindStats.setUsername(xml);
        }

        String swf = chooseChartSwf(seriesDefinitions, timeRange.getCycleCount());
        fieldFindStats.setAddress(swf);
        return fieldFindStats;
    }

    /**
     * One series becomes a column chart when hidden or in month mode (cycle 3), and a line chart
     * otherwise; two or more series use the multi-series line chart.
     */
    private static String chooseChartSwf(List<SeriesDefinition> statsNamesList, int cycle) {
        String swf = null;
        if (statsNamesList.size() == 1)
        {
            boolean b = statsNamesList.get(0).isHidden();

            if (b || cycle == 3)
                swf = "Column2D.swf";
            else
                swf = "Line.swf";
        } else {
            swf = "MSLine.swf";
        }
        return swf;
    }

    // widens the label area according to the digit count of the axis maximum
    private static void setLabelPadding(PollSettings hfm, QueryParams p) {
        // Falls back to the primary-axis maximum of a ReportQuery when yAxisMaxValue is null.
        // Padding is 7 per character plus 1 for every three characters after the first: 12345
        // gives 35 + 1 = 36, and one character gives 10. A null maximum prints as "null" and
        // counts as four characters, and a minus sign counts as one.
        if (hfm != null) {
            Integer maxValue = p.getYAxisMaxValue();
            if (maxValue == null && p instanceof ReportQuery)
                maxValue = ((ReportQuery) p).getPYAxisMaxValue();

            String str = "" + maxValue;
            int length = str.length();
            int padding = 10;
            if (length > 1) {
                padding = 7 * length + ((length - 1) / 3);
            }
            hfm.setRetryCount(padding);
        }
    }

    /**
     * Describes the bucket width for the x-axis title. Month and week modes use fixed words;
     * otherwise the width in seconds is restated in the largest unit that divides it, each later
     * test overriding the earlier. 7200 gives 120min and then 2 hour, 5400 stays 90min, 90 stays
     * 90s, and 86400 gives 1 day.
     */
    private static String intervalLabel(MonitorStats monitorStats) {
        int interval = monitorStats.getTotalCount();
        String retVal = interval + "s";

        if (monitorStats.getCycleCount() == 3) {
            retVal = "month";
        } else if (monitorStats.getCycleCount() == 2) {
            retVal = "week";
        } else {
            if (interval >= 60) {
                if (interval >= 60 && interval % 60 == 0) {
                    retVal = (interval / 60) + "min";
                }
                if (interval >= 60 * 60 && interval % 3600 == 0) {
                    retVal = (interval / 3600) + " hour";
                }
                if (interval >= 60 * 60 * 24 && interval % 86400 == 0) {
                    retVal = (interval / 86400) + " day";
                }
            }
        }
        return retVal;
    }

}
