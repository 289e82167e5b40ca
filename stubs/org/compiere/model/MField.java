// Stand-in for the ERP server's MField.
package org.compiere.model;

import java.util.Properties;

public class MField extends PO {
	public MField(Properties ctx, int AD_Field_ID, String trxName) { super("AD_Field", AD_Field_ID); }
	public String getName() { return (String) get_Value("Name"); }
}
