// Stand-in for the ERP server's MTab.
package org.compiere.model;

import java.util.Properties;

public class MTab extends PO {
	public MTab(Properties ctx, int AD_Tab_ID, String trxName) { super("AD_Tab", AD_Tab_ID); }

	/**
	 * reload is ignored and nothing is cached; the real MTab caches the fields.
	 */
	public MField[] getFields(boolean reload, String trxName) {
		return new Query(null, "AD_Field", "AD_Tab_ID=?", trxName).setParameters(get_ID()).list().toArray(new MField[0]);
	}
}
