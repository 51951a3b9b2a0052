/*
 * Value holder for an item list, a chosen item number and a flag, each tagged with the extra key
 * SelectItemBuilder uses.
 */
package com.quanonix.ticket.app.presenter.args;

import java.util.ArrayList;

import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class SelectItemData {

    @ExtraKey("selectItemList")
    public ArrayList<String> itemList;

    @ExtraKey("selectItem")
    public int item;

    @ExtraKey("flag")
    public String flag;
}
