/*
 * Exercises WidgetManager's dialogs on a bare Robolectric activity. The first test shows two
 * dialogs that share one callback and clicks the left button on the first and the right on the
 * second, logging each callback in order. The second builds a dialog with both trailing flags
 * false, checks that a back press leaves it showing, then closes it through the manager's
 * dismissAll.
 */
package com.quanonix.ticket.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.widget.manager.WidgetCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetManagerTest {

    /**
     * JUnit makes a new instance for each test, so this log starts empty and holds only the calls
     * made in that test, in firing order.
     */
    private final List<String> told = new ArrayList<>();

    @Test
    public void theLeftButtonConfirmsAndTheRightOneCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WidgetCallback confirmCancel = new WidgetCallback() {
            @Override
            public void onConfirm() {
                told.add("confirm");
            }

            @Override
            public void onCancel() {
                told.add("cancel");
            }
        };
        // Both trailing flags are true here, unlike the back-press test below.
        Dialog dialog = WidgetManager.getInstance().showDialog(activity, "Leave?", null, "OK", null, "Cancel",
                confirmCancel, null, true, true);
        dialog.show();
        dialog.findViewById(AppResources.IdRes.psd_left).performClick();
        // The left click must close the dialog; its confirm call is only checked with the cancel
        // at the end.
        assertFalse(dialog.isShowing());

        dialog = WidgetManager.getInstance().showDialog(activity, "Leave?", null, "OK", null, "Cancel",
                confirmCancel, null, true, true);
        dialog.show();
        dialog.findViewById(AppResources.IdRes.psd_right).performClick();
        // Exact list equality also proves that each click fired just one callback, not both.
        assertEquals(Arrays.asList("confirm", "cancel"), told);
    }

    @Test
    public void aDialogKeptOpenOnBackStillClosesWithTheOthers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = WidgetManager.getInstance().showDialog(activity, "Leave?", null, "OK", null, "Cancel",
                null, null, false, false);
        dialog.show();
        // Both key down and key up are sent because a dialog reacts to back on key up after
        // tracking the down.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        // Called with no reference to the dialog, so the manager itself must still hold it.
        WidgetManager.getInstance().dismissAll();
        assertFalse(dialog.isShowing());
    }
}
