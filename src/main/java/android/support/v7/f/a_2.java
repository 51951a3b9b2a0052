/*
 * Holds two private constants and a static method that takes a ViewGroup and leaves it untouched.
 */
package android.support.v7.f;

import android.view.ViewGroup;

public class a_2 {

    private static final int 资深专家 = 120;

    private static final boolean 凤凰佳影 = false;

    public static void 凤凰佳影(ViewGroup viewGroup) {
        // Does nothing.
    }

}
