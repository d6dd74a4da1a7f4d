/*
 * Holds the eleven topics as four parallel arrays; a topic's drawable, page address, title string
 * id and content string id all sit at its position.
 */
package cybebex.Breastfeeding.constant;

import cybebex.Breastfeeding.R;

/**
 * The topic list: icon, link, title and content of each topic, at the same index in every array.
 */
public interface MyConstant {

	/**
	 * Every entry is the same drawable, so each row shows one icon; the entry is still kept per
	 * topic so the arrays stay the same length.
	 */
	public static final int[] LIST_ICON_STOCK = { R.drawable.ic_stock, R.drawable.ic_stock, R.drawable.ic_stock,
			R.drawable.ic_stock, R.drawable.ic_stock, R.drawable.ic_stock, R.drawable.ic_stock, R.drawable.ic_stock,
			R.drawable.ic_stock, R.drawable.ic_stock, R.drawable.ic_stock };

	// The same addresses as the link_1 to link_11 string resources.
	public static final String[] LIST_LINK_STOCK = { "http://content-site.example/wp/benefits/",
			"http://content-site.example/wp/latch/", "http://content-site.example/wp/positions/",
			"http://content-site.example/wp/how-often/", "http://content-site.example/wp/enough-milk/",
			"http://content-site.example/wp/milk-supply/", "http://content-site.example/wp/pumping/",
			"http://content-site.example/wp/sore-nipples/", "http://content-site.example/wp/engorgement/",
			"http://content-site.example/wp/diet/", "http://content-site.example/wp/weaning/" };

	/**
	 * String resource ids, not text: StockObject takes a String title, so each id has to be
	 * resolved through resources before a row is built.
	 */
	public static final int[] LIST_TITLE_STOCK = { R.string.title_1, R.string.title_2, R.string.title_3,
			R.string.title_4, R.string.title_5, R.string.title_6, R.string.title_7, R.string.title_8,
			R.string.title_9, R.string.title_10, R.string.title_11 };

	/**
	 * Content ids follow the same indexing, e.g. index 0 pairs content_1 with title_1.
	 */
	public static final int[] LIST_CONTENT_STOCK = { R.string.content_1, R.string.content_2, R.string.content_3,
			R.string.content_4, R.string.content_5, R.string.content_6, R.string.content_7, R.string.content_8,
			R.string.content_9, R.string.content_10, R.string.content_11 };
}
