/*
 * Shows a checkable list of options passed in as SelectItemData and returns the chosen index to
 * the caller. The arguments come from the saved state if present and otherwise from the launching
 * intent. The toolbar title is looked up by a resource name built from the flag, and each option
 * starts checked only when its index equals the stored item. Selecting an option updates the
 * checks, toggles selectedIndex and sends the position back, and the updated data is what gets
 * saved on state save.
 */
package com.quanonix.ticket.app.presenter.home;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.DrawableContract;
import com.quanonix.ticket.app.presenter.args.SelectItemBuilder;
import com.quanonix.ticket.app.presenter.args.SelectItemData;
import com.quanonix.ticket.app.presenter.vModel.CheckItemVo;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class FlagFilterViewModel extends ActivityViewModel {
    public DrawableContract.DrawableViewModel toolbar;
    public ObservableField<ObservableListHolder<CheckItemVo>> flags;
    public static String cinemaFlag = "cinema_flag";
    public static String gradeTypeFlag = "grade_type_flag";

    private SelectItemData params = null;
    /**
     * Starts at -100, a value the toggle never produces, then alternates between -1 and 0 on each
     * selection.
     */
    public ObservableInt selectedIndex = new ObservableInt(-100);
    public List<CheckItemVo> flagItems;
    /**
     * Bit-flipped on each selection, so 0 becomes -1 and -1 becomes 0.
     */
    private int expanded = 0;

    public FlagFilterViewModel(Bundle savedState, Intent intent) {
        // Saved state takes priority over the intent, so a recreated screen keeps the item chosen
        // before.
        if (savedState != null) {
            params = SelectItemBuilder.intentToData(new Intent().putExtras(savedState));
        }
        if (params == null && intent != null) {
            params = SelectItemBuilder.intentToData(intent);
        }

        initTitle();
        initFlags();
    }

    private void initTitle() {
        Resources resources = TicketApplication.getInstance().getResources();
        // Requires params to be set. For flag x this looks up a string named flag_title_x;
        // getIdentifier returns 0 when no such string exists, and the title then stays null.
        int rId = resources.getIdentifier("flag_title_" + params.flag, "string",
                TicketApplication.getInstance().getPackageName());
        String title = null;
        if (rId != 0) {
            title = TicketApplication.getResString(rId);
        }
        toolbar = new DiscoveryItemViewModel(0,
                TicketApplication.getResString(R.string.iconf_xiangzuojiantou),
                8, null, title);
    }

    private void initFlags() {
        if (params != null && params.itemList != null) {
            flagItems = new ArrayList<>();
            for (int i=0; i<params.itemList.size(); i++) {
                // Example: with three options and params.item equal to 1, only the second option
                // is checked.
                CheckItemVo item = new CheckItemVo(params.itemList.get(i), i == params.item);
                flagItems.add(item);
            }
        }

        // If no option list was passed, the holder receives a null list.
        flags = new ObservableField<>(new ObservableListHolder<>(flagItems, 163));
    }

    public void onFlagSelected(int position) {
        params.item = position;
        for (int i=0; i<flagItems.size(); i++) {
            flagItems.get(i).checked = (i == position);
        }
        // Flipping gives a new value on every call, so binding observers are notified even when
        // the same option is chosen twice.
        expanded = ~expanded;
        selectedIndex.set(expanded);

        // Hands the chosen position back to the calling screen as the selection result.
        ComponentFactory.createSelectResult().withArgs(SelectItemBuilder.newBuilder()
                .setItem(position)).backTo(activity);
    }

    @Override
    public Bundle saveInstanceState(Bundle outState) {
        // The incoming outState is not used; a new bundle built from params, including the updated
        // item, is returned.
        return SelectItemBuilder.fromData(params).toBundle();
    }
}
