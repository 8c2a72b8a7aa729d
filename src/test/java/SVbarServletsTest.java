/*
 * Starts the web app under an embedded Jetty server and checks that two servlet paths answer GET
 * and POST with the same text/html body. The class setup fills the shared server and base URL
 * before any test runs, and the teardown stops the server after all tests. Each test fetches by
 * GET, checks for expected lines, then compares a POST body with it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// starts the web app from src/main/webapp, so the servlets are reached through web.xml
public class SVbarServletsTest
{
	private static Server server;
	private static String base;
	
	@BeforeClass
	public static void start() throws Exception
	{
		// Port 0 lets the system choose a free port, so the real port is read from the first
		// connector once started.
		server = new Server( 0 );
		server.setHandler( new WebAppContext( "src/main/webapp", "/" ) );
		server.start();
		base = "http://localhost:" + ( (ServerConnector) server.getConnectors()[0] ).getLocalPort();
	}
	
	@AfterClass
	public static void stop() throws Exception
	{
		server.stop();
	}
	
	@Test
	public void configServletAnswersGetAndPost() throws IOException
	{
		assertAnswers( "/SVbarConfigServlet", "nSeries:          3 \n", "series3: 100,100,200|Product Z|./images/productZ.gif|Z \n" );
	}
	
	@Test
	public void dataServletAnswersGetAndPost() throws IOException
	{
		assertAnswers( "/SVbarDataServlet", "data1series1: 34000\n", "data4series3: 56650\n" );
	}
	
	// a GET holds each line, and a POST gives the same body
	private static void assertAnswers( String path, String... lines ) throws IOException
	{
		String body = fetch( path, "GET" );
		for ( String line : lines )
		{
			assertTrue( line, body.contains( line ) );
		}
		// A second request is sent, so the servlet must give identical output on repeated calls.
		assertEquals( body, fetch( path, "POST" ) );
	}
	
	private static String fetch( String path, String method ) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection) new URL( base + path ).openConnection();
		connection.setRequestMethod( method );
		assertEquals( 200, connection.getResponseCode() );
		assertTrue( connection.getContentType().startsWith( "text/html" ) );
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try ( InputStream in = connection.getInputStream() )
		{
			byte[] buffer = new byte[4096];
			// read returns -1 at end of stream, which ends the loop.
			for ( int n; ( n = in.read( buffer ) ) > 0; )
			{
				out.write( buffer, 0, n );
			}
		}
		// The body is decoded as UTF-8 whatever charset the content type names.
		return new String( out.toByteArray(), StandardCharsets.UTF_8 );
	}
}
