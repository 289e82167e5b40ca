// Stand-in for the ERP server's MUserDefWin.
package org.compiere.model;

import java.util.Properties;

public class MUserDefWin extends PO {
	public MUserDefWin(Properties ctx, int AD_UserDef_Win_ID, String trxName) { super("AD_UserDef_Win", AD_UserDef_Win_ID); }
	public String getAD_Language() { return (String) get_Value("AD_Language"); }
}
