/*
 * Lists the register_region string array and marks the region saved under "registerCountryZone".
 * On a tap it saves the tapped region under that key and returns it as the "ChooseCountryZone"
 * extra with RESULT_OK before finishing. In onCreate, restoreSelection must run before
 * setupRegionAdapter, because the adapter is built from the regions and index that it sets.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.SelectOptionAdapter;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.SelectOptionBinding;

import java.util.Arrays;
import java.util.List;

public class SelectCountryZoneActivity extends TicketActivity<SelectOptionBinding> {

    private List<String> regions;
    private SelectOptionAdapter optionAdapter;
    /**
     * -1 means no saved region matched; it is passed to the adapter as the marked position.
     */
    private int selectedIndex = -1;

    private String savedRegion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_option);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupTitle();
        restoreSelection();
        setupRegionAdapter();
    }

    @OnItemClick(R.id.listview_options)
    public void onOptionItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        // The tapped row's ln_icon is shown if the row has one, just before the screen closes.
        View imgLay = view.findViewById(R.id.ln_icon);
        if (imgLay != null) {
            imgLay.setVisibility(View.VISIBLE);
        }
        String region = regions.get(i);
        Intent intent = new Intent();
        intent.putExtra("ChooseCountryZone", region);
        PreferenceHelper.getPreferences(this).putString("registerCountryZone", regions.get(i));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setupTitle() {
        binding.setText(getString(R.string.select_region));
    }

    private void restoreSelection() {
        savedRegion = PreferenceHelper.getPreferences(this).getString("registerCountryZone");
        String[] arrays = getResources().getStringArray(R.array.register_region);
        if (!CommonHelper.getInstance().isEmpty3(arrays)) {
            // If the array is empty, regions stays null and setupRegionAdapter sets no adapter.
            regions = Arrays.asList(arrays);
            if (!CommonHelper.getInstance().isEmpty3(savedRegion)) {
                // The first matching position is kept and the search stops there.
                for (int i = 0; i < regions.size(); i++) {
                    if (savedRegion.equals(regions.get(i))) {
                        selectedIndex = i;
                        return;
                    }
                }
            }
        }
    }

    public void setupRegionAdapter() {
        if (!CommonHelper.getInstance().isEmpty3(regions)) {
            optionAdapter = new SelectOptionAdapter(this, regions, selectedIndex);
            binding.listView.setAdapter(optionAdapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
