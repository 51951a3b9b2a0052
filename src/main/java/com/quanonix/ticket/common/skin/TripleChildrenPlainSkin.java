/*
 * Group skin of three child slots with colorIndexes 0, 1 and 2, matching positions; setChildren
 * fills the slots in argument order, and they are null before that.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class TripleChildrenPlainSkin
extends SkinBase {
    public TripleChildrenPlainSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 1;
        this.colorIndexes = new Integer[]{0, 1, 2};
        this.children = new SkinBase[3];
    }

    public void setChildren(SkinBase skinBase, SkinBase skinBase2, SkinBase skinBase3) {
        this.children[0] = skinBase;
        this.children[1] = skinBase2;
        this.children[2] = skinBase3;
    }
}
