/*
 * Goes through every layout in R.layout and treats those whose root element has an android:tag
 * starting with layout/ as data-binding layouts. Each one is inflated and bound with
 * DataBindingUtil, and then every view field of its binding class is checked for null. Problems
 * are collected into one list instead of stopping at the first, so one run reports every broken
 * layout. The final assertions fail with that list and compare the count of bound layouts.
 */
package com.quanonix.ticket.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quanonix.ticket.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding layout inflates and binds through LayoutBinderMapper (by way of DataBindingUtil),
 * and its binding class finds each view it maps, of the type it casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingLayoutBindsWithAllItsViews() throws Exception {
        // The AppTheme wrapper lets attributes that layouts take from the theme resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The parent is passed with attachToRoot false, so layout params are made for the root
        // without adding it to the parent.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        List<String> failures = new ArrayList<>();
        int bound = 0;
        // Reflection over R.layout's public int fields gives each layout's name and resource id.
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int id = layout.getInt(null);
            // Binding layouts are the ones whose root carries the layout tag; it must name the file.
            String tag = rootTag(inflater.getContext().getResources().getLayout(id));
            if (tag == null || !tag.startsWith("layout/")) {
                continue;
            }
            // The tag must be layout/ plus the resource name plus _0; for a layout named
            // item_seat, that is layout/item_seat_0. Any other tag is reported.
            if (!tag.equals("layout/" + name + "_0")) {
                failures.add(name + ": root tag " + tag);
                continue;
            }
            View root;
            try {
                root = inflater.inflate(id, parent, false);
            } catch (RuntimeException e) {
                failures.add(name + ": does not inflate: " + e);
                continue;
            }
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.bind(root);
            } catch (RuntimeException e) {
                failures.add(name + ": does not bind: " + e);
                continue;
            }
            // A null binding means DataBindingUtil found no binding class for this layout.
            if (binding == null) {
                failures.add(name + ": no binding class");
                continue;
            }
            bound++;
            // Each view or included binding the class keeps must have been found.
            for (Field f : binding.getClass().getDeclaredFields()) {
                // Static fields are skipped; only instance fields of a View or ViewDataBinding
                // type are checked.
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                if (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType())) {
                    // setAccessible lets fields that are not public be read.
                    f.setAccessible(true);
                    if (f.get(binding) == null) {
                        failures.add(name + ": " + binding.getClass().getSimpleName() + "." + f.getName() + " not found");
                    }
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // LayoutBinderMapper knows 173 layouts; each of them must have been bound above.
        assertEquals(173, bound);
    }

    /**
     * Reads the compiled XML up to the first start tag and returns that element's android:tag. It
     * returns null when there is no root element or no tag, and the parser is closed either way.
     */
    private static String rootTag(XmlResourceParser parser) throws Exception {
        try {
            int event;
            while ((event = parser.next()) != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                // skip to the root element
            }
            return event == XmlPullParser.START_TAG
                    ? parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag") : null;
        } finally {
            parser.close();
        }
    }
}
