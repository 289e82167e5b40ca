// Stand-in for the ERP server's CLogger.
package org.compiere.util;

import java.util.logging.Logger;

public class CLogger {
	public static Logger get() { return Logger.getLogger("org.compiere"); }
}
