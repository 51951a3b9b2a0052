/*
 * Screen that scans a code through its base class and hands the decoded text back to the activity
 * that started it.
 */
package com.quanonix.ticket.common.barcode;

import android.content.Intent;
import android.graphics.Point;
import android.util.DisplayMetrics;

import com.google.zxing.Result;
import com.quanonix.ticket.common.util.CommonHelper;

public class BarCodeActivity extends BarcodeBaseActivity {
    public final static String BAR_CODE_RESULT_KEY = "KEY_BAR_CODE_RESULT";

    @Override
    public Point getScreenSize() {
        DisplayMetrics metrics = CommonHelper.getAppDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    public void onScanned(Result result) {
        Intent data = new Intent();
        // The caller reads the decoded text under BAR_CODE_RESULT_KEY in onActivityResult, and
        // finishing right after delivers it with RESULT_OK.
        data.putExtra(BAR_CODE_RESULT_KEY, result.getText());
        setResult(RESULT_OK, data);
        finish();
    }
}
