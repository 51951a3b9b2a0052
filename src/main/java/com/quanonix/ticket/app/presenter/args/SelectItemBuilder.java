/*
 * Passes a selection request between screens: a list of string items, a selected item number and a
 * flag string, stored in a SelectItemData. getIntent writes them as Intent extras and fromIntent
 * reads them back. The list uses the string-array-list extra form, so both sides must use that
 * form with the same key. Bundles take the same path through a throwaway Intent.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class SelectItemBuilder implements IntentProvider {
    /**
     * Holder that the setters and fromIntent write; setData replaces it with the caller's object.
     */
    private SelectItemData data;

    public static SelectItemBuilder newBuilder() {
        return new SelectItemBuilder();
    }

    public static SelectItemBuilder fromData(SelectItemData selectItemData) {
        SelectItemBuilder builder = new SelectItemBuilder();
        builder.setData(selectItemData);
        return builder;
    }

    public SelectItemBuilder() {
        data = new SelectItemData();
    }

    public Bundle toBundle() {
        Intent intent = getIntent();
        return intent.getExtras();
    }

    public SelectItemBuilder fromBundle(Bundle bundle) {
        if (bundle != null) {
            Intent intent = (new Intent()).putExtras(bundle);
            this.fromIntent(intent);
        }
        return this;
    }

    public static SelectItemData bundleToData(Bundle bundle) {
        return newBuilder().fromBundle(bundle).getData();
    }

    public SelectItemBuilder setData(SelectItemData data) {
        this.data = data;
        return this;
    }

    public static SelectItemData intentToData(Intent intent) {
        return newBuilder().fromIntent(intent).getData();
    }


    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("selectItemList", data.itemList);
        // Saved as an int extra, matching getIntExtra in fromIntent.
        intent.putExtra("selectItem", data.item);

        intent.putExtra("flag", this.data.flag);

        return intent;
    }


    public SelectItemBuilder fromIntent(Intent intent) {
        if (intent != null) {

            // Null when the list extra is absent.
            this.data.itemList = intent.getStringArrayListExtra("selectItemList");

            // A missing selectItem reads as 0, the same value as an unset int field, so absence
            // cannot be told apart from an explicit 0.
            this.data.item = intent.getIntExtra("selectItem", 0);

            this.data.flag = intent.getStringExtra("flag");
        }

        return this;
    }


    public SelectItemData getData() {
        return this.data;
    }

    public SelectItemBuilder setItemList(ArrayList<String> itemList) {
        this.data.itemList = itemList;
        return this;
    }

    public SelectItemBuilder setItem(int item) {
        this.data.item = item;
        return this;
    }

    public SelectItemBuilder setFlag(String flag) {
        this.data.flag = flag;
        return this;
    }

}
