// Stand-in for the ERP server's SvrProcess.
package org.compiere.process;

import java.util.Properties;
import java.util.logging.Logger;

import org.compiere.util.CLogger;

public abstract class SvrProcess {
	protected Logger log = CLogger.get();
	private int Record_ID;
	private ProcessInfoParameter[] para;

	protected abstract void prepare();
	protected abstract String doIt() throws Exception;

	/**
	 * Exceptions from doIt propagate and its message is returned; the real startProcess catches
	 * them and returns a boolean.
	 */
	public String startProcess(int Record_ID, ProcessInfoParameter... para) throws Exception {
		this.Record_ID = Record_ID;
		this.para = para;
		prepare();
		return doIt();
	}

	protected ProcessInfoParameter[] getParameter() { return para; }
	public int getRecord_ID() { return Record_ID; }
	public Properties getCtx() { return new Properties(); }
	public String get_TrxName() { return null; }
	public void addLog(int id, java.sql.Timestamp date, java.math.BigDecimal number, String msg) { System.out.println(msg); }

	public static void main(String[] args) throws Exception {
		ProcessInfoParameter[] para = new ProcessInfoParameter[args.length - 2];
		for (int i = 2; i < args.length; i++) {
			String[] nameValue = args[i].split("=", 2);
			para[i - 2] = new ProcessInfoParameter(nameValue[0], nameValue[1]);
		}
		SvrProcess process = (SvrProcess) Class.forName(args[0]).getConstructor().newInstance();
		System.out.println(process.startProcess(Integer.parseInt(args[1]), para));
	}
}
