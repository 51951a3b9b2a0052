/*
 * Checks that TagCloudView makes one child TextView per tag, in order. A tap on a child, or on the
 * cloud itself, is handed to the SectionIndexOverlay in its sectionOverlay field. The overlay is
 * built over a ListView whose adapter, Sections, is also a SectionIndexer that logs each position
 * it is asked about. That log shows the index each tap passed on.
 */
package com.quanonix.ticket.app.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagCloudViewTest {

    /** Positions the section overlay was asked about, in order. */
    private final List<Integer> asked = new ArrayList<>();

    @Test
    public void aTappedTagReportsItsIndexAndATapBesideThemClearsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TagCloudView cloud = new TagCloudView(activity);
        cloud.setTags(Arrays.asList("IMAX", "4D", "VIP"));
        ListView list = new ListView(activity);
        list.setAdapter(new Sections());
        // Set directly on the field, since this overlay is what the tags' clicks report to.
        cloud.sectionOverlay = new SectionIndexOverlay(activity, list);

        assertEquals("4D", ((TextView) cloud.getChildAt(1)).getText().toString());
        // Tapping "VIP" and then "4D" must yield positions 2 and then 1, in tap order.
        cloud.getChildAt(2).performClick();
        cloud.getChildAt(1).performClick();
        assertEquals(Arrays.asList(2, 1), asked);

        // A tap beside the tags goes to the overlay as -1, which no section holds.
        cloud.performClick();
        assertEquals(Arrays.asList(2, 1, -1), asked);
    }

    /** A list whose sections answer which positions they were asked for. */
    private class Sections extends BaseAdapter implements SectionIndexer {
        @Override
        public Object[] getSections() {
            // Three sections, one for each tag index 0 to 2.
            return new String[]{"A", "B", "C"};
        }

        @Override
        public int getPositionForSection(int section) {
            // Sections and positions map one to one, so the logged position equals the tag index.
            return section;
        }

        @Override
        public int getSectionForPosition(int position) {
            // Each question is recorded before answering, which makes the order of taps visible.
            asked.add(position);
            return position;
        }

        @Override
        public int getCount() {
            // The count matches the three tags.
            return 3;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, android.view.ViewGroup parent) {
            // The rows are never shown, so a blank TextView is enough.
            return new TextView(parent.getContext());
        }
    }
}
