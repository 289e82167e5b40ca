// Stand-in for the ERP server's PO.
package org.compiere.model;

import java.sql.*;
import java.util.*;

import org.compiere.util.*;

public abstract class PO {
	private final String table;
	private final SortedMap<String, Object> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	protected PO(String table, int ID) {
		this.table = table;
		if (ID != 0)
			for (PO po : new Query(null, table, table + "_ID=?", null).setParameters(ID).list())
				values.putAll(po.values);
	}

	/** Takes the columns of the row that the table has. */
	void load(ResultSet rs) {
		try (PreparedStatement pstmt = DB.prepareStatement("SELECT * FROM " + table + " LIMIT 0", null)) {
			ResultSetMetaData own = pstmt.getMetaData(), md = rs.getMetaData();
			for (int i = 1; i <= own.getColumnCount(); i++)
				for (int j = 1; j <= md.getColumnCount(); j++)
					if (own.getColumnName(i).equalsIgnoreCase(md.getColumnLabel(j)))
						values.put(md.getColumnLabel(j), rs.getObject(j));
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	protected Object get_Value(String column) { return values.get(column); }
	protected int get_ValueAsInt(String column) { return values.get(column) instanceof Number n ? n.intValue() : 0; }
	public int get_ID() { return get_ValueAsInt(table + "_ID"); }
	public void set_CustomColumn(String column, Object value) { values.put(column, value); }
	public int getAD_Client_ID() { return get_ValueAsInt("AD_Client_ID"); }
	public int getAD_Org_ID() { return get_ValueAsInt("AD_Org_ID"); }
	public void setAD_Org_ID(int AD_Org_ID) { set_CustomColumn("AD_Org_ID", AD_Org_ID); }
	public static void copyValues(PO from, PO to) { to.values.putAll(from.values); }

	/**
	 * Each call inserts a new row, even for a loaded record; the real saveEx updates existing
	 * records and sets Created and Updated itself.
	 */
	public void saveEx() {
		String key = table + "_ID";
		SortedMap<String, Object> row = new TreeMap<>(values);
		row.remove(key);
		try (PreparedStatement pstmt = DB.prepareStatement("INSERT INTO " + table + " (" + String.join(",", row.keySet())
				+ ") VALUES (" + "?,".repeat(row.size() - 1) + "?) RETURNING " + key, null)) {
			int i = 0;
			for (Object value : row.values())
				pstmt.setObject(++i, value);
			ResultSet rs = pstmt.executeQuery();
			rs.next();
			values.put(key, rs.getInt(1));
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean save() {
		try {
			saveEx();
			return true;
		} catch (RuntimeException e) {
			CLogger.get().severe(e.getMessage());
			return false;
		}
	}
}
