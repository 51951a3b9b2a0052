/*
 * Shows the details of one cinema passed in the launching intent. onCreate fills the header from
 * that CinemaVo, then asks CinemaService for the full CinemaDetailVo by the cinema's link id.
 * renderCinemaDetail draws stills, hall tags, special offers, the announcement and the refund row
 * from cinemaDetail. showError swaps those sections for a refresh panel whose button reruns the
 * load. Row taps put the target activity's class name under "skipClassName" in a Bundle for
 * startSkipActivity, and still thumbnails carry a ViewHolder that reports its index back through
 * openStillPager.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.squareup.picasso.Picasso;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.CinemaDetailVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.callback.CinemaDetailView;
import com.quanonix.ticket.app.ui.widget.SmartImageView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.databinding.CinemaDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CinemaDetailActivity extends TicketActivity<CinemaDetailBinding> implements CinemaDetailView {

    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    @Bind(R.id.tv_still_header_name)
    TextView tvStillHeaderName;
    @Bind(R.id.layout_film_stills)
    LinearLayout layoutFilmStills;
    @Bind(R.id.tv_stgimgs_number)
    TextView tvStgimgsNumber;
    /**
     * Toast text shown by onClickCinemaPhoneBtn when there is no phone number; loaded in
     * fillCinemaHeaderAndTips.
     */
    private String mobileWarnTips;
    private CinemaService detailService;
    /**
     * Null until a detail result is assigned; the refund, stills and pager handlers do nothing
     * while it is empty.
     */
    CinemaDetailVo cinemaDetail;
    /**
     * Message used by showError when there is no link id or no detail; it must be loaded before
     * loadCinemaDetail runs, which onCreate ensures by calling fillCinemaHeaderAndTips first.
     */
    String noCinemaDetailTips;
    /**
     * Read from the "selectCinema" extra; it stays null when the intent has no extras, which every
     * later use guards with isEmpty3 except the map tap.
     */
    CinemaVo cinema;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so the base class's onCreate already runs
        // with binding set.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_cinema_detail);
        super.onCreate(savedInstanceState);
        // This must follow setContentView because the binder looks up views in the layout that is
        // already set.
        ButterKnife.bind(this);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            cinema = (CinemaVo) mBundle.getSerializable("selectCinema");
        }
        // The service is fetched before loadCinemaDetail, which calls it straight away.
        detailService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class
                .getName(), CinemaServiceImpl.class.getName());
        fillCinemaHeaderAndTips();
        loadCinemaDetail();
    }

    @SuppressWarnings("deprecation")
    private void fillCinemaHeaderAndTips() {
        binding.setPrimaryText(getString(R.string.cinema_detail));
        tvStillHeaderName.setText(getText(R.string.cinema_photo));
        // The address and phone rows are shown only when their text is non-empty. The name is
        // written only when present, so an empty name keeps whatever the layout holds.
        if (!CommonHelper.getInstance().isEmpty3(cinema)) {
            if (!CommonHelper.getInstance().isEmpty3(cinema.getAddress())) {
                binding.cinemaInfoLayout.setVisibility(View.VISIBLE);
                binding.addressText.setText(cinema.getAddress());
            } else {
                binding.cinemaInfoLayout.setVisibility(View.GONE);
            }
            if (!CommonHelper.getInstance().isEmpty3(cinema.getPhone())) {
                binding.phoneLayout.setVisibility(View.VISIBLE);
                binding.phoneText.setText(cinema.getPhone());
            } else {
                binding.phoneLayout.setVisibility(View.GONE);
            }

            if (!CommonHelper.getInstance().isEmpty3(cinema.getName())) {
                binding.cinemaNameText.setText(cinema.getName());
            }
        }
        // rootClickListener is a field initializer, so it has already been built by the time
        // onCreate reaches this call.
        binding.setSecondaryClickListener(rootClickListener);
        mobileWarnTips = getResources().getString(R.string.no_mobile_number_warn_tips);
        noCinemaDetailTips = getResources().getString(R.string.no_found_cinema_detail);
    }

    @Override
    public void refreshSkin() {
        super.refreshSkin();
        // The cast assumes the base class's skin object is a Skin; the announcement's button text
        // then follows the theme color.
        binding.announcementText.setmButtonTextColor(((Skin) skin).skinThemeColor);
    }

    public View.OnClickListener rootClickListener = new CinemaDetailRouteClickListener(this);


    /**
     * Retries the same request; it is reached from the error panel that showError makes visible.
     */
    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        this.loadCinemaDetail();
    }

    @OnClick(R.id.layout_refund_rule)
    public void onClickRefundRuleBtn() {
        // Does nothing until cinemaDetail has been set, so taps before the load finishes are
        // ignored.
        if (!CommonHelper.getInstance().isEmpty3(this.cinemaDetail)) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", RefundTicketRuleActivity.class.getName());
            bundle.putString("content", this.cinemaDetail.getRefundTicketRule());
            startSkipActivity(bundle);
        }
    }

    @OnClick(R.id.layout_stgimgs_header)
    public void onClickStgimgsDetailBtn() {
        if (!CommonHelper.getInstance().isEmpty3(this.cinemaDetail) && !CommonHelper.getInstance().isEmpty3
                (this.cinemaDetail.getAllStills())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", NineGirdActivity.class.getName());
            bundle.putString("skipSource", CinemaDetailActivity.class.getName());
            // The cast needs getAllStills to return an ArrayList, because putStringArrayList takes
            // only that type.
            bundle.putStringArrayList("photoList", (ArrayList<String>) this.cinemaDetail.getAllStills());
            startSkipActivity(bundle);
        }
    }

    @OnClick(R.id.layout_cinema_adderss)
    public void onClickCinemaAddressBtn() {
        Bundle bundle = new Bundle();
        bundle.putString("skipClassName", CinemaMapActivity.class.getName());
        // Passes the cinema under the same "selectCinema" key that onCreate reads. There is no
        // null check here, so a null cinema is passed as it is.
        bundle.putSerializable("selectCinema", this.cinema);
        startSkipActivity(bundle);
    }

    @OnClick(R.id.layout_cinema_phone)
    public void onClickCinemaPhoneBtn() {
        if (!CommonHelper.getInstance().isEmpty3(this.cinema) && !CommonHelper.getInstance().isEmpty3(this.cinema
                .getPhone())) {
            try {
                // Opens the dialer with the number prefilled; it does not place a call. Any
                // exception, such as no activity handling the intent, is caught and ignored.
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.cinema.getPhone())));
            } catch (Exception e) {
            }
        } else {
            CommonHelper.getInstance().showToast(this, this.mobileWarnTips);
        }
    }

    /**
     * The target class comes from "skipClassName" and is resolved within this app's package. The
     * whole bundle, that key included, is copied into the extras, so the target receives every
     * value the caller put in.
     */
    public void startSkipActivity(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClassName(this, bundle.getString("skipClassName"));
        intent.putExtras(bundle);
        startActivity(intent);
    }


    private void loadCinemaDetail() {
        if (!CommonHelper.getInstance().isEmpty3(this.cinema) && !CommonHelper.getInstance().isEmpty3(this.cinema
                .getCinemaLinkId())) {
            // The request is tagged with this activity's hashCode, so onDestroy can cancel it with
            // the same key; results go to CinemaDetailLoadCallback.
            this.detailService.getCinemaDetail(hashCode(), this.cinema.getCinemaLinkId(), new
                    CinemaDetailLoadCallback(this));
        } else {
            // Without a cinema or a link id no request is made and the error panel appears at
            // once, with checkNet false.
            showError(new Exception(this.noCinemaDetailTips), false);
        }
    }

    /**
     * Called from ViewHolder.onClickStillItem with the index of the tapped thumbnail in the list
     * renderFilmStills received. That index is used as the start position within getAllStills.
     */
    @Override
    public void openStillPager(int position) {
        if (!CommonHelper.getInstance().isEmpty3(this.cinemaDetail) && !CommonHelper.getInstance().isEmpty3
                (this.cinemaDetail.getAllStills())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", PagerImageActivity.class.getName());
            bundle.putStringArrayList("photoList", (ArrayList<String>) this.cinemaDetail.getAllStills());
            bundle.putInt("position", position);
            startSkipActivity(bundle);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is dismissed and the pending request cancelled by the hashCode key
        // used in loadCinemaDetail, so no result arrives after the activity is gone.
        DialogHelper.getInstance().dismissLoading();
        this.detailService.cancel(hashCode());
    }


    @SuppressWarnings("deprecation")
    final void renderCinemaDetail() {
        if (!CommonHelper.getInstance().isEmpty3(this.cinemaDetail)) {
            // 8 is View.GONE and 0 is View.VISIBLE; success hides the refresh panel that showError
            // may have shown.
            this.ifrRefreshLayout.setVisibility(8);
            if (!CommonHelper.getInstance().isEmpty3(this.cinemaDetail.getAllStills())) {
                binding.headerLayout.setVisibility(View.VISIBLE);
                // The strip draws getStills while the counter shows the size of getAllStills, so
                // the number can exceed the thumbnails shown.
                renderFilmStills(this.cinemaDetail.getStills());
                tvStgimgsNumber.setText(this.cinemaDetail.getAllStills().size() + "");
            } else {
                binding.headerLayout.setVisibility(8);
            }

            // Hall tags are updated only inside this branch, so a detail without a cinema name
            // leaves the tag view unchanged.
            if (!CommonHelper.getInstance().isEmpty3(this.cinemaDetail.getCinemaName())) {
                binding.cinemaNameText.setText(this.cinemaDetail.getCinemaName());
                if (!CommonHelper.getInstance().isEmpty3(this.cinemaDetail.getHallTypeTags())) {
                    // hall type tags arrive as one pipe-separated string
                    List<String> utiLizeTags = Arrays.asList(this.cinemaDetail.getHallTypeTags().split("\\|"));
                    // split takes a regex, so the pipe is escaped; "IMAX|4D" becomes ["IMAX",
                    // "4D"].
                    binding.hallTypeView.setTags(utiLizeTags);
                } else {
                    binding.hallTypeView.setTags(null);
                }
            }

            // This only sets the secondary text; a detail that is not goodable does not clear it.
            if (this.cinemaDetail.isGoodable()) {
                binding.setSecondaryText(getString(R.string.buy_pos_only));
            }
            if (!CommonHelper.getInstance().isEmpty3(this.cinemaDetail.cinemaSpecialOfferVoList)) {
                binding.specialOfferLayout.setVisibility(View.VISIBLE);
                renderSpecialOffers(this.cinemaDetail.cinemaSpecialOfferVoList);
            } else {
                binding.specialOfferLayout.setVisibility(8);
            }
            // The color is reset here because the announcement text is written on every render.
            binding.announcementText.setTextColor(getResources().getColor(R.color.t2));
            if (!CommonHelper.getInstance().isEmpty3(this.cinemaDetail.getBulletinBoards())) {
                binding.announcementText.setText(this.cinemaDetail.getBulletinBoards());
            } else {
                binding.announcementText.setText(getResources().getString(R.string.no_announcement));
            }
            if (this.cinemaDetail.isRefundable()) {
                binding.refundRuleLayout.setVisibility(View.VISIBLE);
            } else {
                binding.refundRuleLayout.setVisibility(8);
            }
        } else {
            showError(new Exception(this.noCinemaDetailTips), false);
        }
    }


    @SuppressWarnings("deprecation")
    private void renderSpecialOffers(List<CinemaSpecialOfferVo> specialOffers) {
        // Clearing first keeps a second render from stacking duplicate rows.
        binding.specialLayout.removeAllViews();
        int count = specialOffers.size();
        for (int i = 0; i < specialOffers.size(); i++) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(-1, -2);
            View view = LayoutInflater.from(this).inflate(R.layout.listitem_special_offer, null);
            view.setLayoutParams(lp);
            ViewHolderSpecial viewHolder = new ViewHolderSpecial(view);
            view.setTag(viewHolder);
            String special = specialOffers.get(i).getIconName();
            // Known icon names map to iconfont glyph strings. An unknown or empty name sets 4
            // (View.INVISIBLE), which keeps the icon's space so the content text stays aligned.
            if (!CommonHelper.getInstance().isEmpty3(special)) {
                viewHolder.icSpecial.setVisibility(0);
                if ("wifi".equals(special)) {
                    viewHolder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxiwifi));
                } else if ("threeDGlass".equals(special)) {
                    viewHolder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxi3dyanjing));
                } else if ("parking".equals(special)) {
                    viewHolder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxitingchechang));
                } else if ("lounge".equals(special)) {
                    viewHolder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxixiuxiting));
                } else if ("ticketMachine".equals(special)) {
                    viewHolder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxiqupiaoji));
                } else if ("creditCardSupport".equals(special)) {
                    viewHolder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxishuaqia));
                } else if ("loverSeat".equals(special)) {
                    viewHolder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxiqinglvzuo));
                } else if ("childrenDiscount".equals(special)) {
                    viewHolder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxiertongpiao));
                } else {
                    viewHolder.icSpecial.setVisibility(4);
                }
            } else {
                viewHolder.icSpecial.setVisibility(4);
            }

            if (!CommonHelper.getInstance().isEmpty3(specialOffers.get(i).getContent())) {
                viewHolder.tvSpecialContent.setText(specialOffers.get(i).getContent());
            } else {
                // An empty content string removes the text view from layout with View.GONE instead
                // of showing blank text.
                viewHolder.tvSpecialContent.setVisibility(8);
            }
            // the last item has no bottom divider
            if (count <= 0 || i != count - 1) {
                viewHolder.lineBottom.setVisibility(0);
            } else {
                viewHolder.lineBottom.setVisibility(8);
            }
            binding.specialLayout.addView(view);
        }
    }

    public void renderFilmStills(List<String> filmStills) {
        layoutFilmStills.removeAllViews();
        // The right margin between thumbnails is dp2px applied to the margin_2 dimension.
        int margin = CommonHelper.getInstance().dp2px((int) (this.getResources().getDimension(R.dimen
                .margin_2)), this);
        for (int i = 0; i < filmStills.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_film_still, null);
            // stills are laid out at a 16:9 aspect ratio
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) ((int) this
                    .getResources().getDimension(R.dimen.film_detail_stgimgs_height) * 16 / 9),
                    (int) this
                            .getResources().getDimension(R.dimen
                            .film_detail_stgimgs_height));
            layoutParams.setMargins(0, 0, margin, 0);
            view.setLayoutParams(layoutParams);
            // The holder keeps this activity as its CinemaDetailView and the loop index, so a tap
            // reports i to openStillPager.
            ViewHolder viewHolder = new ViewHolder(view, this);
            viewHolder.setPosition(i);
            view.setTag(viewHolder);
            // An empty URL skips loading and leaves the image view as inflated. Otherwise Picasso
            // shows poster_error while loading and on failure, and resizes to the same 16:9 box as
            // the layout params.
            if (!CommonHelper.getInstance().isEmpty3(filmStills.get(i))) {
                Picasso.with(this)
                        .load(filmStills.get(i))
                        .placeholder(R.mipmap
                                .poster_error)
                        .noFade()
                        .resize((int) this.getResources().getDimension(R.dimen
                                .film_detail_stgimgs_height) * 16 / 9, (int) this
                                .getResources().getDimension(R.dimen.film_detail_stgimgs_height))
                        .error(R.mipmap
                                .poster_error).into(viewHolder.ivFilmStill);
            }
            layoutFilmStills.addView(view);
        }
    }

    /**
     * Hides the detail sections and shows the refresh panel; the address, phone and name header
     * stay as onCreate set them.
     */
    @SuppressWarnings("deprecation")
    public void showError(Throwable throwable, boolean checkNet) {
        binding.headerLayout.setVisibility(8);
        binding.announcementLayout.setVisibility(8);
        binding.specialOfferLayout.setVisibility(8);
        binding.refundRuleLayout.setVisibility(8);
        this.ifrRefreshLayout.setVisibility(0);
        // Concatenating with "" turns a null message into the text "null" rather than throwing.
        this.ifrErrorMessage.setText("" + throwable.getMessage());
        this.ifrRefreshBt.setVisibility(0);
    }

    /**
     * Holds the views of one still thumbnail, its index in the rendered list, and the callback
     * that receives taps.
     */
    static class ViewHolder {
        private CinemaDetailView listener;
        private int position;
        @Bind(R.id.iv_film_still)
        SmartImageView ivFilmStill;
        @Bind(R.id.layout_film_still_item)
        LinearLayout layoutFilmStillItem;

        private int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * ButterKnife.bind fills ivFilmStill and layoutFilmStillItem and wires the item click to
         * onClickStillItem.
         */
        ViewHolder(View view, CinemaDetailView listener) {
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        @OnClick(R.id.layout_film_still_item)
        public void onClickStillItem(View view) {
            // Uses the position stored by setPosition; it stays 0 if setPosition was never called.
            listener.openStillPager(position);
        }
    }

    /**
     * Holds the icon, content text and bottom divider of one special-offer row, bound by
     * ButterKnife in the constructor and stored as the row view's tag.
     */
    static class ViewHolderSpecial {
        @Bind(R.id.ic_special)
        IconfontTextView icSpecial;
        @Bind(R.id.tv_special_content)
        TextView tvSpecialContent;
        @Bind(R.id.line_bottom)
        View lineBottom;

        ViewHolderSpecial(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
