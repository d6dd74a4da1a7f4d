/*
 * Static fields carry a page address and title between screens.
 */
package cybebex.HowMotorcyclesWork.datamanager;

public class AllConstants {
	
	public static String webUrl	= "";
	public static String topTitle	= "";
}
