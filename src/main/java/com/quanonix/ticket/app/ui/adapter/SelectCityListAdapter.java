/*
 * City list adapter with section headers and fast-scroll indexing. Sections are the characters of
 * sectionLetters, which is the location catalog text followed by the default section string.
 * Marked cities belong to section 0, hot cities to section 1, and other cities to the section
 * whose letter matches the first letter of their alphabet. getView shows a row's header only when
 * that row is the one getPositionForSection returns for its section.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class SelectCityListAdapter extends BaseAdapter implements SectionIndexer {

    private List<CityVo> cities;
    private LayoutInflater inflater;
    private String defaultSection;
    private Activity activity;
    /**
     * These come from resources. hotCatalog and locationCatalog are compared against single
     * characters of sectionLetters to recognise the hot and location sections.
     */
    private String hotCatalog,gprsCatalog,hotCityCatalog,sectionLetters,locationCatalog;

    public SelectCityListAdapter(Activity activity, List<CityVo> cities) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        hotCatalog = activity.getString(R.string.hot);
        gprsCatalog = activity.getString(R.string.gprs_city);
        hotCityCatalog = activity.getString(R.string.hot_city);
        defaultSection = activity.getString(R.string.default_section_value);
        locationCatalog = activity.getString(R.string.iconf_location);
        sectionLetters = locationCatalog + defaultSection;
        this.cities = cities;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so the ListView redraws and section
     * lookups use the new data.
     */
    public void setCities(List<CityVo> cities) {
        this.cities = cities;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_city, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCityName.setText(cities.get(position).getCityName());

        // For example, if the first city of a letter section sits at row 7, row 7 shows the header
        // and the later rows of that section hide it.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.layoutCatalog.setVisibility(View.VISIBLE);
            // Hot is checked before marked, matching getSectionForPosition, so a city that is both
            // gets the hot city heading.
            if(cities.get(position).hot){
                holder.tvCatalog.setText(hotCityCatalog);
            } else if(cities.get(position).marked){
                holder.tvCatalog.setText(gprsCatalog);
            } else {
                // Plain cities are labelled with the single character of sectionLetters at their
                // section index.
                holder.tvCatalog.setText(String.valueOf(sectionLetters.charAt(section)));
            }
        } else {
            holder.layoutCatalog.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_catalog)
        TextView tvCatalog;
        @Bind(R.id.layout_catalog)
        LinearLayout layoutCatalog;
        @Bind(R.id.tv_city_name)
        TextView tvCityName;
        @Bind(R.id.tv_select)
        IconfontTextView tvSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Walks from the requested section down to 0 and, for each section, returns the first row that
     * belongs to it. A section with no cities therefore resolves to the nearest earlier section
     * that has one, and to 0 when none do. The whole list is rescanned for each section, up to
     * sections times rows checks per call. For example, a request for an empty section whose
     * previous section's first city is at row 2 returns 2.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = section; i >= 0; i--) {
            for (int j = 0; j < getCount(); j++) {
                if (hotCatalog.equalsIgnoreCase(String.valueOf(sectionLetters.charAt(i)))) {
                    if (cities.get(j).hot)
                        return j;
                } else if(locationCatalog.equalsIgnoreCase(String.valueOf(sectionLetters.charAt(i)))){
                    if(cities.get(j).marked)
                        return j;
                } else {
                    // Plain cities need a non-null alphabet: an empty one is skipped, but a null
                    // one fails at charAt.
                    if (!cities.get(j).hot && !cities.get(j).marked && !"".equals(cities.get(j).getAlphabet()) && StringUtils2.isSameLetter(String.valueOf(cities.get(j).getAlphabet().charAt(0)), String.valueOf(sectionLetters.charAt(i))))
                        return j;
                }
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // getSections builds a fresh array on every call, so each lookup allocates one.
        String[] sections = (String[]) getSections();
        if (sections != null && cities != null && cities.size() != 0) {
            int subSectionLength = sections.length;
            CityVo city = cities.get(position);
            int sectionIndex = -1;
            // Hot and marked cities get the fixed indices 1 and 0 instead of a letter match.
            if(city.hot){
                sectionIndex = 1;
            } else if(city.marked){
                sectionIndex = 0;
            } else {
                if (!"".equals(cities.get(position).getAlphabet())) {
                    String sectionName = String.valueOf(cities.get(position).getAlphabet().charAt(0));
                    // The search starts at 1 so a plain city never matches the location character
                    // at index 0. With no match, the city falls back to section 0 below.
                    for (int i = 1; i < subSectionLength; i++) {
                        if (StringUtils2.isSameLetter(sectionName, String.valueOf(sections[i]))) {
                            sectionIndex = i;
                            break;
                        }
                    }
                }
            }
            if (sectionIndex == -1)
                sectionIndex = 0;
            return sectionIndex;
        } else {
            // -1 is returned when the city list is null or empty.
            return -1;
        }

    }

    @Override
    public Object[] getSections() {
        // Builds one single-character string per character of sectionLetters, in the same order
        // that getPositionForSection and getView index.
        String[] sections = new String[sectionLetters.length()];
        for (int i = 0; i < sectionLetters.length(); i++) {
            sections[i] = String.valueOf(sectionLetters.charAt(i));
        }
        return sections;
    }
}
