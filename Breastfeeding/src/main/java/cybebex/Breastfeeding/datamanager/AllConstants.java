/*
 * Two mutable static strings shared across screens: a web address and a title.
 */
package cybebex.Breastfeeding.datamanager;

public class AllConstants {
	
	public static String webUrl = "";
	public static String topTitle = "";
}
