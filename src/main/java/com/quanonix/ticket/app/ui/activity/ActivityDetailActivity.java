/*
 * Shows the details of one promotional activity chosen on an earlier screen and offers a button to
 * apply for or bind a member card. onCreate reads the chosen activity and cinema from the intent
 * extras, sets the title and requests the details from ActivityService. The request is tagged with
 * this activity's hashCode so onDestroy can cancel it. updateCardButton renders whatever
 * activityDetailVo holds, and showError replaces the content with a refresh panel whose button
 * repeats the same load.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.logic.loader.ListenerLoader;
import com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.impl.ActivityServiceImpl;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.ActivityDetailBinding;

public class ActivityDetailActivity extends TicketActivity<ActivityDetailBinding> {

    @Bind(R.id.tv_activity_info_header)
    TextView tvActivityInfoHeader;
    @Bind(R.id.tv_activity_info)
    TextView tvActivityInfo;
    @Bind(R.id.layout_activity_info)
    LinearLayout layoutActivityInfo;

    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    private ActivityService activityService;
    private ActivitySimpleVo activitySimpleVo;
    private CinemaVo cinemaVo;

    String noActivityMessage;
    ActivityDetailVo activityDetailVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_detail);
        
        super.onCreate(savedInstanceState);
        // ButterKnife must bind before fillTitleAndNoActivityMessage and loadActivityDetail, which may touch
        // the bound views through showError.
        ButterKnife.bind(this);

        // When the intent carries no extras, both value objects stay null and loadActivityDetail
        // ends in the not-found error.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            activitySimpleVo = (ActivitySimpleVo) bundle.getSerializable("selectActivity");
            cinemaVo = (CinemaVo) bundle.getSerializable("selectCinema");
        }
        activityService = (ActivityService) ShawshankServiceManager.getSafeShawshankService(ActivityService.class.getName(), ActivityServiceImpl.class.getName());

        // Must run before loadActivityDetail, because its error paths use noActivityMessage as the
        // exception text; without it, the panel would show the text "null".
        fillTitleAndNoActivityMessage();

        loadActivityDetail();
    }

    /**
     * The title is set only when an activity was passed in, while the not-found message is always
     * loaded from resources.
     */
    private void fillTitleAndNoActivityMessage() {

        if(!CommonHelper.getInstance().isEmpty3(activitySimpleVo)) {
            binding.setTitle(activitySimpleVo.getActivityName());
        }
        noActivityMessage = getResources().getString(R.string.no_found_activity_detail);
    }

    /**
     * Does nothing until details are loaded. When both flags are true, the apply screen wins,
     * because the bind branch is reached only when isShowApplyCardBtn is false.
     */
    @OnClick(R.id.tv_apply_or_bind_card)
    public void onClickCardBtn() {
        if (CommonHelper.getInstance().isEmpty3(activityDetailVo)) {
            return;
        }

        if (activityDetailVo.isShowApplyCardBtn()) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", MemberCardApplyActivity.class.getName());
            bundle.putString("giveMemberCardApplyLogicName", ListenerLoader.LISTENER_NAME);
            bundle.putSerializable("selectCinema", cinemaVo);
            launchActivity(bundle);
        } else if (activityDetailVo.isShowBindCardBtn()) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", MemberCardBindActivity.class.getName());
            bundle.putSerializable("selectCinema", cinemaVo);
            launchActivity(bundle);
        }
    }

    /**
     * The target class comes from the bundle's skipClassName entry, and the whole bundle travels
     * as extras, so the opened screen also receives selectCinema.
     */
    public void launchActivity(Bundle paramsBundle) {
        Intent intent = new Intent();
        intent.setClassName(this, paramsBundle.getString("skipClassName"));
        intent.putExtras(paramsBundle);
        startActivity(intent);
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        loadActivityDetail();
    }

    /**
     * A missing activity or activity id ends in the not-found error instead of a request. The
     * cinema link id is optional: it is null when there is no cinema or its id is empty.
     */
    private void loadActivityDetail() {
        if (CommonHelper.getInstance().isEmpty3(activitySimpleVo) || CommonHelper.getInstance().isEmpty3(activitySimpleVo.getActivityId())) {
            showError(new Exception(noActivityMessage), false);
            return;
        }

        String cinemaLinkId = null;
        if (!CommonHelper.getInstance().isEmpty3(cinemaVo) && !CommonHelper.getInstance().isEmpty3(cinemaVo.getCinemaLinkId())) {
            cinemaLinkId = cinemaVo.getCinemaLinkId();
        }
        // hashCode tags the request so that activityService.cancel(hashCode()) in onDestroy can
        // find it.
        activityService.getActivityDetail(hashCode(), activitySimpleVo.getActivityId(), cinemaLinkId, new ActivityDetailCallback(this));
    }

    /**
     * Picks the button text from the two flags, and in every case makes the button area visible.
     * When neither flag is set, the button shows the go-to-cinema text and is disabled.
     */
    final void updateCardButton() {
        if (CommonHelper.getInstance().isEmpty3(activityDetailVo)) {
            showError(new Exception(noActivityMessage), false);
            return;
        }

        if (activityDetailVo.isShowApplyCardBtn() && activityDetailVo.isShowBindCardBtn()) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.button.setText(getResources().getString(R.string.apply_or_bind_card));
        } else if (activityDetailVo.isShowApplyCardBtn()) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.button.setText(getResources().getString(R.string.apply_member_card_text));
        } else if (activityDetailVo.isShowBindCardBtn()) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.button.setText(getResources().getString(R.string.bind_member_card_text));
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.button.setText(getResources().getString(R.string.go_to_cinema_open_card));
            binding.button.setEnabled(false);
        }

        // The info section is hidden only when both tag and description are empty. Otherwise each
        // non-empty part is filled, and the description is parsed as HTML.
        if (CommonHelper.getInstance().isEmpty3(activityDetailVo.getActivityTag()) && CommonHelper.getInstance().isEmpty3(activityDetailVo.getDescription())) {
            layoutActivityInfo.setVisibility(View.GONE);
        } else {
            if (!CommonHelper.getInstance().isEmpty3(activityDetailVo.getActivityTag())) {
                tvActivityInfoHeader.setText(activityDetailVo.getActivityTag());
            }
            if (!CommonHelper.getInstance().isEmpty3(activityDetailVo.getDescription())) {
                tvActivityInfo.setText(Html.fromHtml(activityDetailVo.getDescription()));
            }
        }
    }

    /**
     * Dismisses any loading dialog and cancels pending requests tagged with this activity's
     * hashCode.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogHelper.getInstance().dismissLoading();
        activityService.cancel(hashCode());
    }

    /**
     * Hides the info section and button area and shows the refresh panel. Concatenating with ""
     * turns a null message into the text "null" instead of failing.
     */
    public void showError(Throwable error, boolean isNeedRefresh) {

        layoutActivityInfo.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + error.getMessage());
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }
}
