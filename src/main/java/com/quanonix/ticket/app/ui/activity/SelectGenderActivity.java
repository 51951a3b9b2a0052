/*
 * Screen that lists two gender labels, with the one named by the "gender" extra checked, and sends
 * the tapped gender to the account service. A tap builds an UpdateAccountInfoRequestMo whose
 * gender is the code at the tapped row, and a SelectGenderCallback gets the service's reply;
 * finishWithResult sets RESULT_OK and closes. Requests carry the activity's hashCode(), which
 * onDestroy passes to cancel.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.adapter.SelectOptionAdapter;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.databinding.SelectOptionBinding;

import java.util.Arrays;
import java.util.List;

/**
 * Picks the user's gender from a two-line list and saves it to the account; the screen closes
 * with RESULT_OK once the server has taken it.
 */
public class SelectGenderActivity extends TicketActivity<SelectOptionBinding> {

    /** The gender codes the account takes, in the order of the list. */
    private static final String[] GENDERS = {AccountVo.MALE, AccountVo.FEMALE};

    private AccountService accountService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_option);
        super.onCreate(savedInstanceState);
        // Attaches the list's item clicks through SelectGenderActivity$$ViewBinder, which looks up
        // listview_options in this activity.
        ButterKnife.bind(this);
        binding.setText(getString(R.string.select_gender));
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(
                AccountService.class.getName(), AccountServiceImpl.class.getName());
        // The current gender, if the caller passed it, starts checked.
        String current = getIntent().getStringExtra("gender");
        // No extra, or an unknown code, gives indexOf -1, which goes to the adapter as the
        // selected index; AccountVo.FEMALE gives 1, matching the second label.
        int selectedIndex = Arrays.asList(GENDERS).indexOf(current);
        List<String> labels = Arrays.asList(getString(R.string.man), getString(R.string.woman));
        binding.listView.setAdapter(new SelectOptionAdapter(this, labels, selectedIndex));
    }

    @OnItemClick(R.id.listview_options)
    public void onOptionItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo();
        // Row positions map straight onto GENDERS: row 0 sends AccountVo.MALE and row 1
        // AccountVo.FEMALE, so labels and codes must stay in the same order.
        requestMo.getUpdateAccountInfoRequest().gender = GENDERS[position];
        accountService.updateAccountInfo(hashCode(), requestMo, new SelectGenderCallback(this));
    }

    final void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        accountService.cancel(hashCode());
    }
}
