// Stand-in for the ERP server's DB.
package org.compiere.util;

import java.sql.*;

public class DB {
	private static Connection conn;

	/**
	 * Ignores trxName; the real DB binds each statement to the named transaction.
	 */
	public static PreparedStatement prepareStatement(String sql, String trxName) throws SQLException {
		if (conn == null)
			conn = DriverManager.getConnection(System.getProperty("db.url", "jdbc:postgresql://localhost/erp?user=erp&password=erp"));
		return conn.prepareStatement(sql);
	}

	public static int executeUpdateEx(String sql, Object[] params, String trxName) {
		try (PreparedStatement pstmt = prepareStatement(sql, trxName)) {
			for (int i = 0; i < params.length; i++)
				pstmt.setObject(i + 1, params[i]);
			return pstmt.executeUpdate();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public static void close(ResultSet rs, Statement stmt) {
		try { if (rs != null) rs.close(); if (stmt != null) stmt.close(); } catch (SQLException e) {}
	}
}
