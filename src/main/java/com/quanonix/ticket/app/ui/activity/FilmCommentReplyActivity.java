/*
 * Shows the replies to a single comment, which is read from the intent. The presenter is built
 * from that comment, attached to this activity and the reply list view, and refreshed before
 * super.onCreate runs. It is also set on the binding and returned as the activity callbacks. The
 * title is built from the comment author's nickname.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.FilmCommentIntentBuilder;
import com.quanonix.ticket.app.presenter.home.FilmSubCommentPresenter;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.databinding.CommentReplyBinding;

public class FilmCommentReplyActivity extends TicketActivity<CommentReplyBinding> {
    private FilmCommentVo comment;
    FilmSubCommentPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        comment = FilmCommentIntentBuilder.parseIntent(getIntent()).filmComment;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_reply);
        presenter = new FilmSubCommentPresenter(comment);
        presenter.setActivity(this);
        presenter.bindListView(binding.acrCommentList);
        presenter.refresh();
        // At this point the presenter already holds the list view and has started its refresh.
        super.onCreate(savedInstanceState);
        initTitle();
        binding.setPresenter(presenter);
    }

    private void initTitle() {
        // A null comment or an empty nickname falls back to the plain comment title; otherwise the
        // nickname is followed by the user_comment string.
        if(comment ==null || StringUtil.isEmpty(comment.getNickname())){
            binding.setText(this.getResources().getString(R.string.comment));
        }else{
            binding.setText(comment.getNickname() + this.getResources().getString(R.string.user_comment));
        }
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy releases the binding's references to its views and to
        // the presenter.
        binding.unbind();
    }
}
