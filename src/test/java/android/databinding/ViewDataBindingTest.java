package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data-binding runtime: a binding over an inflated layout, its rebinding on the main looper
 * when an observed field changes, and the rules by which mapBindings finds the bound views.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewDataBindingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fieldChangeRebindsOnTheMainLooper() {
        LabelBinding binding = LabelBinding.inflate(LayoutInflater.from(context));
        LabelBinding.Label label = new LabelBinding.Label();
        label.text.set("Hall 1");
        binding.setLabel(label);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hall 1", binding.labelText.getText().toString());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        label.text.set("Hall 2");
        // the change waits for the main looper
        assertEquals("Hall 1", binding.labelText.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hall 2", binding.labelText.getText().toString());

        // a replaced view model is no longer watched
        LabelBinding.Label next = new LabelBinding.Label();
        next.text.set("Hall 3");
        binding.setLabel(next);
        binding.executePendingBindings();
        label.text.set("Hall 4");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hall 3", binding.labelText.getText().toString());
    }

    @Test
    public void mapBindingsFindsRootTaggedAndIdViews() {
        LinearLayout root = new LinearLayout(context);
        root.setTag("layout/some_layout_0");
        TextView tagged = new TextView(context);
        tagged.setTag("binding_3");
        FrameLayout group = new FrameLayout(context);
        View withId = new View(context);
        withId.setId(0x7f0f0001);
        View other = new View(context);
        other.setId(0x7f0f0002);
        group.addView(withId);
        group.addView(other);
        root.addView(group);
        root.addView(tagged);
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(0x7f0f0001, 1);

        Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, viewsWithIds);

        assertSame(root, bindings[0]);
        assertSame(withId, bindings[1]);
        assertNull(bindings[2]);
        assertSame(tagged, bindings[3]);
    }
}
