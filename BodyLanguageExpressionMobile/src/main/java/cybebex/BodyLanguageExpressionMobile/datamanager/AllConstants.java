/*
 * Static address and title that WebViewActivity reads after StockFragment sets them.
 */
package cybebex.BodyLanguageExpressionMobile.datamanager;

public class AllConstants {
    public static String webUrl = "";
    public static String topTitle = "";
}
