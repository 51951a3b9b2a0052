/*
 * Keeps a list screen's adapter state in data-binding observables: the items, a SparseArray of
 * AdapterItemListener keyed by viewType, the item layout resource and the span count.
 * replaceItems, addItems and removeItem change the ObservableArrayList in place, and that list
 * notifies its list-change callbacks; setViewTypeAdapters notifies through the ObservableField
 * instead. The constructors differ in what they take over: the ObservableArrayList one adopts the
 * caller's list object, while the List ones copy the elements into the holder's own list.
 */
package com.quanonix.mvvm.adapter.binding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.SparseArray;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

import java.util.List;

/**
 * @param <T> 业务模型类型
 */
public class ObservableListHolder<T> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Adapter 列表数据项
     */
    public ObservableArrayList<T> items = new ObservableArrayList<>();

    /**
     * 存放Adapter的SparseArray, 根据不同的viewType对应不同的Adapter
     */
    public ObservableField<SparseArray<AdapterItemListener>> viewTypeAdapters = new ObservableField<>();

    /**
     * Adapter 列表数据项布局
     */
    public ObservableInt layoutRes;

    public ObservableInt spanCount;

    public boolean autoRefresh = false;

    /**
     * Keeps the caller's list object itself, so changes made through either reference affect the
     * same list. A null list leaves the empty default in place.
     */
    public ObservableListHolder(ObservableArrayList<T> items, int layoutRes, int spanCount) {
        if (items != null) {
            this.items = items;
        }
        this.layoutRes = new ObservableInt(layoutRes);
        this.spanCount = new ObservableInt(spanCount);
    }

    /**
     * spanCount stays null here, so code that reads it must not be given a holder built this way.
     */
    public ObservableListHolder(List<T> items, int layoutRes) {
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        this.layoutRes = new ObservableInt(layoutRes);
    }

    public ObservableListHolder(List<T> items, int layoutRes, int spanCount) {
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        this.layoutRes = new ObservableInt(layoutRes);
        this.spanCount = new ObservableInt(spanCount);
    }

    public ObservableListHolder(List<T> items, int layoutRes, int spanCount, SparseArray<AdapterItemListener> viewTypeAdapters) {
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        this.layoutRes = new ObservableInt(layoutRes);
        this.viewTypeAdapters = new ObservableField<>(viewTypeAdapters);
        this.spanCount = new ObservableInt(spanCount);
    }

    public ObservableListHolder(List<T> items, int layoutRes, int spanCount, boolean autoRefresh) {
        this(items, layoutRes, spanCount);
        this.autoRefresh = autoRefresh;
    }

    /**
     * 设定Adapter
     *
     * @param viewTypeAdapters ViewType对应的Adapter
     */
    public void setViewTypeAdapters(SparseArray<AdapterItemListener> viewTypeAdapters) {
        this.viewTypeAdapters.set(viewTypeAdapters);
    }

    /**
     * 更新数据项.
     *
     * @param items 新数据列表项
     */
    public void replaceItems(List<T> items) {
        // Clearing first drops every old item even when items is null or empty, which leaves an
        // empty list.
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
    }

    /**
     * 添加数据项
     *
     * @param items 添加的数据列表项
     */
    public void addItems(List<T> items) {
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
    }

    /**
     * 删除数据项
     *
     * @param index 删除数据项下标
     */
    public void removeItem(int index) {
        // Only the upper bound is checked: on a 3-item list an index of 3 is ignored, so callers
        // must pass a non-negative index.
        if (items.size() > index) {
            items.remove(index);
        }
    }
}
