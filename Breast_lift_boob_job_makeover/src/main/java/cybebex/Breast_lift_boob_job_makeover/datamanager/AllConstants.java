/*
 * Mutable global strings for the page URL and title that WebViewActivity reads; both start empty.
 */
package cybebex.Breast_lift_boob_job_makeover.datamanager;

public class AllConstants {
    public static String webUrl = "";
    public static String topTitle = "";
}
