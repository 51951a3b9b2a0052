/*
 * Group skin of four child slots, indexed 0 to 3. Each slot is null until setFourChildren writes
 * its four arguments in the same order.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class QuadChildrenSkin
extends SkinBase {
    public QuadChildrenSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 1;
        this.colorIndexes = new Integer[]{0, 1, 2, 3};
        this.children = new SkinBase[4];
    }

    public void setFourChildren(SkinBase skinBase, SkinBase skinBase2, SkinBase skinBase3, SkinBase skinBase4) {
        this.children[0] = skinBase;
        this.children[1] = skinBase2;
        this.children[2] = skinBase3;
        this.children[3] = skinBase4;
    }
}
