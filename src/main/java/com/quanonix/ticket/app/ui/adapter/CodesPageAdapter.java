/*
 * Builds one pager page for each entry of a title-to-code map. Each page shows the title, the code
 * split into groups of four, and two images generated from the code. Pages are inflated eagerly in
 * rebuildViews and kept in itemViews by index. setCodeMap therefore rebinds existing pages in
 * place and inflates only the missing ones, and instantiateItem just attaches the stored view.
 * Generated bitmaps sit in two per-index lists: the one replaced at an index is recycled after its
 * successor is shown, and recycleBitmaps recycles every bitmap still held.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.BarcodeGenerator;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CodesPageAdapter extends PagerAdapter {

    private LayoutInflater inflater;

    private Activity activity;

    /**
     * The key is the page title, or one of two known keys mapped to string resources, and the
     * value is the code. Page order follows the HashMap's iteration order, and a null map gives
     * zero pages.
     */
    private HashMap<String, String> codeMap = null;

    /**
     * Page views by position. They stay here after destroyItem and are reused by rebuildViews; the
     * list is not shortened when the map shrinks, while getCount follows the map size.
     */
    private List<View> itemViews = new ArrayList<>();

    /**
     * Bitmaps from createQrCode by page index, filled by loadBarcode; null entries pad indices
     * whose code was empty.
     */
    List<Bitmap> barcodeBitmaps = new ArrayList<>();

    /**
     * Bitmaps from createDefaultBarcode by page index, filled by loadDecode and padded with null
     * the same way.
     */
    List<Bitmap> decodeBitmaps = new ArrayList<>();
    /**
     * Bitmap just taken out of one of the lists. It is kept only until its replacement is on
     * screen, then recycled and cleared. Both load methods share it.
     */
    private Bitmap lastBitmap;

    public CodesPageAdapter(Activity activity, HashMap<String, String> codeList) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        codeMap = codeList;
        // Pages are built here so that instantiateItem can index itemViews directly.
        rebuildViews();
    }


    /**
     * Rebinds all pages for the new map but does not call notifyDataSetChanged, so a changed page
     * count reaches the ViewPager only once the caller notifies it.
     */
    public void setCodeMap(HashMap<String, String> codeMap) {
        this.codeMap = codeMap;
        rebuildViews();
    }

    private void rebuildViews() {
        // Before rebinding, puts every existing page back to showing both small images with the
        // large image hidden.
        resetViews(itemViews);
        if (codeMap != null) {
            int index = 0;
            for (Map.Entry<String, String> e : codeMap
                    .entrySet()) {
                String title = e.getKey().toString();
                String code = e.getValue().toString();
                ViewHolder viewHolder = null;

                // A view is inflated only when none exists at this index. For example, with two
                // stored views, index 2 gives 1 < 2 and inflates a third, while indices 0 and 1
                // reuse their holders.
                if (CommonHelper.getInstance().isEmpty3(itemViews) || itemViews.size() - 1 < index) {
                    View itemView = inflater.inflate(R.layout.listitem_codes, null);
                    viewHolder = new ViewHolder(itemView, index);
                    // Each click listener receives the adapter and this page's holder.
                    viewHolder.ivBarcode.setOnClickListener(new BigBarcodeClickListener(this, viewHolder));
                    viewHolder.ivDecode.setOnClickListener(new BigCodeClickListener(this, viewHolder));
                    viewHolder.ivBigCodeImg.setOnClickListener(new CodeCatalogClickListener(this, viewHolder));
                    itemView.setTag(viewHolder);
                    // Width comes from the margin_288 dimension passed through dp2px; height wraps
                    // content.
                    itemView.setLayoutParams(new ViewGroup.LayoutParams(CommonHelper.getInstance().dp2px((int) activity.getResources().getDimension(R.dimen.margin_288), activity), ViewGroup.LayoutParams.WRAP_CONTENT));
                    itemViews.add(itemView);
                } else {
                    viewHolder = (ViewHolder) itemViews.get(index).getTag();
                }
                bindItem(viewHolder, title, code, index);
                index++;
            }
        }

    }

    /**
     * Two known keys get localized titles, and any other key is shown verbatim. The code text is
     * set, the large image cleared, and both code images regenerated for index i.
     */
    private void bindItem(ViewHolder viewHolder, String title, String code, int i) {

        if ("confirmationId".equals(title)) {
            viewHolder.tvTitle.setText(activity.getText(R.string.ticket_code));
        } else if ("goodCode".equals(title)) {
            viewHolder.tvTitle.setText(activity.getText(R.string.good_code));
        } else {
            viewHolder.tvTitle.setText(title);
        }
        // Adds a space after every full group of four characters: "123456" becomes "1234 56", and
        // "12345678" becomes "1234 5678 " with a trailing space.
        viewHolder.tvCode.setText(code.replaceAll("(.{4})", "$1 "));
        viewHolder.ivBigCodeImg.setImageBitmap(null);

        // loadDecode draws createDefaultBarcode into ivBarcode, and loadBarcode draws createQrCode
        // into ivDecode, so the method names cross over the view names.
        loadDecode(code, viewHolder.ivBarcode, i);
        loadBarcode(code, viewHolder.ivDecode, i);
    }

    /**
     * Replaces slot i of barcodeBitmaps with a new createQrCode bitmap and shows it in the given
     * view. An empty code leaves both the list and the view untouched.
     */
    private void loadBarcode(String code, ImageView ivDecode, int i) {
        if (!CommonHelper.getInstance().isEmpty3(code)) {
            if (!CommonHelper.getInstance().isEmpty3(barcodeBitmaps) && barcodeBitmaps.size() > i) {
                // Removing shifts later entries down by one and the insert below shifts them back,
                // so other indices keep their bitmaps.
                lastBitmap = barcodeBitmaps.remove(i);
            }
            // Slots skipped by an empty code are filled with null so the bitmap lands at index i.
            while (barcodeBitmaps.size() < i) {
                barcodeBitmaps.add(null);
            }
            barcodeBitmaps.add(i, BarcodeGenerator.createQrCode(code));
            ivDecode.setImageBitmap(barcodeBitmaps.get(i));

            // The old bitmap is recycled only after the view shows its successor, so the view is
            // not left holding a recycled bitmap. A null padding slot gives nothing to recycle.
            if (lastBitmap != null && !lastBitmap.isRecycled()) {
                lastBitmap.recycle();
                lastBitmap = null;
            }
        }
    }

    /**
     * Same slot replacement as loadBarcode, but on decodeBitmaps with createDefaultBarcode. For i
     * = 2 with one stored bitmap, nothing is removed, the loop adds one null, and the new bitmap
     * goes to index 2.
     */
    private void loadDecode(String code, ImageView ivBarcode, int i) {
        if (!CommonHelper.getInstance().isEmpty3(code)) {
            if (!CommonHelper.getInstance().isEmpty3(decodeBitmaps) && decodeBitmaps.size() > i) {
                lastBitmap = decodeBitmaps.remove(i);
            }
            while (decodeBitmaps.size() < i) {
                decodeBitmaps.add(null);
            }
            decodeBitmaps.add(i, BarcodeGenerator.createDefaultBarcode(code));
            ivBarcode.setImageBitmap(decodeBitmaps.get(i));

            if (lastBitmap != null && !lastBitmap.isRecycled()) {
                lastBitmap.recycle();
                lastBitmap = null;
            }
        }
    }

    @Override
    public int getCount() {
        return codeMap == null ? 0 : codeMap.size();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        collection.addView(itemViews.get(position));
        return itemViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Only detaches the view; it stays in itemViews for the next instantiateItem.
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Recycles every bitmap still held, skipping nulls and ones already recycled. The lists keep
     * these recycled entries, so pages must not be drawn afterwards.
     */
    public void recycleBitmaps() {
        recycleList(barcodeBitmaps);
        recycleList(decodeBitmaps);
        if (lastBitmap != null && !lastBitmap.isRecycled()) {
            lastBitmap.recycle();
        }
    }

    private void resetViews(List<View> itemViews) {
        if (!CommonHelper.getInstance().isEmpty3(itemViews)) {
            for (View itemView : itemViews) {
                ViewHolder viewHolder = (ViewHolder) itemView.getTag();
                showCodeViews(viewHolder);
            }
        }
    }

    /**
     * Package-private, so other code in this package can restore a page to its default state: both
     * code images visible and the large image gone.
     */
    void showCodeViews(ViewHolder viewHolder) {
        viewHolder.ivBarcode.setVisibility(View.VISIBLE);
        viewHolder.ivDecode.setVisibility(View.VISIBLE);
        viewHolder.ivBigCodeImg.setVisibility(View.GONE);
    }

    private void recycleList(List<Bitmap> decodeBitmaps) {
        if (!CommonHelper.getInstance().isEmpty3(decodeBitmaps)) {
            for (Bitmap bitmap : decodeBitmaps) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    static class ViewHolder {

        /**
         * Index the holder was created for; it is set once in the constructor.
         */
        public int position;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_code)
        TextView tvCode;
        @Bind(R.id.iv_big_code_img)
        ImageView ivBigCodeImg;
        @Bind(R.id.iv_barcode)
        ImageView ivBarcode;
        @Bind(R.id.iv_decode)
        ImageView ivDecode;

        ViewHolder(View view, int i) {
            ButterKnife.bind(this, view);
            position = i;
        }
    }
}
