/*
 * Binds an ArticleVo to a discovery row made of an image, a title text and an included empty-state
 * binding, and passes taps on the row to an AdapterItemListener together with the row's position.
 * Setters record which input changed as a bit in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits under the lock, sets the one-time click listener and empty-state content on
 * a full pass, then toggles the image and the empty-state size on whether the article id is null.
 * invalidateAll, hasPendingBindings and executeBindings each also act on the included binding, so
 * it follows this row's lifecycle.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class DiscoveryNewsItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Populated in the static block at the bottom of the class.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout articleLayout;
    private final EmptyDiscoveryItemBinding emptyView;
    private final ImageView articleImage;
    private final TextView articleName;
    private AdapterItemListener presenter;
    private ArticleVo article;
    private Integer position;

    private final View.OnClickListener clickListener1;
    // bit 0: article, bit 1: presenter, bit 2: position, bit 3: one-time bindings
    private long mDirtyFlags = -1L;

    public DiscoveryNewsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots, matching the casts below: 0 the layout, 1 the image, 2 the title, and 3 the
        // included empty-state binding built from sIncludes.
        Object[] arr = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.articleLayout = (LinearLayout) arr[0];
        this.articleLayout.setTag(null);
        // Slot 3 is a binding object, not a view, so it has no tag to clear.
        this.emptyView = (EmptyDiscoveryItemBinding) arr[3];
        this.articleImage = (ImageView) arr[1];
        this.articleImage.setTag(null);
        this.articleName = (TextView) arr[2];
        this.articleName.setTag(null);
        setRootTag(root);
        // Callback id 1 dispatches to _internalCallbackOnClick. The listener is set on the layout
        // only during a full pass.
        this.clickListener1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // The included binding is also fully invalidated, so its title, image and size are all
        // rebound next time.
        this.emptyView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this row.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object vmVar) {
        boolean z = true;
        switch (variableId) {
            case 107:
                setPresenter((AdapterItemListener) vmVar);
                break;
            case 13:
                setPosition((Integer) vmVar);
                break;
            case 11:
                setArticle((ArticleVo) vmVar);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setPresenter(AdapterItemListener vmVar) {
        // Sets bit 1 only. No view reads the presenter; it is used only when the row is tapped.
        this.presenter = vmVar;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(107);
        super.requestRebind();
    }

    public AdapterItemListener getPresenter() {
        return this.presenter;
    }

    public void setArticle(ArticleVo vmVar) {
        // Moves the slot 0 observer onto the new article so its change notifications reach
        // onFieldChange.
        updateRegistration(0, vmVar);
        this.article = vmVar;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(11);
        super.requestRebind();
    }

    public ArticleVo getArticle() {
        return this.article;
    }

    public void setPosition(Integer vmInt) {
        // Bit 2 triggers a rebind, but the position appears in no view and is read only by the
        // click callback.
        this.position = vmInt;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        switch (localFieldId) {
            case 0:
                z = onChangeArticle((ArticleVo) object, fieldId);
                break;
        }
        return z;
    }

    /**
     * Type 0, the whole-object notification, marks bit 0 so the row is recomputed. Any
     * single-property id returns false and nothing is rebound.
     */
    private boolean onChangeArticle(ArticleVo ArticleVo, int fieldId) {
        boolean z = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                break;
            default:
                z = false;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        boolean articleIdIsNonNull = false;
        boolean articleIdIsNull = false;
        String currentArticleId = null;
        String currentArticleName = null;
        int empty = 0;
        int list = 0;
        long localDirtyFlags;
        // Swapping the flags to zero inside the lock keeps bits set by a concurrent setter for the
        // next pass.
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AdapterItemListener currentPresenter = this.presenter;
        String currentArticleImageUrl = null;
        ArticleVo currentArticle = this.article;
        Integer currentPosition = this.position;
        // Mask 9 is bit 0 (article changed) or bit 3 (full pass).
        if ((localDirtyFlags & 9L) != 0) {
            if (currentArticle != null) {
                currentArticleImageUrl = currentArticle.getImgUrl();
                currentArticleId = currentArticle.getArticleId();
                currentArticleName = currentArticle.getArticleName();
            }
            // A null article leaves the id null, so it is treated exactly like an article without
            // an id.
            articleIdIsNull = currentArticleId == null;
            articleIdIsNonNull = currentArticleId != null;
            if ((localDirtyFlags & 9L) != 0) {
                localDirtyFlags |= articleIdIsNull ? 32L : 16L;
            }
            if ((localDirtyFlags & 9L) != 0) {
                localDirtyFlags |= articleIdIsNonNull ? 128L : 64L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. With id "a1", the image gets 0 and the
            // empty-state size gets 8. With a null id, the image gets 8 and the size gets 0.
            empty = articleIdIsNull ? 0 : 8;
            list = articleIdIsNonNull ? 0 : 8;
        }
        // The click listener and the empty-state title and image are independent of the article,
        // so they are applied only on a full pass.
        if ((8L & localDirtyFlags) != 0) {
            this.articleLayout.setOnClickListener(this.clickListener1);
            this.emptyView.setTitle(getRoot().getResources().getString(R.string.wait_more_articles));
            this.emptyView.setImage(getDrawableFromResource(R.drawable.default_empty_article));
        }
        // The same bits, 0 or 3, that computed the values above now apply them.
        if ((localDirtyFlags & 9L) != 0) {
            this.emptyView.setSize(Integer.valueOf(empty));
            this.articleImage.setVisibility(list);
            // default_article_img is used for both placeholder arguments. For a null article the
            // URL is null and the image is already hidden.
            BindingAdapters.setImgUrlWithPlaceholders(this.articleImage, currentArticleImageUrl, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.articleName, currentArticleName);
        }
        // Runs on every pass so values handed to the included binding take effect at once rather
        // than at its own later rebind.
        this.emptyView.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int _internal_callback_id_1, View _internal_callback_arg_2) {
        // Presenter and position are read when the tap happens. Without a presenter the tap is
        // ignored, and a null position is forwarded unchanged.
        AdapterItemListener _presenter = this.presenter;
        Integer _position = this.position;
        boolean _presenterJavaLangObjectNull = _presenter != null;
        if (_presenterJavaLangObjectNull) {
            _presenter.onItemClick(_position);
        }
    }

    public static DiscoveryNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean flag) {
        return inflate(inflater, root, flag, DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean flag, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates recycle_discovery_news_item and returns its binding, attaching
        // it to the parent when the flag is true.
        return (DiscoveryNewsItemBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_discovery_news_item, root, flag, bindingComponent);
    }

    public static DiscoveryNewsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryNewsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the view through bind.
        return bind(inflater.inflate(R.layout.recycle_discovery_news_item, null, false), bindingComponent);
    }

    public static DiscoveryNewsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryNewsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's marker. Anything else, including a null tag,
        // throws a RuntimeException that names the tag found.
        if ("layout/recycle_discovery_news_item_0".equals(view.getTag())) {
            return new DiscoveryNewsItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Sized for four slots. The include_empty_discovery_item layout inside view slot 0 gets
        // its binding in slot 3.
        sIncludes = new IncludedLayouts(4);
        sViewsWithIds = null;
        sIncludes.setIncludes(0, new String[]{"include_empty_discovery_item"}, new int[]{3}, new int[]{R.layout.include_empty_discovery_item});
    }


}
