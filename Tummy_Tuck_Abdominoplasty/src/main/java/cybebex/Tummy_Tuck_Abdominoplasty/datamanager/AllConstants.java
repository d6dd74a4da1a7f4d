/*
 * Mutable static strings that StockFragment sets before opening WebViewActivity.
 */
package cybebex.Tummy_Tuck_Abdominoplasty.datamanager;

public class AllConstants
{
    public static String webUrl="";
    public static String topTitle="";
}
