/*
 * Converts a chart's SVG markup, posted as request parameters, into SVG, PNG, JPEG or PDF and
 * writes the bytes back as a file download. It also streams a sample SVG drawn by SvgDemo. execute
 * builds the output in memory, and execute2 writes it to a temporary file and then streams and
 * deletes that file. In both, the chosen output format comes from matching the "type" parameter
 * against HttpContentType values. Each path writes the response itself and returns null, or
 * returns "fail" when transcoding throws, and it reads the request and response that Struts
 * injects through the two setters.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.SvgDemo;
import com.lv2000.easyha.dto.meta.ExportFormat;
import com.lv2000.easyha.dto.meta.HttpContentType;
import com.opensymphony.xwork2.ActionSupport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.util.UUID;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.batik.dom.GenericDOMImplementation;
import org.apache.batik.svggen.SVGGraphics2D;
import org.apache.batik.transcoder.SVGAbstractTranscoder;
import org.apache.batik.transcoder.TranscoderException;
import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.image.JPEGTranscoder;
import org.apache.batik.transcoder.image.PNGTranscoder;
import org.apache.commons.logging.Log;
import org.apache.fop.svg.PDFTranscoder;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.ServletResponseAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.stereotype.Controller;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;

@ParentPackage("default")
@Results(value = {
		@Result(name = "fail", location = "/admin/fail.jsp"),
		@Result(name = "input", location = "/admin/login.jsp") })
@Controller
public class ChartDownloadAction extends ActionSupport implements ServletResponseAware, ServletRequestAware {

	private static Log log = LoggerProvider.getLogger();

	// Struts injects this request and the response below through setServletRequest and
	// setServletResponse before an action method runs; every action method reads its parameters
	// from it and writes its output to the response.
	private HttpServletRequest request;

	private HttpServletResponse response;

	@SkipValidation
	@Override	
	/**
	 * 将提交的svg转换成所请求的格式，并以附件方式下载
	 */
	public String execute() throws Exception {				
		// The base filename, the SVG markup and the target content type all come from the posted
		// form; the extension matching the chosen format is added to filename below.
		String filename = request.getParameter("filename");
		String svg = request.getParameter("svg");
		String type  = request.getParameter("type");

		// Output width in pixels for raster and PDF output; it is passed as a Float transcoding
		// hint, so "1200" becomes 1200.0f.
		String width = "1200"; //宽度写死
		
		//转换svg
		TranscoderInput input_svg = new TranscoderInput();
		StringReader sr = new StringReader(svg);
		input_svg.setReader(sr);		
		SVGAbstractTranscoder t = null;
		
		// Collecting the whole result in memory lets the exact Content-Length be set before any
		// byte reaches the client.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();					
		
		System.out.println("svg=" + svg);
		System.out.println("type=" + type);
		// SVG output needs no conversion: the posted markup is copied as is, encoded with the
		// platform default charset by getBytes().
		if (HttpContentType.image_svg_xml.getValue().equalsIgnoreCase(type)) {
			filename = filename + ExportFormat.svg.getExtension();
			bos.write(svg.getBytes());
			bos.flush(); 
			bos.close();
		} else {

			// Each check compares the type case-insensitively against one content type and picks
			// the matching Batik or FOP transcoder; if none matches, t stays null, bos stays empty
			// and the filename gets no extension.
			if (HttpContentType.image_png.getValue().equalsIgnoreCase(type)) {
				t = new PNGTranscoder();
				filename = filename + ExportFormat.png.getExtension();
			}
			if (HttpContentType.image_jpeg.getValue().equalsIgnoreCase(type)) {
				t = new JPEGTranscoder();
				filename = filename + ExportFormat.jpg.getExtension();
			}
			if (HttpContentType.application_pdf.getValue().equalsIgnoreCase(type)) {
				t = new PDFTranscoder(); 
				filename = filename + ExportFormat.pdf.getExtension();
			}
			
			// KEY_WIDTH is declared on the shared abstract transcoder, so it applies to PNG and
			// PDF as well as JPEG. Turning off external resources stops the transcoder from
			// loading anything the SVG references outside itself.
			if (t != null) {
				t.addTranscodingHint(JPEGTranscoder.KEY_WIDTH, new Float(width));
				t.addTranscodingHint(SVGAbstractTranscoder.KEY_ALLOW_EXTERNAL_RESOURCES, Boolean.FALSE);
				TranscoderOutput output_jpg = new TranscoderOutput(bos);
				try {
					t.transcode(input_svg, output_jpg);
					bos.flush(); 
					bos.close();
				} catch (TranscoderException e) {
					// Only TranscoderException leads to the fail page; any other exception leaves
					// the method.
					e.printStackTrace();
					return "fail";
				}
			}
		}		
		
		// reset clears any headers or buffered output already set, so setBufferSize and the
		// headers below start from an empty response.
		response.reset();
		response.setContentType(HttpContentType.contentType.getValue());
		response.setBufferSize(2048);
		// The disposition value is the attachment prefix followed by the filename with control
		// characters and quotes removed by headerFileName.
		String content_Disposition = HttpContentType.attachment.getValue() + headerFileName(filename);
		//attachment/inline  启动时是否打开文件
		response.setHeader(HttpContentType.content_Disposition.getValue(), content_Disposition);
		
		byte[] data = bos.toByteArray();		
		response.setContentLength(Integer.parseInt(data.length + ""));
			
		// Writes in slices of at most 1024 bytes; for 2500 bytes the slices are 1024, 1024 and
		// 452, after which off equals data.length and the loop ends.
		int off = 0;
		ServletOutputStream sos = response.getOutputStream();
		while (off < data.length) {
			int len=1024;
			if(data.length-off< len) {
				len = data.length-off;
			}
			sos.write(data, off, len);
			off+=len;
		} 
		
		sos.flush();
		sos.close();
		response.flushBuffer();
		// Returning null tells Struts not to render a result, since the response body is already
		// complete.
		return null;
	}
	
	/**
	 * 样例导出
	 * @return
	 * @throws Exception
	 */
	@SkipValidation
	public String svg() throws Exception {
		
		//创建文档对象
		Document document = null;
		//通用版创建对象
		DOMImplementation domImpl = GenericDOMImplementation.getDOMImplementation();
		// SVG Namespace.
		String svgNS = "http://www.w3.org/2000/svg";
		// Create the document with the root element.
		document = domImpl.createDocument(svgNS, "svg", null);
		
		// 创建svg对象
		SVGGraphics2D svgGenerator = new SVGGraphics2D(document);
		// 调用演示程序绘制svg要素
		new SvgDemo().drawSample(svgGenerator);
		// 最后使用样式
		boolean useCSS = true;

		// SVGGraphics2D serialises the drawn DOM as UTF-8 into memory; useCSS makes it emit styles
		// as CSS style attributes.
		OutputStreamWriter out;				
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		out = new OutputStreamWriter(bos, "UTF-8");		
		svgGenerator.stream(out, useCSS);
		
		//download svg image file via browser		
		response.reset();
		// Same reset, buffer and header order as in execute, but with the inline disposition so
		// the browser can show sample.svg instead of saving it.
		response.setContentType(HttpContentType.contentType.getValue());
		response.setBufferSize(2048);
		//显示和打开Image_svg_xml
		String content_Disposition = HttpContentType.inline.getValue() + "sample.svg";
		//attachment/inline  启动时是否打开文件
		response.setHeader(HttpContentType.content_Disposition.getValue(), content_Disposition);
		
		// The same 1024-byte slicing as in execute sends the in-memory SVG.
		byte[] data = bos.toByteArray();		
		response.setContentLength(Integer.parseInt(data.length + ""));
			
		int off = 0;
		ServletOutputStream sos = response.getOutputStream();
		while (off < data.length) {
			int len=1024;
			if(data.length-off< len) {
				len = data.length-off;
			}
			sos.write(data, off, len);
			off+=len;
		} 
		
		sos.flush();
		sos.close();
		response.flushBuffer();
		return null;
	}
	

	// File-based variant of execute: it writes the converted chart into a new per-request
	// directory, streams that file back, and removes the file and its directory afterwards.
	@SkipValidation
	public String execute2() throws Exception {
		//根据转换方式type，来调用不同的转换程序，并写到文件
		String szFileOutSvg;
		String szFileOutPDF;
		String szFileOutJPEG;
		String szFileOutPNG;

		// A random UUID gives each request its own directory under the fixed base, so concurrent
		// requests with the same filename write to different files.
		String chatfold = "/charts/" + UUID.randomUUID() + "/";
		String chatbase = "C:\\temp\\d";
		new File(chatbase + chatfold).mkdirs();
		String filename = request.getParameter("filename");
		// getName keeps only the last path segment, so "../x/report" becomes "report" and the
		// output stays inside the per-request directory.
		if (filename != null) {
			//只保留文件名部分，避免写到charts目录之外
			filename = new File(filename).getName();
		}
		String svg = request.getParameter("svg");
		String type  = request.getParameter("type");

		String width = "1200"; //宽度写死
		OutputStream os_png;

		// All four candidate paths are built up front; only the one matching the requested type is
		// later turned into outputFile.
		szFileOutPDF = chatbase+chatfold + filename + ExportFormat.pdf.getExtension();
		szFileOutJPEG = chatbase + chatfold + filename + ExportFormat.jpg.getExtension();
		szFileOutPNG = chatbase + chatfold + filename + ExportFormat.png.getExtension();
		szFileOutSvg = chatbase + chatfold + filename + ExportFormat.svg.getExtension();
		
		File outputFile = null;
		//转换svg
		TranscoderInput input_svg = new TranscoderInput();
		StringReader sr = new StringReader(svg);
		input_svg.setReader(sr);
		
		SVGAbstractTranscoder t = null;
			
		//输出流
		if (HttpContentType.image_png.getValue().equalsIgnoreCase(type)) {
			t = new PNGTranscoder();
			outputFile = new File(szFileOutPNG);
		}
		
		if (HttpContentType.image_jpeg.getValue().equalsIgnoreCase(type)) {
			t = new JPEGTranscoder();
			outputFile = new File(szFileOutJPEG);
		}

		if (HttpContentType.application_pdf.getValue().equalsIgnoreCase(type)) {
			t = new PDFTranscoder();
			outputFile = new File(szFileOutPDF);
		}
	
		// SVG is written straight to its file with the platform default charset; no transcoder is
		// set for this type.
		if (HttpContentType.image_svg_xml.getValue().equalsIgnoreCase(type)) {
			outputFile = new File(szFileOutSvg); 
			os_png = new FileOutputStream(outputFile);			
			os_png.write(svg.getBytes()); //svg走这里 
			os_png.flush(); 
			os_png.close();
		}
	
		// Same hints as in execute, but the transcoder writes to the chosen file instead of to
		// memory.
		if (t != null) {
			t.addTranscodingHint(JPEGTranscoder.KEY_WIDTH, new Float(width));
			t.addTranscodingHint(SVGAbstractTranscoder.KEY_ALLOW_EXTERNAL_RESOURCES, Boolean.FALSE);
			os_png = new FileOutputStream(outputFile);
			TranscoderOutput output_jpg = new TranscoderOutput(os_png);
			try
			{
				t.transcode(input_svg, output_jpg);
				os_png.flush(); 
				os_png.close();
			} catch (TranscoderException e) {
				e.printStackTrace();
				// On a failed conversion the partial file and its UUID directory are removed
				// before returning "fail"; the directory delete succeeds only once it is empty.
				os_png.close();
				outputFile.delete();
				outputFile.getParentFile().delete();
				return "fail";
			} finally {
				os_png.close();
			}
		}		
		
		// Streams the file in 2048-byte reads and sets Content-Length from the file size.
		if(outputFile.exists()){

			response.reset();
			response.setContentType(HttpContentType.contentType.getValue());
			response.setBufferSize(2048);
			String content_Disposition = HttpContentType.attachment.getValue() + headerFileName(outputFile.getName());
			response.setHeader(HttpContentType.content_Disposition.getValue(), content_Disposition);
			
			response.setContentLength(Integer.parseInt(outputFile.length() + ""));			
			FileInputStream in = new FileInputStream(outputFile);
			byte buffer[] = new byte[2048];
			int read = 0;
			ServletOutputStream outs = response.getOutputStream();
			try {
			while ((read = in.read(buffer)) != -1) {
				outs.write(buffer, 0, read);
			} 
			} finally {
				// The finally block closes the input and deletes the file and its directory even
				// if writing to the client throws.
				in.close();
				outputFile.delete();
				outputFile.getParentFile().delete();
			}
			
			outs.flush();
			outs.close();
			response.flushBuffer();
			return null;
		}	
		return null;
	}


	// Removes control characters and double quotes from a name placed in the Content-Disposition
	// header, so a value such as a"b followed by CR LF becomes ab and cannot split the header line
	// or close a quoted value early.
	private static String headerFileName(String name) {
		return name.replaceAll("[\\p{Cntrl}\"]", "");
	}

	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

	@Override
	public void setServletRequest(HttpServletRequest request) {
		this.request = request;
	}
	
}
