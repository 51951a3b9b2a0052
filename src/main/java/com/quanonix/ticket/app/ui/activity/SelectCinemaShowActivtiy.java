/*
 * Shows the cinemas and show dates for the film passed in the "film" extra. A presenter loads the
 * data and calls back through the view-interface methods, which switch between the date strip, the
 * cinema list and the error/refresh panel. onCreate sets the data binding before super.onCreate
 * and binds the annotated views after it. It gives the presenter its parameters before attaching
 * it. Each date-strip child carries a DateItemHolder tag, which skin refresh and selection read
 * back. onDestroy unregisters the network listener and cancels the presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.impl.cinema.CinemaShowListByFilmIdPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.adapter.SelectCinemaShowListAdapter;
import com.quanonix.ticket.app.ui.callback.DateSelectListener;
import com.quanonix.ticket.app.ui.callback.ScheduleClickListener;
import com.quanonix.ticket.app.ui.callback.SelectionListener;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.event.ListenerRegistry;
import com.quanonix.ticket.common.event.listener.LifecycleListener;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.SelectCinemaShowBinding;
import com.quanonix.ticket.databinding.ShowDateBinding;

import java.util.List;

/**
 * The activity is passed to the list adapter both as its context and as two further listener
 * arguments, so adapter and date-item callbacks land in the methods below.
 */
