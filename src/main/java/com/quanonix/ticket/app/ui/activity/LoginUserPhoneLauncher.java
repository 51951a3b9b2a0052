/*
 * Starts LoginUserPhoneActivity through ActivityIntentBuilder, and adds launch variants that also
 * stamp the intent with the com.quanonix.ticket.loginUserPhone action.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class LoginUserPhoneLauncher extends ActivityIntentBuilder<LoginUserPhoneLauncher> {
  
  @Override
  protected Class<LoginUserPhoneActivity> getActivityClass() {
    return LoginUserPhoneActivity.class;
  }
  
  /**
   * launch with implicit intent {com.quanonix.ticket.loginUserPhone}
   */
  
  public void launch(Context context) {
    // DEFAULT is the category an activity's intent filter must list to accept implicit starts, so
    // both it and the action are added after prepare builds the base intent.
    Intent intent = prepare(context);
    intent.setAction("com.quanonix.ticket.loginUserPhone");
    intent.addCategory("android.intent.category.DEFAULT");
    realGo(context, intent);
  }
  
  /**
   * launch for result with implicit intent {com.quanonix.ticket.loginUserPhone}
   */
  
  public void launchForResult(Activity activity, int requestCode) {
    // The for-result path repeats the same action and category and differs only in passing
    // requestCode through to realGoForResult.
    Intent intent = prepare(activity);
    intent.setAction("com.quanonix.ticket.loginUserPhone");
    intent.addCategory("android.intent.category.DEFAULT");
    realGoForResult(activity, intent, requestCode);
  }
}
