package com.quanonix.ticket.app.presenter.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.home.ArticleTabViewModel;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.ArticlesMo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The articles tab's answers to its page requests. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesCallbackTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HomePresenter presenter = new HomePresenter(activity, null);
    private final ArticleTabViewModel view = new ArticleTabViewModel(activity.getLayoutInflater());
    private final ArticlesCallback callback = new ArticlesCallback(presenter);

    {
        view.setViewModel(presenter);
        presenter.bindView(view);
    }

    @Test
    public void aLaterPageFailingKeepsTheArticlesShown() {
        ArticlesMo first = new ArticlesMo();
        first.currentPage = 1;
        first.totalPage = 2;
        first.articleDetails = new ArrayList<>();
        for (String id : new String[]{"A1", "A2", "A3"}) {
            ArticleMo article = new ArticleMo();
            article.articleId = id;
            first.articleDetails.add(article);
        }
        callback.onSuccess(first);
        assertEquals(2, view.getSlideItems().size());

        callback.onFail(0, 0, "down");
        assertEquals(2, view.getSlideItems().size());
        assertNotNull(presenter.articles);
        assertFalse(view.getItemViewSelector().empty);
    }

    @Test
    public void aFirstPageFailingShowsTheEmptyState() {
        callback.onFail(0, 0, "down");
        assertTrue(view.getSlideItems().isEmpty());
        assertNull(presenter.articles);
        assertTrue(view.getItemViewSelector().empty);
    }
}
