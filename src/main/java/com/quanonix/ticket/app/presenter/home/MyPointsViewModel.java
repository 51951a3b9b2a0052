/*
 * Points history screen. loadPoints requests the account's points through AccountService, and
 * MyPointsCallback stores the summary and turns the point orders into PointVo rows via toPointVos,
 * which marks where each month begins. Requests use this object's hashCode and are cancelled in
 * onStop. Finishing sets RESULT_OK directly on the activity, and every onStart launches the
 * component returned by ComponentFactory.createJqActivity.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.AccountPointsVo;
import com.quanonix.ticket.app.presenter.vModel.PointVo;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class MyPointsViewModel extends ActivityViewModel {

    public ObservableField<AccountPointsVo> pointsInfo = new ObservableField<>();
    public ObservableField<String> currentMonth = new ObservableField<>();

    public List<PointVo> points = new ObservableArrayList<>();
    public final ItemView itemBinding = ItemView.of(138, R.layout.listitem_my_points);

    public PageState pageStatus = new PageState();

    private AccountService pointsService;

    public MyPointsViewModel() {
        pointsService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(),
                AccountServiceImpl.class.getName());
    }

    public void loadPoints() {
        if (pointsService != null) {
            pointsService.getAccountPoints(hashCode(), new MyPointsCallback(this));
        }
    }

    /**
     * Marks only the first row of each run of equal created months, since only a change from the
     * previous row counts. For months A, A, B, A, the first, third and fourth rows get setMonth
     * and the second gets none.
     */
    List<PointVo> toPointVos(List<AccountPointDetail> points) {
        List<PointVo> ret = new ArrayList<>();
        String month = "";
        for (AccountPointDetail orderData : points) {
            PointVo pointVo = new PointVo(orderData);
            if (!month.equals(pointVo.getCreatedMonth())) {
                month = pointVo.getCreatedMonth();
                pointVo.setMonth(month);
            }
            ret.add(pointVo);
        }
        return ret;
    }

    public void refresh() {
        loadPoints();
    }

    @Override
    public void finishActivity() {
        if (activity != null) {
            // Acts only when an activity is attached; otherwise finishing does nothing.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        pointsService.cancel(hashCode());
    }

    @Override
    public void onStart() {
        // Runs on every start, not once, and does not call super.onStart.
        if (activity != null) {
            ComponentFactory.createJqActivity().go(activity);
        }
    }
}
