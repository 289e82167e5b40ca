// Stand-in for the ERP server's Query.
package org.compiere.model;

import java.sql.*;
import java.util.*;

import org.compiere.util.DB;

public class Query {
	private final String table, whereClause;
	private Object[] params = {};

	public Query(Properties ctx, String tableName, String whereClause, String trxName) {
		this.table = tableName;
		this.whereClause = whereClause;
	}

	Query setParameters(Object... params) {
		this.params = params;
		return this;
	}

	/** Rows of AD_UserDef_Tab become MUserDefTab, and so on. */
	public <T extends PO> List<T> list() {
		List<T> list = new ArrayList<>();
		try (PreparedStatement pstmt = DB.prepareStatement("SELECT * FROM " + table + " WHERE " + whereClause, null)) {
			for (int i = 0; i < params.length; i++)
				pstmt.setObject(i + 1, params[i]);
			ResultSet rs = pstmt.executeQuery();
			// A table with no M class throws here; the real Query falls back to generic classes.
			Class<?> model = Class.forName("org.compiere.model.M" + table.substring(3).replace("_", ""));
			while (rs.next()) {
				T po = (T) model.getConstructor(Properties.class, int.class, String.class).newInstance(null, 0, null);
				po.load(rs);
				list.add(po);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return list;
	}
}
