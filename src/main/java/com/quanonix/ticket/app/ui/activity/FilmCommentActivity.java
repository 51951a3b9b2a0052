/*
 * Lets the user rate a film and write, edit or delete a comment on it. The film and any existing
 * comment are read from the intent; an existing comment prefills the text and rating and reveals
 * the delete bar. Submitting checks, in this order, the rating, a text length of 5 to 120
 * characters and the film id, then sends an AddCommentRequest through CommentService. Each service
 * call is tagged with hashCode(), which onDestroy uses to cancel pending calls. When the activity
 * is destroyed, any non-blank text is saved as a draft together with the rating, and
 * onCommentSaved clears that draft before finishing with RESULT_OK.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.FilmCommentIntentBuilder;
import com.quanonix.ticket.app.presenter.args.FilmCommentParams;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.request.FilmRemoveCommentRequest;
import com.quanonix.ticket.biz.requestMo.AddCommentRequest;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.FilmCommentServiceImpl;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.FilmCommentBinding;

public class FilmCommentActivity extends TicketActivity<FilmCommentBinding> implements RatingBar.OnRatingBarChangeListener {

    public static final String TAG = FilmCommentActivity.class.getSimpleName();
    private CommentService commentService;

    FilmCommentVo existingComment;

    private FilmSimpleVo film;
    private String commentContent;
    private float rating = 0f;

    private String ratingFirstTip;
    private String noFilmInfoTip;
    private String commentSizeWarnTip;
    String commentFailTip;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_film_comment);

        super.onCreate(savedInstanceState);
        // The service is looked up by its interface name, with FilmCommentServiceImpl's class name
        // passed alongside it.
        commentService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(), FilmCommentServiceImpl.class.getName());

        FilmCommentParams params = FilmCommentIntentBuilder.parseIntent(getIntent());
        film = params.film;
        existingComment = params.filmComment;
        binding.setSecondaryClickHandler(submitClickListener);
        binding.setDeleteClickHandler(cancelClickListener);
        initViews();
    }

    private void initViews() {
        if (!CommonHelper.getInstance().isEmpty3(film)) {
            binding.setCommentText(film.getFilmName());
        }
        if (null != existingComment) {
            binding.filmCommentInput.setText(existingComment.getContent());
            // The stored rating is on twice the star scale, as the halving below shows.
            rating = existingComment.getRating();
            binding.deleteBar.setVisibility(View.VISIBLE);
        }
        binding.setRatingLabel(getString(R.string.publish));

        commentFailTip = getResources().getString(R.string.comment_fail);
        commentSizeWarnTip = getResources().getString(R.string.comment_size_warn_tips);
        ratingFirstTip = getResources().getString(R.string.rating_first);
        noFilmInfoTip = getResources().getString(R.string.no_film_info_warn_tips);
        binding.ratingBar.setOnRatingBarChangeListener(this);
        String ratingFormat = getResources().getString(R.string.grades);
        binding.ratingText.setText(String.format(ratingFormat, rating + ""));
        // The bar shows half the stored value, so a rating of 8 appears as 4 stars.
        binding.ratingBar.setRating(rating / 2);
        // The bar's stars, as onRatingChanged passes them (setRating has already run it, which
        // left rating on the star scale).
        binding.evaluateText.setText(getRatingDescription(binding.ratingBar.getRating()));
    }

    private View.OnClickListener cancelClickListener = new FilmCommentDeleteClickListener(this);
    private View.OnClickListener submitClickListener = new FilmCommentRefreshClickListener(this);

    final void submitComment() {

        if (!validateComment()) {
            return;
        }

        // rating holds stars, and starRatingToIndex converts it to the index the request carries.
        AddCommentRequest request = new AddCommentRequest(film.getFilmId(), CommonHelper.getInstance().starRatingToIndex(rating), commentContent);

        // hashCode() tags the call so that commentService.cancel(hashCode()) in onDestroy can
        // match and cancel it.
        commentService.addFilmComment(hashCode(), request, new FilmCommentCallback(this));

    }


    void onCommentSaved(String warnMsg) {
        // Both draft keys that onDestroy writes are reset here.
        PreferenceHelper.getInstance(this).putString("commentContent", "");
        PreferenceHelper.getInstance(this).putFloat("commentRating", 0f);
        // Clearing the input makes onDestroy's non-blank check fail, so the cleared draft is not
        // saved again when the activity finishes.
        binding.filmCommentInput.setText("");
        rating = 0f;
        CommonHelper.getInstance().showToast(this, warnMsg);
        finishWithResult();
    }


    private boolean validateComment() {

        // commentContent is refreshed from the input on every call, and empty input becomes "".
        if (CommonHelper.getInstance().isEmpty3(binding.filmCommentInput.getText())) {
            this.commentContent = "";
        } else {
            this.commentContent = binding.filmCommentInput.getText().toString();
        }

        boolean validate = false;
        // Only the first failing check shows a toast. For example, with a positive rating and 4
        // characters of text, only the size warning appears. length() counts UTF-16 units.
        if (CommonHelper.getInstance().isEmpty3(rating) || rating <= 0) {
            CommonHelper.getInstance().showToast(this, ratingFirstTip);
        } else if (CommonHelper.getInstance().isEmpty3(commentContent) || commentContent.length() < 5 || commentContent.length() > 120) {
            CommonHelper.getInstance().showToast(this, commentSizeWarnTip);
        } else if (CommonHelper.getInstance().isEmpty3(film) || CommonHelper.getInstance().isEmpty3(film.getFilmId())) {
            CommonHelper.getInstance().showToast(this, noFilmInfoTip);
        } else validate = true;
        return validate;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogHelper.getInstance().dismissLoading();
        commentService.cancel(hashCode());
        // The trim applies only to this check; the draft is saved untrimmed.
        if (!CommonHelper.getInstance().isEmpty3(binding.filmCommentInput.getText()) && !CommonHelper.getInstance().isEmpty3(binding.filmCommentInput.getText().toString().trim())) {
            this.commentContent = binding.filmCommentInput.getText().toString();
            PreferenceHelper.getInstance(this).putString("commentContent", commentContent);
            PreferenceHelper.getInstance(this).putFloat("commentRating", rating);
        }

    }

    public void deleteComment() {
        FilmRemoveCommentRequest request = new FilmRemoveCommentRequest();
        // existingComment must be non-null here; the delete bar is made visible only when it
        // exists.
        request.commentId = existingComment.getCommentId();
        commentService.removeFilmComment(hashCode(), request, new FilmCommentDeleteCallback(this));
    }

    public void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }


    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        String ratingFormat = getResources().getString(R.string.grades);
        // The field keeps the star value, for example 3.5, while the label shows its index.
        this.rating = rating;
        binding.ratingText.setText(String.format(ratingFormat, CommonHelper.getInstance().starRatingToIndex(this.rating)));
        binding.evaluateText.setText(getRatingDescription(this.rating));
    }

    private String getRatingDescription(float rating) {
        String description;
        int ratingIndex = CommonHelper.getInstance().starRatingToIndex(rating);

        // The index ranges are: below 3, 3 to 5, 6 to 7, 8 to 9, and 10 or more. For example,
        // index 7 selects R.string.haixing.
        if (ratingIndex < 3) {
            description = getResources().getString(R.string.jicha);
        } else if (ratingIndex < 6) {
            description = getResources().getString(R.string.jiaocha);
        } else if (ratingIndex < 8) {
            description = getResources().getString(R.string.haixing);
        } else if (ratingIndex < 10) {
            description = getResources().getString(R.string.henhao);
        } else {
            description = getResources().getString(R.string.wanmei);
        }
        return description;
    }


}
