/*
 * Lists payment tools, each with a round selector icon; the row at selectedIndex shows the filled
 * icon. The colors and the two icon glyphs are read once in the constructor. The Activity is held
 * through a WeakReference, and getView skips most binding once it has been collected. A member
 * card row shows its name, card number and balance, while other rows show only their name. Rows
 * that fail the checks in getView are disabled, hide the selector and show a can't-use label. The
 * setters only change state, so notifyDataSetChanged must follow.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.lang.ref.WeakReference;
import java.util.List;

public class PayToolAdapter extends BaseAdapter {


    private List<PayToolVo> payTools;
    private LayoutInflater inflater;
    /**
     * The Activity is held weakly, so every use must check get() for null.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Position of the row drawn as selected. A value outside 0 to count - 1, such as -1, marks no
     * row, and only rows that pass the enable check can appear selected.
     */
    private int selectedIndex;
    /**
     * A null amount skips the amount check in getView.
     */
    private String payAmount;
    private int selectedColor;
    private int unselectedColor;
    private int disabledColor;
    private String selectedIcon;
    private String unselectedIcon;

    public PayToolAdapter(Activity activity, List<PayToolVo> payTools, String payAmount, int selectedIndex) {
        this.payTools = payTools;
        this.inflater = LayoutInflater.from(activity);
        this.activityRef = new WeakReference<>(activity);
        this.selectedIndex = selectedIndex;
        this.payAmount = payAmount;
        this.selectedColor = activity.getResources().getColor(R.color.auxiliary);
        this.unselectedColor = activity.getResources().getColor(R.color.bt_next_enable);
        this.disabledColor = activity.getResources().getColor(R.color.enable_text);
        this.selectedIcon = activity.getString(R.string.iconf_roundcheckfill);
        this.unselectedIcon = activity.getString(R.string.iconf_round);
    }

    public void setPayTools(List<PayToolVo> payTools) {
        this.payTools = payTools;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /**
     * Passing null turns off the amount check for every row on the next redraw.
     */
    public void setPayAmount(String String) {
        payAmount = String;
    }

    @Override
    public int getCount() {
        // A list that CommonHelper.isEmpty reports as empty gives zero rows.
        return !CommonHelper.getInstance().isEmpty(payTools) ? payTools.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return !CommonHelper.getInstance().isEmpty(payTools) ? payTools.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayToolAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_paytool, null);
            if (activityRef.get() != null) {
                convertView.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT
                ));
            }
            holder = new PayToolAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PayToolAdapter.ViewHolder) convertView.getTag();
        }
        // Only the last row hides its divider; with 3 tools, position 2 hides it and positions 0
        // and 1 show it.
        if (position == getCount() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // If the Activity has been collected, the row keeps whatever text and state it had before
        // and only its divider is updated.
        if (activityRef.get() != null) {
            PayToolVo payToolVo = payTools.get(position);
            // Putting the constant first sends a null platform type to the else branch. A CARD
            // tool is expected to carry a member card, since getMemberCardVo is dereferenced
            // without a check.
            if ("CARD".equals(payToolVo.getPayToolPlatformType())) {
                holder.toolLayout.setVisibility(View.VISIBLE);
                holder.payToolNormalLayout.setVisibility(View.VISIBLE);
                holder.payToolNormalTv.setVisibility(View.GONE);
                holder.payToolTv.setText(payToolVo.getPayToolName());
                holder.memberCardNumTv.setText(payToolVo.getMemberCardVo().getCardNumber());
                holder.balanceTv.setText(payToolVo.balance);
            } else {
                holder.toolLayout.setVisibility(View.GONE);
                holder.payToolNormalLayout.setVisibility(View.GONE);
                holder.payToolNormalTv.setVisibility(View.VISIBLE);
                holder.payToolNormalTv.setText(payToolVo.getPayToolName());
            }

            // icon resource is looked up by the platform type, e.g. "<type>_icon"
            if (!CommonHelper.getInstance().isEmpty3(payToolVo.getPayToolPlatformType())) {
                // The mipmap name is the lower-cased type plus "_icon", e.g. "CARD" becomes
                // "card_icon". getIdentifier returns 0 when there is no such resource, so the app
                // icon is used instead.
                int id = activityRef.get().getResources().getIdentifier(
                        payToolVo.getPayToolPlatformType().toLowerCase() + "_icon", "mipmap"
                        , activityRef.get().getPackageName());
                if (id != 0) {
                    holder.payIcon.setBackgroundResource(id);
                } else {
                    holder.payIcon.setBackgroundResource(R.mipmap.app_icon);
                }
            } else {
                holder.payIcon.setBackgroundResource(R.mipmap.app_icon);
            }

            // The row is enabled only when both the total and the pay amount are null or make
            // isPayAllowed return true, and the tool is also marked usable.
            if ((payToolVo.getTotal() == null
                    || MemberCardPresenter.getInstance().isPayAllowed(payToolVo.getTotal(),
                    payToolVo.getMemberCardVo())) &&
                    (payAmount == null
                            || MemberCardPresenter.getInstance().isPayAllowed(payAmount,
                            payToolVo.getMemberCardVo()))
                    && payToolVo.isCanUse()) {
                holder.payToolTv.setEnabled(true);
                holder.memberCardNumTv.setEnabled(true);
                holder.balanceTv.setEnabled(true);
                holder.payToolNormalTv.setEnabled(true);
                holder.balanceLabTv.setEnabled(true);
                holder.payIcon.setEnabled(true);
                holder.cantUse.setVisibility(View.GONE);

                // Both branches set visibility, glyph and color, so a recycled row that was
                // disabled or selected before is fully redrawn.
                if (selectedIndex == position) {
                    holder.btSelectImage.setVisibility(View.VISIBLE);
                    holder.btSelectImage.setText(selectedIcon);
                    holder.btSelectImage.setTextColor(selectedColor);
                } else {
                    holder.btSelectImage.setVisibility(View.VISIBLE);
                    holder.btSelectImage.setText(unselectedIcon);
                    holder.btSelectImage.setTextColor(unselectedColor);
                }
            } else {
                // A disabled row hides the selector, yet still sets the unselected glyph and
                // disabled color, so the icon looks right if a later bind only changes its
                // visibility.
                holder.payToolTv.setEnabled(false);
                holder.memberCardNumTv.setEnabled(false);
                holder.balanceTv.setEnabled(false);
                holder.payToolNormalTv.setEnabled(false);
                holder.balanceLabTv.setEnabled(false);
                holder.payIcon.setEnabled(false);
                holder.btSelectImage.setText(unselectedIcon);
                holder.btSelectImage.setVisibility(View.GONE);
                holder.cantUse.setVisibility(View.VISIBLE);
                holder.btSelectImage.setTextColor(disabledColor);
            }

        }


        return convertView;
    }

    /**
     * Holds the row's views, which ButterKnife looks up once per inflated row; card and non-card
     * rows share these views and differ only in which ones are visible.
     */
    public static class ViewHolder {
        @Bind(R.id.lp_pay_tool_name_normal_tv)
        public TextView payToolNormalTv;
        @Bind(R.id.lp_pay_tool_name_layout)
        public LinearLayout payToolNormalLayout;
        @Bind(R.id.lp_pay_tool_name_tv)
        public TextView payToolTv;
        @Bind(R.id.lp_member_card_num)
        public TextView memberCardNumTv;
        @Bind(R.id.lp_balance_lab)
        public TextView balanceLabTv;
        @Bind(R.id.lp_balance_tv)
        public TextView balanceTv;
        @Bind(R.id.lp_pay_icon)
        public ImageView payIcon;
        @Bind(R.id.lp_pay_tool_layout)
        public LinearLayout toolLayout;
        @Bind(R.id.lp_select_image)
        public IconfontTextView btSelectImage;
        @Bind(R.id.lp_line)
        public View line;
        @Bind(R.id.lp_cant_use)
        public TextView cantUse;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
