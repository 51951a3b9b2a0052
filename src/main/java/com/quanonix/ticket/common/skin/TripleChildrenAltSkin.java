/*
 * Group skin of three child slots whose colorIndexes are 0, 1 and 3, skipping 2, so the third
 * child's index differs from its position.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class TripleChildrenAltSkin
extends SkinBase {
    public TripleChildrenAltSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 1;
        this.colorIndexes = new Integer[]{0, 1, 3};
        this.children = new SkinBase[3];
    }

    public void setChildren(SkinBase skinBase, SkinBase skinBase2, SkinBase skinBase3) {
        this.children[0] = skinBase;
        this.children[1] = skinBase2;
        this.children[2] = skinBase3;
    }
}