public class SelectCinemaShowActivtiy extends TicketActivity<SelectCinemaShowBinding> implements
        ACinemaShowListByFilmIdVInterface ,SelectionListener, ScheduleClickListener, DateSelectListener {
    //绑定依赖的Presenter
    CinemaShowListByFilmIdPresenter presenter ;
    @Bind(R.id.line_header_bottom)
    View lineHeaderBottom;

    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;


    @Bind(R.id.layout_login_tips)
    LinearLayout layoutLoginTips;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.tv_login_tip)
    TextView tvLoginTip;
    private SelectCinemaShowListAdapter cinemaListAdapter ;
    boolean isLoggedInChecked = false;

    /**
     * Stays null when the intent has no extras; initView checks it before setting the title.
     */
    private FilmSimpleVo film;
    /**
     * Holds the exact instance registered in initListener, because onDestroy must remove that same
     * object.
     */
    private LifecycleListener networkListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 绑定Activity
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_cinema_show_activtiy);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // 绑定Presenter，绑定前需要先设置参数
        if(presenter == null){
            presenter = new CinemaShowListByFilmIdPresenter();
        }
        Bundle bundle = getIntent().getExtras();
        // refreshClickListener is a field initializer, so it is already non-null when onCreate
        // runs.
        binding.setNavClickListener(refreshClickListener);
        binding.setBackClickListener(v -> finish());
        // Without extras the presenter is still attached, but with no film, city or coordinates.
        if(bundle!=null){
            film = (FilmSimpleVo)bundle.getSerializable("film");
            presenter.setFilmSimpleVo(film);
            presenter.setCityId(PreferenceHelper.getInstance(this).getString("selectCityCode"));
            presenter.setLatitude(PreferenceHelper.getInstance(this).getString("latitude"));
            presenter.setLongitude(PreferenceHelper.getInstance(this).getString("longitude"));
        }

        // Attached last so the presenter sees every parameter set above.
        presenter.attachView(this,savedInstanceState);
    }

    @Override
    public void onResume() {
        presenter.hideLoading();
        super.onResume();
    }

    @Override
    public void refreshSkin() {
        super.refreshSkin();
        // Relies on every child having a DateItemHolder tag, which initShowDateHSV guarantees; an
        // empty strip loops zero times.
        int childCount = binding.scheduleDateContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            DateItemHolder holder = (DateItemHolder) binding.scheduleDateContainer.getChildAt(i).getTag();
            holder.binding.setSkin(skin);
        }
    }

    @Override
    public void isLogin(boolean isLogin) {
        // The "needRefreshCinemaShowList" flag is cleared before reloading, so a pending refresh
        // runs once after login and not on every later check.
        if(isLogin){
            layoutLoginTips.setVisibility(View.GONE);
            // 登录后按需刷新影院列表
            if (PreferenceHelper.getInstance(this).getBoolean(
                    "needRefreshCinemaShowList", false)) {
                PreferenceHelper.getInstance(this).putBoolean(
                        "needRefreshCinemaShowList",
                        false);
                onClickRefreshBtn();
            }
        }else{
            layoutLoginTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击登录按钮
     * */
    @OnClick({R.id.tv_login})
    public void onLoginBtnClick(){
        // The login link does not open a login screen here; it only asks the presenter to show its
        // empty state.
        presenter.showEmpty();
    }

    @Override
    public void initListener() {
        // Called from initView; the reference stored here is what onDestroy unregisters.
        networkListener = new CinemaLocationCallback(this);
        /*注册监听*/
        ListenerRegistry.getInstance().addListener(networkListener);
    }

    @Override
    public void initView() {
        /*设置登陆提示内容*/
        tvLoginTip.setText(getText(R.string.cinema_show_list_login_tips));
        /*显示影片名称*/
        if(!CommonHelper.getInstance().isEmpty3(film)){
            binding.setTitle(film.getFilmName());
        }
        initListener();
    }

    @OnClick({R.id.ifr_refresh_bt})
    public void onClickRefreshBtn(){
        presenter.loadData();
    }

    @OnItemClick(R.id.listview_cinema)
    public void onCinemaItemSelected(AdapterView<?> parent, View view, int position, long id){
        // A list-row click takes the same path as onIndexSelected, treating the row position as a
        // day index.
        presenter.selectDay(position);
    }

    private View.OnClickListener refreshClickListener = new CinemaShowLocationClickListener(this);

    @Override
    public void notifyPresenter(Object... params) {
        // Forwards the varargs array to the presenter unchanged.
        presenter.updateView(params);
    }

    @Override
    public void onIndexSelected(int index) {
        presenter.selectDay(index);
    }

    @Override
    public void initShowDateHSV(List<String> showDates) {
        // Rebuilds the strip from scratch on every call, with one child per date. An empty list
        // leaves it empty. Sizes are dimension values truncated to int, e.g. 60.5 px becomes 60.
        LayoutInflater inflater = LayoutInflater.from(this);
        binding.scheduleDateContainer.removeAllViews();
        ShowDateBinding dateBinding;
        for (int i = 0; i < showDates.size(); i++) {
            // 初始化子View
            dateBinding = DataBindingUtil.inflate(inflater, R.layout.item_show_date, null, false);
            View view = dateBinding.getRoot();
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    (int) getResources().getDimension(R.dimen.cinema_select_show_date_item_width),
                    (int) getResources().getDimension(R.dimen.cinema_select_show_date_item_height)));
            // 将position值绑定到ViewHolder上，在点击子Item时直接获取
            DateItemHolder holder = new DateItemHolder(dateBinding, this);
            holder.setPosition(i);
            view.setTag(holder);

            // 设置数据
            dateBinding.setDateText(showDates.get(i));
            // skin may still be null at this point; refreshSkin applies it to existing children
            // later.
            if (skin != null) {
                dateBinding.setSkin(skin);
            }
            binding.scheduleDateContainer.addView(view);
        }
    }

    /**
     * Kept as each date view's tag so the activity can reach that item's binding and its position
     * later.
     */
    static class DateItemHolder {
        public ShowDateBinding binding;
        int position;
        DateSelectListener listener;
        public void setPosition(int position) {
            this.position = position;
        }

        DateItemHolder(ShowDateBinding binding, DateSelectListener listener) {
            this.listener = listener;
            this.binding = binding;
            // The click listener gets the holder itself, so it can read the position stored after
            // construction.
            binding.setClickListener(new CinemaItemClickListener(this));
        }
    }

    @Override
    public void onDateSelected(int index) {
        // A date-strip tap goes to presenter.onItemClick, which is a separate path from selectDay
        // used by list rows.
        presenter.onItemClick(index);
    }

    /**
     * 刷新日期选择栏
     *
     * @param position 选中的Item位置
     */
    @Override
    public void selectShowDateHSVItem(int position) {
        // position must be a valid child index; getChildAt returns null otherwise and this line
        // fails. All items are reset first, so at most one stays selected.
        DateItemHolder holder = (DateItemHolder) binding.scheduleDateContainer.getChildAt(position).getTag();
        //重置所有Item
        int count = binding.scheduleDateContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            DateItemHolder holder2 = (DateItemHolder) binding.scheduleDateContainer.getChildAt(i).getTag();
            holder2.binding.colorView.setSelected(false);
            holder2.binding.dateLabel.setSelected(false);
            holder2.binding.colorView.setVisibility(View.INVISIBLE);
        }

        holder.binding.colorView.setSelected(true);
        holder.binding.dateLabel.setSelected(true);
        holder.binding.colorView.setVisibility(View.VISIBLE);
    }

    //显示加载dialog
    @Override
    public void showLoadingDialog(String message) {
        DialogHelper.getInstance().showLoading(this,message,false);
    }

    //隐藏加载dialog
    @Override
    public void cancelLoadingDialog() {
        DialogHelper.getInstance().dismissLoading();
    }

    //显示信息
    @Override
    public void showTips(String msg) {
        CommonHelper.getInstance().showToast(this, msg);
    }

    //隐藏信息
    @Override
    public void hideTips() {

    }

    @Override
    public void showCinemaLoadError(Throwable throwable, boolean isException) {
        // A load error hides both the date strip and the list, and the refresh button is always
        // shown. Appending "" turns a null message into the text "null".
        binding.scheduleDateContainer.setVisibility(View.GONE);
        binding.cinemaListLayout.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(throwable.getMessage()+"");
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

    //isException 是否显示重新加载按钮
    @Override
    public void showNoCinemaListData(Throwable throwable, boolean isException) {
        // Unlike a load error, the date strip stays visible, and the refresh button appears only
        // when isException is true.
        binding.cinemaListLayout.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(throwable.getMessage()+"");
        if (isException) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCinemaList() {
        // The date strip is not changed here; showDateList makes it visible separately.
        binding.cinemaListLayout.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setCinemaData(List<CinemaVo> cinemaData) {
        // The adapter is built on the first data and reused afterwards, so later calls only swap
        // the list and notify.
        if(cinemaListAdapter == null){
            cinemaListAdapter = new SelectCinemaShowListAdapter(this, cinemaData,this,this);
            binding.cinemaListView.setAdapter(cinemaListAdapter);
        }else{
            cinemaListAdapter.setCinemas(cinemaData);
            cinemaListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDateList() {
        binding.scheduleDateContainer.setVisibility(View.VISIBLE);
    }

    //Intent需要跳转的页面
    @Override
    public void pageSkip( Bundle target) {
        // The bundle must hold "skipClassName"; the whole bundle, that key included, is also
        // passed on as the new activity's extras.
        Intent intent = new Intent();
        intent.setClassName(this, target.getString("skipClassName"));
        intent.putExtras(target);
        startActivity(intent);
    }

    @Override
    public void setRefreshing(boolean isStart) {

    }

    @Override
    public void setLoadingVisible(boolean visible) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDataChanged(Object data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog is dismissed, the same listener instance is removed, and the
        // presenter is told to cancel, in that order.
        DialogHelper.getInstance().dismissLoading();
        ListenerRegistry.getInstance().removeListener(networkListener);
        presenter.onCancelState(true);
    }
}
