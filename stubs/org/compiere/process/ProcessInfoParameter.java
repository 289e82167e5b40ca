// Stand-in for the ERP server's ProcessInfoParameter.
package org.compiere.process;

/**
 * The real class also holds a range end and display info.
 */
public record ProcessInfoParameter(String name, Object value) {
	public String getParameterName() { return name; }
	public Object getParameter() { return value; }
	public int getParameterAsInt() { return value == null ? 0 : Integer.parseInt(value.toString()); }
}
