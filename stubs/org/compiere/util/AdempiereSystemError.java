// Stand-in for the ERP server's AdempiereSystemError.
package org.compiere.util;

public class AdempiereSystemError extends Exception {
	public AdempiereSystemError(String message) { super(message); }
}
