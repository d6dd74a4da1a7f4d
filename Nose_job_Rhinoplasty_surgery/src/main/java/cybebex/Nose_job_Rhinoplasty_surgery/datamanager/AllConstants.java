/*
 * Mutable shared statics that WebViewActivity reads; both start empty.
 */
package cybebex.Nose_job_Rhinoplasty_surgery.datamanager;

public class AllConstants {
	public static String webUrl="";
	public static String topTitle="";

}
