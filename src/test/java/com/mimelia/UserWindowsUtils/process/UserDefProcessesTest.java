/*
 * Runs the two processes on the stub database and checks the rows they write to AD_UserDef_Field
 * by reading them back as one string per window; stubs/tables.sql runs before each test.
 */
package com.mimelia.UserWindowsUtils.process;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.sql.*;

import org.compiere.process.ProcessInfoParameter;
import org.compiere.util.*;
import org.junit.*;

public class UserDefProcessesTest {
	@Before
	public void loadTables() throws Exception {
		DB.executeUpdateEx(Files.readString(Path.of("stubs/tables.sql")), new Object[0], null);
	}

	private static String userFields(int AD_UserDef_Win_ID) throws SQLException {
		// Aggregates the window's fields, ordered by field ID, as tab, field, client, org,
		// displayed flag and name; with no fields the aggregate is null, so the method returns
		// null.
		PreparedStatement pstmt = DB.prepareStatement("SELECT string_agg(concat_ws(' ', AD_Tab_ID, AD_Field_ID, f.AD_Client_ID, f.AD_Org_ID, IsDisplayed, Name), ', ' ORDER BY AD_Field_ID)"
				+ " FROM AD_UserDef_Field f JOIN AD_UserDef_Tab t USING (AD_UserDef_Tab_ID) WHERE AD_UserDef_Win_ID=?", null);
		pstmt.setInt(1, AD_UserDef_Win_ID);
		ResultSet rs = pstmt.executeQuery();
		rs.next();
		return rs.getString(1);
	}

	@Test
	public void createUserDefFields() throws Exception {
		assertEquals("@Created@ #2", new CreateUserDefFields().startProcess(1, new ProcessInfoParameter("NoDisplay", "Y")));
		assertEquals("1 1 11 12 N Nombre, 1 2 11 12 N Note", userFields(1));
		assertThrows(AdempiereSystemError.class, () -> new CreateUserDefFields().startProcess(0));
	}

	@Test
	public void copyUserDefWindow() throws Exception {
		// Run without NoDisplay, so the copied fields are expected with IsDisplayed Y, unlike the
		// N above.
		new CreateUserDefFields().startProcess(1);
		assertEquals("Tabs Created: 1", new CopyUserDefWindow().startProcess(2, new ProcessInfoParameter("AD_UserDef_Win_ID", "1")));
		assertEquals("1 1 11 12 Y Nombre, 1 2 11 12 Y Note", userFields(2));
	}
}
