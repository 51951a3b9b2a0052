/*
 * Binds one message list row, made of a root layout and three text views. Whenever the bound
 * MessageVo is replaced, or reports that all its properties changed, the row's views get the
 * item's title, content and publish date. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * same lock and writes the views. The static inflate and bind methods either inflate the row
 * layout or wrap a view that already carries that layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.app.presenter.vModel.MessageVo;

public class ListitemMyMessageBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Both tables are null because the row has no included layouts and no views reached by id, so
     * the bindings array holds only the views the constructor reads.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView contentText;
    public final android.widget.TextView titleText;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Holds the current item, which is null until setMessageVo runs. While it is null,
     * executeBindings passes null to all three text views.
     */
    private com.quanonix.ticket.app.presenter.vModel.MessageVo mMessageVo;

    public ListitemMyMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setMessageVo fills with the item as local
        // field id 0.
        super(bindingComponent, root, 1);
        // 4 is the number of bound views. The casts below expect index 0 to be the root, 1 the
        // title, 2 the content and 3 the date.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        
        this.contentText = (android.widget.TextView) bindings[2];
        // The tag only served to locate the view in bindings, so it is cleared once the view is
        // held in a field.
        this.contentText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // dateText is declared further down the class, and Java allows a final field to be
        // assigned here wherever it is declared.
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // The field initializer starts mDirtyFlags at all ones. This call narrows it to 0x2 and
        // requests the first pass, so every view is written even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because executeBindings tests 0x3, so the 0x2
                // bit alone makes it refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, and that includes the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the binding id of the message variable
        if (98 == variableId) {
            // If the object for this id is not a MessageVo, the cast throws ClassCastException.
            setMessageVo((MessageVo) variable);
        }
        else {
            // Any other variable id is left untouched and reported with false, telling the caller
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageVo(MessageVo MessageVo) {
        // Registers the new item in slot 0 so that its change notifications reach onFieldChange.
        updateRegistration(0, MessageVo);
        this.mMessageVo = MessageVo;
        synchronized(this) {
            // The flag is set under the lock that executeBindings uses to read and clear it, so
            // this update cannot be wiped out unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        // Only schedules a rebind, so several setter calls made before it runs are served by one
        // executeBindings pass.
        super.requestRebind();
    }
    public MessageVo getMessageVo() {
        return mMessageVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageVo((MessageVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageVo(MessageVo MessageVo, int fieldId) {
        // Only field id 0 marks the row dirty. Any other property id returns false and leaves the
        // views as they are.
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Taking and resetting the flags together means a setter that runs after this point
            // sets them again and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageVoTitle = null;
        java.lang.String messageVoContent = null;
        java.lang.String messageVoPublishDate = null;
        // The item is read once into a local, so all three strings come from the same object even
        // if setMessageVo runs during this pass.
        com.quanonix.ticket.app.presenter.vModel.MessageVo messageVo = mMessageVo;

        // 0x3 covers both the item flag and invalidate-all. With neither bit set, the views keep
        // their current text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, and null is what the views
                // receive.
                if (messageVo != null) {
                    // read messageVo.title
                    messageVoTitle = messageVo.getTitle();
                    // read messageVo.content
                    messageVoContent = messageVo.getContent();
                    // read messageVo.publishDate
                    messageVoPublishDate = messageVo.getPublishDate();
                }
        }
        // Uses the same 0x3 test as the read block, so the strings written here are always the
        // ones just read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageVoContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageVoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, messageVoPublishDate);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageVo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public final android.widget.TextView dateText;


    public static ListitemMyMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, 
                android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static ListitemMyMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        int resource = com.quanonix.ticket.R.layout.listitem_my_message;
        // DataBindingUtil builds the binding for this layout resource. The cast depends on that
        // layout producing this class.
        return (ListitemMyMessageBinding) android.databinding.DataBindingUtil.inflate(inflater, resource, parent, attachToParent, bindingComponent);

    }

    public static ListitemMyMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, 
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemMyMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        int resource = com.quanonix.ticket.R.layout.listitem_my_message;
        // Inflates without a parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(resource, null, false), bindingComponent);
    }

    public static ListitemMyMessageBinding bind(android.view.View view) {
        return bind(view, 
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemMyMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {

        // The root must carry the tag set for this layout. A view from any other layout is
        // rejected, and the exception message shows the tag that was found.
        if (!"layout/listitem_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMyMessageBinding(bindingComponent, view);
    }
}
