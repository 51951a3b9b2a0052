package com.quanonix.ticket.app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Gallery's schedule rows: each shows its schedule's begin time, language and hall, and price
 * ("more" entries the more layout), a recycled row the schedule it now stands for, and a tap
 * reports that schedule. No screen uses this adapter yet; this holds it to what its rows show.
 */
@RunWith(RobolectricTestRunner.class)
public class CinemaListScheduleAdapterTest {

    @Test
    public void rowsShowTheirScheduleAndTapsReportIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScheduleVo first = schedule("国语", "1号厅", "3500", 1_700_000_000_000L);
        ScheduleVo second = schedule(null, "IMAX厅", null, 1_700_003_600_000L);
        ScheduleVo more = schedule(null, null, null, 0);
        more.setMoreSchedule(true);
        List<ScheduleVo> tapped = new ArrayList<>();
        CinemaListScheduleAdapter adapter = new CinemaListScheduleAdapter(activity,
                Arrays.asList(first, second, more), tapped::add, 0L);
        Gallery gallery = new Gallery(activity);

        View row = adapter.getView(0, null, gallery);
        assertEquals(DateUtils.formatTime(first.getShowTime()), text(row, R.id.tv_schedule_begin_time));
        assertEquals("国语/1号厅", text(row, R.id.tv_schedule_language));
        CharSequence price = ((TextView) row.findViewById(R.id.tv_schedule_price)).getText();
        assertEquals("¥35起", price.toString());
        // The "up" suffix alone is in the smaller size.
        AbsoluteSizeSpan[] spans = ((Spanned) price).getSpans(0, price.length(), AbsoluteSizeSpan.class);
        assertEquals(1, spans.length);
        assertEquals(price.length() - 1, ((Spanned) price).getSpanStart(spans[0]));
        assertTrue(row.findViewById(R.id.layout_schedule_content).performClick());
        assertEquals(Arrays.asList(first), tapped);

        // The same row recycled for the second schedule: nothing of the first is left.
        assertSame(row, adapter.getView(1, row, gallery));
        assertEquals(DateUtils.formatTime(second.getShowTime()), text(row, R.id.tv_schedule_begin_time));
        assertEquals("IMAX厅", text(row, R.id.tv_schedule_language));
        assertEquals("", text(row, R.id.tv_schedule_price));
        assertTrue(row.findViewById(R.id.layout_schedule_content).performClick());
        assertEquals(Arrays.asList(first, second), tapped);

        // A "more" entry shows only the more layout, and its tap reports it.
        View moreRow = adapter.getView(2, null, gallery);
        assertEquals(View.GONE, moreRow.findViewById(R.id.layout_schedule_content).getVisibility());
        assertEquals(View.VISIBLE, moreRow.findViewById(R.id.layout_schedule_content_more).getVisibility());
        assertTrue(moreRow.findViewById(R.id.layout_schedule_content_more).performClick());
        assertEquals(Arrays.asList(first, second, more), tapped);
    }

    private static ScheduleVo schedule(String lang, String hall, String price, long showTime) {
        ScheduleMo mo = new ScheduleMo();
        mo.filmLang = lang;
        mo.hallName = hall;
        mo.displayPrice = price;
        mo.showTime = showTime;
        return new ScheduleVo(mo);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
