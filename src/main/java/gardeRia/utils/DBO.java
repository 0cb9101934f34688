/*
 * Wraps one JDBC connection for running stored-procedure calls. The constructor connects using
 * url, user and password from /db.properties on the classpath. Calls must go in order: prepare,
 * then bindInt, then execute, then first and fetchRow, since each step uses the statement or
 * result set set by the step before. Use it in try-with-resources so close releases the
 * connection.
 */
package gardeRia.utils;

import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Properties;

public class DBO implements AutoCloseable {

	public ResultSet rs = null;
	private Connection conn = null;
	private CallableStatement stmt = null;

	public DBO() throws Exception {
		Properties config = new Properties();
		// If the resource is absent, the stream is null and load throws NullPointerException.
		try ( InputStream in = DBO.class.getResourceAsStream("/db.properties") ) {
			config.load(in);
		}
		conn = DriverManager.getConnection( config.getProperty("url"), config.getProperty("user"), config.getProperty("password") );
	}

	public void prepare( String sql ) throws Exception {
		// A scroll-insensitive result set is what lets first() move the cursor back to the first
		// row.
		stmt = conn.prepareCall( sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
	}

	public void bindInt( int index, int value ) throws Exception {
		stmt.setInt( index, value );
	}

	public void execute() throws Exception {
		rs = stmt.executeQuery();
	}

	public boolean first() throws Exception {
		return rs.first();
	}

	public Object[] fetchRow() throws Exception {
		// Copies the current row by column position; for a three-column result, row[0] holds
		// column 1 and row[2] holds column 3.
		Object row[] = new Object[ rs.getMetaData().getColumnCount() ];
		for( int i = 0; i < row.length; i++ ) {
			row[i] = rs.getObject( i + 1 );
		}
		return row;
	}

	public void close() throws Exception {
		conn.close();
	}
}
