package com.quanonix.ticket.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.activity.CouponAddActivity;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A boxed layout variable that is still unset when a binding pass runs binds as 0, as the
 * data-binding compiler's safeUnbox makes it, instead of failing the pass.
 */
@RunWith(RobolectricTestRunner.class)
public class UnsetBoxedVariablesTest {

    @Test
    public void couponScreenComesBackAfterRecreation() {
        // The coupon screen as the order screen opens it: a voucher request in the "bundle" extra.
        Bundle bundle = new Bundle();
        bundle.putSerializable("getCouponRequest",
                new GetCouponRequestMo("1", "VOUCHER", null, null, null, null, null, null, null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponAddActivity.class)
                .putExtra("bundle", bundle);
        ActivityController<CouponAddActivity> screen = Robolectric.buildActivity(CouponAddActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(R.layout.adapter_coupon), screen.get().binding.getCouponCount());

        // Recreated (a rotation, say): the saved state holds no request, so the count stays unset.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        CouponAddActivity again = screen.get();
        assertFalse(again.binding.hasPendingBindings());
        assertFalse(again.isFinishing());
    }
}
