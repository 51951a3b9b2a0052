package com.quanonix.ticket.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
 * Boxed layout variables that are still unset when the first binding pass runs bind as 0, as the
 * data-binding compiler's safeUnbox makes them, instead of failing the pass; an include's ids keep
 * routing each text to its own view.
 */
@RunWith(RobolectricTestRunner.class)
public class UnsetBoxedVariablesTest {

    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void couponLayoutBindsBeforeItsCountIsSet() {
        CouponLayoutBinding binding = CouponLayoutBinding.inflate(inflater());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());

        binding.setCouponCount(null);
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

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

    @Test
    public void selectCommonLayoutBindsBeforeItsItemLayoutIsSet() {
        SelectCommonMvvmBinding binding = SelectCommonMvvmBinding.inflate(inflater());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void selectCommonIdsReachTheirHeaderTexts() {
        SelectCommonMvvmBinding binding = SelectCommonMvvmBinding.inflate(inflater());
        binding.setTextColor(R.layout.grid_item_select_interest_industry);
        // 51 and 72 as every parent of the ensure-back header uses them: 51 its text, 72 its
        // secondary text.
        binding.setVariable(51, "ensure");
        binding.setVariable(72, "industry");
        binding.executePendingBindings();
        View header = binding.mboundView0.getRoot();
        assertEquals("ensure", text(header, 2));
        assertEquals("industry", text(header, 1));
    }

    /** The header's texts in layout order: 0 the back icon, 1 the secondary text, 2 the title. */
    private static String text(View header, int index) {
        android.view.ViewGroup row = (android.view.ViewGroup) ((android.view.ViewGroup) header).getChildAt(0);
        return ((TextView) row.getChildAt(index)).getText().toString();
    }
}
