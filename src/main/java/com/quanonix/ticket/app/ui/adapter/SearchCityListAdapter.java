/*
 * Supplies the rows of a city search list. Each row shows the name of the CityVo at its position.
 * Row views are reused through a ViewHolder kept in the view's tag, and setCities swaps the data
 * and asks the list to redraw.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

/**
 * 搜索城市ListView适配器
 */
public class SearchCityListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * May be null; getCount then reports zero rows and getItem returns null, so the list simply
     * shows nothing.
     */
    private List<CityVo> cities;
    private Activity activity;

    public SearchCityListAdapter(Activity context, List<CityVo> cities) {
        this.inflater = LayoutInflater.from(context);
        this.activity = context;
        this.cities = cities;
    }

    public void setCities(List<CityVo> cities) {
        this.cities = cities;
        // notifyDataSetChanged makes the attached list query getCount again and rebuild its
        // visible rows, so the new cities appear without recreating the adapter.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cities != null ? cities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return cities != null ? cities.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable once setCities replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;

        // A null view means no recycled row is available. The row is inflated and its holder bound
        // once, then stored in the tag so later reuse skips the view lookups.
        if(view == null) {
            view = inflater.inflate(R.layout.listitem_search_city, null);
            viewHolder = new ViewHolder(view);

            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The text is set on every call because a recycled row still shows the previous city;
        // tvSelect is bound but not changed here.
        viewHolder.tvCityName.setText(cities.get(position).getCityName());

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_city_name)
        TextView tvCityName;
        @Bind(R.id.tv_select)
        IconfontTextView tvSelect;

        ViewHolder(View view) {
            //注解
            ButterKnife.bind(this, view);
        }
    }
}
