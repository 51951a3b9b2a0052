/*
 * Binds the feedback form layout to a FeedbackPresenter. The form has four radio buttons for the
 * comment type, two edit texts, a submit button and an included header. Data flows down in
 * executeBindings: it reads the presenter's content, contacts and commentType observable fields,
 * registers this binding as their observer, and writes their values into the edit texts and the
 * radios' checked states. Data flows up through inverse listeners attached to the edit texts and
 * through click callbacks that call setCommentType or submitComment on the presenter. Setters and
 * observed changes OR bits into dirtyFlags under the object lock, and executeBindings takes and
 * clears them.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.FeedbackPresenter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;

public class ProblemFeedbackBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final RadioButton activityRadio;
    public final RadioButton complaintRadio;
    final EditText contentEdit;
    /**
     * Inverse listener attached to contentEdit's text watcher in the first full pass.
     */
    private InverseBindingListener contentListener;
    // Bits: 0 presenter content, 1 presenter contacts, 2 header, 3 presenter,
    // 4 comment type, 5 skin, 6 message, 7 initial full rebind
    private long dirtyFlags;
    public final MvvmHeaderBackBinding includedHeader;
    /**
     * Package-private, like presenter, so TitleChangeListener can read this edit text and the
     * current presenter.
     */
    final EditText titleEdit;
    private InverseBindingListener titleListener;
    private final View.OnClickListener activityListener;
    private final View.OnClickListener complaintListener;
    private final View.OnClickListener suggestionListener;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener ticketListener;
    private String message;

    /**
     * Read at event time by the click callbacks and by TitleChangeListener; when it is null their
     * actions do nothing.
     */
    FeedbackPresenter presenter;

    private final Button submitButton;
    public final RadioButton suggestionRadio;
    public final RadioButton ticketRadio;
    public final RadioGroup typeGroup;
    public final LinearLayout rootLayout;
    private Skin skin;

    static {
        // The mvvm header include goes into binding slot 8, read below as an
        // MvvmHeaderBackBinding.
        INCLUDES.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{8}, new int[]{R.layout.include_mvvm_header_back});
        // The radio group has no binding expression, so it is located by id into slot 9.
        viewsWithIds.put(R.id.rg_select_problem, 9);
    }

    public ProblemFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable local fields, matching onFieldChange: 0 content, 1 contacts, 2 header, 3
        // presenter and 4 comment type.
        super(bindingComponent, root, 5);
        // Both inverse listeners exist before any binding runs; they are attached only in the
        // first full pass.
        this.titleListener = new TitleChangeListener(this);
        this.contentListener = new SearchTextListener(this);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, INCLUDES, viewsWithIds);
        this.activityRadio = (RadioButton) bindings[3];
        this.activityRadio.setTag(null);
        this.complaintRadio = (RadioButton) bindings[4];
        this.complaintRadio.setTag(null);
        this.contentEdit = (EditText) bindings[6];
        this.contentEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.suggestionRadio = (RadioButton) bindings[1];
        this.suggestionRadio.setTag(null);
        this.ticketRadio = (RadioButton) bindings[2];
        this.ticketRadio.setTag(null);
        this.titleEdit = (EditText) bindings[5];
        this.titleEdit.setTag(null);
        this.typeGroup = (android.widget.RadioGroup) bindings[9];
        this.submitButton = (Button) bindings[7];
        this.submitButton.setTag(null);
        this.includedHeader = (MvvmHeaderBackBinding) bindings[8];
        setRootTag(root);
        // Source ids 1 to 5 map to the cases in _internalCallbackOnClick: suggestion, ticket,
        // activity, complaint and submit.
        this.submitListener = new OnClickListener(this, 5);
        this.complaintListener = new OnClickListener(this, 4);
        this.activityListener = new OnClickListener(this, 3);
        this.ticketListener = new OnClickListener(this, 2);
        this.suggestionListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 128 is set, and every mask below includes 128, so the first pass writes
            // every view and installs every listener.
            this.dirtyFlags = 128L;
        }

        // Invalidates the nested header too, so its bindings refresh when executeBindings runs its
        // pending work.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.includedHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 72:
            this.setMessage((String)variable);
            break;
        case 172:
            this.setSkin((Skin)variable);
            break;
        case 182:
            this.setPresenter((FeedbackPresenter)variable);
            break;
        default:
            // Returns false for any other id, so the caller knows this layout lacks that variable.
            variableSet = false;
        }

        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setMessage(String message) {
        this.message = message;
        synchronized(this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getMessage() {
        return this.message;
    }

    public void setPresenter(FeedbackPresenter presenter) {
        // Moves the observer at local id 3 from the old presenter to the new one, or drops it when
        // passed null, so onChangePresenter only hears the current presenter.
        this.updateRegistration(3, presenter);
        this.presenter = presenter;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(182);
        super.requestRebind();
    }

    public FeedbackPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeTitle((ObservableField)object, fieldId);
        case 1:
            return this.onChangeContent((ObservableField)object, fieldId);
        case 2:
            return this.onChangeHeader((MvvmHeaderBackBinding)object, fieldId);
        case 3:
            return this.onChangePresenter((FeedbackPresenter)object, fieldId);
        case 4:
            return this.onChangeType((ObservableField)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Handles local id 0, which executeBindings registers to presenter.content; field id 0 sets
     * the bit with value 1.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch(fieldId) {
        case 0:
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        default:
            return false;
        }
    }

    /**
     * Handles local id 1, which is registered to presenter.contacts; field id 0 sets the bit with
     * value 2.
     */
    private boolean onChangeContent(ObservableField<String> Content, int fieldId) {
        switch(fieldId) {
        case 0:
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        default:
            return false;
        }
    }

    private boolean onChangeHeader(MvvmHeaderBackBinding Header, int fieldId) {
        switch(fieldId) {
        case 0:
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        default:
            return false;
        }
    }

    /**
     * The presenter bit 8 is part of the content (137), contacts (138) and comment-type (152)
     * masks, so a presenter change re-reads and re-registers all three fields.
     */
    private boolean onChangePresenter(FeedbackPresenter Presenter, int fieldId) {
        switch(fieldId) {
        case 0:
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        default:
            return false;
        }
    }

    /**
     * Handles local id 4, registered to presenter.commentType; field id 0 sets the bit with value
     * 16.
     */
    private boolean onChangeType(ObservableField<String> Type, int fieldId) {
        switch(fieldId) {
        case 0:
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The flags are snapshotted and cleared atomically, so changes made while binding run
            // in a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String javaLangStringContentGet = null;
        Skin skin = this.skin;
        boolean presenterTypeEqualsCOMPLAINT = false;
        boolean presenterTypeEqualsACTIVITYQUESTION = false;
        String javaLangStringTitleGet = null;
        boolean presenterTypeEqualsSUGGESTEDUSE = false;
        String message = this.message;
        FeedbackPresenter presenter = this.presenter;
        boolean presenterTypeEqualsTICKETQUESTION = false;
        SkinBase skinBtnSelectTextSelectorModule = null;
        SkinBase skinBtNextSelectorModule = null;
        SkinBase skinBtnDefaultHollowSelectorModule = null;
        String javaLangStringContactsGet = null;
        ObservableField<String> fieldType = null;
        // The mask 160 is 128|32, meaning a full pass or a skin change; with a null skin all three
        // modules stay null and are passed on as null.
        if ((dirtyFlags & 160L) != 0L && skin != null) {
            skinBtnSelectTextSelectorModule = skin.getSkinBtnSelectTextSelectorModule();
            skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            skinBtnDefaultHollowSelectorModule = skin.getSkinBtnDefaultHollowSelectorModule();
        }

        // The mask 155 is 128|16|8|2|1, the union of the three field masks below, so this block is
        // skipped when only the skin, message or header changed.
        if ((dirtyFlags & 155L) != 0L) {
            ObservableField<String> fieldContent = null;
            // The mask 137 is 128|8|1: a full pass, a new presenter, or a change to content.
            if ((dirtyFlags & 137L) != 0L) {
                if (presenter != null) {
                    fieldContent = presenter.content;
                }

                // Re-registers slot 0 on every pass, or clears it when the field is null, so
                // replacing the presenter moves the observer to the new content field.
                updateRegistration(0, fieldContent);
                if (fieldContent != null) {
                    javaLangStringContentGet = fieldContent.get();
                }
            }

            ObservableField<String> fieldContacts = null;
            // The mask 138 is 128|8|2: a full pass, a new presenter, or a change to contacts.
            if ((dirtyFlags & 138L) != 0L) {
                if (presenter != null) {
                    fieldContacts = presenter.contacts;
                }

                updateRegistration(1, fieldContacts);
                if (fieldContacts != null) {
                    javaLangStringContactsGet = fieldContacts.get();
                }
            }

            ObservableField<String> fieldCommentType = null;
            // The mask 152 is 128|16|8: a full pass, a new presenter, or a comment-type change.
            if ((dirtyFlags & 152L) != 0L) {
                if (presenter != null) {
                    fieldCommentType = presenter.commentType;
                }

                updateRegistration(4, fieldCommentType);
                if (fieldCommentType != null) {
                    fieldType = fieldCommentType;
                }

                if (fieldType != null) {
                    javaLangStringTitleGet = fieldType.get();
                }

                // Example: commentType "COMPLAINT" makes only the complaint flag true. A null type
                // leaves all four false, because the suggested check puts the literal first and
                // the other three checks sit behind the null test.
                if (javaLangStringTitleGet != null) {
                    presenterTypeEqualsTICKETQUESTION = javaLangStringTitleGet.equals("TICKET_QUESTION");
                    presenterTypeEqualsACTIVITYQUESTION = javaLangStringTitleGet.equals("ACTIVITY_QUESTION");
                    presenterTypeEqualsCOMPLAINT = javaLangStringTitleGet.equals("COMPLAINT");
                }

                presenterTypeEqualsSUGGESTEDUSE = "SUGGESTED_USE".equals(javaLangStringTitleGet);
            }
        }

        if ((dirtyFlags & 137L) != 0L) {
            // titleEdit shows presenter.content. TextViewBindingAdapter.setText returns early when
            // the text is unchanged, so text echoed back from the title's inverse listener does
            // not reset the edit.
            TextViewBindingAdapter.setText(this.titleEdit, javaLangStringContentGet);
        }

        // Text watchers and click listeners never change, so they are installed only in the full
        // pass.
        if ((dirtyFlags & 128L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.contentListener);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.titleListener);
            this.activityRadio.setOnClickListener(this.activityListener);
            this.complaintRadio.setOnClickListener(this.complaintListener);
            this.submitButton.setOnClickListener(this.submitListener);
            this.suggestionRadio.setOnClickListener(this.suggestionListener);
            this.ticketRadio.setOnClickListener(this.ticketListener);
        }

        if ((dirtyFlags & 138L) != 0L) {
            // contentEdit shows presenter.contacts, with its changes going back through
            // contentListener.
            TextViewBindingAdapter.setText(this.contentEdit, javaLangStringContactsGet);
        }

        // Uses the same mask as the skin lookup above, so the modules were fetched whenever these
        // views are updated.
        if ((dirtyFlags & 160L) != 0L) {
            BindingAdapters.setSkinTextColor(this.activityRadio, skinBtnSelectTextSelectorModule);
            BindingAdapters.setSkinBg(this.activityRadio, skinBtnDefaultHollowSelectorModule);
            BindingAdapters.setSkinTextColor(this.complaintRadio, skinBtnSelectTextSelectorModule);
            BindingAdapters.setSkinBg(this.complaintRadio, skinBtnDefaultHollowSelectorModule);
            BindingAdapters.setSkinTextColor(this.suggestionRadio, skinBtnSelectTextSelectorModule);
            BindingAdapters.setSkinBg(this.suggestionRadio, skinBtnDefaultHollowSelectorModule);
            BindingAdapters.setSkinTextColor(this.ticketRadio, skinBtnSelectTextSelectorModule);
            BindingAdapters.setSkinBg(this.ticketRadio, skinBtnDefaultHollowSelectorModule);
            BindingAdapters.setSkinBg(this.submitButton, skinBtNextSelectorModule);
            this.includedHeader.setSkin(skin);
        }

        // The mask 192 is 128|64, so the header text follows the message.
        if ((dirtyFlags & 192L) != 0L) {
            this.includedHeader.setText(message);
        }

        // The mask 136 is 128|8, so the header gets the presenter as its view model on a full pass
        // or a presenter change.
        if ((dirtyFlags & 136L) != 0L) {
            this.includedHeader.setViewModel(presenter);
        }

        // All four radios are set together from the flags computed in the 152 block, so at most
        // one is checked from binding.
        if ((dirtyFlags & 152L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.activityRadio, presenterTypeEqualsACTIVITYQUESTION);
            CompoundButtonBindingAdapter.setChecked(this.complaintRadio, presenterTypeEqualsCOMPLAINT);
            CompoundButtonBindingAdapter.setChecked(this.suggestionRadio, presenterTypeEqualsSUGGESTEDUSE);
            CompoundButtonBindingAdapter.setChecked(this.ticketRadio, presenterTypeEqualsTICKETQUESTION);
        }

        // Runs the header's pending bindings synchronously, within this same pass.
        this.includedHeader.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean flag;
        // Each case reads the presenter at click time and skips the action when it is null; a
        // changed commentType then comes back through onChangeType and rebinds the radios.
        switch(sourceId) {
        case 1:
            flag = false;
            FeedbackPresenter presenter = this.presenter;
            if (presenter != null) {
                flag = true;
            }

            if (flag) {
                presenter.setCommentType("SUGGESTED_USE");
            }
            break;
        case 2:
            flag = false;
            FeedbackPresenter PresenterPresenter = this.presenter;
            if (PresenterPresenter != null) {
                flag = true;
            }

            if (flag) {
                PresenterPresenter.setCommentType("TICKET_QUESTION");
            }
            break;
        case 3:
            flag = false;
            FeedbackPresenter Presenter = this.presenter;
            if (Presenter != null) {
                flag = true;
            }

            if (flag) {
                Presenter.setCommentType("ACTIVITY_QUESTION");
            }
            break;
        case 4:
            flag = false;
            FeedbackPresenter Presenter1 = this.presenter;
            if (Presenter1 != null) {
                flag = true;
            }

            if (flag) {
                Presenter1.setCommentType("COMPLAINT");
            }
            break;
        case 5:
            flag = false;
            FeedbackPresenter Presenter2 = this.presenter;
            if (Presenter2 != null) {
                flag = true;
            }

            if (flag) {
                Presenter2.submitComment();
            }
        }
    }

    public static ProblemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProblemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProblemFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_problem_feedback, root, attachToRoot, bindingComponent);
    }

    public static ProblemFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProblemFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_problem_feedback, null, false), bindingComponent);
    }

    public static ProblemFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProblemFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws.
        if (!"layout/activity_problem_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProblemFeedbackBinding(bindingComponent, view);
    }

}
