/*
 * Copies every tab of a chosen user-defined window, together with each tab's fields, into the
 * window that the process runs on. prepare reads the source window from the AD_UserDef_Win_ID
 * parameter and takes the target window from the record ID. doIt clones each source tab under the
 * target, then clones that tab's fields under the new tab, all in the process transaction.
 */
package com.mimelia.UserWindowsUtils.process;

import java.util.List;

import org.compiere.model.MUserDefField;
import org.compiere.model.MUserDefTab;
import org.compiere.model.MUserDefWin;
import org.compiere.model.PO;
import org.compiere.model.Query;
import org.compiere.process.ProcessInfoParameter;
import org.compiere.process.SvrProcess;

public class CopyUserDefWindow extends SvrProcess {
	private int p_AD_UserDef_Win_ID = 0;
	private int Record_ID = 0;
	
	
	@Override
	protected void prepare() {
		ProcessInfoParameter[] para = getParameter();

		for (int i = 0; i < para.length; i++) {
			String name = para[i].getParameterName();
			// A zero value is skipped, so the source ID stays 0.
			if (name.equals("AD_UserDef_Win_ID") && (para[i].getParameterAsInt() != 0)) {
				p_AD_UserDef_Win_ID = para[i].getParameterAsInt();
			}
		}

		Record_ID = getRecord_ID();
	}



	@Override
	protected String doIt() throws Exception {
		
		int count = 0;
		MUserDefWin UserW = new MUserDefWin(getCtx(), p_AD_UserDef_Win_ID, get_TrxName());
		List<MUserDefTab> UserTabList = new Query(getCtx(), MUserDefTab.Table_Name, MUserDefTab.COLUMNNAME_AD_UserDef_Win_ID+"="+ UserW.get_ID(), get_TrxName()).list();
		for (MUserDefTab UserTab : UserTabList)
		{
			MUserDefTab NewTab =  new MUserDefTab(getCtx(), 0, get_TrxName());
			PO.copyValues(UserTab, NewTab);
			// Only the parent link changes; the tab is saved before its fields so that NewTab has
			// an ID for them to point to.
			NewTab.setAD_UserDef_Win_ID(Record_ID);
			NewTab.saveEx();
			
			// The fields are looked up through the source tab's ID, not through the new copy's ID.
			List<MUserDefField> UserFieldList = new Query(getCtx(), MUserDefField.Table_Name, MUserDefField.COLUMNNAME_AD_UserDef_Tab_ID+"="+ UserTab.get_ID(), get_TrxName()).list();
			for (MUserDefField UserField : UserFieldList)
			{
				MUserDefField NewField =  new MUserDefField(getCtx(), 0, get_TrxName());
				PO.copyValues(UserField, NewField);
				NewField.setAD_UserDef_Tab_ID(NewTab.get_ID());
				NewField.saveEx();
			}
			
			
			// Only tabs are counted, so a run that copies 2 tabs holding 10 fields reports 2.
			count++;
		}
		
		return "Tabs Created: " + count;
	}

}
