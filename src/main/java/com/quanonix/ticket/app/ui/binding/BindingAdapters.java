/*
 * Static data-binding adapters that let layout attributes drive images, counters, dialogs, skins,
 * card styling and list content. Generated binding code calls each method, matched by its
 * attribute names, whenever a bound value changes, so a method may run many times on the same
 * view. Most methods delegate to singleton helpers such as ImageLoader, DialogHelper, SkinManager,
 * MemberCardStyler and CommonHelper, and the class keeps no state of its own.
 */
package com.quanonix.ticket.app.ui.binding;

import android.app.Activity;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CardDetailVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.DialogModel;
import com.quanonix.ticket.app.presenter.vModel.DialogParamVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayCallbackHolder;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.skin.SkinManager;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.ImageLoader;
import com.quanonix.ticket.common.util.ImageLoader2;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.databinding.SubGoodItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的{@link BindingAdapter}都写在这里。
 */
public class BindingAdapters {

    /**
     * A null or empty URL shows the default head image and returns without starting a load. Any
     * other URL is loaded at the head-icon size, with that same default as placeholder and error
     * image. A null ImageView is ignored.
     */
    @BindingAdapter(value = {"userHeadImage"})
    public static void setUserHeadImage(ImageView imageView, String headImg) {
        if (imageView != null) {
            if (TextUtils.isEmpty(headImg)) {
                imageView.setImageResource(R.mipmap.default_user_head_hd);
                return;
            }
            ImageLoader2.getInstance()
                    .builder()
                    .load(headImg)
                    .placeholder(R.mipmap.default_user_head_hd)
                    .size(R.dimen.user_head_icon_width_heigh, R.dimen.user_head_icon_width_heigh)
                    .error(R.mipmap.default_user_head_hd)
                    .into(imageView)
            ;

        }

    }

    /**
     * Three adapters share the imgUrl attribute, and data binding picks one by the bound value's
     * type. A String goes through ImageLoader, a Drawable is set directly and an int is taken as a
     * drawable resource id.
     */
    @BindingAdapter(value = {"imgUrl"})
    public static void setImgUrl(ImageView imageView, String url) {
        ImageLoader.load(imageView, url);
    }

