/*
 * Holds the bindable state of a page's status area: title, hint, loading and showing flags, an
 * item count, and the empty and network flags. Each setter compares the new value with the stored
 * one and notifies only on a change, so setting the same value twice causes no rebinding. The hint
 * starts as the check-network string, and networkOk starts true.
 */
package com.quanonix.ticket.app.presenter.home;

import android.databinding.Bindable;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.ObjectUtils;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class PageState extends ActivityViewModel {
    @Bindable
    public String title;
    @Bindable
    public String hint = TicketBaseApplication.getInstance().getString(R.string.check_net_work);
    @Bindable
    public boolean loading;
    @Bindable
    public boolean showing;
    @Bindable
    public int count;
    @Bindable
    public boolean empty;
    @Bindable
    public boolean networkOk = true;

    public void setEmpty(boolean empty) {
        if (this.empty != empty) {
            this.empty = empty;
            notifyPropertyChanged(152);
        }
    }

    public void setCount(int count) {
        if (this.count != count) {
            this.count = count;
            notifyPropertyChanged(151);
        }
    }

    public void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            notifyPropertyChanged(150);
        }
    }

    public void setTitle(String title) {
        // The String setters compare through ObjectUtils.isEqual, while the boolean and int
        // setters compare with !=.
        if (!ObjectUtils.isEqual(this.title, title)) {
            this.title = title;
            notifyPropertyChanged(52);
        }
    }

    public void setHint(String hint) {
        if (!ObjectUtils.isEqual(this.hint, hint)) {
            this.hint = hint;
            notifyPropertyChanged(53);
        }
    }

    public void setShowing(boolean showing) {
        if (this.showing != showing) {
            this.showing = showing;
            notifyPropertyChanged(54);
        }
    }

    public void setNetworkOk(boolean networkOk) {
        if (this.networkOk != networkOk) {
            this.networkOk = networkOk;
            notifyPropertyChanged(149);
        }
    }
}
