/* Stands in for me.tatarka.bindingcollectionadapter.BindingListViewAdapter of binding-collection-adapter (not served). */
package me.tatarka.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * An AdapterView adapter that inflates each item's binding layout and sets the item on it,
 * following the changes of an {@link ObservableList}.
 */
public class BindingListViewAdapter<T> extends BaseAdapter {
    private final ItemViewArg<T> itemViewArg;
    private ItemView dropDownItemView;
    private ItemIds<T> itemIds;
    private ItemIsEnabled<T> itemIsEnabled;
    private List<T> items;
    private LayoutInflater inflater;

    private final ObservableList.OnListChangedCallback<ObservableList<T>> callback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }
            };

    public BindingListViewAdapter(ItemViewArg<T> arg) {
        this.itemViewArg = arg;
    }

    void setDropDownItemView(ItemView dropDownItemView) {
        this.dropDownItemView = dropDownItemView;
    }

    void setItemIds(ItemIds<T> itemIds) {
        this.itemIds = itemIds;
    }

    void setItemIsEnabled(ItemIsEnabled<T> itemIsEnabled) {
        this.itemIsEnabled = itemIsEnabled;
    }

    /** Shows the given items, following their changes while they are an ObservableList. */
    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        if (this.items == items) {
            return;
        }
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
        }
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    /** Sets the item on its binding and binds it at once. */
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, T item) {
        if (!binding.setVariable(bindingVariable, item)) {
            throw new IllegalStateException("Could not bind variable " + bindingVariable + " of layout "
                    + binding.getRoot().getContext().getResources().getResourceName(layoutRes));
        }
        binding.executePendingBindings();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    @Override
    public boolean hasStableIds() {
        return itemIds != null;
    }

    @Override
    public boolean isEnabled(int position) {
        return itemIsEnabled == null || itemIsEnabled.isEnabled(position, items.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row uses the one fixed item view here, while the library picks a layout for each
        // item through its ItemViewArg and reports view types to match.
        return bindView(itemViewArg.itemView, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dropDownItemView == null) {
            return super.getDropDownView(position, convertView, parent);
        }
        return bindView(dropDownItemView, position, convertView, parent);
    }

    private View bindView(ItemView itemView, int position, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = convertView == null
                ? DataBindingUtil.<ViewDataBinding>inflate(inflater, itemView.layoutRes, parent, false)
                : DataBindingUtil.<ViewDataBinding>getBinding(convertView);
        onBindBinding(binding, itemView.bindingVariable, itemView.layoutRes, position, items.get(position));
        return binding.getRoot();
    }

    /** Gives the id of each item. */
    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    /** Tells whether an item can be selected and clicked. */
    public interface ItemIsEnabled<T> {
        boolean isEnabled(int position, T item);
    }
}
