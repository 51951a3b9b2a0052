/*
 * Round-trips a MemberCardHolder's MemberCardVo through an Intent extra named "memberCard", the
 * same string as the holder field's ExtraKey. A builder keeps one holder for its whole life.
 * setMemberCard and readFromIntent mutate it, and build returns it without copying, so a holder
 * passed to wrap is changed in place. The static extract methods create a throwaway builder for
 * each call.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class MemberCardIntentBuilder implements IntentProvider {
    public static final String EXTRA_MEMBERCARD = "memberCard";
    private MemberCardHolder holder = new MemberCardHolder();

    public static MemberCardIntentBuilder newBuilder() {
        return new MemberCardIntentBuilder();
    }

    public static MemberCardIntentBuilder wrap(MemberCardHolder holder) {
        return new MemberCardIntentBuilder().setHolder(holder);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public MemberCardIntentBuilder fromBundle(Bundle bundle) {
        // A null bundle returns this untouched; otherwise the extras are read through a new
        // Intent.
        return bundle != null ? readFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static MemberCardHolder extractFromBundle(Bundle bundle) {
        return new MemberCardIntentBuilder().fromBundle(bundle).build();
    }

    public MemberCardIntentBuilder setHolder(MemberCardHolder holder) {
        this.holder = holder;
        return this;
    }

    public static MemberCardHolder extractFromIntent(Intent intent) {
        return new MemberCardIntentBuilder().readFromIntent(intent).build();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MEMBERCARD, holder.memberCard);
        return intent;
    }

    public MemberCardIntentBuilder readFromIntent(Intent intent) {
        if (intent != null) {
            // Read with ExtrasUtil.getExtra and the MemberCardVo class; a non-null intent always
            // overwrites the field.
            holder.memberCard = ExtrasUtil.getExtra(intent, EXTRA_MEMBERCARD, MemberCardVo.class);
        }

        return this;
    }

    public MemberCardHolder build() {
        return holder;
    }

    // setters
    public MemberCardIntentBuilder setMemberCard(MemberCardVo memberCard) {
        holder.memberCard = memberCard;
        return this;
    }
}
