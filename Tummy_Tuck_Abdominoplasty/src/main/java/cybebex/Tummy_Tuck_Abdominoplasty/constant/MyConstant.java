/*
 * Holds the topic data as interface constants, which are implicitly public, static and final. Each
 * array has eleven entries, so adding a topic means extending all four arrays in step.
 */
package cybebex.Tummy_Tuck_Abdominoplasty.constant;

import cybebex.Tummy_Tuck_Abdominoplasty.R;

/**
 * Parallel arrays of the topic list: the same index gives one topic's icon, link, title and content.
 */
public interface MyConstant
{

    /**
     * Every topic uses the same ic_stock drawable, yet the array keeps eleven entries to stay in
     * step with the others.
     */
    int[] LIST_ICON_STOCK = {
            R.drawable.ic_stock, R.drawable.ic_stock, R.drawable.ic_stock, R.drawable.ic_stock,
            R.drawable.ic_stock, R.drawable.ic_stock, R.drawable.ic_stock, R.drawable.ic_stock,
            R.drawable.ic_stock, R.drawable.ic_stock, R.drawable.ic_stock
    };

    // The same addresses as the string resources link_1 to link_11.
    String[] LIST_LINK_STOCK = {
            "http://site.example/wp/what-is-a-tummy-tuck/", "http://site.example/wp/mini/",
            "http://site.example/wp/full/", "http://site.example/wp/candidates/",
            "http://site.example/wp/after-pregnancy/", "http://site.example/wp/with-liposuction/",
            "http://site.example/wp/preparing/", "http://site.example/wp/recovery/",
            "http://site.example/wp/scar/", "http://site.example/wp/risks/",
            "http://site.example/wp/results/"
    };

    /**
     * String resource ids, not text; they must be resolved with getString before display.
     */
    int[] LIST_TITLE_STOCK = {
            R.string.title_1, R.string.title_2, R.string.title_3, R.string.title_4,
            R.string.title_5, R.string.title_6, R.string.title_7, R.string.title_8,
            R.string.title_9, R.string.title_10, R.string.title_11
    };

    /**
     * Like the titles, these are resource ids for the short descriptions, content_1 to content_11.
     */
    int[] LIST_CONTENT_STOCK = {
            R.string.content_1, R.string.content_2, R.string.content_3, R.string.content_4,
            R.string.content_5, R.string.content_6, R.string.content_7, R.string.content_8,
            R.string.content_9, R.string.content_10, R.string.content_11
    };
}
