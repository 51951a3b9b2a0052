// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PayToolAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.PayToolAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lp_pay_tool_name_normal_tv, "field 'payToolNormalTv'");
    target.payToolNormalTv = finder.castView(view, R.id.lp_pay_tool_name_normal_tv, "field 'payToolNormalTv'");
    view = finder.findRequiredView(source, R.id.lp_pay_tool_name_layout, "field 'payToolNormalLayout'");
    target.payToolNormalLayout = finder.castView(view, R.id.lp_pay_tool_name_layout, "field 'payToolNormalLayout'");
    view = finder.findRequiredView(source, R.id.lp_pay_tool_name_tv, "field 'payToolTv'");
    target.payToolTv = finder.castView(view, R.id.lp_pay_tool_name_tv, "field 'payToolTv'");
    view = finder.findRequiredView(source, R.id.lp_member_card_num, "field 'memberCardNumTv'");
    target.memberCardNumTv = finder.castView(view, R.id.lp_member_card_num, "field 'memberCardNumTv'");
    view = finder.findRequiredView(source, R.id.lp_balance_lab, "field 'balanceLabTv'");
    target.balanceLabTv = finder.castView(view, R.id.lp_balance_lab, "field 'balanceLabTv'");
    view = finder.findRequiredView(source, R.id.lp_balance_tv, "field 'balanceTv'");
    target.balanceTv = finder.castView(view, R.id.lp_balance_tv, "field 'balanceTv'");
    view = finder.findRequiredView(source, R.id.lp_pay_icon, "field 'payIcon'");
    target.payIcon = finder.castView(view, R.id.lp_pay_icon, "field 'payIcon'");
    view = finder.findRequiredView(source, R.id.lp_pay_tool_layout, "field 'toolLayout'");
    target.toolLayout = finder.castView(view, R.id.lp_pay_tool_layout, "field 'toolLayout'");
    view = finder.findRequiredView(source, R.id.lp_select_image, "field 'btSelectImage'");
    target.btSelectImage = finder.castView(view, R.id.lp_select_image, "field 'btSelectImage'");
    view = finder.findRequiredView(source, R.id.lp_line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.lp_cant_use, "field 'cantUse'");
    target.cantUse = finder.castView(view, R.id.lp_cant_use, "field 'cantUse'");
  }

  @Override public void unbind(T target) {
    target.payToolNormalTv = null;
    target.payToolNormalLayout = null;
    target.payToolTv = null;
    target.memberCardNumTv = null;
    target.balanceLabTv = null;
    target.balanceTv = null;
    target.payIcon = null;
    target.toolLayout = null;
    target.btSelectImage = null;
    target.line = null;
    target.cantUse = null;
  }
}
