/*
 * Collects a feedback message, optional contact details and a problem type from bound fields, and
 * sends them as one comment request. submitComment checks the text, builds the request and hands
 * it to the comment service with FeedbackSubmitCallback. onStop cancels it by the same hash-code
 * tag. The service lookup may give null, so both calls check for it first.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.FilmCommentServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;

public class FeedbackPresenter extends ActivityViewModel {

    public static final String TAG = FeedbackPresenter.class.getSimpleName();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> contacts = new ObservableField<>();
    public ObservableField<String> commentType = new ObservableField<>("SUGGESTED_USE");   // 问题反馈的问题类型，默认是建议

    private CommentService commentService;

    public FeedbackPresenter(Activity activity) {
        super(activity);

        commentService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(), FilmCommentServiceImpl.class.getName());
    }

    public void setCommentType(String commentType) {
        this.commentType.set(commentType);
    }

    public void submitComment() {

        FilmSaveSubCommentRequest request = new FilmSaveSubCommentRequest();
        // Feedback is not tied to a film, so the fixed FEEDBACK value fills both the target id and
        // the target type.
        request.targetId = "FEEDBACK";
        request.targetType = "FEEDBACK";
        request.commentType = commentType.get();

        // The checks run after the request is built but before anything is sent, so an early
        // return simply drops the request.
        if (StringUtils2.isEmpty(content.get())) {
            CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getResString(R.string.problem_not_empty));
            return;
        } else {
            // Length is checked on the trimmed text, and the trimmed text is what gets sent. For
            // example, "  abc  " trims to 3 characters, which is below 5, so a toast is shown and
            // nothing is sent. Lengths from 5 to 800 inclusive pass.
            String trim = content.get().trim();
            if (trim.length() < 5 || trim.length() > 800) {
                CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getResString(R.string.problem_input_tip));
                return;
            } else {
                request.content = trim;
            }
        }

        // Contacts are optional, and an empty value leaves the request field unset.
        if (!StringUtils2.isEmpty(contacts.get())) {
            request.contacts = contacts.get();
        }

        // The request goes out only when the service lookup in the constructor returned an object.
        // Otherwise the call is silently skipped.
        if (commentService != null) {
            commentService.saveSubComment(hashCode(), request, new FeedbackSubmitCallback(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (commentService != null) {
            commentService.cancel(hashCode());
        }
    }
}
