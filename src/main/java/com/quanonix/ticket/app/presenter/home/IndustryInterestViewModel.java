/*
 * Lets the user pick an industry (type 1001, single choice) or interests (type 1002, multiple
 * choice) from a fixed option list and saves the choice to the account. bindSelectParam fills and
 * pre-checks items, and InterestItemClickListener changes the checks and sets submitPending.
 * onStart then either submits through userService or finishes the activity. Save requests carry
 * this object's hash code, so onStop can cancel them.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.args.SelectParamsData;
import com.quanonix.ticket.app.presenter.util.ChoiceLabels;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.List;

public class IndustryInterestViewModel extends ActivityViewModel{
    public ObservableField<String> tipText = new ObservableField<>();
    /**
     * Built in the constructor by initAdapter, so it exists before bindSelectParam calls
     * replaceItems.
     */
    public ObservableListHolder<SelectParamVo> interestAdapter;
    private String selectedTag;
    public SelectParamsData selectParam;
    /**
     * Shared with InterestItemClickListener, which toggles checks on these same objects that
     * submitSelection reads later.
     */
    public List<SelectParamVo> items = new ObservableArrayList<>();
    /**
     * Set only by an industry click, which also sets submitPending, so it is filled whenever
     * submitSelection runs for type 1001.
     */
    String selectedVocation;
    /**
     * Becomes true on the first accepted item click and is not reset here.
     */
    boolean submitPending = false;
    private AdapterItemListener itemClickListener = new InterestItemClickListener(this);
    private AccountService userService = (AccountService) ShawshankServiceManager.getSafeShawshankService(
            AccountService.class.getName(), com.quanonix.ticket.biz.service.impl.AccountServiceImpl.class.getName());;
    public IndustryInterestViewModel(Activity activity) {
        super(activity);
        initAdapter();
    }

    public void bindSelectParam(SelectParamsData selectParams) {
        this.selectParam = selectParams;
        // Any other type leaves items empty and tipText unset, so the pre-check step below does
        // nothing.
        switch (selectParam.type){
            case 1001: // 行业
                tipText.set(TicketBaseApplication.getResString(R.string.select_industry_tips));
                items.addAll(ChoiceLabels.industryOptions());
                break;
            case 1002: // 兴趣
                tipText.set(TicketBaseApplication.getResString(R.string.select_interest_tips));
                items.addAll(ChoiceLabels.interestOptions());
                break;
        }
        // 更新选中的项
        if (items.size() > 0 && StringUtils2.isEmpty(selectParams.params) == false) {
            for (SelectParamVo paramVo : items) {
                if (StringUtils2.splitToList(selectParams.params).contains(paramVo.getParamType())) {
                    paramVo.setChecked(true);
                }
            }
        }
        interestAdapter.replaceItems(items);
    }

    @Override
    public void onStart() {
        // A pending selection is saved; with none, the activity closes without saving.
        if (submitPending) {
            submitSelection();
        } else {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public void initAdapter(){
        interestAdapter = new ObservableListHolder<>(null, 79, 80);
        final SparseArray<AdapterItemListener> viewTypeAdapters = new SparseArray<AdapterItemListener>();
        // 按数据绑定变量 id 注册列表项点击监听
        viewTypeAdapters.append(118, itemClickListener);
        interestAdapter.setViewTypeAdapters(viewTypeAdapters);
    }

    private void submitSelection() {
        UpdateAccountInfoRequestMo updateRequestMo = new UpdateAccountInfoRequestMo();
        switch (selectParam.type){
            case 1001:
                updateRequestMo.getUpdateAccountInfoRequest().vocation = selectedVocation;
                break;
            case 1002:
                // Checked param types are joined with "|" in list order, e.g. checked X and Z give
                // "X|Z"; with none checked, hobby is an empty string.
                StringBuffer sBuffer = new StringBuffer();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isChecked()) {
                        if (sBuffer.length() == 0) {
                            sBuffer.append(items.get(i).getParamType());
                        } else {
                            sBuffer.append("|").append(items.get(i).getParamType());
                        }
                    }
                }
                updateRequestMo.getUpdateAccountInfoRequest().hobby = sBuffer.toString();
                break;
        }
        requestSave(updateRequestMo);
    }

    private void requestSave(UpdateAccountInfoRequestMo updateRequestMo) {
        // SaveInvoiceCallback handles the result and closes the activity on success.
        userService.updateAccountInfo(hashCode(), updateRequestMo,new SaveInvoiceCallback(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        userService.cancel(hashCode());
    }
}
