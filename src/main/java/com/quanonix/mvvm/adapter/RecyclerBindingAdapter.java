/*
 * Static setters that a layout binds to a RecyclerView, ListView or GridView. Each reaches the
 * view's adapter through adapterOf and passes its value on. Most int-valued setters, whatever
 * their names, set the item layout; the holder setters set the items; the rest redraw, check an
 * index or set the skin. adapterOf makes and installs an adapter the first time any of them runs,
 * so they can run in any order.
 */
package com.quanonix.mvvm.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.quanonix.mvvm.adapter.binding.ObservableListHolder;

/**
 * Binding adapters that show an {@link ObservableListHolder} in a RecyclerView, ListView or
 * GridView: one sets the item layout, one the items; the others redraw the items, check one, or
 * hand them the skin. The view gets its adapter from the first of them that runs.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerBindingAdapter {

    // RecyclerView: item layout

    public static void setLayout(RecyclerView view, int layoutRes) {
        // Every RecyclerView item-layout setter goes here; the value is a layout resource, and an
        // unchanged one does nothing.
        adapterOf(view).setLayout(layoutRes);
    }

    public static void setItemLayout(RecyclerView view, int layoutRes) {
        adapterOf(view).setLayout(layoutRes);
    }

    public static void setNumber(RecyclerView view, int layoutRes) {
        adapterOf(view).setLayout(layoutRes);
    }

    public static void setSpanCount(RecyclerView view, int layoutRes) {
        adapterOf(view).setLayout(layoutRes);
    }

    // RecyclerView: items, redraw, skin

    public static void setAdapter(RecyclerView view, ObservableListHolder<?> holder) {
        // setAdapter and setItems do the same thing: replace the shown holder.
        adapterOf(view).setItemHolder(holder);
    }

    public static void setItems(RecyclerView view, ObservableListHolder<?> holder) {
        adapterOf(view).setItemHolder(holder);
    }

    /** Redraws the items whenever the bound count changes. */
    public static void setRefreshCount(RecyclerView view, int refreshCount) {
        // The value itself is not read; only the call matters.
        adapterOf(view).notifyDataSetChanged();
    }

    /** Redraws the items whenever the bound flags change. */
    public static void setStateFlags(RecyclerView view, int stateFlags) {
        adapterOf(view).notifyDataSetChanged();
    }

    /** Hands each item the skin under the variable id skinKey. */
    public static void setDivider(RecyclerView view, Integer skinKey, Object skin) {
        // A null key becomes 0, which bindItem takes as no skin.
        adapterOf(view).setSkin(skinKey == null ? 0 : skinKey, skin);
    }

    // ListView and GridView: item layout

    public static void setCount(ListView view, int layoutRes) {
        adapterOf(view).setLayout(layoutRes);
    }

    public static void setCardType(ListView view, int layoutRes) {
        adapterOf(view).setLayout(layoutRes);
    }

    public static void setItemHeight(ListView view, Integer layoutRes) {
        // A null value becomes layout 0.
        adapterOf(view).setLayout(layoutRes == null ? 0 : layoutRes);
    }

    public static void setSelectedIndex(ListView view, int layoutRes) {
        adapterOf(view).setLayout(layoutRes);
    }

    public static void setSelection(ListView view, int layoutRes) {
        adapterOf(view).setLayout(layoutRes);
    }

    public static void setSpanCount(GridView view, int layoutRes) {
        adapterOf(view).setLayout(layoutRes);
    }

    // ListView and GridView: items, redraw, check, skin

    public static void setItems(ListView view, ObservableListHolder<?> holder) {
        adapterOf(view).setHolder(holder);
    }

    public static void setAdapterItems(GridView view, ObservableListHolder<?> holder) {
        adapterOf(view).setHolder(holder);
    }

    /** Redraws the items whenever the bound flags change. */
    public static void setSpanCount(ListView view, int stateFlags) {
        // This ListView overload redraws, unlike the GridView setSpanCount, which sets the layout.
        adapterOf(view).notifyDataSetChanged();
    }

    /** Checks the item at index. */
    public static void setCheckedIndex(ListView view, int index) {
        // Only marks the item; ListView shows the check only when its choice mode allows one.
        view.setItemChecked(index, true);
    }

    /** Hands each item the skin under the variable id skinKey. */
    public static void setItemSkin(ListView view, Integer skinKey, Object skin) {
        adapterOf(view).setSkin(skinKey == null ? 0 : skinKey, skin);
    }

    private static BaseRecycleViewAdapter adapterOf(RecyclerView view) {
        RecyclerView.Adapter current = view.getAdapter();
        if (current instanceof BaseRecycleViewAdapter) {
            return (BaseRecycleViewAdapter) current;
        }
        // Starts with layout 0, which an item-layout setter later replaces.
        BaseRecycleViewAdapter adapter = new BaseRecycleViewAdapter(0);
        // A RecyclerView without a layout manager shows nothing, so a vertical list is the
        // default; a layout manager already set is kept.
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        // Any other adapter the view had is replaced.
        view.setAdapter(adapter);
        return adapter;
    }

    private static ItemAdapter adapterOf(AbsListView view) {
        Adapter current = view.getAdapter();
        // A ListView with headers or footers wraps its adapter, so the ItemAdapter is looked for
        // inside the wrapper.
        if (current instanceof HeaderViewListAdapter) {
            current = ((HeaderViewListAdapter) current).getWrappedAdapter();
        }
        if (current instanceof ItemAdapter) {
            return (ItemAdapter) current;
        }
        ItemAdapter adapter = new ItemAdapter(view.getContext(), 0);
        // Replaces whatever adapter the view had.
        view.setAdapter(adapter);
        return adapter;
    }
}
