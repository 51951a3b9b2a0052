/*
 * Shows a list of goods that is passed in the intent extras under "goodsList". onCreate inflates
 * the data-bound layout, reads the list when extras exist and sets the title. It builds the
 * adapter only when the list is non-empty, so a missing bundle or an empty list leaves the list
 * view with no adapter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.adapter.GoodsDetailListAdapter;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.SelectOptionBinding;

import java.util.List;

public class GoodsDetailListActivity extends TicketActivity<SelectOptionBinding> {

    private List<GoodVo> goodsList;
    private GoodsDetailListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initTitle and showGoodsList, which both write through it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_select_option);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // the goods arrive as an untyped list extra
            goodsList = (List<GoodVo>) (List) bundle.getStringArrayList("goodsList");
        }

        initTitle();
        // With a null bundle, goodsList stays null, and CommonHelper's isEmpty check keeps the
        // adapter from being built.
        if (!CommonHelper.getInstance().isEmpty(goodsList)){
            showGoodsList();
        }
    }

    private void initTitle() {
        binding.setText(getString(R.string.good_list));
    }

    /**
     * Public and checks the list again itself, so it is safe to call when goodsList is null or
     * empty; in that case nothing happens.
     */
    public void showGoodsList() {
        if(!CommonHelper.getInstance().isEmpty(goodsList)) {
            adapter = new GoodsDetailListAdapter(this, goodsList);
            binding.listView.setAdapter(adapter);
        }
    }
}
