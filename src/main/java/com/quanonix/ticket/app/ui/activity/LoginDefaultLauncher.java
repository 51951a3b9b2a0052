/*
 * Starts LoginDefaultActivity through ActivityIntentBuilder, and adds launch variants that also
 * stamp the intent with the com.quanonix.ticket.login action and the DEFAULT category.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class LoginDefaultLauncher extends ActivityIntentBuilder<LoginDefaultLauncher> {
  
  @Override
  protected Class<LoginDefaultActivity> getActivityClass() {
    return LoginDefaultActivity.class;
  }
  
  /**
   * launch with implicit intent {com.quanonix.ticket.login}
   */
  
  public void launch(Context context) {
    // prepare supplies the base intent; the action and DEFAULT category go on top of it, so an
    // intent filter that lists both can match it before realGo sends it.
    Intent intent = prepare(context);
    intent.setAction("com.quanonix.ticket.login");
    intent.addCategory("android.intent.category.DEFAULT");
    realGo(context, intent);
  }
  
  /**
   * launch for result with implicit intent {com.quanonix.ticket.login}
   */
  
  public void launchForResult(Activity activity, int requestCode) {
    // Builds the same intent as launch and differs only in passing requestCode through to
    // realGoForResult unchanged.
    Intent intent = prepare(activity);
    intent.setAction("com.quanonix.ticket.login");
    intent.addCategory("android.intent.category.DEFAULT");
    realGoForResult(activity, intent, requestCode);
  }
}
