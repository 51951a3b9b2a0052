/*
 * Shows a holder's list in a RecyclerView through data binding. Every row is inflated from one
 * item layout and bound with bindItem, which ItemAdapter shares. The adapter listens to the
 * holder's list, so any change to it redraws all rows, and layout or skin changes redraw as well.
 * The layout and skin arrive from RecyclerBindingAdapter, and rows appear only once a holder is
 * set.
 */
package com.quanonix.mvvm.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

/**
 * RecyclerView adapter over an {@link ObservableListHolder}: each item is shown in the item layout
 * through its binding, with the item, its position and the holder's listeners set as variables.
 *
 * @param <T> 业务模型类型
 */
public class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<BaseRecycleViewAdapter.BindingHolder> {

    /**
     * Starts at whatever the constructor gets, which is 0 when RecyclerBindingAdapter makes the
     * adapter; it also serves as the view type.
     */
    private int layoutRes;
    private ObservableListHolder<T> holder;
    /**
     * A binding variable id; 0 means no skin is set on the rows.
     */
    private int skinKey;
    private Object skin;

    /**
     * Any list change is answered with a full redraw, so rows are not animated one by one. The
     * list holds this callback, and through it the adapter, until the holder is replaced or
     * cleared.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<T>> itemsCallback = new ItemsChangedCallback<T>() {
        @Override
        void onItemsChanged() {
            notifyDataSetChanged();
        }
    };

    public BaseRecycleViewAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    void setLayout(int layoutRes) {
        // Redraws only on a real change, so binding the same layout again costs nothing.
        if (this.layoutRes != layoutRes) {
            this.layoutRes = layoutRes;
            notifyDataSetChanged();
        }
    }

    void setSkin(int skinKey, Object skin) {
        this.skinKey = skinKey;
        this.skin = skin;
        notifyDataSetChanged();
    }

    /**
     * Shows the holder's items and follows their changes.
     */
    public void setItemHolder(ObservableListHolder<T> holder) {
        if (this.holder != null) {
            // The old list must lose the callback, or its changes would keep redrawing this
            // adapter.
            this.holder.items.removeOnListChangedCallback(itemsCallback);
        }
        this.holder = holder;
        if (holder != null) {
            holder.items.addOnListChangedCallback(itemsCallback);
        }
        notifyDataSetChanged();
    }

    /** Draws the items again after their selection changed. */
    public void notifySelectChanged() {
        notifyDataSetChanged();
    }

    /** Draws the items again after they changed in place. */
    public void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    /** Draws the items again. */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder viewHolder, int position) {
        // Only reached with a holder set, since getItemCount is 0 without one.
        bindItem(viewHolder.binding, holder, position, skinKey, skin);
    }

    @Override
    public int getItemCount() {
        return holder == null ? 0 : holder.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout as the view type keeps RecyclerView from reusing rows inflated from
        // an earlier layout after setLayout.
        return layoutRes;
    }

    /**
     * Sets on an item's binding the item under the holder's item variable, its position under the
     * holder's position variable, each listener under its own variable id and the skin under
     * skinKey, then binds at once.
     */
    static <T> void bindItem(ViewDataBinding binding, ObservableListHolder<T> holder, int position, int skinKey, Object skin) {
        binding.setVariable(holder.layoutRes.get(), holder.items.get(position));
        // With spanCount null, no position is set on the row.
        if (holder.spanCount != null) {
            binding.setVariable(holder.spanCount.get(), position);
        }
        SparseArray<AdapterItemListener> listeners = holder.viewTypeAdapters.get();
        // Each key of the array is a variable id, and its value is the listener set under it; a
        // null array sets none.
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                binding.setVariable(listeners.keyAt(i), listeners.valueAt(i));
            }
        }
        // 0 is skipped, so no skin variable is set until setSkin gives a non-zero id.
        if (skinKey != 0) {
            binding.setVariable(skinKey, skin);
        }
        // Binds now rather than on the next frame, so the row has its content when it is measured.
        binding.executePendingBindings();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can rebind without looking the binding up again.
         */
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Hears any change of an item list as one change. */
    abstract static class ItemsChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        /**
         * Package-private so ItemAdapter can reuse it; every list event below ends here, whatever
         * range it names.
         */
        abstract void onItemsChanged();

        @Override
        public void onChanged(ObservableList<T> sender) {
            onItemsChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            onItemsChanged();
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            onItemsChanged();
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            onItemsChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            onItemsChanged();
        }
    }
}
