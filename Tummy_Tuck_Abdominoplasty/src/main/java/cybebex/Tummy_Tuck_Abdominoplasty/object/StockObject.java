/*
 * Holds one topic's four values, set once by the constructor and exposed only through getters, so
 * a topic cannot change after it is built.
 */
package cybebex.Tummy_Tuck_Abdominoplasty.object;

/**
 * One topic: its icon, web address, title and short description.
 */
public class StockObject
{
    /**
     * A drawable resource id; StockAdapter shows it with setImageResource.
     */
    private int icon;
    private String link;
    private String title;
    private String content;

    public StockObject(int icon, String link, String title, String content)
    {
        this.icon = icon;
        this.link = link;
        this.title = title;
        this.content = content;
    }

    public int getIcon()
    {
        return icon;
    }

    public String getLink()
    {
        return link;
    }

    public String getTitle()
    {
        return title;
    }

    public String getContent()
    {
        return content;
    }
}
