package com.lv2000.easyha.support;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.apache.batik.dom.GenericDOMImplementation;
import org.apache.batik.svggen.SVGGraphics2D;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;

//Draws simple shapes to an SVG DOM.
//
public class SvgDemo {

  public void drawSample(Graphics2D graphics) {

    // Draw a number of shapes
    graphics.drawLine(0, 0, 145, 290);  
    graphics.setPaint(Color.red);
    int x = 100;
    BasicStroke wideStroke;
    // The stroke is restored before returning, but the paint stays red for the caller.
    Stroke defaultStroke = graphics.getStroke();
    wideStroke = new BasicStroke(6,BasicStroke.CAP_SQUARE,BasicStroke.JOIN_ROUND);
    graphics.setStroke(wideStroke);
    graphics.drawLine(10, 20, 100, 200);
    graphics.setStroke(defaultStroke);

  }

  public static void main(String[] args) throws IOException {
    // Get a DOMImplementation.
	  
	    DOMImplementation domImpl =
	        GenericDOMImplementation.getDOMImplementation();

	    // Create an instance of org.w3c.dom.Document.
	    String svgNS = "http://www.w3.org/2000/svg";
	    // The root element must be "svg" in the SVG namespace, since the generator writes into
	    // this document.
	    Document document = domImpl.createDocument(svgNS, "svg", null);

	    // Create an instance of the SVG Generator.
	    SVGGraphics2D svgGenerator = new SVGGraphics2D(document);

	    // Ask the test to render into the SVG Graphics2D implementation.
	    SvgDemo test = new SvgDemo();
	    test.drawSample(svgGenerator);

	    // The SVG text is written to standard output as UTF-8.
	    Writer out = new OutputStreamWriter(System.out, "UTF-8");
	    svgGenerator.stream(out, true /* use css */);
	  }

}
