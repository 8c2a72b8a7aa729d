/*
 * Serves chart values as lines of the form dataNseriesM: value. GET and POST both build the text
 * through GraphData and print it to the response stream.
 */
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

// servlet to return the Bar Data file
// this can be dynamically generated to show
// graphs of live data
public class SVbarDataServlet extends HttpServlet
{
	public void doGet(
		HttpServletRequest request,
		HttpServletResponse response)
		throws ServletException, IOException
	{
		response.setContentType("text/html");
		
		response.getOutputStream().println( GraphData() );
	}
	
	public void doPost(
	HttpServletRequest request,
	HttpServletResponse response)
	throws ServletException, IOException
	{
		doGet( request, response );
	}
	
	/**
	 * Each key joins a position number N with a series number M, so data3series2: 12000 is the
	 * third value of the second series. The string is rebuilt on every call.
	 */
	public static String GraphData()
	{
		String str = "";
		
		str += "<!-- Bar Data -->\n";
		str += "data1series1: 34000\n";
		str += "data2series1: 34900\n";
		str += "data3series1: 52000\n";
		str += "data4series1: 27600\n";
		str += "data1series2: 14000\n";
		str += "data2series2: 14900\n";
		str += "data3series2: 12000\n";
		str += "data4series2: 16600\n";
		str += "data2series3: 34100\n";
		str += "data3series3: 52900\n";
		str += "data4series3: 56650\n";
		
		return str;
	}
	
};
