/*
 * Fills a list with one row per coupon, showing name and coupon code, the usage description, and
 * the expiry time prefixed with the can_use_to text. Rows are recycled through the holder stored
 * as the view tag, so every visibility and enabled state is set again on each bind. A coupon that
 * is blanked out or redeemed shows the matching mark and has its three text views disabled.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class CouponListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<CouponVo> coupons;

    /**
     * Loaded once from the activity and put in front of each formatted expiry time.
     */
    private String canUseText;

    public CouponListAdapter(Activity activity, List<CouponVo> coupons) {
        this.inflater = LayoutInflater.from(activity);
        this.coupons = coupons;
        canUseText = activity.getString(R.string.can_use_to);
    }

    /**
     * Only swaps the list; the caller has to call notifyDataSetChanged for the rows to refresh.
     */
    public void setCoupons(List<CouponVo> coupons) {
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows, and getItem then returns null instead of indexing.
        return CommonHelper.getInstance().isEmpty3(coupons) ? 0 : coupons
                .size();
    }

    @Override
    public Object getItem(int position) {
        return CommonHelper.getInstance().isEmpty3(coupons) ? null : coupons
                .get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_coupon, null);
            myViewHolder = new MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        // The first and last spacer views appear only on the outer rows, and with a single coupon
        // both show on row 0. Each branch sets the state explicitly because a recycled row may
        // carry another position's state.
        if (position == 0) {
            myViewHolder.lcCouponFirstView.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.lcCouponFirstView.setVisibility(View.GONE);
        }
        if (position == (coupons.size() - 1)) {
            myViewHolder.lcCouponLastView.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.lcCouponLastView.setVisibility(View.GONE);
        }
        // enabled only when the coupon is neither expired nor used
        boolean isEnabled = true;
        // The two checks run independently, so a coupon that is both blanked out and redeemed
        // shows both marks.
        if (coupons.get(position).isBlankOut()) {
            myViewHolder.lcCouponExpired.setVisibility(View.VISIBLE);
            isEnabled = false;
        } else {
            myViewHolder.lcCouponExpired.setVisibility(View.GONE);
        }
        if (coupons.get(position).isRedeemed()) {
            myViewHolder.lcCouponHasUse.setVisibility(View.VISIBLE);
            isEnabled = false;
        } else {
            myViewHolder.lcCouponHasUse.setVisibility(View.GONE);
        }
        myViewHolder.lcCouponNameNum.setEnabled(isEnabled);
        myViewHolder.lcCouponDescribe.setEnabled(isEnabled);
        myViewHolder.lcCouponCanUseDate.setEnabled(isEnabled);

        // Name and coupon code are joined by two spaces.
        myViewHolder.lcCouponNameNum.setText(coupons.get(position).getName()
                + "  "
                + coupons.get(position).getCouponCode());
        myViewHolder.lcCouponDescribe.setText(coupons.get(position)
                .getUsePolicyDesc());

        // Stays -1 when the expiry time is null or not a whole number, because the parse exception
        // is swallowed; -1 is then passed to formatDate as is.
        long expireTime = -1;

        try {
            expireTime = Long.parseLong(coupons.get(position).getExpireTime());
        } catch (Exception e) {
            // ignore
        }

        myViewHolder.lcCouponCanUseDate.setText(canUseText + DateUtils.formatDate(expireTime));
        return convertView;
    }


    /**
     * Holder bound by ButterKnife. It extends RecyclerView.ViewHolder but is used here only as the
     * row's tag.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.lc_coupon_first_view)
        View lcCouponFirstView;
        @Bind(R.id.lc_coupon_name_num)
        TextView lcCouponNameNum;
        @Bind(R.id.lc_coupon_expired)
        TextView lcCouponExpired;
        @Bind(R.id.lc_coupon_has_use)
        IconfontTextView lcCouponHasUse;
        @Bind(R.id.lc_coupon_describe)
        TextView lcCouponDescribe;
        @Bind(R.id.lc_coupon_canuse_date)
        TextView lcCouponCanUseDate;
        @Bind(R.id.lc_coupon_last_view)
        View lcCouponLastView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
