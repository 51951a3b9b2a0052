/*
 * Builds the discovery tab's columns from three parallel arrays read at the same index. It
 * resolves a column for an article type by searching a freshly built list, falling back to a
 * column titled as the articles page.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * One article column of the discovery tab: its icon-font glyph (ICON, a string resource), its
 * name (TEXT) and the article type its list asks for.
 */
public class ArticleTabItemVo {

    /**
     * TYPES, ICONS and TEXTS must stay the same length and in step, because entry i of each forms
     * column i. A shorter ICONS or TEXTS array throws ArrayIndexOutOfBoundsException in
     * getInstance.
     */
    static final String[] TYPES = {"1", "2", "3", "4"};
    static final int[] ICONS = {R.string.iconf_zanhd, R.string.iconf_baomihuahd, R.string.iconf_viphd,
            R.string.iconf_yingyuanxinxishuaqia};
    static final int[] TEXTS = {R.string.articles_title, R.string.goods, R.string.card, R.string.online_coupon};

    public final int ICON;
    public final String TEXT;
    public final String articleType;
    public final String title;

    ArticleTabItemVo(int icon, String text, String articleType) {
        this.ICON = icon;
        this.TEXT = text;
        this.articleType = articleType;
        // title is always the same string as TEXT.
        this.title = text;
    }

    /**
     * The columns, in the order the tab header shows them.
     */
    public static List<ArticleTabItemVo> getInstance() {
        List<ArticleTabItemVo> items = new ArrayList<>(TYPES.length);
        for (int i = 0; i < TYPES.length; i++) {
            items.add(new ArticleTabItemVo(ICONS[i], TicketBaseApplication.getResString(TEXTS[i]), TYPES[i]));
        }
        return items;
    }

    /**
     * The column of one article type; an unknown type gets a column titled as the articles page.
     */
    public static ArticleTabItemVo of(String articleType) {
        for (ArticleTabItemVo item : getInstance()) {
            // The comparison starts from the column's side, so a null articleType matches nothing
            // and gets the fallback instead of throwing. For example, of("2") returns the goods
            // column, and of("9") returns a new column with the first icon and type "9".
            if (item.articleType.equals(articleType)) {
                return item;
            }
        }
        return new ArticleTabItemVo(ICONS[0], TicketBaseApplication.getResString(R.string.articles_title), articleType);
    }
}