    @BindingAdapter(value = "imgUrl")
    public static void setImgDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter(value = "imgUrl")
    public static void setImgResource(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Data binding picks this variant when err and loading are also set on the view; both
     * drawables are handed to the loader with the URL.
     */
    @BindingAdapter(value = {"imgUrl", "err", "loading"})
    public static void setImgUrlWithPlaceholders(ImageView imageView, String url, Drawable err, Drawable loading) {
        ImageLoader.load(imageView, url, err, loading);
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("minusClick")
    public static void setMinusClick(PlusMinusView plusMinusView, View.OnClickListener listener) {
        plusMinusView.setOnMinusBtClick(listener);
    }

    @BindingAdapter("plusClick")
    public static void setPlusClick(PlusMinusView plusMinusView, View.OnClickListener listener) {
        plusMinusView.setOnPlusBtClick(listener);
    }

    @BindingAdapter("number")
    public static void setNumber(PlusMinusView plusMinusView, int numer) {
        plusMinusView.setNumber(numer);
    }

    @BindingAdapter("text1")
    public static void setMarkText1(MarkView markView, String text) {
        markView.setMarkText1(text);
    }

    @BindingAdapter("text2")
    public static void setMarkText2(MarkView markView, String text) {
        markView.setMarkText2(text);
    }

    /**
     * Shows a toast only for a non-empty message, so setting the bound message to empty shows
     * nothing.
     */
    @BindingAdapter({"toastMessage"})
    public static void showToast(View view, String message) {
        if (!CommonHelper.getInstance().isEmpty(message)) {
            CommonHelper.getInstance().showToast(view.getContext(), message);
        }
    }

    /**
     * With true, a loading dialog is shown only when the view's context is an Activity, and
     * another context does nothing. With false, any loading dialog is dismissed.
     */
    @BindingAdapter({"showLoading", "message"})
    public static void showLoading(View view, boolean flag, String text) {
        if (flag && Activity.class.isInstance(view.getContext())) {
            DialogHelper.getInstance().showLoading((Activity) view.getContext(), text, false);
        } else if (!flag) {
            DialogHelper.getInstance().dismissLoading();
        }
    }

    /**
     * Works like showLoading, but showing also needs non-empty text; true with empty text neither
     * shows nor dismisses.
     */
    @BindingAdapter({"showLoading", "message", "canCancelAble"})
    public static void showLoadingCancelable(View view, boolean flag, String text, boolean canCancelAble) {
        if (flag && Activity.class.isInstance(view.getContext()) && !CommonHelper.getInstance().isEmpty(text)) {
            DialogHelper.getInstance().showLoadingWithCancel((Activity) view.getContext(), text, false, canCancelAble);
        } else if (!flag) {
            DialogHelper.getInstance().dismissLoading();
        }
    }

    /**
     * Chooses a dialog by the runtime type of the bound object. A null object or a non-Activity
     * context does nothing. A DialogModel, or any object while the Activity is finishing,
     * dismisses all dialogs; this test comes first, so a finishing Activity never opens a new
     * dialog. Each other known type opens its own dialog, and an unknown type is ignored.
     */
    @BindingAdapter({"dialogBindingObject"})
    public static void showDialog(View view, Object objectModel) {
        if (objectModel == null || !Activity.class.isInstance(view.getContext())) {
            return;
        }

        if (DialogModel.class.isInstance(objectModel)
                || ((Activity) view.getContext()).isFinishing()) {
            DialogHelper.getInstance().dismissAll();

        } else if (PrivilegeVo.class.isInstance(objectModel)) {
            DialogHelper.getInstance().showPrivilegeDialog((Activity) view.getContext(), (PrivilegeVo) objectModel);

        } else if (CouponVo.class.isInstance(objectModel)
                || OnlineCouponVo.class.isInstance(objectModel)) {
            DialogHelper.getInstance().showCouponDialog((Activity) view.getContext(), objectModel);

        } else if (DialogParamVo.class.isInstance(objectModel)) {
            DialogParamVo param = (DialogParamVo) objectModel;
            DialogHelper.getInstance().showActionDialog((Activity) view.getContext(),
                    param.title, param.message, param.confirmText, param.listener).show();
        } else if (CardDetailVo.class.isInstance(objectModel)) {
            CardDetailVo cardDetailVo = (CardDetailVo) objectModel;
            DialogHelper.getInstance().showCodesDialog((Activity) view.getContext(), false, cardDetailVo.getCodesAdapter());
        } else if (PayCallbackHolder.class.isInstance(objectModel)) {
            PayCallbackHolder holder = (PayCallbackHolder) objectModel;
            DialogHelper.getInstance().showPayDialog((Activity) view.getContext(), holder);
        }
    }

    @BindingAdapter("spanned")
    public static void setSpannedText(TextView view, Spanned text) {
        view.setText(text);
    }

    @BindingAdapter("minusEnabled")
    public static void setMinusEnabled(PlusMinusView plusMinusView, boolean enabled) {
        plusMinusView.setMinusBtEnable(enabled);
    }

    @BindingAdapter("textViewSelected")
    public static void setTextViewSelected(TextView textView, boolean enabled) {
        textView.setSelected(enabled);
    }

    /**
     * The type is set before setTitleAndMark, so title and mark are applied with the new type
     * already in place.
     */
    @BindingAdapter({"type", "title", "mark"})
    public static void setTitleMark(TitleMarkView titleMarkView, int type, String title, String mark) {
        titleMarkView.setType(type);
        titleMarkView.setTitleAndMark(title, mark);
    }

    /**
     * Passes only each ad's image to the banner, in list order. A null or empty list leaves the
     * banner's previous data in place.
     */
    @BindingAdapter({"banners", "listener"})
    public static void setBanners(BannerView bannerView, List<AdVo> list, BannerView.BannerListener listener) {
        if (list != null && list.size() > 0) {
            int size = list.size();
            ArrayList<String> lists = new ArrayList<>(size);
            for (AdVo adVo : list) {
                lists.add(adVo.getImg());
            }
            bannerView.setData(lists, listener);
        }
    }

    @BindingAdapter("loadMore")
    public static void setLoadMoreListener(CommentListView listView, CommentListView.LoadListener listener) {
        listView.setCommentListViewListener(listener);
    }

    @BindingAdapter("pullEnabled")
    public static void setPullEnabled(CommentListView listView, boolean enabled) {
        listView.setPullLoadEnable(enabled);
    }

    /**
     * style is a style resource id, applied as the text appearance.
     */
    @BindingAdapter("textStyle")
    public static void setTextStyle(TextView textView, int style) {
        textView.setTextAppearance(textView.getContext(), style);
    }

    /**
     * Sets the text and the strike-through flag; Paint.setFlags replaces the paint's whole flag
     * set rather than adding one bit.
     */
    @BindingAdapter("strikeThruText")
    public static void setStrikeThruText(TextView textView, String text) {
        textView.setText(text);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @BindingAdapter("privilegeTags")
    public static void setPrivilegeTags(TagCloudView cloudView, List<PrivilegeTagSimpleVo> privilegeTagSimpleVos) {
        if (cloudView != null) {
            cloudView.setPrivilegeTags(privilegeTagSimpleVos);
        }
    }

    /**
     * Only a non-null, non-empty offer list reaches the view; otherwise the previous tags stay.
     */
    @BindingAdapter("tags")
    public static void setTags(TagCloudView cloudView, CinemaSpecialOfferListVo cinemaSpecialOfferListVo) {
        if (cloudView != null && cinemaSpecialOfferListVo != null && cinemaSpecialOfferListVo.cinemaSpecialOfferList != null && cinemaSpecialOfferListVo.cinemaSpecialOfferList.size() > 0) {
            cloudView.setTags(cinemaSpecialOfferListVo.cinemaSpecialOfferList);
        }
    }

    /**
     * Only a list that already has an adapter with at least one item is resized; any other list
     * keeps its height.
     */
    @BindingAdapter("itemHeight")
    public static void setItemHeight(ListView listView, int height) {
        if (listView != null && listView.getAdapter() != null && listView.getAdapter().getCount() > 0) {
            CommonHelper.getInstance().setListViewHeight(listView, height);
        }
    }

    @BindingAdapter("skinBg")
    public static void setSkinBg(View view, SkinBase skinPath) {
        SkinManager.getInstance().applySkin(view, skinPath);
    }

    @BindingAdapter("skinTextColor")
    public static void setSkinTextColor(TextView view, SkinBase skinPath) {
        SkinManager.getInstance().applyTextSkin(view, skinPath);
    }

    @BindingAdapter("skinImage")
    public static void setSkinImage(View imageView, String imagePath) {
        SkinManager.getInstance().loadBackground(imageView, imagePath);
    }

    /**
     * Applies the two skin colours only when both paths are non-empty, passing the height_24
     * dimension in pixels.
     */
    @BindingAdapter(value = {"tagSkinPathNormal", "tagSkinPathSelected"})
    public static void setTagSkinPaths(TextView view, String pathNormal, String pathSelected) {
        if (!CommonHelper.getInstance().isEmpty(pathNormal) && !CommonHelper.getInstance().isEmpty(pathSelected)) {
            SkinManager.getInstance().loadTextColor(view, pathNormal, pathSelected, TicketApplication.getAppResources().getDimensionPixelSize(R.dimen.height_24));
        }
    }

    /**
     * Hides the view for a null or empty list and otherwise shows it with the tags.
     */
    @BindingAdapter(value = {"specialHallTags"})
    public static void setSpecialHallTags(HallTypeView hallTypeView, List<String> specialHallTags) {
        if (specialHallTags != null && !specialHallTags.isEmpty()) {
            hallTypeView.setVisibility(View.VISIBLE);
            hallTypeView.setTags(specialHallTags);
        } else {
            hallTypeView.setVisibility(View.GONE);
        }
    }

    /**
     * A null view is ignored; the value goes straight to setVisibility, so it must be one of
     * View's visibility constants.
     */
    @BindingAdapter("superVisibile")
    public static void setSuperVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * roundPadding is a dimension resource id, turned into pixels here before it goes to
     * MemberCardStyler together with the colour and the suffix value, passed as opacity.
     */
    @BindingAdapter(value = {"cardBgColor", "roundPadding", "suffix"})
    public static void setCardBg(View view, String bgColor, int roundPadding, String opacity) {
        MemberCardStyler.getInstance().setCardBackground(bgColor, TicketApplication.getAppResources().getDimensionPixelSize(roundPadding), view, opacity);
    }

    @BindingAdapter("cardTextColor")
    public static void setCardTextColor(TextView view, String textColor) {
        MemberCardStyler.getInstance().setCenterTextColor(textColor, view);
    }

    @BindingAdapter("cardTextColorSelector")
    public static void setCardTextColorSelector(TextView view, String textColor) {
        MemberCardStyler.getInstance().setBuyTextColorWithSeparator(textColor, view);
    }

    @BindingAdapter("refresh")
    public static void setRefreshing(SwipeRefreshLayout layout, boolean refreshing) {
        if (layout != null) {
            layout.setRefreshing(refreshing);
        }
    }

    /**
     * Rebuilds the sub-item rows of a container that keeps its first child. Every later child is
     * removed, then one row is added per name in the first entry of itemsNames, each titled x
     * followed by the quantity. Example: quantity 2 and a first entry of {A, B} give two rows, A
     * and B, both titled x2. A null vo, or a null or empty itemsNames, leaves only the first
     * child.
     */
    @BindingAdapter("subCats")
    public static void setSubCats(LinearLayout container, OrderGoodVO vo) {
        // Removes from the end each time, so the first child stays in place.
        while (container.getChildCount() > 1) {
            container.removeViewAt(container.getChildCount() - 1);
        }

        int itemCount = vo != null && vo.itemsNames != null ? vo.itemsNames.size() : 0;
        if (itemCount > 0) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // Only the first entry of itemsNames is read; later entries are ignored.
            String[] goods = vo.itemsNames.get(0);
            for (int i = 0; i < goods.length; i++) {
                // attachToRoot is false, so the row is attached by the explicit addView below.
                SubGoodItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.listitem_sub_good, container, false);
                binding.setSubtitle(goods[i]);
                binding.setTitle("x" + vo.quantity);
                container.addView(binding.getRoot());
            }
        }
    }
}
