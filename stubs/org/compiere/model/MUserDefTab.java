// Stand-in for the ERP server's MUserDefTab.
package org.compiere.model;

import java.util.Properties;

public class MUserDefTab extends PO {
	public static final String Table_Name = "AD_UserDef_Tab";
	public static final String COLUMNNAME_AD_UserDef_Win_ID = "AD_UserDef_Win_ID";

	public MUserDefTab(Properties ctx, int AD_UserDef_Tab_ID, String trxName) { super(Table_Name, AD_UserDef_Tab_ID); }
	public int getAD_Tab_ID() { return get_ValueAsInt("AD_Tab_ID"); }
	public MUserDefWin getAD_UserDef_Win() { return new MUserDefWin(null, get_ValueAsInt(COLUMNNAME_AD_UserDef_Win_ID), null); }
	public void setAD_UserDef_Win_ID(int AD_UserDef_Win_ID) { set_CustomColumn(COLUMNNAME_AD_UserDef_Win_ID, AD_UserDef_Win_ID); }
}
