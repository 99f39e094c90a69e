/*
 * Holds one primitive double, filled from an Object by fromObject, which normalises separators and
 * parses with BigDecimal before narrowing to double.
 */
package MDS3.beelucid;

import java.math.BigDecimal;

public class DoubleBridge {
	
	private double doubleVar;
	
	public double doubleValue() { return doubleVar; }

	public static @SuppressWarnings("rawtypes")
	Class GetType() { return double.class; }
	
	public DoubleBridge(Object obj) {
		doubleVar = DoubleBridge.fromObject(obj);
	}
	
	public DoubleBridge(DoubleBridge d) {
		this.doubleVar = d.doubleValue();
	}
	
	public DoubleBridge(double d) {
		this.doubleVar = d;
	}
	
	public DoubleBridge() {
		this.doubleVar = 0;
	}
	
	// Treats the last comma or period as the decimal separator, drops earlier separators and unexpected characters before parsing.
	public static double fromObject(Object obj) {
		// For example "1.234,56" becomes "1.234.56", then "1234.56"; a lone comma counts as
		// decimal, so "1,234" gives 1.234. Text BigDecimal cannot read throws
		// NumberFormatException.
		String valStr = obj.toString().replace(',', '.');
		int lastDot = valStr.lastIndexOf('.');
		if (lastDot > 0) {
			valStr = valStr.substring(0, lastDot).replace(".", "") + valStr.substring(lastDot);
		}
		valStr = valStr.replaceAll("[^a-zA-Z0-9+-.]","");
		return new BigDecimal(valStr).doubleValue();
	}
	
	@Override
	public String toString() {
		return new Double(doubleVar).toString();
	}
	
	public String toString(String format) {
		return "";
	}

}
