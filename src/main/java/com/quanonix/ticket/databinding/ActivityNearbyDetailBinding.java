/*
 * Keeps the place detail screen's views in step with a CinemaAddressPresenter and a Skin. Setters
 * and change callbacks only record dirty bits: 0x1 for the presenter, 0x2 for its titleBar model,
 * 0x4 for the skin and 0x8 for a full refresh. executeBindings later reads the presenter's
 * cinemaInfo into texts, visibilities and an image, then pushes the titleBar model, the skin and
 * the back listener into the included header binding. Clicks on the back control, the phone row
 * and the time row come back through _internalCallbackOnClick, which forwards them to the current
 * presenter. Instances come from the static inflate and bind factories.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.args.PoiInfoHolder;
import com.quanonix.ticket.app.presenter.home.CinemaAddressPresenter;
import com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ActivityNearbyDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;


    static {
        // Slot 1 (the LinearLayout) hosts the shared header include, whose binding lands in slot
        // 10 of the 11-entry bindings array; no views are looked up by id, so sViewsWithIds stays
        // null.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"include_header_common_mvvm2"},
            new int[] {10},
            new int[] {R.layout.include_header_common_mvvm2});
        sViewsWithIds = null;
    }


    private final IncludeHeaderCommonMvvm2Binding includeHeader;
    private final View.OnClickListener mCallbackSave;
    private final View.OnClickListener mCallbackCall;
    private final TextView phoneText;
    private final TextView addressText;
    private final TextView timeText;
    private final TextView titleText;
    private final View detailsContainer;
    private final ScrollView scrollView;
    private final LinearLayout linearLayout;

    private final TextView statusText;

    private final View secondaryContainer;
    private final ImageView avatarImage;

    private final View.OnClickListener mCallbackBack;

    private Skin mSkin;
    private CinemaAddressPresenter mPresenter;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityNearbyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots are reserved: 0 watches the presenter and 1 watches its titleBar
        // model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[10];
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.detailsContainer = (View) bindings[5];
        this.detailsContainer.setTag(null);
        this.addressText = (TextView) bindings[6];
        this.addressText.setTag(null);
        this.secondaryContainer = (View) bindings[7];
        this.secondaryContainer.setTag(null);
        this.phoneText = (TextView) bindings[8];
        this.phoneText.setTag(null);
        this.timeText = (TextView) bindings[9];
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSave = new OnClickListener(this, 3);
        // The ids 1 to 3 given here are the sourceIds switched on in _internalCallbackOnClick: 3
        // opens the address dialog, 2 dials and 1 finishes the activity.
        mCallbackCall = new OnClickListener(this, 2);
        mCallbackBack = new OnClickListener(this, 1);
        // Forces the first executeBindings pass to attach the listeners and bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone passes every guard in executeBindings, since
                // each mask there includes it.
                mDirtyFlags = 0x8L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding is also pending when only the included header has work queued.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only ids 172 (skin) and 182 (presenter) are accepted; any other id leaves all state
            // untouched and returns false.
            if (172 == variableId) {
                setSkin((Skin) variable);
            }
            else if (182 == variableId) {
                setPresenter((CinemaAddressPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // The skin bit only drives the header's skin in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setPresenter(CinemaAddressPresenter Presenter) {
        // Registering in slot 0 before storing routes the presenter's change notifications to
        // onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public CinemaAddressPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the presenter and 1 its
        // titleBar model; true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((CinemaAddressPresenter) object, fieldId);
            case 1 :
                return onChangeBg((DiscoveryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(CinemaAddressPresenter Presenter, int fieldId) {
        // Only fieldId 0 marks the presenter dirty; notifications for any other field id return
        // false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBg(DiscoveryItemViewModel Bg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 makes the next pass reread the titleBar and hand it to the header
                    // again.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skinPackage = mSkin;
        java.lang.String poiTitle = null;
        java.lang.String poiAddr2 = null;
        java.lang.String poiTime = null;
        java.lang.String poiDialPhone = null;
        java.lang.String poiAddr = null;
        CinemaAddressPresenter CinemaAddressPresenter = mPresenter;
        DiscoveryItemViewModel Bg = null;
        java.lang.String poiAddr2Time = null;
        int linkVROSecondaryVisibility = 0;
        int phoneVisibility = 0;
        java.lang.String poiImg = null;
        PoiInfoHolder poiInfoHolderCinemaInfo = null;

        // Mask 0xb covers presenter, titleBar or a full refresh, each of which reloads the
        // titleBar model; the inner 0x9 test skips rereading cinemaInfo when only the titleBar
        // changed.
        if ((dirtyFlags & 0xbL) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                    // With no presenter, or a null cinemaInfo, every string stays null, so the
                    // texts clear and both optional rows are hidden below.
                    if (CinemaAddressPresenter != null) {
                        poiInfoHolderCinemaInfo = CinemaAddressPresenter.cinemaInfo;
                        // The presenter's own address field, not a cinemaInfo field, supplies the
                        // image URL for avatarImage.
                        poiImg = CinemaAddressPresenter.address;
                    }

                    if (poiInfoHolderCinemaInfo != null) {
                        poiTitle = poiInfoHolderCinemaInfo.poiName;
                        poiAddr2 = poiInfoHolderCinemaInfo.poiStars;
                        poiTime = poiInfoHolderCinemaInfo.poiDes;
                        poiDialPhone = poiInfoHolderCinemaInfo.poiTel;
                        poiAddr = poiInfoHolderCinemaInfo.poiAddr;
                        poiAddr2Time = poiInfoHolderCinemaInfo.getFormattedStars();

                    }

                    // TextUtils.isEmpty treats null and "" alike, so a missing value and a blank
                    // one hide the row the same way.
                    boolean poiAddr2Empty = TextUtils.isEmpty(poiAddr2);
                    boolean poiDialPhoneEmpty = TextUtils.isEmpty(poiDialPhone);
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (poiAddr2Empty) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (poiDialPhoneEmpty) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                    }
                    // empty values hide their rows
                    phoneVisibility = poiDialPhoneEmpty ? View.GONE : View.VISIBLE;
                    // Example: poiStars "" and poiTel "123" give detailsContainer and addressText
                    // GONE, while secondaryContainer and phoneText stay VISIBLE.
                    linkVROSecondaryVisibility = poiAddr2Empty ? View.GONE : View.VISIBLE;
                }

                if (CinemaAddressPresenter != null) {
                    Bg = CinemaAddressPresenter.titleBar;
                }
                // The watch follows whichever titleBar the presenter holds on this pass, and
                // changes to it come back as bit 0x2 through onChangeBg.
                updateRegistration(1, Bg);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Bg is null when there is no presenter, and is passed on as such.
            this.includeHeader.setPresenter(Bg);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh; they read mPresenter at click time,
            // so a later presenter swap needs no rebinding of them.
            this.includeHeader.setLeftListener(mCallbackBack);
            this.phoneText.setOnClickListener(mCallbackCall);
            this.timeText.setOnClickListener(mCallbackSave);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc means the skin changed or everything is being refreshed.
            this.includeHeader.setSkin(skinPackage);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The same default drawable is passed for both placeholder arguments.
            BindingAdapters.setImgUrlWithPlaceholders(this.avatarImage, poiImg, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.titleText, poiTitle);
            TextViewBindingAdapter.setText(this.statusText, poiAddr);
            this.detailsContainer.setVisibility(linkVROSecondaryVisibility);
            this.addressText.setVisibility(linkVROSecondaryVisibility);
            // The visibility follows the raw poiStars string, while the shown text is
            // getFormattedStars.
            TextViewBindingAdapter.setText(this.addressText, poiAddr2Time);
            this.secondaryContainer.setVisibility(phoneVisibility);
            this.phoneText.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(this.phoneText, poiDialPhone);
            TextViewBindingAdapter.setText(this.timeText, poiTime);
        }
        // Runs the header's own pending bindings on every pass, so values pushed into it above are
        // applied within this pass.
        this.includeHeader.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean isNotNull = false;
        // Each branch reads mPresenter when the click happens and does nothing if it is null.
        switch(sourceId) {
            case 1: {
                // presenter
                CinemaAddressPresenter CinemaAddressPresenter = mPresenter;
                isNotNull = CinemaAddressPresenter != null;
                if (isNotNull) {
                    CinemaAddressPresenter.finishActivity();
                }
                break;
            }
            case 2: {
                // presenter
                CinemaAddressPresenter CinemaAddressPresenter = mPresenter;
                isNotNull = CinemaAddressPresenter != null;
                if (isNotNull) {
                    CinemaAddressPresenter.dialPhone();
                }
                break;
            }
            case 3: {
                // presenter
                CinemaAddressPresenter CinemaAddressPresenter = mPresenter;
                isNotNull = CinemaAddressPresenter != null;
                if (isNotNull) {
                    CinemaAddressPresenter.showAddressDialog();
                }
                break;
            }
        }
    }
    public static ActivityNearbyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNearbyDetailBinding>inflate(inflater, R.layout.activity_nearby_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityNearbyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_nearby_detail, null, false), bindingComponent);
    }
    public static ActivityNearbyDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws instead of binding the wrong views.
        if (!"layout/activity_nearby_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNearbyDetailBinding(bindingComponent, view);
    }
}
