/*
 * Drives the list of films that are waiting for a comment. loadFilms sends a request through the
 * comment service, tagged with this presenter's hash code, and FilmListCallback fills films,
 * adapter and state from the reply. openComment starts the comment screen for the chosen row, and
 * onStop cancels work that is still pending under the same tag.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.args.FilmCommentIntentBuilder;
import com.quanonix.ticket.app.presenter.args.TextData;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.biz.request.ToCommentFilmsRequest;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.FilmCommentServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class CommentFilmsPresenter extends ActivityViewModel {

    CommentService filmService;
    /**
     * This must be set before a successful load, because the callback reads its value for every
     * film it converts.
     */
    public TextData growthSource;
    public PageState state = new PageState();

    /**
     * This list is passed to the adapter in the same order, so a row position can index it
     * directly in openComment.
     */
    public List<FilmSimpleVo> films = new ArrayList<>();
    public DiscoveryItemViewModel toolbar = new DiscoveryItemViewModel(0, TicketBaseApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null, TicketBaseApplication.getResString(R.string.to_comment_films));

    public ObservableListHolder<FilmSimpleVo> adapter = new ObservableListHolder<>(null, 79, 80);

    public CommentFilmsPresenter(Activity activity) {
        super(activity);
        filmService = (CommentService) ShawshankServiceManager.getSafeShawshankService(
                CommentService.class.getName(),
                FilmCommentServiceImpl.class.getName()
        );
    }

    public void loadFilms() {
        ToCommentFilmsRequest request = new ToCommentFilmsRequest();
        filmService.getCommentableFilms(this.hashCode(), request, new FilmListCallback(this));
    }

    /**
     * position must lie within films, and a row index maps to the film at the same index.
     */
    public void openComment(int position) {
        ComponentFactory.createClActivity()
                .params(FilmCommentIntentBuilder.newInstance().setFilm(films.get(position)))
                .go(activity);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This uses the same hashCode tag as loadFilms, so the cancel targets the requests that
        // loadFilms made.
        filmService.cancel(this.hashCode());
    }
}
