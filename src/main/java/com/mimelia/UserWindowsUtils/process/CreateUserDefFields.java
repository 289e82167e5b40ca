/*
 * Fills a user-defined tab with one user-defined field for each field of its underlying window
 * tab. prepare reads the optional NoDisplay flag and takes the user tab from the process record.
 * doIt resolves the window tab, builds each field through CreateFromField, sets its client and
 * org, can hide it, and saves it. UpdateTraslations then replaces the copied texts with the
 * translation in the window's language, and the number of saved fields is returned.
 */
package com.mimelia.UserWindowsUtils.process;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;

import org.compiere.model.MField;
import org.compiere.model.MTab;
import org.compiere.model.MUserDefField;
import org.compiere.model.MUserDefTab;
import org.compiere.process.ProcessInfoParameter;
import org.compiere.process.SvrProcess;
import org.compiere.util.AdempiereSystemError;
import org.compiere.util.CLogger;
import org.compiere.util.DB;

public class CreateUserDefFields extends SvrProcess {
	private int p_AD_UserDef_Tab_ID = 0;
	private String p_NoDisplay = "N";

	/**
	 * Prepare - e.g., get Parameters.
	 */
	protected void prepare() {
		ProcessInfoParameter[] para = getParameter();

		for (int i = 0; i < para.length; i++) {
			String name = para[i].getParameterName();
			// Parameters with no value are ignored, so NoDisplay keeps its default of N.
			if (para[i].getParameter() == null) {
				
			} 
			else if (name.equals("NoDisplay")) 
			{
				p_NoDisplay = (String)para[i].getParameter();
			}
			
			else
				log.log(Level.SEVERE, "Unknown Parameter: " + name);
		}
		p_AD_UserDef_Tab_ID = getRecord_ID();
	}

	/**
	 * Process
	 * 
	 * @return info
	 * @throws Exception
	 */
	protected String doIt() throws Exception {
		MUserDefTab UserDefTab = new MUserDefTab(getCtx(), p_AD_UserDef_Tab_ID,get_TrxName());
		MTab WinTab = new MTab(getCtx(), UserDefTab.getAD_Tab_ID(), get_TrxName());
		// Fails when the process has no record or when the user tab's AD_Tab_ID matches no window
		// tab; the message shows that AD_Tab_ID.
		if (p_AD_UserDef_Tab_ID == 0 || WinTab == null || WinTab.get_ID() == 0)
			throw new AdempiereSystemError("@NotFound@: @AD_Tab_ID@ " + UserDefTab.getAD_Tab_ID());

		
		if (log.isLoggable(Level.INFO))
			log.info(WinTab.toString());

		
		int count = 0;
		MField[] WinFields = WinTab.getFields(false, get_TrxName());
		for (MField WinField : WinFields) {
			MUserDefField newField = CreateFromField(getCtx(), WinField.get_ID(), get_TrxName());
			// Client and org come from the user tab, not from the process context.
			newField.set_CustomColumn("AD_Client_ID", UserDefTab.getAD_Client_ID());
			newField.setAD_Org_ID(UserDefTab.getAD_Org_ID());
			// Any value other than exactly Y leaves IsDisplayed as it was copied from the window
			// field.
			if (p_NoDisplay.compareTo("Y")==0)
				newField.setIsDisplayed("N");	
			// save() returns false instead of throwing, so a field that fails is left out of the
			// count and the loop goes on.
			if(newField.save()) {
				addLog(0, null, null, newField.getName());
				count++;
			}
		}
		// This has to run after the loop because it rewrites rows that are already stored; the
		// language comes from the parent user window.
		UpdateTraslations(UserDefTab.getAD_UserDef_Win().getAD_Language());
		
		StringBuilder msgreturn = new StringBuilder("@Created@ #").append(count);	
		return msgreturn.toString();

	}

	/**
	 * Overwrites name, description and help on every field of this user tab with the AD_Field_trl
	 * row in the given language; a field with no such row keeps the text copied from AD_Field.
	 */
	private void UpdateTraslations(String language) {
		DB.executeUpdateEx("UPDATE AD_UserDef_Field"
				+" SET name=f.name,"
				+" description=f.description,"
				+" help=f.help "
				+" FROM AD_Field_trl f "
				+" WHERE f.AD_Field_ID=AD_UserDef_Field.AD_Field_ID "
				+" AND AD_UserDef_Field.AD_UserDef_Tab_ID = ? AND f.AD_Language = ?",new Object[] {p_AD_UserDef_Tab_ID,language}, get_TrxName());
	}
	
	
	/**
	 * Create new User Defined Field from a window field
	 * @param ctx context
	 * @param AD_Field_ID field
	 * @param trxName transaction name
	 * @return MUserDefField
	 */
	public MUserDefField CreateFromField (Properties ctx, int AD_Field_ID, String trxName)
	{
		// Read outside the process transaction and used only for the fallback record's field ID
		// and name.
		MField field = new MField (ctx, AD_Field_ID, null);
		MUserDefField retValue = new MUserDefField (ctx, 0, trxName);
		retValue.setAD_Field_ID(field.get_ID());
		retValue.setName (field.getName());
		// The 0 ID and null UU keep the source field's identifiers out of the copy, and the tab ID
		// comes from the parameter; * brings in the AD_Field columns whose names match
		// AD_UserDef_Field columns.
		StringBuilder sql = new StringBuilder("SELECT 0 AD_UserDef_Field_ID,"
				+" ? AD_UserDef_Tab_ID,"		
				+" null AD_UserDef_Field_UU,*"
				+" FROM AD_Field f "
				+"WHERE f.AD_Field_ID=? AND f.IsActive='Y'");
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			pstmt = DB.prepareStatement(sql.toString(), null);
			pstmt.setInt(1, p_AD_UserDef_Tab_ID);
			pstmt.setInt(2, AD_Field_ID);
			rs = pstmt.executeQuery();
			// If the field is missing or inactive, the caller gets the fallback holding only the
			// field ID and name.
			if (rs.next ())
			{
				retValue = new MUserDefField (ctx, rs, trxName);
			}
		}
		catch (SQLException ex)
		{
			CLogger.get().log(Level.SEVERE, sql.toString(), ex);
			// The error is rethrown unchecked, which ends doIt.
			throw new RuntimeException(ex);
		}
		finally
		{
			DB.close(rs, pstmt);
			rs = null; pstmt = null;
		}
		return retValue;
	}	//	create
		

	

}
