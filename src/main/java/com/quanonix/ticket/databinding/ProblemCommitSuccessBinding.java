/*
 * Binds the commit-success screen layout: a root layout, an action button, two text views, an icon
 * view and an included back-header binding, fed by three variables (skin, message and click
 * handler). Each setter ORs a bit into dirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * The action button's click goes through a generated listener to whichever click handler is set at
 * click time. The header gets the same handler, the skin, and the message as its title.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ProblemCommitSuccessBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Sized 6 to match the six binding slots that mapBindings fills: slot 0 is the root, slot 1
     * the button, slot 2 the include, and slots 3 to 5 the views found by id.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    /**
     * Maps view ids to binding slots for views that carry no binding expression, so mapBindings
     * can still hand them back.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final Button actionButton;
    private View.OnClickListener clickHandler;
    private final View.OnClickListener backListener;
    public final TextView commitSuccessTip;
    public final TextView feedbackTip;
    public final IconfontTextView finishIcon;
    public final IncludeHeaderBackBinding includedHeader;
    private String message;
    // Bits: 0 header, 1 click handler, 2 skin, 3 message, 4 initial full rebind
    private long dirtyFlags;
    public final RelativeLayout rootLayout;
    private Skin skin;

    static {
        // Places the include_header_back layout, as seen from the root group at index 0, into
        // binding slot 2, where the constructor reads it as an IncludeHeaderBackBinding.
        INCLUDES.setIncludes(0, new String[]{"include_header_back"}, new int[]{2}, new int[]{R.layout.include_header_back});
        viewsWithIds.put(R.id.tv_iconf_finish, 3);
        viewsWithIds.put(R.id.tv_commit_success_tip, 4);
        viewsWithIds.put(R.id.tv_feedback_tip, 5);
    }

    public ProblemCommitSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; the header at local id 0 is the only
        // one, and onFieldChange dispatches on that id.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll, at the end of the constructor, narrows them to the
        // single full-rebind bit.
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        this.includedHeader = (IncludeHeaderBackBinding) bindings[2];
        this.commitSuccessTip = (TextView) bindings[4];
        this.feedbackTip = (TextView) bindings[5];
        this.finishIcon = (IconfontTextView) bindings[3];
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives when the action button is clicked.
        this.backListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 16 is set, yet every mask in executeBindings includes 16, so the first pass
            // updates every view; for example the skin mask 20 is 16|4.
            this.dirtyFlags = 16L;
        }

        // The header is invalidated as well, so its own pending work runs when executeBindings
        // calls its executePendingBindings.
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

        // Pending work in the nested header binding counts too, even when this binding has no
        // dirty bits.
        return this.includedHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 72:
            this.setMessage((String)variable);
            break;
        case 109:
            this.setClickHandler((View.OnClickListener)variable);
            break;
        case 172:
            this.setSkin((Skin)variable);
            break;
        default:
            // An unknown id returns false, so the caller can tell that this layout does not
            // declare that variable.
            variableSet = false;
        }

        return variableSet;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        // The field is written outside the lock; the lock guards only dirtyFlags, which
        // executeBindings snapshots.
        this.clickHandler = clickHandler;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    public View.OnClickListener getClickHandler() {
        return this.clickHandler;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            this.dirtyFlags |= 4L;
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
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeHeader((IncludeHeaderBackBinding)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Only field id 0 sets bit 1 and reports a change; any other field id returns false and
     * schedules nothing.
     */
    private boolean onChangeHeader(IncludeHeaderBackBinding Header, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The flags are snapshotted and zeroed together under the lock, so a setter that runs
            // during this pass leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickHandler = this.clickHandler;
        Skin skin = this.skin;
        String message = this.message;
        SkinBase skinBtNextSelectorModule = null;
        // The mask 20 is 16|4, meaning a full pass or a skin change; a null skin leaves the module
        // null, and that null is still passed to setSkinBg.
        if ((dirtyFlags & 20L) != 0L && skin != null) {
            skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }

        if ((dirtyFlags & 20L) != 0L) {
            BindingAdapters.setSkinBg(this.actionButton, skinBtNextSelectorModule);
            this.includedHeader.setSkin(skin);
        }

        // The listener is installed only in the full pass because it never changes; it looks up
        // the current clickHandler on each click.
        if ((dirtyFlags & 16L) != 0L) {
            this.actionButton.setOnClickListener(this.backListener);
        }

        // The mask 24 is 16|8, so the header title follows the message.
        if ((dirtyFlags & 24L) != 0L) {
            this.includedHeader.setTitle(message);
        }

        // The mask 18 is 16|2, so the header gets the click handler on the full pass and on every
        // setClickHandler call.
        if ((dirtyFlags & 18L) != 0L) {
            this.includedHeader.setClickListener(clickHandler);
        }

        // Runs the header's pending bindings in the same pass, so it matches this binding before
        // the frame is drawn.
        this.includedHeader.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The handler is read at click time; when it is null the click is ignored.
        View.OnClickListener clickHandler = this.clickHandler;
        boolean ClickHandler = false;
        if (clickHandler != null) {
            ClickHandler = true;
        }

        if (ClickHandler) {
            clickHandler.onClick(callbackArg_0);
            return;
        }
    }

    public static ProblemCommitSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProblemCommitSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProblemCommitSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_problem_commit_success, root, attachToRoot, bindingComponent);
    }

    public static ProblemCommitSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProblemCommitSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.activity_problem_commit_success, null, false), bindingComponent);
    }

    public static ProblemCommitSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProblemCommitSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other view, including one with no tag, throws
        // instead of being bound.
        if (!"layout/activity_problem_commit_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProblemCommitSuccessBinding(bindingComponent, view);
    }
}
