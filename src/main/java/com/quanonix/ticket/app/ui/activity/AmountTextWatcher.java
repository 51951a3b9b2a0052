/*
 * Runs after every edit of the amount field. Any non-blank text deselects the five preset buttons,
 * selects the field and sends the text to the presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing a free amount selects the amount field instead of the presets and hands the text to the
 * presenter, which turns it into the amount to recharge.
 */
class AmountTextWatcher implements TextWatcher {
  final MemberCardRecharegeActivity activity;

  AmountTextWatcher(MemberCardRecharegeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Trimming means whitespace-only input counts as empty and changes nothing.
    String text = s.toString().trim();
    // Clearing the field (as a preset tap does) leaves the preset's selection alone.
    if (text.length() > 0) {
      activity.binding.moneyBt1.setSelected(false);
      activity.binding.moneyBt2.setSelected(false);
      activity.binding.moneyBt3.setSelected(false);
      activity.binding.moneyBt4.setSelected(false);
      activity.binding.moneyBt5.setSelected(false);
      activity.binding.amountEdit.setSelected(true);
      // Called on every non-blank edit, so the presenter gets each intermediate value as the user
      // types.
      activity.presenter.loadCardNo(text);
    }
  }
}
