/*
 * Turns strings into barcode and QR bitmaps with ZXing's MultiFormatWriter: each encoded BitMatrix
 * is walked cell by cell into an ARGB_4444 bitmap, with set cells black and the others white, or
 * transparent for QR codes. generateBarcode can also render the text through an off-screen
 * TextView's drawing cache and stack it under the barcode via combineBitmaps. The static
 * defaultFormat is shared state: generateBarcode overwrites it whenever it is given a format,
 * which also changes what createDefaultBarcode produces. Encoding failures give null rather than
 * an exception.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public abstract class BarcodeGenerator {

    static final int WHITE = 0xFFFFFFFF;
    static final int BLACK = 0xFF000000;

    private static int spacing = 0; // extra width added when combining barcode and label

    // default format
    private static BarcodeFormat defaultFormat = BarcodeFormat.CODE_128;
    
    /**
     * A non-null format replaces the shared defaultFormat for this call and every later one,
     * including createDefaultBarcode.
     */
    public static Bitmap generateBarcode(Context context, String id, int width, int height, boolean addText, BarcodeFormat format) {
        Bitmap barcode = null;
        if (format != null)
            defaultFormat = format;

        if (!addText) {
            barcode = encodeBitmap(id, defaultFormat, width, height);
            
        } else {
            barcode = encodeBitmap(id, defaultFormat, width, height);
            Bitmap label = createTextBitmap(id, context);

            // put them together
            barcode = combineBitmaps(barcode, label, new PointF(0, height));
        }
        
        return barcode;
    }

    protected static Bitmap createTextBitmap(String label, Context context) {
        Bitmap bmp = null;
        TextView txtView = new TextView(context);
        
        txtView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        
        txtView.setText(label);
        txtView.setDrawingCacheEnabled(true);
        txtView.setTextColor(Color.BLACK);

        // UNSPECIFIED specs let the view take its natural text size; measure and layout must come
        // before buildDrawingCache because the cache bitmap takes the view's laid-out size.
        txtView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        
        txtView.layout(0, 0, txtView.getMeasuredWidth(),
                txtView.getMeasuredHeight());
        
        txtView.buildDrawingCache();
        bmp = txtView.getDrawingCache();
        
        return bmp;
    }

    protected static Bitmap encodeBitmap(String contentsToEncode, BarcodeFormat format, int width, int height) {
        
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result = null;
        // The requested width is at least 100: asking for 80 encodes at 100, and asking for 400
        // encodes at 400.
        int actualWidth = 100;
        if (actualWidth < width)
        	actualWidth = width;
        try {
            result = writer.encode(contentsToEncode, format, actualWidth, height, null);
            
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

        // Encoding succeeded here; on failure the method has already returned null.
        int width1 = result.getWidth();
        int height1 = result.getHeight();
        // Pixels are row-major at index y*width+x, matching setPixels with stride width1; the
        // matrix may be larger than requested, so its own dimensions size the bitmap.
        int[] pixels = new int[width1 * height1];

        for (int y = 0; y < height1; y++) {
            int offset = y * width1;
            for (int x = 0; x < width1; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, width1, 0, 0, width1, height1);

        return bitmap;
    }

    protected static Bitmap combineBitmaps(Bitmap first, Bitmap second, PointF offset) {
        Bitmap third = null;
        int height = 0;
        int width = 0;
            
        if (first != null && second != null && offset != null) {
            // Example: a 300x150 barcode over a 120x40 label gives 300x190, with the label drawn
            // at x=(300-120)/2=90, y=150.
            width = (first.getWidth() > second.getWidth() ? first.getWidth() : second.getWidth()) + spacing;
            height = first.getHeight() + second.getHeight();
            third = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Canvas c = new Canvas(third);

            if (first.getWidth() >= second.getWidth()) {
                Log.e("barcode", "first > second");
                c.drawBitmap(first, 0f, 0f, null);
                c.drawBitmap(second, (first.getWidth() - second.getWidth()) / 2, first.getHeight(), null);
            } else {
                Log.e("barcode", "first < second");
                c.drawBitmap(first, (second.getWidth() - first.getWidth()) / 2, 0f, null);
                c.drawBitmap(second, 0f, first.getHeight(), null);
            }

            c.save(Canvas.ALL_SAVE_FLAG);
            c.restore();
        }

        return third;
    }
  
    public static Bitmap createQrCode(String id) {
        Bitmap qrCode = null;
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix result = writer.encode(id, BarcodeFormat.QR_CODE, 300, 300);

            int w = result.getWidth();
            int h = result.getHeight();

            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Only dark modules are written; the rest stay 0 from array initialization,
                    // which is fully transparent rather than white.
                    if (result.get(x, y)) {
                        pixels[y * w + x] = BLACK;
                    }
                }
            }

            qrCode = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            qrCode.setPixels(pixels, 0, w, 0, 0, w, h);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    	return qrCode;
    }

    public static Bitmap createDefaultBarcode(String id) {

        MultiFormatWriter writer = new MultiFormatWriter();

        BitMatrix result = null;
        try {
            // Uses whatever defaultFormat generateBarcode last set, CODE_128 until then, at
            // 300x150; any exception gives null.
            result = writer.encode(id, defaultFormat, 300, 150, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];

        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

        return bitmap;
    }
}
