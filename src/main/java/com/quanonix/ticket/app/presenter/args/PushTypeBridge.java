/*
 * Passes one push type string between PushTypeParams and Intent extras under the key "pushType".
 * getIntent and toBundle write the held params out, while readIntent and readBundle write incoming
 * values into that same params object. parseIntent and parseBundle do this on a fresh bridge and
 * return its params.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class PushTypeBridge implements IntentProvider {

	private PushTypeParams params = new PushTypeParams();

	public static PushTypeBridge create() {
		return new PushTypeBridge();
	}

	public static PushTypeBridge createWith(PushTypeParams params) {
		return new PushTypeBridge().setParams(params);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public PushTypeBridge readBundle(Bundle bundle) {
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static PushTypeParams parseBundle(Bundle bundle) {
		return new PushTypeBridge().readBundle(bundle).getParams();
	}

	public PushTypeBridge setParams(PushTypeParams params) {
		this.params = params;
		return this;
	}

	public static PushTypeParams parseIntent(Intent intent) {
		return new PushTypeBridge().readIntent(intent).getParams();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("pushType", params.pushType);
		return intent;
	}

	/**
	 * With a non-null intent, pushType is always overwritten and becomes null when the extra is
	 * absent; a null intent keeps the current value.
	 */
	public PushTypeBridge readIntent(Intent intent) {
		if (intent != null) {
			params.pushType = intent.getStringExtra("pushType");
		}
		return this;
	}

	public PushTypeParams getParams() {
		return params;
	}

	public PushTypeBridge setPushType(String pushType) {
		params.pushType = pushType;
		return this;
	}

}
