/*
 * Groups article view objects into left/right pairs, one pair per row of a two-column list. pairUp
 * walks the list in steps of two through ofIndex and flags the final pair as last. The click
 * listener field is carried alongside each pair.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.ArrayList;
import java.util.List;

public class ArticlePair {
    public ArticleExVo left;
    public boolean last;
    public ArticleClickListener listener;
    public ArticleExVo right;

    public interface ArticleClickListener {
        void onArticleClick(ArticleExVo articleExVo);
    }

    public static ArticlePair of(ArticleExVo left, ArticleExVo right) {
        ArticlePair articlePair = new ArticlePair();
        articlePair.left = left;
        articlePair.right = right;
        return articlePair;
    }

    public static ArticlePair ofIndex(List<ArticleExVo> list, int index) {
        ArticlePair articlePair = new ArticlePair();
        articlePair.left = list.get(index);
        // With an odd count the final pair has no right element: five articles give a pair at
        // index 4 whose right stays null.
        if (index + 1 < list.size()) {
            articlePair.right = list.get(index + 1);
        }
        return articlePair;
    }

    // Groups the articles two by two and flags the final pair
    public static List<ArticlePair> pairUp(List<ArticleExVo> list) {
        // Null or empty input returns null, not an empty list.
        List<ArticlePair> pairs = null;
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            // Capacity is the pair count rounded up, so 5 articles give (5 + 1) / 2 = 3.
            pairs = new ArrayList<>((size + 1) / 2);
            ArticlePair articlePair = null;
            for (int i = 0; i < size; i += 2) {
                articlePair = ofIndex(list, i);
                pairs.add(articlePair);
            }
            // The loop ran at least once for a non-empty list, so articlePair holds the final pair
            // here.
            articlePair.last = true;
        }
        return pairs;
    }
}
