/*
 * Shows a holder's list in a ListView or GridView through data binding, using the same bindItem as
 * BaseRecycleViewAdapter. It follows the holder's list the same way, redrawing everything on any
 * change. Every row it builds is tagged under the layout id, so a row is reused only when it came
 * from the current layout.
 */
package com.quanonix.mvvm.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.mvvm.adapter.binding.ObservableListHolder;

/**
 * ListView and GridView adapter over an {@link ObservableListHolder}, binding each item as
 * {@link BaseRecycleViewAdapter} does.
 *
 * @param <T> 业务模型类型
 * @param <S> 皮肤类型
 */
public class ItemAdapter<T, S> extends BaseAdapter {

    private final LayoutInflater inflater;
    private int layoutRes;
    private ObservableListHolder<T> holder;
    private int skinKey;
    /**
     * Typed by S, unlike the RecyclerView adapter's plain Object.
     */
    private S skin;

    private final ObservableList.OnListChangedCallback<ObservableList<T>> itemsCallback =
            new BaseRecycleViewAdapter.ItemsChangedCallback<T>() {
                @Override
                void onItemsChanged() {
                    notifyDataSetChanged();
                }
            };

    public ItemAdapter(Context context, int layoutRes) {
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
    }

    void setLayout(int layoutRes) {
        if (this.layoutRes != layoutRes) {
            this.layoutRes = layoutRes;
            notifyDataSetChanged();
        }
    }

    void setSkin(int skinKey, S skin) {
        this.skinKey = skinKey;
        this.skin = skin;
        notifyDataSetChanged();
    }

    /**
     * Shows the holder's items and follows their changes.
     */
    public void setHolder(ObservableListHolder<T> holder) {
        if (this.holder != null) {
            this.holder.items.removeOnListChangedCallback(itemsCallback);
        }
        this.holder = holder;
        if (holder != null) {
            holder.items.addOnListChangedCallback(itemsCallback);
        }
        notifyDataSetChanged();
    }

    /** Same as {@link #setHolder}. */
    public void setMultiTypeAdapter(ObservableListHolder<T> holder) {
        // Gives setHolder a second name; nothing else differs.
        setHolder(holder);
    }

    @Override
    public int getCount() {
        return holder == null ? 0 : holder.items.size();
    }

    @Override
    public T getItem(int position) {
        return holder.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id no longer follows its item once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it carries the tag under the current layoutRes. After
        // setLayout, the old rows carry it under the old id and are inflated afresh.
        ViewDataBinding binding = convertView == null || convertView.getTag(layoutRes) == null
                ? DataBindingUtil.<ViewDataBinding>inflate(inflater, layoutRes, parent, false)
                : DataBindingUtil.<ViewDataBinding>getBinding(convertView);
        BaseRecycleViewAdapter.bindItem(binding, holder, position, skinKey, skin);
        // Set after binding, marking the row as built from this layout for later reuse.
        binding.getRoot().setTag(layoutRes, Boolean.TRUE);
        return binding.getRoot();
    }
}
