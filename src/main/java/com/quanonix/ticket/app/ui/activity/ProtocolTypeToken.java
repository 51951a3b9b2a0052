/*
 * Gson TypeToken subclass that captures HashSet<String>, letting Gson deserialize into a string
 * set despite type erasure.
 */
package com.quanonix.ticket.app.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

class ProtocolTypeToken extends TypeToken<HashSet<String>> {
  final MemberCardIntroActivity activity;

  ProtocolTypeToken(MemberCardIntroActivity activity) {
    this.activity = activity;
  }
}
