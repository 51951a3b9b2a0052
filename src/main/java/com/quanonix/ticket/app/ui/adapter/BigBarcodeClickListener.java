/*
 * Switches a code page row to its enlarged image: it hides the barcode and decode views, shows the
 * big image view, and fills it with the adapter's decode bitmap at the holder's position.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import com.quanonix.ticket.common.util.CommonHelper;

class BigBarcodeClickListener implements View.OnClickListener {
    final CodesPageAdapter adapter;
    final CodesPageAdapter.ViewHolder holder;

    BigBarcodeClickListener(CodesPageAdapter adapter, CodesPageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.ivBarcode.setVisibility(View.GONE);//条形码隐藏掉显示大条形码
        holder.ivDecode.setVisibility(View.GONE);//二维码隐藏掉显示大条形码
        holder.ivBigCodeImg.setVisibility(View.VISIBLE);//大条形码显示出来
        // A recycled bitmap can't be drawn, so it is skipped. If the list fails the isEmpty3
        // check, the entry is null or the bitmap is recycled, the big view is still shown but
        // keeps its previous image.
        if (!CommonHelper.getInstance().isEmpty3(adapter.decodeBitmaps) && adapter.decodeBitmaps.get(holder.position) != null && !adapter.decodeBitmaps.get(holder.position).isRecycled()) {
            holder.ivBigCodeImg.setImageBitmap(adapter.decodeBitmaps.get(holder.position));
        }
    }
}
