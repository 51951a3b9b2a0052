/*
 * Checks that CoverGallery, given an ArrayAdapter of five letters, reports a selection made by
 * setSelection to its OnItemSelectedListener, and reports performItemClick to its
 * OnItemClickListener. In both cases the gallery itself is passed as the parent. The gallery is
 * measured and laid out at a fixed size around each change, because it only builds and selects
 * child views once it has been laid out.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoverGalleryTest {

    @Test
    public void reportsTheItemSelectedAndTheItemTapped() {
        CoverGallery gallery = new CoverGallery(RuntimeEnvironment.getApplication());
        gallery.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, Arrays.asList("A", "B", "C", "D", "E")));
        final List<Integer> selected = new ArrayList<>();
        final List<Integer> tapped = new ArrayList<>();
        // Slot 0 holds the parent given to the selection listener and slot 1 the parent given to
        // the click listener; an array lets the anonymous classes write them.
        final EcoGalleryAdapterView<?>[] parents = new EcoGalleryAdapterView<?>[2];
        gallery.setOnItemSelectedListener(new EcoGalleryAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
                parents[0] = parent;
                selected.add(position);
            }

            @Override
            public void onNothingSelected(EcoGalleryAdapterView<?> parent) {
            }
        });
        gallery.setOnItemClickListener(new EcoGalleryAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
                parents[1] = parent;
                tapped.add(position);
            }
        });
        // The first layout builds the child views, and may already report position 0 as selected.
        layout(gallery);

        gallery.setSelection(3);
        layout(gallery);
        // Only the last selection is checked, since earlier layouts may have reported other
        // positions.
        assertEquals(Integer.valueOf(3), selected.get(selected.size() - 1));
        assertEquals("D", gallery.getSelectedItem());
        assertSame(gallery, parents[0]);

        // The click is made on the selected view with position 3 and id 3, and both must come back
        // to the listener as given.
        gallery.performItemClick(gallery.getSelectedView(), 3, 3);
        assertEquals(Arrays.asList(3), tapped);
        assertSame(gallery, parents[1]);
    }

    private static void layout(ViewGroup view) {
        // 480 by 200 with EXACTLY fixes the gallery's size, whatever the children ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 200);
        // Idling runs the work the gallery posts during layout, so its callbacks have happened
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
