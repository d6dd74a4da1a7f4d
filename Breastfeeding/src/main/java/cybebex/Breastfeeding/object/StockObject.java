/*
 * Carries one topic's icon resource id, link, title and content; all four are set by the
 * constructor and the class has no setters.
 */
package cybebex.Breastfeeding.object;

/**
 * One topic of the stock list.
 */
public class StockObject {

	private int icon;
	private String link;
	private String title;
	private String content;

	public StockObject(int icon, String link, String title, String content) {
		this.icon = icon;
		this.link = link;
		this.title = title;
		this.content = content;
	}

	public int getIcon() {
		return this.icon;
	}

	public String getLink() {
		return this.link;
	}

	public String getTitle() {
		return this.title;
	}

	public String getContent() {
		return this.content;
	}
}
