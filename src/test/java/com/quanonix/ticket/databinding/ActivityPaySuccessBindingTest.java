package com.quanonix.ticket.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.TicketConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The pay success screen's click listener reached through the generic variable setter, with the
 * shared click listener id that TicketActivity passes (109), as the other bindings map it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityPaySuccessBindingTest {

    @Test
    public void theSharedClickListenerIdBindsTheHeadersRightText() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivityPaySuccessBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.activity_pay_success, new FrameLayout(inflater.getContext()), false);
        AtomicInteger taps = new AtomicInteger();
        View.OnClickListener listener = v -> taps.incrementAndGet();

        assertTrue(binding.setVariable(TicketConstants.VARIABLE_ID_109, listener));
        assertSame(listener, binding.getClickListener());
        // 112 is the header's own text listener id, not a variable of this layout.
        assertFalse(binding.setVariable(TicketConstants.VARIABLE_ID_112, listener));
        binding.setSubtitle("返回首页");
        binding.executePendingBindings();

        View right = binding.getRoot().findViewById(R.id.ihwrt_right_tv);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertTrue(right.performClick());
        assertEquals(1, taps.get());
    }
}
