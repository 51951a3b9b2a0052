/*
 * Binds the comment-reply layout to a Skin, a header text and a FilmSubCommentPresenter. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings later takes those
 * flags and updates only the views they touch: the edit box, the send TextView and the included
 * header binding. The presenter's content field is observed through registration slot 0, while
 * ReplyBindingListener copies user edits back into it, and a click on textView6 calls sendComment.
 * Instances come from the inflate and bind factories, which require the root view's layout tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.FilmSubCommentPresenter;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public class CommentReplyBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Pending-change bits: 1 presenter content, 2 presenter, 4 skin, 8 text, 16 full refresh, with
     * 32 to 256 used only inside executeBindings; starting at -1 leaves every bit set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    private Skin mSkin;
    private String mText;
    public final CommentListView acrCommentList;
    public final EditText editCommentContent;
    private final MvvmHeaderBackBinding mboundView3;
    private final LinearLayout mboundView31;
    /**
     * Two-way half of the edit box: the text watcher installed in executeBindings calls this to
     * push typed text into presenter.content.
     */
    private InverseBindingListener mboundView3Editcommentcontentandroi = new ReplyBindingListener(this);
    FilmSubCommentPresenter mPresenter;
    public final TextView textView6;

    static {
        // Five bound views: the root at index 0 includes the header layout as index 3, and the
        // comment list is found by id as index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{3}, new int[]{R.layout.include_mvvm_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acr_comment_list, 4);
    }

    public CommentReplyBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots: slot 0 watches presenter.content and slot 1 watches
        // the presenter itself.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.acrCommentList = (CommentListView) bindings[4];
        this.editCommentContent = (EditText) bindings[1];
        this.editCommentContent.setTag(null);
        this.mboundView3 = (MvvmHeaderBackBinding) bindings[3];
        this.mboundView31 = (LinearLayout) bindings[0];
        this.mboundView31.setTag(null);
        this.textView6 = (TextView) bindings[2];
        this.textView6.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick, which handles this single callback.
        this.mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, but every mask tested in executeBindings includes 16 (20, 19,
            // 24, 18), so the next pass refreshes every view.
            this.mDirtyFlags = 16;
        }
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, since this binding flushes it at the
        // end of each pass.
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 72:
                setText((String) variable);
                return true;
            case 172:
                setSkin((Skin) variable);
                return true;
            case 182:
                setPresenter((FilmSubCommentPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getText() {
        return this.mText;
    }

    public void setPresenter(FilmSubCommentPresenter Presenter) {
        // Moves slot 1 to the new presenter so that its change notifications reach onFieldChange
        // with localFieldId 1 and the previous presenter is no longer observed.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public FilmSubCommentPresenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenterText((ObservableField) object, fieldId);
            case 1:
                return onChangePresenter((FilmSubCommentPresenter) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks bit 1; notifications for any other property id are ignored and return
     * false.
     */
    private boolean onChangePresenterText(ObservableField<String> PresenterText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePresenter(FilmSubCommentPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Skin Skin = this.mSkin;
        String Text = this.mText;
        String PresenterContentGet = null;
        FilmSubCommentPresenter presenter = this.mPresenter;
        boolean SkinJavaLangObjectNull = false;
        // Mask 20 is skin change or full refresh; the result is recorded as bit 64 for a null skin
        // and bit 32 otherwise.
        if ((dirtyFlags & 20) != 0) {
            SkinJavaLangObjectNull = Skin == null;
            if ((dirtyFlags & 20) != 0) {
                if (SkinJavaLangObjectNull) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }
        // Mask 19 covers content, presenter or full refresh; slot 0 is re-registered to the
        // current presenter's field, so a replaced presenter's field stops triggering updates.
        if ((dirtyFlags & 19) != 0) {
            ObservableField<String> PresenterContent = null;
            if (presenter != null) {
                PresenterContent = presenter.content;
            }
            updateRegistration(0, PresenterContent);
            if (PresenterContent != null) {
                PresenterContentGet = PresenterContent.get();
            }
        }
        Integer SkinSkinThemeColor;
        boolean SkinNonNullFOOLSkinSkinThemeColornull;
        if ((dirtyFlags & 32) != 0) {
            SkinSkinThemeColor = Skin != null ? Skin.getSkinThemeColor() : null;
            SkinNonNullFOOLSkinSkinThemeColornull = SkinSkinThemeColor == null;
        } else {
            SkinNonNullFOOLSkinSkinThemeColornull = false;
            SkinSkinThemeColor = null;
        }
        // Bit 256 picks the resource colour and bit 128 the skin's colour; e.g. a skin whose
        // getSkinThemeColor returns null sets 32, then the null check sets 256.
        if ((dirtyFlags & 20) != 0) {
            if (SkinJavaLangObjectNull) {
                SkinNonNullFOOLSkinSkinThemeColornull = true;
            }
            if ((dirtyFlags & 20) != 0) {
                if (SkinNonNullFOOLSkinSkinThemeColornull) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            SkinNonNullFOOLSkinSkinThemeColornull = false;
        }
        Integer SkinNonNullFOOLSkinSkinThemeColorFOOLInteger = (dirtyFlags & 128) != 0 && Skin != null
                ? Skin.getSkinThemeColor() : SkinSkinThemeColor;
        // Without a skin or a skin colour, the theme colour resource is used
        int SkinNonNullFOOLSkinSkinThemeColorFOOLInt = (dirtyFlags & 20) != 0
                ? SkinNonNullFOOLSkinSkinThemeColornull ? DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                : SkinNonNullFOOLSkinSkinThemeColorFOOLInteger.intValue() : 0;
        if ((dirtyFlags & 19) != 0) {
            TextViewBindingAdapter.setText(this.editCommentContent, PresenterContentGet);
        }
        // The watcher and click listener are attached only on a full refresh, because they never
        // change afterwards.
        if ((16 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editCommentContent, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView3Editcommentcontentandroi);
            this.textView6.setOnClickListener(this.mCallback8);
        }
        // Both the send button colour and the header depend on the skin, so they refresh together.
        if ((20 & dirtyFlags) != 0) {
            this.textView6.setTextColor(SkinNonNullFOOLSkinSkinThemeColorFOOLInt);
            this.mboundView3.setSkin(Skin);
        }
        if ((dirtyFlags & 24) != 0) {
            this.mboundView3.setText(Text);
        }
        if ((18 & dirtyFlags) != 0) {
            this.mboundView3.setViewModel(presenter);
        }
        // The header is flushed now rather than on its own schedule, so both layouts show the same
        // state after one pass.
        this.mboundView3.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because only one callback exists; a click with no presenter does
        // nothing.
        FilmSubCommentPresenter presenter = this.mPresenter;
        boolean mPresenterJavaLangObjectNull = presenter != null;
        if (mPresenterJavaLangObjectNull) {
            presenter.sendComment();
        }
    }

    public static CommentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommentReplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment_reply, root, attachToRoot, bindingComponent);
    }

    public static CommentReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_comment_reply, null, false), bindingComponent);
    }

    public static CommentReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws instead of
        // mapping the wrong views.
        if ("layout/activity_comment_reply_0".equals(view.getTag())) {
            return new CommentReplyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
