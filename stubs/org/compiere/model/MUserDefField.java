// Stand-in for the ERP server's MUserDefField.
package org.compiere.model;

import java.sql.ResultSet;
import java.util.Properties;

public class MUserDefField extends PO {
	public static final String Table_Name = "AD_UserDef_Field";
	public static final String COLUMNNAME_AD_UserDef_Tab_ID = "AD_UserDef_Tab_ID";

	public MUserDefField(Properties ctx, int AD_UserDef_Field_ID, String trxName) { super(Table_Name, AD_UserDef_Field_ID); }
	public MUserDefField(Properties ctx, ResultSet rs, String trxName) {
		super(Table_Name, 0);
		load(rs);
	}

	public void setAD_Field_ID(int AD_Field_ID) { set_CustomColumn("AD_Field_ID", AD_Field_ID); }
	public String getName() { return (String) get_Value("Name"); }
	public void setName(String Name) { set_CustomColumn("Name", Name); }
	public void setIsDisplayed(String IsDisplayed) { set_CustomColumn("IsDisplayed", IsDisplayed); }
	public void setAD_UserDef_Tab_ID(int AD_UserDef_Tab_ID) { set_CustomColumn(COLUMNNAME_AD_UserDef_Tab_ID, AD_UserDef_Tab_ID); }
}
