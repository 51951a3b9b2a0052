/*
 * Group skin holding two child skins instead of colors; both children are null until setPair
 * stores its arguments at positions 0 and 1.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class PairChildrenSkin
extends SkinBase {
    public PairChildrenSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 1;
        // colorIndexes {0, 1} gives one index per child slot.
        this.colorIndexes = new Integer[]{0, 1};
        this.children = new SkinBase[2];
    }

    public void setPair(SkinBase skinBase, SkinBase skinBase2) {
        this.children[0] = skinBase;
        this.children[1] = skinBase2;
    }
}
