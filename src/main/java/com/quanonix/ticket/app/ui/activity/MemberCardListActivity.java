/*
 * Shows a list of member cards whose data and behaviour live in a MemberCardPresenter. The
 * presenter also serves as the activity callbacks and as the binding's view model. onCreate builds
 * it from the saved state and the intent, sets the layout, and wires the adapter and item clicks.
 * For member card types only, it also adds a bind button footer before passing that button to the
 * presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.MemberCardPresenter;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.MemberCardListBinding;

public class MemberCardListActivity extends TicketActivity<MemberCardListBinding> {
    /**
     * Remains null unless isMemberCardType is true, since only addBindButton creates it.
     */
    private Button button;
    MemberCardPresenter presenter;

    @Override
    protected void onCreate(Bundle bundle) {
        // The presenter is created before the layout and super.onCreate, so it already exists if
        // getActivityCallbacks is asked for it during base setup.
        this.presenter = new MemberCardPresenter(bundle, getIntent());
        this.presenter.setActivity(this);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_list);
        super.onCreate(bundle);
        // The card type is boxed into the binding, which uses it for the layout's type-dependent
        // parts.
        this.binding.setCardType(Integer.valueOf(this.presenter.getCardType()));
        setupAdapter();
        bindItemClick();
        // addBindButtonIfMemberCard must run before setActionButton, otherwise button is still null.
        addBindButtonIfMemberCard();
        this.presenter.setActionButton(this.button);
        this.binding.setMemberCardVm(this.presenter);
    }

    @Override
    public BaseViewModel getActivityCallbacks() {
        return this.presenter;
    }

    private void setupAdapter() {
        // The adapter starts with no data, and the presenter holds it from here on.
        CodesPageAdapter codesPageAdapter = new CodesPageAdapter(this, null);
        this.presenter.setCodesAdapter(codesPageAdapter);
    }

    public void addBindButtonIfMemberCard() {
        if (this.presenter.isMemberCardType()) {
            addBindButton();
        }
    }

    private void bindItemClick() {
        ((MemberCardListBinding) this.binding).memberCardList.setOnItemClickListener(new MemberCardListItemClickListener(this));
    }

    @Override
    public void refreshSkin() {
        super.refreshSkin();
        // Re-applies the current skin's button selector to the footer button whenever the skin
        // changes.
        BindingAdapters.setSkinBg((View) this.button, this.skin.getSkinBtNextSelectorModule());
    }

    // Adds a hidden bind/apply card button as the list footer.
    private void addBindButton() {
        this.button = new Button(this);
        LinearLayout linearLayout = new LinearLayout(this);
        this.button.setBackgroundResource(R.drawable.skin_bt_next_selector);
        // The label depends on whether a card is already bound: "bind card" before the first one,
        // and "apply for more" after.
        if (!AppConstants.config.hasBoundCard()) {
            this.button.setText(R.string.bind_card);
        } else {
            this.button.setText(getString(R.string.apply_more_member_card));
        }
        this.button.setTextSize(20.0f);
        this.button.setTextColor(getResources().getColor(R.color.white));
        // The button is full width and 45 dp tall; its wrapper pads 4 dp on each side, 5 dp on top
        // and 16 dp at the bottom.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, CommonHelper.getInstance().dp2px(45, this));
        this.button.setLayoutParams(layoutParams);
        int dp2px = CommonHelper.getInstance().dp2px(4, this);
        // Uses AbsListView.LayoutParams because the wrapper becomes a list footer view.
        linearLayout.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
        linearLayout.setPadding(dp2px, CommonHelper.getInstance().dp2px(5, this), dp2px, CommonHelper.getInstance().dp2px(16, this));
        linearLayout.addView(this.button);
        this.button.setOnClickListener(new MemberCardListClickListener(this));
        this.button.setVisibility(8);
        ((MemberCardListBinding) this.binding).memberCardList.addFooterView(linearLayout);
    }
}
