/*
 * Binds one film schedule row to a ScheduleVo, a ticket count and an AdapterItemListener. Setters
 * and observed schedule changes OR bits into mDirtyFlags under the object lock and then request a
 * rebind. executeBindings takes a snapshot of the mask, clears it and refreshes only the parts the
 * bits call for. Schedule-driven views refresh when bit 0x1 or 0x8 is set, and the click listener
 * is attached only on a full rebind. A tap on the clickable layout reaches
 * _internalCallbackOnClick, which hands the current ticket count to the presenter. Instances come
 * from the inflate and bind factories, which check the root view's tag first.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

/**
 * Implementing the callback Listener lets the click wrapper in mCallback1 route clicks back into
 * _internalCallbackOnClick.
 */
public class FilmScheduleItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout privilegeContainer;
    private final LinearLayout startTimeContainer;
    private final TextView originalPriceText;
    private final TagCloudView tagCloudView;
    private final IconfontTextView dateIconView;
    private final LinearLayout clickableLayout;
    private final TextView showTimeText;
    private final TextView endTimeText;
    private final TextView filmLangText;
    private final TextView hallNameText;
    public final TextView displayPriceText;
    /**
     * Created once in the constructor and reused on every rebind, so the listener set on
     * clickableLayout never has to change.
     */
    private final View.OnClickListener mCallback1;
    // 0x1 schedule, 0x2 ticketCount, 0x4 presenter, 0x8 full rebind
    private long mDirtyFlags = -1;
    private ScheduleVo schedule;
    private Integer ticketCount;
    private AdapterItemListener presenter;
    private final View startLineView;
    private final View endLineView;

    /**
     * The 1 passed to super reserves one observed-field slot, index 0, which setSchedule and
     * onFieldChange use for the schedule.
     */
    public FilmScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The array has 13 slots, and each index from 0 to 12 is cast to its view type below, so
        // the layout must supply views of exactly these types.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.privilegeContainer = (LinearLayout) bindings[11];
        // Each view's binding marker tag is cleared once the view has been looked up.
        this.privilegeContainer.setTag(null);
        this.startTimeContainer = (LinearLayout) bindings[0];
        this.startTimeContainer.setTag(null);
        this.startLineView = (View) bindings[1];
        this.startLineView.setTag(null);
        this.originalPriceText = (TextView) bindings[10];
        this.originalPriceText.setTag(null);
        this.tagCloudView = (TagCloudView) bindings[12];
        this.tagCloudView.setTag(null);
        this.dateIconView = (IconfontTextView) bindings[2];
        this.dateIconView.setTag(null);
        this.endLineView = (View) bindings[3];
        this.endLineView.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[4];
        this.clickableLayout.setTag(null);
        this.showTimeText = (TextView) bindings[5];
        this.showTimeText.setTag(null);
        this.endTimeText = (TextView) bindings[6];
        this.endTimeText.setTag(null);
        this.filmLangText = (TextView) bindings[7];
        this.filmLangText.setTag(null);
        this.hallNameText = (TextView) bindings[8];
        this.hallNameText.setTag(null);
        this.displayPriceText = (TextView) bindings[9];
        this.displayPriceText.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Source id 1 comes back as sourceId on each click; with only one callback,
        // _internalCallbackOnClick does not check it.
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first executeBindings pass can
        // touch all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops earlier bits; no view depends on bits 0x2 or
            // 0x4 alone, and 0x8 makes both update blocks in executeBindings run, so no update is
            // lost.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any pending bit, including 0x2 or 0x4, even though those alone change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 159:
                setSchedule((ScheduleVo) variable);
                break;
            case 139:
                setTicketCount((Integer) variable);
                break;
            case 118:
                setPresenter((AdapterItemListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSchedule(ScheduleVo schedule) {
        // Moves observation slot 0 onto the new schedule before storing it, so that object's later
        // change notifications reach onFieldChange.
        updateRegistration(0, schedule);
        this.schedule = schedule;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    public ScheduleVo getSchedule() {
        return schedule;
    }

    public void setTicketCount(Integer ticketCount) {
        // Ticket count is not observed and drives no view; it is read only when the row is
        // clicked.
        this.ticketCount = ticketCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public Integer getTicketCount() {
        return ticketCount;
    }

    public void setPresenter(AdapterItemListener presenter) {
        // The presenter is likewise read only at click time, so bit 0x4 alone updates no view.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public AdapterItemListener getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onScheduleChanged((ScheduleVo) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the schedule dirty; a notification with any other id returns false and
     * leaves the row as it is.
     */
    private boolean onScheduleChanged(ScheduleVo schedule, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together under the lock means a setter that runs during
        // this pass sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean scheduleIsShowIconfontDate = null;
        // Fields are copied into locals once, so one pass binds consistent values even if a setter
        // changes a field midway.
        ScheduleVo schedule = this.schedule;
        Integer _help_ticketCount = this.ticketCount;
        Boolean scheduleIsShowEndDrawable = null;
        java.lang.String scheduleGetFilmLangAndVersion = null;
        SpannableString scheduleGetShowDisplayPrice = null;
        java.lang.String scheduleGetIconfontDate = null;
        java.lang.String scheduleGetShowOriginalPrice = null;
        java.lang.String scheduleGetShowShowTime = null;
        AdapterItemListener presenter = this.presenter;
        int scheduleGetTagsResId = 0;
        List<PrivilegeTagSimpleVo> schedulePrivilegeTagSimpleVoList = null;
        java.lang.Integer scheduleGetEndLineDrawable = null;
        java.lang.Integer scheduleGetStartLineDrawable = null;
        int scheduleGetIconfontColor = 0;
        int scheduleIsShowIconfontDateInt0DateIconViewAndroidVisibleInt8AndroidGoneI = 0;
        int scheduleIsShowEndDrawableInt0EndLineViewAndroidInt4 = 0;
        java.lang.String scheduleGetHallName = null;
        java.lang.String scheduleGetShowEndTime = null;
        int privilegeContainerAndroidVisibilityGoneInt0 = 0;
        int scheduleIsShowStartDrawableInt0StartLineViewAndroidInt4 = 0;
        boolean scheduleIsStopSold = false;
        boolean commonHelperIsEmpty3SchedulePrivilegeTagSimpleVoList = false;
        Boolean scheduleIsShowStartDrawable = null;

        // 0x9 matches a schedule change (0x1) or a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            CommonHelper commonHelperGetInstance = CommonHelper.getInstance();
            // Registers the current schedule again, so observation is in place after a full rebind
            // too.
            updateRegistration(0, schedule);

            scheduleIsShowIconfontDate = null;
            scheduleIsShowEndDrawable = null;
            scheduleIsShowStartDrawable = null;
            // With a null schedule every value keeps its default: strings stay null, ints 0, and
            // Booleans null. The visibility ints therefore stay 0, View.VISIBLE, and the stop-sold
            // flag false turns true after negation, so every text ends up enabled.
            if (schedule != null) {
                scheduleGetFilmLangAndVersion = schedule.getFilmLangAndVersion();
                scheduleGetShowDisplayPrice = schedule.getShowDisplayPrice();
                scheduleGetIconfontDate = schedule.getIconfontDate();
                scheduleGetIconfontColor = schedule.getIconfontColor();
                scheduleGetShowOriginalPrice = schedule.getShowOriginalPrice();
                scheduleGetShowShowTime = schedule.getShowShowTime();
                scheduleGetTagsResId = schedule.getTagsResId();
                scheduleIsShowEndDrawable = schedule.isShowEndDrawable();
                scheduleGetHallName = schedule.getHallName();
                schedulePrivilegeTagSimpleVoList = schedule.privilegeTagSimpleVoList;
                scheduleIsShowStartDrawable = schedule.isShowStartDrawable();
                scheduleIsShowIconfontDate = schedule.isShowIconfontDate();
                scheduleIsStopSold = schedule.isStopSold();
                scheduleGetShowEndTime = schedule.getShowEndTime();
                scheduleGetStartLineDrawable = schedule.getLineStartDrawable();
                scheduleGetEndLineDrawable = schedule.getLineEndDrawable();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (scheduleIsShowEndDrawable != null && scheduleIsShowEndDrawable) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (scheduleIsShowStartDrawable != null && scheduleIsShowStartDrawable) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (scheduleIsShowIconfontDate != null && scheduleIsShowIconfontDate) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if (scheduleIsShowEndDrawable != null) {
                // A null Boolean leaves 0, View.VISIBLE; false gives INVISIBLE, so the line keeps
                // its space in the layout.
                scheduleIsShowEndDrawableInt0EndLineViewAndroidInt4 = scheduleIsShowEndDrawable ? View.VISIBLE : View.INVISIBLE;
            }

            if (commonHelperGetInstance != null) {
                // The privilege list goes to isEmpty3 even when it is null; the result alone
                // decides the privilege container's visibility.
                commonHelperIsEmpty3SchedulePrivilegeTagSimpleVoList = commonHelperGetInstance.isEmpty3(schedulePrivilegeTagSimpleVoList);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (commonHelperIsEmpty3SchedulePrivilegeTagSimpleVoList) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            if (scheduleIsShowStartDrawable != null) {
                scheduleIsShowStartDrawableInt0StartLineViewAndroidInt4 = scheduleIsShowStartDrawable ? View.VISIBLE : View.INVISIBLE;
            }
            if (scheduleIsShowIconfontDate != null) {
                // The date icon uses GONE rather than INVISIBLE, so its space collapses when
                // hidden.
                scheduleIsShowIconfontDateInt0DateIconViewAndroidVisibleInt8AndroidGoneI = scheduleIsShowIconfontDate ? View.VISIBLE : View.GONE;
            }

            // from here on the flag holds "still on sale"
            scheduleIsStopSold = !scheduleIsStopSold;
            // For example, isEmpty3 returning true gives View.GONE (8) and hides the container;
            // false gives View.VISIBLE (0).
            privilegeContainerAndroidVisibilityGoneInt0 = commonHelperIsEmpty3SchedulePrivilegeTagSimpleVoList ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.privilegeContainer.setVisibility(privilegeContainerAndroidVisibilityGoneInt0);
            // A null drawable id becomes 0 before it is passed to setBackground; the end line
            // below does the same.
            com.quanonix.mvvm.binding.BindingAdapters.setBackground(this.startLineView, scheduleGetStartLineDrawable != null ? scheduleGetStartLineDrawable.intValue() : 0);
            this.startLineView.setVisibility(scheduleIsShowStartDrawableInt0StartLineViewAndroidInt4);
            // If isStopSold returned true, the flag is now false, so this price and each time,
            // language, hall and display-price text get setEnabled(false).
            this.originalPriceText.setEnabled(scheduleIsStopSold);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setStrikeThruText(this.originalPriceText, scheduleGetShowOriginalPrice);
            this.tagCloudView.setTcvTagResId(scheduleGetTagsResId);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setPrivilegeTags(this.tagCloudView, schedulePrivilegeTagSimpleVoList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateIconView, scheduleGetIconfontDate);
            this.dateIconView.setTextColor(scheduleGetIconfontColor);
            this.dateIconView.setVisibility(scheduleIsShowIconfontDateInt0DateIconViewAndroidVisibleInt8AndroidGoneI);
            com.quanonix.mvvm.binding.BindingAdapters.setBackground(this.endLineView, scheduleGetEndLineDrawable != null ? scheduleGetEndLineDrawable.intValue() : 0);
            this.endLineView.setVisibility(scheduleIsShowEndDrawableInt0EndLineViewAndroidInt4);
            this.showTimeText.setEnabled(scheduleIsStopSold);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeText, scheduleGetShowShowTime);
            this.endTimeText.setEnabled(scheduleIsStopSold);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, scheduleGetShowEndTime);
            this.filmLangText.setEnabled(scheduleIsStopSold);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filmLangText, scheduleGetFilmLangAndVersion);
            this.hallNameText.setEnabled(scheduleIsStopSold);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hallNameText, scheduleGetHallName);
            this.displayPriceText.setEnabled(scheduleIsStopSold);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.displayPriceText, scheduleGetShowDisplayPrice);
        }
        // Only a full rebind attaches the listener; schedule-only updates leave the existing
        // listener on the layout.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clickableLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Fields are read at click time, so the latest setTicketCount and setPresenter values
        // apply without waiting for a rebind; a null ticket count is passed on as is.
        Integer ticketCount = this.ticketCount;
        AdapterItemListener presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is ignored.
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(ticketCount);
        }
    }

    public static FilmScheduleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FilmScheduleItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.listitem_film_schedule_mvvm, null, false), bindingComponent);
    }

    public static FilmScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FilmScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding for this layout; the cast assumes the layout
        // resolves to this class.
        return (FilmScheduleItemBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_film_schedule_mvvm, root, attachToRoot, bindingComponent);
    }

    public static FilmScheduleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FilmScheduleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a RuntimeException naming its tag, before
        // any casting in the constructor.
        if (!"layout/listitem_film_schedule_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilmScheduleItemBinding(bindingComponent, view);
    }
}
