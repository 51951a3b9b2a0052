/*
 * Lets the user pick a cinema during card login. onCreate inflates the list layout, gets the
 * cinema service, sets the header and requests cinemas for the city code and coordinates stored in
 * preferences, tagging the request with this activity's hashCode. onCinemasLoaded keeps the list,
 * saves its link ids and fills the adapter. A tap matches the row's name to a cinema, stores that
 * cinema and its link id in preferences, returns the name as the result and finishes. onDestroy
 * cancels the request by the same tag.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.adapter.SelectOptionAdapter;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.databinding.SelectOptionBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LoginCinemaChooseActivity extends TicketActivity<SelectOptionBinding> {
    static String TAG = LoginCinemaChooseActivity.class.getSimpleName();
    private SelectOptionAdapter adapter;

    /**
     * Row names in list order, so a row's position indexes this list. Each load appends entries
     * and never clears them.
     */
    private List<String> cinemaNames = new ArrayList<String>();

    private List<CinemaMo> cinemas = new ArrayList<CinemaMo>();

    /**
     * Stays null until a tap finds a matching cinema.
     */
    private String selectedCinemaLinkId = null;

    private CinemaService cinemaService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_option);
        ButterKnife.bind(this);

        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
        setupHeader();
        loadCinemas();
    }

    private void loadCinemas() {
        String cityCode = PreferenceHelper.getInstance(this).getString("cardLoginSelectCityCode");
        String longitude = PreferenceHelper.getInstance(this).getString("cardLoginLongitude");
        String latitude = PreferenceHelper.getInstance(this).getString("cardLoginLatitude");
        CinemaListRequestMo request = new CinemaListRequestMo(cityCode, longitude, latitude);
        cinemaService.getCinemaListEx(hashCode(), request, new CinemaListCallback(this));

    }

    void onCinemasLoaded(List<CinemaMo> moList) {
        // A null list is ignored, so no adapter is set and preferences stay unchanged.
        if (moList != null) {
            cinemas = moList;
            // The set drops repeated link ids, so three cinemas with ids A, B and A save only A
            // and B.
            Set<String> set = new HashSet<String>(moList.size());
            for (CinemaMo mo : moList) {
                set.add(mo.cinemaLinkId);
                cinemaNames.add(mo.cinemaName);
            }

            PreferenceHelper.putString(this, "com.quanonix.data.CINEMA_LINK_IDS", JsonUtil.toJson(set));
            updateCinemaList();
        }
    }

    private void setupHeader() {
        binding.setText(getString(R.string.select_cinema));
        binding.setListener(new LoginCinemaChooseCloseClickListener(this));
    }

    private void updateCinemaList() {
        // With no names, the list view gets no adapter and stays empty.
        if (!CommonHelper.getInstance().isEmpty(cinemaNames)) {
            adapter = new SelectOptionAdapter(this, cinemaNames, -1);
            binding.listView.setAdapter(adapter);
        }
    }

    @OnItemClick(R.id.listview_options)
    public void onOptionItemSelected(AdapterView<?> parent, View view, int position, long id) {
        view.findViewById(R.id.ln_icon).setVisibility(View.VISIBLE);
        String cinemaName = cinemaNames.get(position);
        CinemaVo vo = null;

        // The first cinema with the tapped name wins, so two cinemas that share a name both
        // resolve to the first. If none matches, vo stays null and the link id keeps its earlier
        // value.
        for (CinemaMo cinemaMo : cinemas) {
            if (cinemaMo.cinemaName.equals(cinemaName)) {
                selectedCinemaLinkId = cinemaMo.cinemaLinkId;
                vo = new CinemaVo(cinemaMo);
                break;
            }
        }

        PreferenceHelper.putString(this, "com.quanonix.data.CINEMA_VO", JsonUtil.toJson(vo));
        PreferenceHelper.getInstance(this).putString("cinemaLinkId", selectedCinemaLinkId);
        Intent data = new Intent();
        data.putExtra("ChooseCinema", cinemaName);
        // The caller reads the chosen name from the ChooseCinema extra.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cinemaService.cancel(hashCode());
    }

}
