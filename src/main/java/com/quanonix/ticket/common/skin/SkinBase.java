package com.quanonix.ticket.common.skin;

/**
 * Fields shared by the skins. Type-1 (group) skins fill colorIndexes alongside colors or children,
 * while type-2 (single) skins fill the color, radius, margin and spacing fields.
 */
public class SkinBase {
    public static final int TYPE_EXTRA = 3;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_SINGLE = 2;
    public SkinBase[] children;
    /**
     * colors starts null, so group skins built from children leave it null.
     */
    public int[] colors = null;
    public Integer[] colorIndexes;
    public int[] extraColors;
    public int skinType;
    public float marginPx = 0.0f;
    public Integer primaryColor;
    public int radius = 0;
    public Integer secondaryColor;
    public float spacingPx = 0.0f;

    public SkinBase() {
    }
}
