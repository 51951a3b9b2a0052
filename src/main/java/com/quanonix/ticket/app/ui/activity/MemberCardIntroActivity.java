/*
 * Shows a member card's introduction screen: a coloured header with grade and creation amount, a
 * rights list, up to two supported cinemas, usage instructions and a purchase agreement. onCreate
 * sets the data-binding layout and reads the city name and the stored cinema link ids. It then
 * passes the intent to a MemberCardInfoPresenter, which calls back through the MemberCardView
 * methods. showCard has to arrive before showCardInfo, because showCardHeader dereferences
 * memberCard. buyNow opens the agreement dialog until the user confirms it, and only after that
 * asks the presenter to load cards.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.MemberCardContract;
import com.quanonix.ticket.app.presenter.membercard.MemberCardInfoPresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.MemberCardStyler;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonHelper;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.databinding.DiscoveryCardIntroductionBinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MemberCardIntroActivity extends TicketActivity<DiscoveryCardIntroductionBinder> implements MemberCardContract.MemberCardView {
    /**
     * Selected city name read from preferences; it is prefixed to the cinema section title.
     */
    String cityName;
    MemberCardContract.MemberCardPresenter presenter;
    /**
     * Link ids of cinemas stored in preferences. It stays null if parsing throws, and showCinemas
     * then shows the card's first cinemas.
     */
    HashSet<String> cinemaLinkIds;
    /**
     * Set by showCard; showCardHeader and showCreateAmount both read it without a null check.
     */
    MemberCardVo memberCard;
    /**
     * 84 dp converted to pixels once, when the instance is created, and applied as the header
     * container's height.
     */
    int headerHeight = CommonHelper.getInstance().dp2px(84, TicketApplication.getInstance());
    ViewHolder views;
    /**
     * Whether the user confirmed the agreement dialog. It starts false and is read by buyNow.
     */
    boolean agreed;
    /**
     * Set by showCardInfo and possibly null; viewProtocol does nothing while it is null.
     */
    MemberCardInfoVo cardInfo;

    /**
     * Holds the agreement dialog's name and content views and forwards the confirm and cancel
     * buttons to a ProtocolCallback.
     */
    static class ProtocolItemHolder {
        ProtocolCallback callback;
        @Bind({R.id.tv_content})
        TextView content;
        @Bind({R.id.tv_protocol_name})
        TextView name;

        interface ProtocolCallback {
            void onCancel();

            void onConfirm();
        }

        ProtocolItemHolder(Dialog dialog, ProtocolCallback protocolCallback) {
            this.callback = protocolCallback;
            // Binding looks up views in the dialog, so setContentView must already have been
            // called on it.
            ButterKnife.bind(this, dialog);
        }

        @OnClick({2131559720})
        void confirm() {
            this.callback.onConfirm();
        }

        @OnClick({2131559719})
        void cancel() {
            this.callback.onCancel();
        }
    }

    /**
     * Wraps one inflated cinema row, whose title shows the cinema name and whose content shows its
     * address.
     */
    static class CinemaItemHolder {
        @Bind({R.id.tv_content})
        TextView content;
        @Bind({R.id.tv_title})
        TextView title;

        CinemaItemHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps one inflated rights row: type holds the heading and desc holds the right's text.
     */
    static class RightsItemHolder {
        @Bind({R.id.tv_right_description})
        TextView desc;
        @Bind({R.id.tv_right_type})
        TextView type;

        RightsItemHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A new holder is created each time a header is configured, and it binds that header's inner
     * views.
     */
    static class HeadViewHolder {
        @Bind({R.id.tv_right_arraw})
        IconfontTextView arrow;
        @Bind({R.id.tv_discovery_more})
        TextView more;
        @Bind({R.id.tv_discovery_name})
        TextView name;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the three header views once, in onCreate, from the activity's content view.
     */
    static class ViewHolder {
        @Bind({R.id.i_cinema_list_title})
        View cinemaHead;
        @Bind({R.id.i_rights_title})
        View rightsHead;
        @Bind({R.id.i_usage_title})
        View usageHead;

        ViewHolder(Activity activity) {
            ButterKnife.bind(this, activity);
        }
    }

    // Loads the selected city name and the stored cinema link ids from preferences.
    void loadCityAndCinemaLinkIds() {
        this.cityName = PreferenceHelper.getString(this, "selectCityName");
        try {
            // The preference is parsed by Gson as a JSON array of strings. Any exception is
            // printed and leaves cinemaLinkIds as it was, which is null on this first load.
            this.cinemaLinkIds = (HashSet) JsonHelper.fromJson(PreferenceHelper.getString(this, "com.quanonix.data.CINEMA_LINK_IDS"), new TypeToken<HashSet<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The binding is assigned before super.onCreate, so it already exists while the base
        // activity sets up.
        this.binding = DataBindingUtil.setContentView(this, R.layout.discovery_card_introduction);
        super.onCreate(bundle);
        loadCityAndCinemaLinkIds();
        // This attaches the click listeners from the activity's generated binder: cinema title,
        // protocol row and buy button.
        ButterKnife.bind(this);
        this.views = new ViewHolder(this);
        this.binding.setTitle(getString(R.string.card_detail_title));
        this.presenter = new MemberCardInfoPresenter(this);
        // The view is attached before onIntent, so callbacks that onIntent triggers have this
        // activity to reach.
        this.presenter.attachView((MemberCardContract.MemberCardView) this);
        this.presenter.onIntent(getIntent());
    }

    @Override
    public void setLoading(boolean z) {
        // true shows the shared loading dialog, and false dismisses it.
        if (z) {
            DialogHelper.getInstance().showLoading(this, null, false);
        } else {
            DialogHelper.getInstance().dismissLoading();
        }
    }

    /**
     * These callbacks are left empty; this screen takes no action on them.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onError(Throwable th, boolean z) {
    }

    @Override
    public void onSuccess(Object obj) {
    }

    @Override
    public void onRefresh(boolean z) {
    }

    /**
     * Configures the rights section header: its title text, with the more label and the arrow set
     * to GONE (8).
     */
    @Override
    public void showLoading() {
        HeadViewHolder headViewHolder = new HeadViewHolder(this.views.rightsHead);
        headViewHolder.name.setText(R.string.card_rights_name);
        headViewHolder.more.setVisibility(8);
        headViewHolder.arrow.setVisibility(8);
    }

    /**
     * Titles the cinema header with the city name plus a fixed suffix, and formats the count into
     * the more label; for example, i = 12 passes the string "12" to the format string.
     */
    @Override
    public void showCardCount(int i) {
        HeadViewHolder headViewHolder = new HeadViewHolder(this.views.cinemaHead);
        headViewHolder.name.setText(this.cityName + getString(R.string.supported_cinema_title));
        headViewHolder.more.setText(getResources().getString(R.string.supported_cinema_more, i + ""));
    }

    /**
     * Configures the usage section header the same way as the rights header: title set, more label
     * and arrow hidden.
     */
    @Override
    public void dismissDialog() {
        HeadViewHolder headViewHolder = new HeadViewHolder(this.views.usageHead);
        headViewHolder.name.setText(R.string.card_usage_title);
        headViewHolder.more.setVisibility(8);
        headViewHolder.arrow.setVisibility(8);
    }

    @Override
    public void showMessage(String str, boolean z) {
        ((DiscoveryCardIntroductionBinder) this.binding).messageText.setText(str);
        // z chooses the icon: a filled round check when true, and an empty round otherwise.
        if (z) {
            ((DiscoveryCardIntroductionBinder) this.binding).iconText.setText(R.string.iconf_roundcheckfill);
        } else {
            ((DiscoveryCardIntroductionBinder) this.binding).iconText.setText(R.string.iconf_round);
        }
    }

    @Override
    public void showCardInfo(MemberCardInfoVo memberCardInfoVo) {
        // The field is stored before the null check, so a null argument also replaces an earlier
        // card info.
        this.cardInfo = memberCardInfoVo;
        if (memberCardInfoVo != null) {
            // Sections are filled in this order: header, cinema count, rights, cinemas,
            // instructions. Each one adds to or sets its own container.
            showCardHeader();
            // For example, a card with 5 cinemas gives a count of 5, and a null cinema list gives
            // 0.
            showCardCount(memberCardInfoVo.getCinemas() != null ? memberCardInfoVo.getCinemas().size() : 0);
            showRights();
            showCinemas();
            showInstruction();
            onCardInfoEmpty();
        }
    }

    void showCardHeader() {
        // The card colour is applied as the header container's background.
        MemberCardStyler.getInstance().setDefaultCardBackground(this.memberCard.getCardColor(), ((DiscoveryCardIntroductionBinder) this.binding).headerContainer);
        ViewGroup.LayoutParams layoutParams = ((DiscoveryCardIntroductionBinder) this.binding).headerContainer.getLayoutParams();
        // Forces the header to headerHeight pixels, overriding the height the layout gives it.
        layoutParams.height = this.headerHeight;
        ((DiscoveryCardIntroductionBinder) this.binding).headerContainer.setLayoutParams(layoutParams);
        CinemaVo cinema = this.presenter.getCinema();
        // When the presenter has a cinema, its name is put directly in front of the grade
        // description; for example, cinema "A" and grade "Gold" show "AGold".
        if (cinema != null) {
            ((DiscoveryCardIntroductionBinder) this.binding).gradeText.setText(cinema.getName() + memberCard.getGradeDesc());
        } else {
            ((DiscoveryCardIntroductionBinder) this.binding).gradeText.setText(this.memberCard.getGradeDesc());
        }
        Application application = TicketApplication.getInstance();
        // Looks up a string resource by name: grade type "VIP" looks for tv_grade_type_vip.
        // getIdentifier returns 0 when there is no such string, and the grade type label is then
        // left untouched.
        int identifier = application.getResources().getIdentifier("tv_grade_type_" + memberCard.getGradeType().toLowerCase(), "string", application.getPackageName());
        if (identifier > 0) {
            ((DiscoveryCardIntroductionBinder) this.binding).gradeTypeText.setText(identifier);
            MemberCardStyler.getInstance().setDefaultCardBackground(this.memberCard.getCardColor(), ((DiscoveryCardIntroductionBinder) this.binding).gradeTypeText);
        }
    }

    @Override
    public void showCard(MemberCardVo memberCardVo) {
        // showCreateAmount runs only for a non-null card, so a null card leaves the amount text
        // unchanged.
        this.memberCard = memberCardVo;
        if (this.memberCard != null) {
            showCreateAmount();
        }
    }

    void showRights() {
        // The rights list is positional: index 0 is the buy right, 1 the goods right and 2 the
        // other rights. Entries after index 2 are ignored, and empty entries are skipped.
        if (this.cardInfo.getRights() != null && this.cardInfo.getRights().size() != 0) {
            // Tracks the last row added, so that its divider can be hidden afterwards.
            View view = null;
            if (!TextUtils.isEmpty(this.cardInfo.getRights().get(0))) {
                view = createRightsView(R.string.card_buy_right, this.cardInfo.getRights().get(0));
                ((DiscoveryCardIntroductionBinder) this.binding).rightsContainer.addView(view);
            }
            if (this.cardInfo.getRights().size() > 1 && !TextUtils.isEmpty(this.cardInfo.getRights().get(1))) {
                view = createRightsView(R.string.card_goods_right, this.cardInfo.getRights().get(1));
                ((DiscoveryCardIntroductionBinder) this.binding).rightsContainer.addView(view);
            }
            if (this.cardInfo.getRights().size() > 2 && !TextUtils.isEmpty(this.cardInfo.getRights().get(2))) {
                view = createRightsView(R.string.card_other_rights, this.cardInfo.getRights().get(2));
                ((DiscoveryCardIntroductionBinder) this.binding).rightsContainer.addView(view);
            }
            // Hides the divider under the last added row; for example, rights ["a", "", "c"] add
            // two rows and hide the line under the "c" row.
            if (view != null) {
                view.findViewById(R.id.v_line).setVisibility(8);
            }
        }
    }

    View createRightsView(int i, String str) {
        // The row is inflated with no parent, so the XML root's layout attributes are dropped
        // until rightsContainer lays it out.
        View inflate = LayoutInflater.from(this).inflate(R.layout.discovery_card_intro_2line_item, null);
        RightsItemHolder rightsItemHolder = new RightsItemHolder(inflate);
        rightsItemHolder.type.setText(i);
        rightsItemHolder.desc.setText(str);
        return inflate;
    }

    // Shows at most two cinemas, preferring those whose link ids are stored locally.
    void showCinemas() {
        List<CinemaVo> cinemas = this.cardInfo.getCinemas();
        List<CinemaVo> linkedCinemas = new ArrayList<>(2);
        View cinemaView;
        if (cinemas != null) {
            // Collects, in list order, up to two cinemas whose link id is in the stored set.
            if (this.cinemaLinkIds != null && this.cinemaLinkIds.size() > 0) {
                int count = 0;
                for (CinemaVo cinemaVo : cinemas) {
                    if (this.cinemaLinkIds.contains(cinemaVo.getCinemaLinkId())) {
                        linkedCinemas.add(cinemaVo);
                        count++;
                        if (count >= 2) {
                            break;
                        }
                    }
                }
            }
            // Falls back to the full list when nothing matches. With 5 cinemas and 1 match, only
            // that one is shown; with no match, the first two of the five are shown.
            if (!linkedCinemas.isEmpty()) {
                cinemas = linkedCinemas;
            }
            if (cinemas.size() > 0) {
                cinemaView = createCinemaView(cinemas.get(0));
                ((DiscoveryCardIntroductionBinder) this.binding).cinemasContainer.addView(cinemaView);
            } else {
                cinemaView = null;
            }
            // cinemaView ends up as the last row added, which is the one whose divider is hidden
            // below.
            if (cinemas.size() > 1) {
                cinemaView = createCinemaView(cinemas.get(1));
                ((DiscoveryCardIntroductionBinder) this.binding).cinemasContainer.addView(cinemaView);
            }
        } else {
            cinemaView = null;
        }
        if (cinemaView != null) {
            cinemaView.findViewById(R.id.v_line).setVisibility(8);
        }
    }

    /**
     * Called last by showCardInfo, and does nothing here.
     */
    void onCardInfoEmpty() {
    }

    View createCinemaView(CinemaVo cinemaVo) {
        // Inflated without a parent, like the rights rows, and added to cinemasContainer by
        // showCinemas.
        View inflate = LayoutInflater.from(this).inflate(R.layout.general_simple_2line_item, null);
        CinemaItemHolder cinemaItemHolder = new CinemaItemHolder(inflate);
        cinemaItemHolder.title.setText(cinemaVo.getName());
        cinemaItemHolder.content.setText(cinemaVo.getAddress());
        return inflate;
    }

    void showInstruction() {
        // Uses the card_no_usage_tips string when the instruction is null or empty, since
        // TextUtils.isEmpty covers both cases.
        if (!TextUtils.isEmpty(this.cardInfo.getInstruction())) {
            ((DiscoveryCardIntroductionBinder) this.binding).instructionText.setText(this.cardInfo.getInstruction());
        } else {
            ((DiscoveryCardIntroductionBinder) this.binding).instructionText.setText(R.string.card_no_usage_tips);
        }
    }

    /**
     * Puts the money string in front of getCreateAmt's value, which is concatenated exactly as
     * returned.
     */
    void showCreateAmount() {
        ((DiscoveryCardIntroductionBinder) this.binding).createAmountText.setText(TicketBaseApplication.getResString(R.string.money) + this.memberCard.getCreateAmt());
    }

    @OnClick({2131559187})
    public void showAllCinemas(View view) {
        this.presenter.release();
    }

    @OnClick({2131559191})
    public void viewProtocol(View view) {
        // Returns early until card info has arrived, because the dialog's content comes from
        // cardInfo.
        if (this.cardInfo == null) {
            return;
        }
        final Dialog dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(R.layout.protocol_dialog);
        // -1 is MATCH_PARENT for the width, and the height is set to
        // DialogHelper.MAX_DIALOG_HEIGHT.
        dialog.getWindow().setLayout(-1, DialogHelper.MAX_DIALOG_HEIGHT);
        // Confirm sets agreed to true and cancel sets it to false, and both close the dialog;
        // buyNow reads this flag.
        ProtocolItemHolder protocolItemHolder = new ProtocolItemHolder(dialog, new ProtocolItemHolder.ProtocolCallback() {
            @Override
            public void onConfirm() {
                MemberCardIntroActivity.this.agreed = true;
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                MemberCardIntroActivity.this.agreed = false;
                dialog.dismiss();
            }
        });
        // The close icon only dismisses the dialog and leaves agreed as it was.
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                dialog.dismiss();
            }
        });
        // The agreement text comes from the card info, so it reflects the card loaded last.
        protocolItemHolder.content.setText(this.cardInfo.userAgreements());
        // The protocol's name, as the screen shows it under the rights.
        protocolItemHolder.name.setText(((DiscoveryCardIntroductionBinder) this.binding).messageText.getText());
        dialog.show();
    }

    @Override
    public void hideLoading() {
        DialogHelper.getInstance().showLoading(this, null, false);
    }

    @Override
    public void showEmpty() {
        DialogHelper.getInstance().dismissLoading();
    }

    @OnClick({2131559195})
    public void buyNow(View view) {
        // Without agreement, the tap opens the protocol dialog instead, so buying needs another
        // tap after confirming. viewProtocol ignores the null view.
        if (this.agreed) {
            this.presenter.loadCards();
        } else {
            viewProtocol(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's outstanding requests once the activity is being torn down.
        this.presenter.cancelRequests(false);
    }
}
