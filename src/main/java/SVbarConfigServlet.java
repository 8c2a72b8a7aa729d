/*
 * Serves a fixed chart configuration as lines of the form key: value, grouped under HTML comment
 * headers. A GET or POST request builds the whole text through the static ConfigData method and
 * writes it to the response stream. Because ConfigData is static and takes no arguments, it can
 * also be called without a request and returns the same text. No state is kept between requests,
 * and each call rebuilds the string from scratch.
 */
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

// servlet to return the config data file
// this can be dynamically generated so as not
// to use the default data file
public class SVbarConfigServlet extends HttpServlet
{
	public void doGet(
	HttpServletRequest request,
	HttpServletResponse response)
	throws ServletException, IOException
	{
		// The content type is set before the body is written so that it goes out with the headers,
		// even though the body is key: value lines rather than markup.
		response.setContentType("text/html");
		
		// println adds a line break after the text, which already ends in one.
		response.getOutputStream().println( ConfigData() );
	}
	
	public void doPost(
	HttpServletRequest request,
	HttpServletResponse response)
	throws ServletException, IOException
	{
		// POST reuses the GET path, so both methods return identical output and the request itself
		// is never read.
		doGet( request, response );
	}
	
	public static String ConfigData()
	{
		// Each line is appended with += and ends in a space and a newline. A value left blank, as
		// in gridbgimage or popup_post, is a key followed only by spaces.
		String str = "";
		
		str += "<!-- Chart Switches --> \n";
		str += "3D:           true \n";
		str += "grid:         true \n";
		str += "axis:         true \n";
		str += "ylabels:      true \n";
		str += "outline:      true \n";
		str += "legend:       true \n";
		str += "autoscale:    false \n";
		str += "gradientfill: true \n";
		
		str += "<!-- Chart Characteristics --> \n";
		str += "width:            450 \n";
		str += "height:           440 \n";
		str += "nCols:            4 \n";
		str += "nRows:            6 \n";
		str += "ndecplaces:       0 \n";
		str += "nSeries:          3 \n";
		str += "chartScale:       20000 \n";
		str += "chartStartY:      0 \n";
		str += "labelOrientation: 0 \n";
		str += "labelsY:          390 \n";
		str += "labelsY_offset:   15 \n";
		str += "bar_spacing:      15 \n";
		str += "barwidth:         40 \n";
		str += "depth3D:          15 \n";
		str += "linkcursor:       hand \n";
		str += "BackgroundColor:  White \n";
		str += "barOutlineColor:  black \n";
		
		str += "<!-- Grid properties --> \n";
		str += "gridxpos:    70 \n";
		str += "gridypos:    375 \n";
		str += "vSpace:      30 \n";
		str += "gridStyle:   2 \n";
		// These colours are three comma-separated numbers, while gridbgcolor uses a hex form, so
		// both notations appear in the same text.
		str += "gridColor:   50,50,50 \n";
		str += "axisColor:   0,0,255 \n";
		str += "floorColor:  50,50,50 \n";
		str += "gridbgcolor: #EEEEFF \n";
		str += "gridbgimage:   \n";
		
		str += "<!-- Label and popup value properties --> \n";
		str += "xlabel_font:  Arial,N,12 \n";
		str += "ylabel_font:  Arial,I,10 \n";
		str += "popupfont:    Arial,N,10 \n";
		str += "labelColor:   75,75,125 \n";
		str += "popupbgcolor: 255,255,200 \n";
		str += "popup_pre: $ \n";
		str += "popup_post:   \n";
		str += "ylabel_pre: $ \n";
		str += "ylabel_post:   \n";
		str += "thousandseparator: , \n";
		
		str += "<!-- Bar Labels --> \n";
		str += "label1: Quarter 1 \n";
		str += "label2: Quarter 2 \n";
		str += "label3: Quarter 3 \n";
		str += "label4: Quarter 4 \n";
		
		str += "<!-- Legend Information --> \n";
		str += "legendfont:       Arial,N,10 \n";
		str += "legendposition:   285,50 \n";
		str += "legendtitle:      Product Range \n";
		str += "LegendBackground: 240,240,240 \n";
		str += "LegendBorder:     125,125,125 \n";
		str += "LegendtextColor:  50,50,50 \n";
		
		str += "<!-- Titles - Main, x and y --> \n";
		// Multi-field values are split by a pipe in the order this header lists. For the title,
		// that is the text Sales by Quarter, position 50,25, font Arial,BI,18 and colour
		// 130,130,180.
		str += "<!--     text|xpos,ypos|Font|Color --> \n";
		str += "title:  Sales by Quarter|50,25|Arial,BI,18|130,130,180 \n";
		str += "xtitle: Quarter|200,435|Arial,B,16|130,130,180 \n";
		str += "ytitle: Sales Value|5,200|Arial,B,16|130,130,180 \n";
		
		str += "<!-- Series Data --> \n";
		// Each series line follows this pipe layout, and its number runs from 1 to 3, matching
		// nSeries.
		str += "<!--    series color|legend label|Link URL|Target Frame --> \n";
		str += "series1: 199,199,199|Product X|./images/productX.gif|X \n";
		str += "series2: 200,100,100|Product Y|./images/productY.gif|Y \n";
		str += "series3: 100,100,200|Product Z|./images/productZ.gif|Z \n";
		
		str += "<!-- Target Lines --> \n";
		str += "<!--          Color|style|value|label|font --> \n";
		// Both target lines sit inside comment markers, like the section headers, so they appear
		// in the text as comments rather than as plain key: value lines.
		str += "<!-- target1: #990000|4|28000|Break Even|Arial,N,10  --> \n";
		str += "<!-- target2: #007700|1|55000|Target|Arial,N,10 --> \n";
		
		str += "<!-- Free Form Text --> \n";
		str += "<!--     text|xpos,ypos|Font|Color --> \n";
		str += "text1: Note :|125,60|Arial,N,12|0,0,175 \n";
		str += "text2: New product range|125,75|Arial,N,12|50,50,50 \n";
		str += "text3: launched during|125,90|Arial,N,12|50,50,50 \n";
		str += "text4: quarter 2.|125,105|Arial,N,12|50,50,50 \n";
		
		str += "<!-- Images --> \n";
		str += "<!--      Image URL, x, y --> \n";
		// Image entries separate the URL and the x and y position with commas rather than pipes.
		str += "image1: ./images/productY.gif,375,85 \n";
		str += "image2: ./images/productX.gif,375,110 \n";
		str += "image3: ./images/productZ.gif,375,135\t\t \n";
		
		return str;
	}
	
};
