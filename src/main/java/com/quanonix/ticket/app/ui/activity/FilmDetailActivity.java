/*
 * Shows one film's detail page: header, synopsis, stills, actor posters, comments, a want-to-see
 * control and a buy-ticket bar. onCreate sets the data-binding layout, binds views, creates the
 * presenter if there is none, and passes the view, the intent, the saved state and a table of
 * numeric keys to activity classes to presenter.bindView. From then on the presenter drives the
 * screen through the view-interface callbacks: initView fills the header from a FilmSimpleVo,
 * setFilmDetailData fills the rest, setCommentListData fills the comments, and showError or
 * showNoFilmDetailData switch to the refresh panel. Click handlers forward to the presenter, and
 * results from the reply and edit screens reload data through onClickRefreshBtn. initView must run
 * before setFilmDetailData, because it sets isComing, which the later call reads.
 */
package com.quanonix.ticket.app.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.squareup.picasso.Picasso;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.mvvm.adapter.RecyclerBindingAdapter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.FilmCommentIntentBuilder;
import com.quanonix.ticket.app.presenter.filmargs.FilmCommentBridge;
import com.quanonix.ticket.app.presenter.filmargs.FilmCommentParams;
import com.quanonix.ticket.app.presenter.filmargs.FilmIdBridge;
import com.quanonix.ticket.app.presenter.impl.activity.FilmDetailPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmDetailVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.adapter.FilmCommentAdapter;
import com.quanonix.ticket.app.ui.callback.CinemaDetailView;
import com.quanonix.ticket.app.ui.callback.CommentActionListener;
import com.quanonix.ticket.app.ui.widget.CustomScrollView;
import com.quanonix.ticket.app.ui.widget.SmartImageView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.common.util.BackgroundColorCache;
import com.quanonix.ticket.common.util.CensorRatingHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.databinding.FilmDetailBinding;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class FilmDetailActivity extends TicketActivity<FilmDetailBinding> implements AFilmDetailVInterface, CommentActionListener,CinemaDetailView {



    /**
     * Only onActivityResult checks this code; a RESULT_OK result for it reloads the page data.
     */
    private static final int REQUEST_REFRESH                = 1;
    private static final int REQUEST_FILM_COMMENT_REPLY     = 3001;//发表回复
    private static final int REQUEST_EDIT_COMMENT           = 3002;//编辑评论

    /**
     * ButterKnife.bind(this) in onCreate fills these view fields, so they are null until that call
     * and no callback that touches them may run earlier.
     */
    @Bind(R.id.btn_header_left) IconfontTextView btnHeaderLeft;

    @Bind(R.id.layout_actor_info) LinearLayout layoutActorInfo;
    @Bind(R.id.tv_director) TextView tvDirector;
    @Bind(R.id.tv_leading_roles) TextView tvLeadingRoles;
    @Bind(R.id.layout_introduction) RelativeLayout layoutIntroduction;

    @Bind(R.id.layout_stgimgs) LinearLayout layoutStgimgs;
    @Bind(R.id.tv_stgimgs_number) TextView tvStgimgsNumber;

    @Bind(R.id.tv_film_name) TextView tvFilmName;
    @Bind(R.id.tv_film_version) TitleMarkView tvFilmVersion;
    @Bind(R.id.tv_english_name) TextView tvEnglishName;
    @Bind(R.id.tv_type) TextView tvType;
    @Bind(R.id.tv_country) TextView tvCountry;
    @Bind(R.id.tv_duration) TextView tvDuration;
    @Bind(R.id.tv_rating) TextView tvRating;
    @Bind(R.id.tv_show_date) TextView tvShowDate;
    @Bind(R.id.rb_film_rating) RatingBar rbFilmRating;
    @Bind(R.id.layout_film_stills) LinearLayout layoutFilmStills; // 剧照列表
    @Bind(R.id.layout_rating) LinearLayout layoutRating;
    @Bind(R.id.layout_show_date) LinearLayout layoutShowDate;
    @Bind(R.id.ifdbi_tv_want_see_count) TextView ifdbiTvWantSeeCount;

    @Bind(R.id.ifdhi_play) ImageView play; // 电影背景图上的播放按钮，没有预告片的时候需要隐藏
    @Bind(R.id.fdhi_tv_film_classify_icon) TextView tvFilmClassifyIcon;// 获取电影分级 icon

    @Bind(R.id.ifr_refresh_layout) LinearLayout ifrRefreshLayout;
    @Bind(R.id.layout_film_detail_content_info) RelativeLayout layoutFilmDetailContentInfo;

    @Bind(R.id.ifr_error_message) TextView ifrErrorMessage;

    @Bind(R.id.layout_header) LinearLayout layoutHeader;
    @Bind(R.id.rl_activity_film_detail) RelativeLayout rlActivityFilmDetail;
    @Bind(R.id.scrollview_detail) CustomScrollView scrollviewDetail;
    @Bind(R.id.line_header_bottom) View lineHeaderBottom;
    @Bind(R.id.toolbar) RelativeLayout toolbar;
    @Bind(R.id.tv_header_name) TextView tvHeaderName; // 标题栏电影名称
    @Bind(R.id.tv_header_film_en_name) TextView tvHeaderFilmEnName; // 标题栏英文名称
    @Bind(R.id.iv_film) ImageView ivFilm; // 电影海报

    /**
     * Created on the first setCommentListData call and reused afterwards; later calls only swap
     * its comment list.
     */
    private FilmCommentAdapter commentAdapter;

    /**
     * Created in onCreate only when it is still null, and released in onDestroy.
     */
    FilmDetailPresenter presenter;

    /** 跳转id与目标页面的对应表 */
    private SparseArray<Class<?>> activityClasses;

    /**
     * 电影id
     */
    String           filmId;

    /**
     * Only sets RESULT_OK with an intent carrying the given film id; the activity stays open until
     * finish() is called.
     */
    public void finishWithResult(String currFilmId){
        Intent intent = FilmIdBridge.create().setFilmId(currFilmId).getIntent();
        setResult(RESULT_OK, intent);
    }

    /**
     * Assigned in initView; holding the callback in a field keeps it reachable for as long as this
     * activity is.
     */
    BackgroundColorCache.LoadCallback posterTarget;
    @Override protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(R.color.white);
        // The data-binding layout is set and binding assigned before super.onCreate runs, and
        // before the ButterKnife bind below needs the inflated views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_film_detail);
        // The lambda ignores the clicked view, so any click routed through this handler closes the
        // page.
        binding.setClickHandler(v -> finish());
        super.onCreate(savedInstanceState);

        // Must follow setContentView so the bound ids resolve against the inflated layout.
        ButterKnife.bind(this);
        if(presenter == null) {
            presenter = new FilmDetailPresenter();
            // The activity is passed as a plain Context here, and separately as the view in
            // bindView below.
            presenter.attach((Context) this);
        }

        // The class table must exist before bindView, which receives it.
        initActivityClasses();

        presenter.bindView(this, getIntent(), savedInstanceState, activityClasses);

        /* 初始化完毕 */
        isInitialized = true;

        // This only installs a layout listener for translucent bars.
        addTranslucentLayoutListener();
    }

    boolean isInitialized;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void addTranslucentLayoutListener(){
        // The listener is added only on API 21 or later and only when the app configuration
        // enables translucency; otherwise nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            if (AppConstants.config.isTranslucentEnabled()){
                rlActivityFilmDetail
                        .addOnLayoutChangeListener(new FilmDetailLayoutChangeListener(this));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Adds no handling of its own; touch events go straight to the superclass.
        return super.onTouchEvent(event);
    }

    /**
     * Maps numeric keys to target screens for the presenter. Keys 14 and 16 have no entry, so
     * SparseArray.get returns null for them. Key 13 opens another FilmDetailActivity. Keys are
     * appended in ascending order, which is the cheap path for SparseArray.append; a smaller key
     * appended later forces a search and insert instead.
     */
    private void initActivityClasses() {
        activityClasses = new SparseArray<>();

        activityClasses.append(8, FilmCommentListActivity.class);
        activityClasses.append(9, NineGirdActivity.class);
        activityClasses.append(10, PagerImageActivity.class);
        activityClasses.append(11, SelectFilmShowActivity.class);
        activityClasses.append(12, SelectCinemaShowActivtiy.class);

        activityClasses.append(13, FilmDetailActivity.class);
        activityClasses.append(15, FilmTrailerActivity.class);
        activityClasses.append(17, FilmCommentReplyActivity.class);
    }

    @Override
    public void initView(FilmSimpleVo filmSimpleVo) {


        // Colours are applied here only when the application-wide skin is null. applySkinColors
        // then falls back to the theme colour resource if this activity's skin, or its theme
        // colour, is also null.
        if(TicketApplication.getInstance().skin == null){
            applySkinColors(skin);
        }

        // filmSimpleVo must be non-null here, because getFilmId is called before the isEmpty3
        // guard below.
        filmId = filmSimpleVo.getFilmId();
        if (!CommonHelper.getInstance().isEmpty3(filmSimpleVo)){
            if (!CommonHelper.getInstance().isEmpty3(filmSimpleVo.getFilmName())) {
                tvFilmName.setVisibility(View.VISIBLE);
                binding.setIntroduction(filmSimpleVo.getFilmName());
                tvFilmName.setText(filmSimpleVo.getFilmName());
            } else {
                tvFilmName.setVisibility(View.INVISIBLE);
            }

            // A WRAP_CONTENT layout with all margins zero is applied to the version tag's first
            // mark before its text is set.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(
                    0, 0,
                    0,0
            );
            tvFilmVersion.setMark1LayoutParams(lp);

            if (!CommonHelper.getInstance().isEmpty3(filmSimpleVo.getVersionTag())){
                tvFilmVersion.setVisibility(View.VISIBLE);
                tvFilmVersion.setStyle(1);
                tvFilmVersion.setType(1);

                tvFilmVersion.setMarkText(null, filmSimpleVo.getVersionTag());
            }else {
                tvFilmVersion.setVisibility(View.INVISIBLE);
            }

            if (!CommonHelper.getInstance().isEmpty3(filmSimpleVo.getDirector())) {
                tvDirector.setText(filmSimpleVo.getDirector());
            }

            if (!CommonHelper.getInstance().isEmpty3(filmSimpleVo.getActors())) {
                tvLeadingRoles.setText(filmSimpleVo.getActors());
            }


            // The header English name uses GONE, which frees its space, while the film name and
            // version use INVISIBLE, which keeps the layout height steady.
            if (!CommonHelper.getInstance().isEmpty3(filmSimpleVo.getFilmEnName())) {
                tvHeaderFilmEnName.setVisibility(View.VISIBLE);
                tvHeaderFilmEnName.setText(filmSimpleVo.getFilmEnName());
            } else {
                tvHeaderFilmEnName.setVisibility(View.GONE);
            }

            /* 电影英文名称 */
            binding.setMovieName(filmSimpleVo.getFilmEnName());
            tvEnglishName.setText(filmSimpleVo.getFilmEnName());

            /* 电影类型 */
            tvType.setText(filmSimpleVo.getFilmType());

            // 上映地区
            tvCountry.setText(filmSimpleVo.getCountry());

            // 时长
            if (!CommonHelper.getInstance().isEmpty3(filmSimpleVo.getCountry()) && !CommonHelper.getInstance().isEmpty3(filmSimpleVo.getDuration())){
                tvDuration.setText(" | " + filmSimpleVo.getDuration() + getText(R.string.minute));
            } else if(!CommonHelper.getInstance().isEmpty3(filmSimpleVo.getDuration())) {
                tvDuration.setText(filmSimpleVo.getDuration() + getText(R.string.minute));
            }

            // 上映时间
            if (!CommonHelper.getInstance().isEmpty3(Long.valueOf(filmSimpleVo.getShowDate())) && filmSimpleVo.getShowDate() > -1){
                tvShowDate.setVisibility(View.VISIBLE);
                String text     = getResources().getString(R.string.film_header_info_date);
                String format   = DateUtils.formatTimestampString(String.valueOf(filmSimpleVo.getShowDate()),"yyyy-MM-dd");
                tvShowDate.setText(String.format(text, format));
            } else {
                tvShowDate.setVisibility(View.INVISIBLE);
            }

            //非即将上映时才显示评分
            isComing = filmSimpleVo.isComing();
            // The rating string goes through Float.parseFloat, so a non-numeric value throws
            // NumberFormatException before the bar is updated.
            if (!isComing && !CommonHelper.getInstance().isEmpty3(filmSimpleVo.getRating())) {
                rbFilmRating.setVisibility(View.VISIBLE);
                rbFilmRating.setRating(CommonHelper.getInstance().roundToHalfStar(Float.parseFloat(filmSimpleVo.getRating())));
            } else {
                rbFilmRating.setVisibility(View.GONE);
            }
            // The rating text is set even when the star bar is hidden for an upcoming film.
            tvRating.setText(filmSimpleVo.getRating());


            posterTarget = new FilmDetailHeaderBackgroundCallback(this);



            //加载电影海报
            Picasso.with(this).load(filmSimpleVo.getPoster()).
                    placeholder(R.drawable.image_default2) .
                    resizeDimen(R.dimen.film_detail_poster_width,R.dimen.film_detail_poster_height) .
                    into(ivFilm,new FilmDetailPosterLoadedCallback(this,filmSimpleVo));
            //设置影片分级
            CensorRatingHelper.setCensorRating(tvFilmClassifyIcon, filmSimpleVo.getFilmCensorRating());
        }




        // Whatever the VO held, the content area, buy bar and refresh panel start hidden. They
        // reappear only through showFilmDetail, showBuyTicketBtn or the error and no-data
        // callbacks.
        layoutFilmDetailContentInfo.setVisibility(View.GONE);
        binding.buyTicketLayout.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.GONE);

    }

    /**
     * Casts the inherited skin field to Skin and gives its theme colour to the plot text's button.
     * It then rebuilds the header colours and the scroll listener from the same skin.
     */
    @Override public void refreshSkin() {
        super.refreshSkin();

        binding.plotText.setmButtonTextColor(((Skin) skin).skinThemeColor);
        applySkinColors(skin);

    }

    /**
     * Sets the header to its unscrolled look: toolbar, bottom line and both title texts get alpha
     * 0 with their RGB kept, and the back button is opaque white. A new scroll listener is then
     * installed with the base colours and per-channel differences it needs. Each call replaces the
     * previous listener.
     */
    private void applySkinColors(Skin skin){

        int skinColor;

        if (skin != null && skin.skinThemeColor != null) {
            skinColor   = skin.skinThemeColor;
        }else{
            skinColor   = getResources().getColor(R.color.skinThemeColor);
        }

        int line        = getResources().getColor(R.color.line_color);
        int white       = getResources().getColor(R.color.white);
        int globalBg    = getResources().getColor(R.color.global_bg);

        // Per-channel difference between the skin colour and white. For example, a skin of (255,
        // 87, 34) against white (255, 255, 255) gives (0, -168, -221).
        int diffRed     = Color.red(skinColor)      - Color.red(white);
        int diffGreen   = Color.green(skinColor)    - Color.green(white);
        int diffBlue    = Color.blue(skinColor)     - Color.blue(white);

        // These colours are read before the alpha-0 text colours below are applied, so the
        // listener receives the original colours and not the transparent ones.
        int nameTvColor         = tvHeaderName      .getCurrentTextColor();
        int nameEnTvColor       = tvHeaderFilmEnName.getCurrentTextColor();

        toolbar           .setBackgroundColor(Color.argb(0,Color.red(globalBg),Color.green(globalBg),Color.blue(globalBg)));
        lineHeaderBottom.setBackgroundColor(Color.argb(0,Color.red(line),         Color.green(line),        Color.blue(line)));

        tvHeaderName.setTextColor(          Color.argb(0,Color.red(nameTvColor),  Color.green(nameTvColor),  Color.blue(nameTvColor)));
        tvHeaderFilmEnName.setTextColor(    Color.argb(0,Color.red(nameEnTvColor),Color.green(nameEnTvColor),Color.blue(nameEnTvColor)));

        btnHeaderLeft.setTextColor(         Color.argb(255,Color.red(white),        Color.green(white),       Color.blue(white)));

        // The header height dimension, truncated to int and passed through dp2px, gives the scroll
        // distance handed to the listener.
        int maxDistance     = CommonHelper.getInstance().dp2px((int) getResources().getDimension(R.dimen.header_height),this);

        //设置 scrollview 变色和滚动监听
        scrollviewDetail.setOnScrollChangedListener(new FilmDetailScrollListener(
                        this,
                        maxDistance,
                        white,
                        diffRed,
                        diffGreen,
                        diffBlue,
                        globalBg,
                        line,
                        nameTvColor,
                        nameEnTvColor,
                        skinColor


                )
        );

    }

    /**================================actor==================================*/
    private ObservableListHolder<String> actorPosterAdapter;

    /* 更新主页主演信息 */
    private void setupActorPosters(final FilmDetailVo vo) {

        // With no actor posters, the list is hidden; otherwise it becomes a horizontal
        // RecyclerView with small-margin spacing between items.
        if (!CommonHelper.getInstance().isEmpty3(vo.getActorPosters())) {

            binding.actorImageList.setVisibility(View.VISIBLE);

            int spacing = getResources().getDimensionPixelSize(R.dimen.small_margin);
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(spacing);

            binding.actorImageList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
            binding.actorImageList.addItemDecoration(spaceItemDecoration);

            RecyclerBindingAdapter.setLayout(binding.actorImageList, R.layout.recycle_item_actors_poster);
            // The posters are copied into a new ArrayList, so the holder does not share the VO's
            // list object.
            actorPosterAdapter = new ObservableListHolder<>(new ArrayList(vo.getActorPosters()), 8, 7);
            SparseArray<AdapterItemListener> listeners = new SparseArray<>();
            // Clicks on item type 106 go to a FilmDetailAdapterListener that holds this activity.
            listeners.append(106, new FilmDetailAdapterListener(this));
            actorPosterAdapter.setViewTypeAdapters(listeners);

            RecyclerBindingAdapter.setAdapter(binding.actorImageList, actorPosterAdapter);

        }else {
            binding.actorImageList.setVisibility(View.GONE);
        }
    }

    /* 查看主演详情 */
    @OnClick(R.id.layout_actor_info) public void onClickActorInfo() {
        // Each of these click handlers only forwards to a presenter method; the presenter decides
        // what follows.
        presenter.showError();
    }

    /**================================actor==================================*/

    /** 播放预告片 */
    @OnClick(R.id.ifdhi_play) public void onClickPlayVideo() {
        presenter.showProgress();
    }

    @OnClick(R.id.ifr_refresh_btn)public void onClickRefreshBtn(){
        presenter.loadData();
    }

    /** 购票 */
    @OnClick(R.id.buy_ticket_btn) public void onClickBuyTicketBtn() {
        presenter.showEmpty();
    }

    /** 写影评 */
    @OnClick(R.id.write_comment_btn) public void onClickWriteCommentBtn() {
        presenter.refresh();
    }

    /** 剧照列表 */
    @OnClick(R.id.layout_stgimgs) public void onClickStgimgsDetailBtn() {
        presenter.showLoading();
    }

    /**
     * 创建剧照
     */
    public void showFilmStills(List<String> stills) {

        layoutFilmStills.removeAllViews();

        int margin = CommonHelper.getInstance().
                dp2px((int) getResources().getDimension(R.dimen.margin_2),this);

        for (int i = 0, size = stills.size();i < size;i ++) {
            // Inflated with a null root, so the item has no parent layout params; they are built
            // and set explicitly below.
            View item   = LayoutInflater.from(this).inflate(R.layout.item_film_still, null);

            //设置margin
            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(//
                    (int) getResources().getDimension(R.dimen.film_detail_stgimgs_height)*16/9,
                    (int) getResources().getDimension(R.dimen.film_detail_stgimgs_height));
            adParams.setMargins(0,0,margin,0);
            item.setLayoutParams(adParams);

            ViewHolder holder = new ViewHolder(item,FilmDetailActivity.this);
            holder.setPosition(i);
            item.setTag(holder);
            // Only non-empty URLs are loaded; an empty one leaves the image as the inflated layout
            // defines it. Both the placeholder and the error image are poster_error.
            if (!CommonHelper.getInstance().isEmpty3(stills.get(i))) {

                Picasso.with(this).load(stills.get(i)).
                        placeholder(R.mipmap.poster_error).noFade() .
                        resize((int) getResources().getDimension(R.dimen.film_detail_stgimgs_height)*16/9, (int) getResources().getDimension(R.dimen.film_detail_stgimgs_height)) .
                        error(R.mipmap.poster_error) .
                        into(holder.ivFilmStill);
            }
            layoutFilmStills.addView(item);
        }

    }

    /**
     * Static, so it holds no hidden reference to the activity; the click target is passed in
     * explicitly as a CinemaDetailView.
     */
    static class ViewHolder {
        @Bind(R.id.iv_film_still)
        SmartImageView ivFilmStill;
        @Bind(R.id.layout_film_still_item)
        LinearLayout layoutFilmStillItem;
        private int position;
        private CinemaDetailView listener;


        ViewHolder(View view,CinemaDetailView listener) {
            ButterKnife.bind(this, view);
            this.listener = listener;
        }


        /**
         * Reports the stored index, so setPosition must be called before the item can be clicked.
         */
        @OnClick(R.id.layout_film_still_item)
        public void onClickStillItem(View view){
            listener.loadCommentPage(position);
        }

        private int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }


    }

    /**
     * 标签页点击
     * 1.我想看
     * 2.写影评
     */
    @OnClick({R.id.afd_ll_want_see,R.id.afd_ll_edit_film_comment}) public void onClick(View v) {
        // Want-to-see acts only after setFilmDetailData has stored filmDetail and only if the user
        // does not already want the film. The icon is made unclickable before the presenter
        // request with type "FILM" is sent; nothing here makes it clickable again.
        switch (v.getId()) {
            case R.id.afd_ll_want_see:
                if(filmDetail != null) {
                    if (!filmDetail.isWantToSee()) {//未想看
                        binding.wantSeeIcon.setClickable(false);
                        presenter.setListener(filmId, "FILM", new FilmDetailWantToSeeCallback(this));
                    }
                }

                break;
            case R.id.afd_ll_edit_film_comment:

                presenter.refresh();

                break;

        }
    }

    @OnItemClick(R.id.comment_list) public void onCommentItemSelected(AdapterView<?> parent, final View view, int position, long id) {
        // The comment row's list position is forwarded to presenter.selectTab.
        presenter.selectTab(position);
    }


    /**
     * Called by the still ViewHolder with the still's index, not a comment index.
     */
    @Override public void loadCommentPage(int position) {
        presenter.onItemClick(position);
    }

    /**
     * These interface callbacks are left empty for this screen.
     */
    @Override public void showLoadingCommentList() {
    }
    /** 加载全部本页影评 */
    @OnClick(R.id.all_comments_btn) public void onClickMoreComment() {
        presenter.hideLoading();
    }

    @Override public void setProgressVisible(boolean visible) {
    }

    @Override public void setRefreshing(boolean refreshing) {
    }

    /**
     * 没有任何电影数据显示界面
     */
    @Override public void showNoFilmDetailData() {
        layoutIntroduction.setVisibility(View.GONE);
        layoutActorInfo.setVisibility(View.GONE);
        layoutStgimgs.setVisibility(View.GONE);
        binding.commentLayout.setVisibility(View.GONE);
        binding.noCommentLayout.setVisibility(View.GONE);
        binding.commentHeaderLayout.setVisibility(View.GONE);

        binding.buyTicketLayout.setVisibility(View.GONE);

        ifrRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only the visibility of priceText changes here.
     */
    @Override public void showCommentBtn(boolean b) {
        if (b) {
            binding.priceText.setVisibility(View.VISIBLE);
        } else {
            binding.priceText.setVisibility(View.GONE);
        }
    }

    /** 评论之前购票提示框 */
    @Override public void showCommentTipsDialog() {

        // The dialog shows a message with cancel and buy-ticket buttons; the callback, which holds
        // this activity, handles the choice.
        DialogHelper.getInstance().showCommonTipsDialog(this, getString(R.string.comment_tip_after_buy_ticket),
                getString(R.string.cancel),getString(R.string.buy_ticket),new FilmDetailDialogCallback(this)).show();

    }

    @Override public void showNoCommentListData() {
        binding.commentLayout.setVisibility(View.GONE);
        binding.noCommentLayout.setVisibility(View.VISIBLE);
    }

    @Override public void showLoadingDialog(String message) {
        // The false argument is passed through to DialogHelper.showLoading; onDestroy dismisses
        // the loading dialog.
        DialogHelper.getInstance().showLoading(this,message,false);
    }

    @Override public void cancelLoadingDialog() {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override public void showTips(String message) {
        CommonHelper.getInstance().showToast(this, message);
    }

    @Override public void onLoadComplete() {

    }

    /**
     * 显示异常view
     */
    @Override public void showError(Throwable e,boolean tag) {

        layoutFilmDetailContentInfo.setVisibility(View.GONE);
        binding.buyTicketLayout.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        // e must be non-null. String concatenation turns a null message into the text "null"
        // instead of throwing.
        ifrErrorMessage.setText(e.getMessage() + "");
    }





    @Override public void showFilmDetail() {
        layoutFilmDetailContentInfo.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the refresh panel's space, unlike the GONE used in initView.
        ifrRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override public void onDataLoaded(Object data) {

    }

    @Override public void showBuyTicketBtn() {
        binding.buyTicketLayout.setVisibility(View.VISIBLE);
    }

    private boolean isComing;

    /**
     * 改变页面其它地方，包括剧情页，主演页
     */
    @Override public void setFilmDetailData(FilmDetailVo vo) {

        // The want-to-see click handler reads this field to check the current state.
        this.filmDetail = vo; // 全局变量，点击我想看时，需要使用

        /*********PLOT***********/
        binding.plotText.setText(vo.getPlot());

        if (!CommonHelper.getInstance().isEmpty3(vo.getDirector())) {
            tvDirector.setText(vo.getDirector());
        }
        if (!CommonHelper.getInstance().isEmpty3(vo.getActors())) {
            tvLeadingRoles.setText(vo.getActors());
        }

        binding.commentHeaderLayout.setVisibility(View.VISIBLE);

        /******SYNOPSIS*******/

        /* 剧照 */
        if (!CommonHelper.getInstance().isEmpty3(vo.getAllStills())) {
            layoutStgimgs.setVisibility(View.VISIBLE);
            showFilmStills(vo.getStills());
            tvStgimgsNumber.setText(getString(R.string.film_photo_total_number, vo.getAllStills().size()));
        }else {
            layoutStgimgs.setVisibility(View.GONE);
        }
        /*            Synopsis Information              */
        binding.setMovieName(vo.getEnglishName());
        tvEnglishName.setText(vo.getEnglishName());
        tvType.setText(vo.getType());
        tvCountry.setText(vo.getCountry());

        // 时长显示
        if (!CommonHelper.getInstance().isEmpty3(vo.getCountry()) && !CommonHelper.getInstance().isEmpty3(vo.getDuration())){
            tvDuration.setText(" | " + vo.getDuration() + getText(R.string.minute));
        } else if(!CommonHelper.getInstance().isEmpty3(vo.getDuration())) {
            tvDuration.setText(vo.getDuration() + getText(R.string.minute));
        }

        // 时间显示
        if (!CommonHelper.getInstance().isEmpty3(Long.valueOf(vo.getShowDate())) && vo.getShowDate() > -1){
            tvShowDate.setVisibility(View.VISIBLE);
            String text     = getResources().getString(R.string.film_header_info_date);
            String format   = DateUtils.formatTimestampString(String.valueOf(vo.getShowDate()),"yyyy-MM-dd");
            tvShowDate.setText(String.format(text, format));
        } else {
            tvShowDate.setVisibility(View.INVISIBLE);
        }



        // isComing comes from initView; if initView has not run yet, it is false and a film with a
        // rating shows its stars. Otherwise the count shows, for example "1520" followed by the
        // person_wanted_see string.
        if (!isComing && !CommonHelper.getInstance().isEmpty3(vo.getRating())) {
            layoutRating.setVisibility(View.VISIBLE);
            ifdbiTvWantSeeCount.setVisibility(View.GONE);
            rbFilmRating.setRating(CommonHelper.getInstance().roundToHalfStar(Float.parseFloat(vo.getRating())));
        } else {
            //设置想看的显示
            ifdbiTvWantSeeCount.setVisibility(View.VISIBLE);
            layoutRating.setVisibility(View.GONE);
            ifdbiTvWantSeeCount.setText(String.valueOf(vo.getWantToSeeCount()) + getResources().getString(R.string.person_wanted_see));
        }

        // Only turns the wanted look on; a VO with isWantToSee false does not reset a look set
        // earlier.
        if (vo.isWantToSee()) { //想看状态下
            showWantToSee();
        }

        if (!CommonHelper.getInstance().isEmpty3(vo.getFilmName())) {
            tvFilmName.setVisibility(View.VISIBLE);
            binding.setIntroduction(vo.getFilmName());
            tvFilmName.setText(vo.getFilmName());
        } else {
            tvFilmName.setVisibility(View.INVISIBLE);
        }

        if (!CommonHelper.getInstance().isEmpty3(vo.getFilmVersion())) {
            tvFilmVersion.setVisibility(View.VISIBLE);
            tvFilmVersion.setStyle(1);
            tvFilmVersion.setType(1);

            tvFilmVersion.setMarkText(null, vo.getFilmVersion());
        } else {
            tvFilmVersion.setVisibility(View.INVISIBLE);
        }

        // The play button shows only when the VO has a trailer value.
        if (!CommonHelper.getInstance().isEmpty3(vo) && !CommonHelper.getInstance().isEmpty3(vo.getTrailer())) {
            play.setVisibility(View.VISIBLE);
        } else {
            play.setVisibility(View.GONE);
        }

        // 更新主演信息
        setupActorPosters(vo);

        // 主演数量
        if (vo.getAllActorPosters() != null) {
            binding.actorsCountText.setText(getString(R.string.film_actor_total_number, vo.getAllActorPosters().size()));
        }
    }

    @Override public void showCommentList() {
        binding.commentLayout.setVisibility(View.VISIBLE);
        binding.noCommentLayout.setVisibility(View.GONE);
    }

    /**
     * On the first call the adapter is created and attached; later calls give it the new comments.
     * The list height is recomputed in both cases, and the later calls then notify the adapter of
     * the change.
     */
    @Override public void setCommentListData(List<FilmCommentVo> comments,int totalCount) {

        if(commentAdapter == null){
            commentAdapter = new FilmCommentAdapter(this,comments,null);
            binding.commentList.setAdapter(commentAdapter);

            //设置listview高度
            CommonHelper.getInstance().setListViewHeightBasedOnChildren(binding.commentList);

        }else{
            commentAdapter.setComments(comments);
            CommonHelper.getInstance().setListViewHeightBasedOnChildren(binding.commentList);
            commentAdapter.notifyDataSetChanged();
        }

        // The link to all comments shows the total when more comments exist than are listed.
        // Example: 5 shown of 12 gives a link with 12.
        if (!CommonHelper.getInstance().isEmpty3(comments) && comments.size() < totalCount){
            binding.titleText.setVisibility(View.VISIBLE);
            String text = getResources().getString(R.string.listview_film_detail_footer);

            binding.titleText.setText(String.format(text, String.valueOf(totalCount)));
        } else {
            binding.titleText.setText(R.string.activity_film_detail_more_comment);
        }

        binding.commentLayout.setVisibility(View.VISIBLE);
        binding.noCommentLayout.setVisibility(View.GONE);
    }

    /**
     * 跳转到另一个页面
     *
     * @param extras
     */
    @Override public void pageSkip(Bundle extras) {
        Intent intent = new Intent();
        intent.setClassName(this,extras.getString("skipClassName"));
        intent.putExtras(extras);
        startActivity(intent);
    }


    /** 查看不同评论 */
    @Override public void skipToFilmCommentReply(FilmCommentVo vo) {

        // Kept so the reply screen's result can update this comment's like state in
        // onActivityResult.
        selectedComment = vo;
        ComponentFactory.createCrActivity().params(FilmCommentIntentBuilder.
                newInstance().
                setFilmComment(vo)).
                goForResult(this, REQUEST_FILM_COMMENT_REPLY);

    }

    @Override
    public void skipToEditComment(FilmCommentVo filmCommentVo,FilmSimpleVo film) {
        // Starts the edit screen with the comment and the film; a RESULT_OK return reloads the
        // page.
        ComponentFactory.createClActivity().params(
                FilmCommentIntentBuilder.newInstance().
                    setFilmComment(filmCommentVo).
                    setFilm(film)
                ).goForResult(this, REQUEST_EDIT_COMMENT);
    }

    private FilmCommentVo selectedComment;
    /**
     * The three checks are independent. Each successful case ends in onClickRefreshBtn, which
     * calls presenter.loadData.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (REQUEST_REFRESH == requestCode && RESULT_OK == resultCode) {
            onClickRefreshBtn();
        }

        if (REQUEST_FILM_COMMENT_REPLY == requestCode && RESULT_OK == resultCode) {


            FilmCommentParams params = FilmCommentBridge.parseIntent(data);
            if(selectedComment != null && params.filmComment != null) {
                // Only when the reply screen returns a liked comment is the kept comment set to
                // like status 1 and its like count incremented, before the reload.
                if (params.filmComment.getLikeStatus()) {

                    selectedComment.setLikeStatus(1);
                    selectedComment.incrementLikeCount();
                    // 更改影评列表中相应评论的点赞数和点赞状态
                    onClickRefreshBtn();

                }
            }
        }

        if (REQUEST_EDIT_COMMENT == requestCode && RESULT_OK == resultCode){
            //编辑完成后刷新界面
            onClickRefreshBtn();
        }
    }

    //利用接口【查看详情】返回的数据，判断是否想看该电影
    FilmDetailVo filmDetail;


    /**
     * 设置想看显示
     */
    @Override public void showWantToSee() {
        binding.wantSeeIcon.setTextColor(getResources().getColor(R.color.iconf_wanted_see_color));
        binding.wantSeeText.setText(getResources().getString(R.string.wanted_see));
    }

    @Override public void likeComment(FilmCommentVo filmCommentVo) {

        // Uses the same presenter call as want-to-see, but with the comment id and the type
        // "FILM_COMMENT".
        presenter.setListener(filmCommentVo.getCommentId(), "FILM_COMMENT", new FilmDetailLoginCancelCallback(this));

    }

    /****************************lifecycle***************************/

    @Override protected void onSaveInstanceState(Bundle outState) {
        // The bundle returned by the presenter, not outState itself, is the one passed to super
        // for saving.
        Bundle bundle = presenter.extractBundle(outState);

        super.onSaveInstanceState(bundle);
    }

    @Override public void onDestroy() {
        super.onDestroy();

        // The shared DialogHelper instance is told to dismiss its loading dialog, so a dialog
        // shown by this page does not stay open after it is destroyed.
        DialogHelper.getInstance().dismissLoading();

        presenter.release(true);

        if(actorPosterAdapter != null){
            // The listener table is cleared before the holder is dropped, so the
            // FilmDetailAdapterListener that holds this activity is no longer kept by the holder.
            actorPosterAdapter.setViewTypeAdapters((SparseArray) null);
            actorPosterAdapter = null;
        }

        isInitialized = false;
    }
}
