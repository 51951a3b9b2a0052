/*
 * Screen that shows a grid of twelve film genres, pre-checking those in the passed AccountVo's
 * interest list, and sends the checked codes to the account service. onCreate builds one Interest
 * per TYPES entry and sets InterestNextClickListener and the back listener on the header.
 * submitInterests joins the checked codes into selectedTypes and sends them with a
 * SelectInterestCallback; finishWithInterests returns that same string in the "favoriteFilmTypes"
 * extra with RESULT_OK. onDestroy cancels by the activity's hashCode(), the tag each request
 * carries.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.adapter.InterestGridAdapter;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.databinding.SelectInterestBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the film genres the user likes from a grid and saves them to the account as the
 * favoriteFilmTypes codes joined by "|".
 */
public class SelectInterestActivity extends TicketActivity<SelectInterestBinding> {

    /** The genre codes the account takes, with the label of each. */
    private static final String[] TYPES = {"ACTION_FILM", "COMEDY_FILM", "ROMANCE_FILM", "SCIENCE_FICTION_FILM",
            "HORROR_FILM", "SUSPENSE_FILM", "CARTOON_FILM", "YOUTH_FILM", "WAR_FILM", "DOCUMENT_FILM",
            "FEATURE_FILM", "FICTION_FILM"};
    /**
     * LABELS[i] names TYPES[i]: the two arrays are read by the same index, so they must keep the
     * same length and order.
     */
    private static final int[] LABELS = {R.string.action_film, R.string.comedy_film, R.string.romance_film,
            R.string.science_fiction_film, R.string.horror_film, R.string.suspense_film, R.string.cartoon_film,
            R.string.youth_film, R.string.war_film, R.string.document_film, R.string.feature_film,
            R.string.fiction_film};

    View toolbar;
    InterestGridAdapter adapter;
    private List<InterestGridAdapter.Interest> interests;
    /**
     * Written by submitInterests and read by finishWithInterests, so the returned codes match the
     * ones sent; null until the first submit.
     */
    private String selectedTypes;
    private AccountService accountService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_interest);
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.include_mvvm_header_width_right_text);
        binding.setTitle(getString(R.string.select_interest));
        binding.setRightText(getString(R.string.next_step));
        binding.setRightClickListener(new InterestNextClickListener(this));
        binding.setBackClickListener(new SelectInterestBackClickListener(this));
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(
                AccountService.class.getName(), AccountServiceImpl.class.getName());

        AccountVo accountVo = (AccountVo) getIntent().getSerializableExtra("accountVo");
        // Without an accountVo extra, or with no interest list in it, nothing starts checked.
        List<String> liked = accountVo == null ? null : accountVo.getFilmInterestList();
        interests = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            // Each Interest takes the theme and line colours, its label, its code and whether it
            // starts checked.
            interests.add(new InterestGridAdapter.Interest(R.color.skinThemeColor, R.color.line_color,
                    getString(LABELS[i]), TYPES[i], liked != null && liked.contains(TYPES[i])));
        }
        adapter = new InterestGridAdapter(this, interests);
        adapter.setSkin(skin);
        binding.gridViewInterests.setAdapter(adapter);
        // The item height depends on the measured layout, so it is worked out once laid out.
        binding.rootLayout.post(new InterestLayoutRunnable(this));
    }

    final void submitInterests() {
        // Codes join in TYPES order, not tap order: with HORROR_FILM and ACTION_FILM checked the
        // result is "ACTION_FILM|HORROR_FILM"; with none checked it is "", which is still sent.
        StringBuilder types = new StringBuilder();
        for (InterestGridAdapter.Interest interest : interests) {
            if (interest.checked) {
                if (types.length() > 0) {
                    types.append('|');
                }
                types.append(interest.value);
            }
        }
        selectedTypes = types.toString();
        UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo();
        requestMo.getUpdateAccountInfoRequest().favoriteFilmTypes = selectedTypes;
        accountService.updateAccountInfo(hashCode(), requestMo, new SelectInterestCallback(this));
    }

    /**
     * Uses selectedTypes as it stands; called before any submitInterests, the extra is null.
     */
    final void finishWithInterests() {
        Intent data = new Intent();
        data.putExtra("favoriteFilmTypes", selectedTypes);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        accountService.cancel(hashCode());
    }
}
