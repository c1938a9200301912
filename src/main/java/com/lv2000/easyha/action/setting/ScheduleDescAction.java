/*
 * Shows one schedule with the items, triggers and actions that use it, and draws its weekly time
 * ranges. graph reads the stored ScheduleSpec rows into seven DayTimeline rows, Sunday first. Each
 * row's MinuteSegments hold both raw minutes and fractions of the 1440-minute day, and execute and
 * the graph page use that list. graphSvg builds the same list, draws it with Batik's SVG
 * Graphics2D, transcodes the SVG to a JPEG and writes the bytes straight to the servlet response.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.dto.meta.HttpContentType;
import com.lv2000.easyha.dto2.DayTimeline;
import com.lv2000.easyha.dto2.MinuteSegment;
import com.lv2000.easyha.model.Action;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Schedule;
import com.lv2000.easyha.model.ScheduleSpec;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ScheduleDao;
import com.lv2000.easyha.service.TriggerDao;
import com.opensymphony.xwork2.ActionSupport;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.batik.dom.GenericDOMImplementation;
import org.apache.batik.svggen.SVGGraphics2D;
import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.image.JPEGTranscoder;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletResponseAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.w3c.dom.Document;

@ParentPackage("default")
@Results({
	@Result(name = "input", location = "/setting/schedule/scheduleDesc.jsp"),
	@Result(name = "inputgraph", location = "/setting/schedule/scheduleDescGraph.jsp"),
	@Result(name = "overview", location = "schedule-overview.action", type = "redirect"),
	@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller
public class ScheduleDescAction extends ActionSupport implements ServletResponseAware {
    
    @Autowired
    private ScheduleDao scheduleService;
    
    @Autowired
    private ItemDao itemService;
    
    @Autowired
    private TriggerDao triggerService;
    
    @Autowired
    private ActionDao actionService;
    
    // Set by Struts through setServletResponse; graphSvg writes the image to it directly.
    private HttpServletResponse response;
    
    private Schedule schedule;
    
    // Filled by graph or graphSvg; null until one of them runs.
    ArrayList<DayTimeline> dayTimeList;
    
    public Schedule getSchedule() {
	return schedule;
    }
    
    public void setSchedule(Schedule schedule) {
	this.schedule = schedule;
    }
    
    public ArrayList<DayTimeline> getDayTimeList() {
	return dayTimeList;
    }
    
    // Returns an empty list when no schedule id is bound; getTriggerList and getActionList follow
    // the same rule.
    public List<Item> getItemList() {
	if (schedule == null || schedule.getScheduleId() == null)
	    return new ArrayList<Item>();
	
	return itemService.findItemsBySchedule(schedule.getScheduleId());
    }
    
    public List<Trigger> getTriggerList() {
	if (schedule == null || schedule.getScheduleId() == null)
	    return new ArrayList<Trigger>();
	
	return triggerService.findTriggersBySchedule(schedule.getScheduleId());
    }
    
    public List<Action> getActionList() {
	if (schedule == null || schedule.getScheduleId() == null)
	    return new ArrayList<Action>();
	
	return actionService.findActionsBySchedule(schedule.getScheduleId());
    }
    
    @SkipValidation
    @Override
    public String execute() throws Exception {
	// Without a schedule id the request is redirected to the overview, rather than going to the
	// fail page that graph would pick.
	if (schedule == null || schedule.getScheduleId() == null)
	    return "overview";
	
	// Called only to fill dayTimeList for the description page; its result name is not used.
	graph();
	return "input";
    }
    
    @SkipValidation
    public String graph() throws Exception {
	if (schedule == null || schedule.getScheduleId() == null)
	    return "fail";
	
	// Replaces the bound object, which may hold only the id, with the stored schedule.
	schedule = scheduleService.getSchedule(schedule.getScheduleId());
	
	List<ScheduleSpec> sl = scheduleService.findScheduleSpecs(schedule.getScheduleId());
	
	String[] daystr = { "sun", "mon", "tue", "wed", "thu", "fri", "sat" };
	
	dayTimeList = new ArrayList<DayTimeline>();
	
	for (int i = 0; i < daystr.length; i++) {
	    DayTimeline dayTime = new DayTimeline();
	    dayTime.setDay(daystr[i]);
	    
	    ArrayList<MinuteSegment> lineList = new ArrayList<MinuteSegment>();
	    for (ScheduleSpec spec : sl) {
		// Specs are bucketed by day index; a day outside 0 to 6 matches no row and is not shown.
		if (spec.getDay() == i) {
		    MinuteSegment minuteSegment = new MinuteSegment();
		    // Positions are fractions of the 1440-minute day: minutes 360 to 720 give 0.25 to 0.5.
		    minuteSegment.setStartX(spec.getStartMinute() / (float) 1440);
		    minuteSegment.setEndX(spec.getEndMinute() / (float) 1440);
		    minuteSegment.setStartMinX(spec.getStartMinute());
		    minuteSegment.setEndMinX(spec.getEndMinute());
		    lineList.add(minuteSegment);
		}
	    }
	    dayTime.setLineList(lineList);
	    dayTimeList.add(dayTime);
	}
	
	return "inputgraph";
    }
    
    @SkipValidation
    public String graphSvg() throws Exception {
	if (schedule == null || schedule.getScheduleId() == null)
	    return "fail";
	
	// Builds the timeline list the same way graph does, then draws it instead of passing it to a
	// page.
	schedule = scheduleService.getSchedule(schedule.getScheduleId());
	
	List<ScheduleSpec> sl = scheduleService.findScheduleSpecs(schedule.getScheduleId());
	
	String[] daystr = { "sun", "mon", "tue", "wed", "thu", "fri", "sat" };
	
	dayTimeList = new ArrayList<DayTimeline>();
	
	for (int i = 0; i < daystr.length; i++) {
	    DayTimeline dayTime = new DayTimeline();
	    dayTime.setDay(daystr[i]);
	    
	    ArrayList<MinuteSegment> lineList = new ArrayList<MinuteSegment>();
	    for (ScheduleSpec spec : sl) {
		if (spec.getDay() == i) {
		    MinuteSegment minuteSegment = new MinuteSegment();
		    minuteSegment.setStartX(spec.getStartMinute() / (float) 1440);
		    minuteSegment.setEndX(spec.getEndMinute() / (float) 1440);
		    minuteSegment.setStartMinX(spec.getStartMinute());
		    minuteSegment.setEndMinX(spec.getEndMinute());
		    lineList.add(minuteSegment);
		}
	    }
	    dayTime.setLineList(lineList);
	    dayTimeList.add(dayTime);
	}
	
	// process svg
	org.w3c.dom.DOMImplementation dom = GenericDOMImplementation.getDOMImplementation();
	Document doc = dom.createDocument("http://www.w3.org/2000/svg", "svg", null);
	
	// Drawing calls on this Graphics2D are recorded as SVG elements in doc.
	SVGGraphics2D svgGenerator = new SVGGraphics2D(doc);
	
	// Render the day lines into the SVG Graphics2D implementation.
	drawDayLines(svgGenerator);
	
	// Stream out the SVG into a buffer using UTF-8 encoding.
	boolean useCSS = true; // we want to use CSS style attribute
	
	ByteArrayOutputStream svgBos = new ByteArrayOutputStream();
	// The SVG text is buffered in memory so the JPEG transcoder can read it back as a stream.
	Writer out = new OutputStreamWriter(svgBos, "UTF-8");
	svgGenerator.stream(out, useCSS);
	
	// convert to jpeg
	JPEGTranscoder t = new JPEGTranscoder();
	// JPEG quality 0.8, with an output size of 560 by 200 pixels.
	t.addTranscodingHint(JPEGTranscoder.KEY_QUALITY, new Float(.8));
	t.addTranscodingHint(JPEGTranscoder.KEY_WIDTH, new Float(560));
	t.addTranscodingHint(JPEGTranscoder.KEY_HEIGHT, new Float(200));
	
	ByteArrayOutputStream jpegBos = new ByteArrayOutputStream();
	TranscoderOutput output = new TranscoderOutput(jpegBos);
	
	TranscoderInput input = new TranscoderInput(new ByteArrayInputStream(svgBos.toByteArray()));
	t.transcode(input, output);
	
	jpegBos.flush();
	jpegBos.close();
	
	// write the image to the response
	response.reset();
	response.setContentType(HttpContentType.image_jpeg.getValue());
	response.setBufferSize(2048);
	
	response.setHeader(HttpContentType.content_Disposition.getValue(),
		HttpContentType.inline.getValue() + "sample.jpg");
	
	byte[] content = jpegBos.toByteArray();
	response.setContentLength(Integer.parseInt(content.length + ""));
	
	int offset = 0;
	@SuppressWarnings("unused")
	int readed = 0;
	int bufferSize = 1024;
	
	ServletOutputStream output2 = response.getOutputStream();
	
	// Copies in chunks of 1024 bytes, and the last chunk shrinks to the remaining length: 2500
	// bytes go out as 1024, 1024 and 452.
	while (offset < content.length) {
	    
	    if ((content.length - offset) < bufferSize) {
		bufferSize = content.length - offset;
	    }
	    
	    output2.write(content, offset, bufferSize);
	    offset += bufferSize;
	}
	
	output2.flush();
	output2.close();
	response.flushBuffer();
	
	// Null tells Struts the response is already written and no result should render.
	return null;
    }
    
    // Draws each day as a row 20 pixels below the previous one, starting at y 15. Each row has the
    // day name right-aligned to x 25, a gray 6-pixel bar for the whole day from x 30 to 510, and a
    // blue stroke over it for each segment. A segment's x is 30 plus its fraction times 480, so
    // 0.25 maps to 150.
    private void drawDayLines(Graphics2D g) {
	int unitX = 20;
	int startX = 30;
	
	int y = 15;
	int offsetY = 20;
	
	BasicStroke bs = new BasicStroke(6, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_ROUND);
	
	for (DayTimeline dayTime : dayTimeList) {
	    Font f = new Font("arial", Font.PLAIN, 10);
	    g.setFont(f);
	    FontMetrics fontMetrics = g.getFontMetrics();
	    
	    int strWidth = fontMetrics.stringWidth(dayTime.getDay());
	    int strAscent = fontMetrics.getAscent();
	    int strDescent = fontMetrics.getDescent();
	    
	    g.setColor(Color.black);
	    // Subtracting the text width right-aligns the label at x 25; adding half of ascent minus
	    // descent centres it vertically on the bar.
	    g.drawString(dayTime.getDay(), 25 - strWidth, y + (strAscent - strDescent) / 2);
	    
	    // The previous stroke is restored after the bars, so the thick stroke applies only to the
	    // bars.
	    Stroke oldStroke = g.getStroke();
	    
	    g.setColor(Color.gray);
	    g.setStroke(bs);
	    g.drawLine(startX, y, startX + unitX * 24, y);
	    
	    for (MinuteSegment seg : dayTime.getLineList()) {
		g.setColor(Color.blue);
		g.draw(new Line2D.Double(startX + unitX * 24 * seg.getStartX(), y, startX + unitX * 24 * seg.getEndX(), y));
	    }
	    g.setStroke(oldStroke);
	    
	    y = y + offsetY;
	}
    }
    
    @Override
    public void setServletResponse(HttpServletResponse response) {
	this.response = response;
	
    }
}
