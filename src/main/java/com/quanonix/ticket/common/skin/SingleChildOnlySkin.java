/*
 * Group skin wrapping one child skin at index 0; setChild replaces it, and the child is null until
 * then.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SingleChildOnlySkin
extends SkinBase {
    public SingleChildOnlySkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 1;
        this.colorIndexes = new Integer[]{0};
        this.children = new SkinBase[1];
    }

    public void setChild(SkinBase skinBase) {
        this.children[0] = skinBase;
    }
}
