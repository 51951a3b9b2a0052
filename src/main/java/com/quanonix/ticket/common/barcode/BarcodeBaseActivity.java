/*
 * Runs a scan loop on the camera preview. Opening the camera starts a chain of one-shot frame
 * callbacks, and each frame is decoded with ZXing; a miss asks for the next frame, while a hit
 * stops the chain. The camera opens on surfaceCreated, or on onResume when a surface is held, and
 * it is released on pause or when the surface goes. The scanning flag is the single switch shared
 * by the frame request, the frame handler and onMessageShown.
 */
package com.quanonix.ticket.common.barcode;

import android.graphics.Point;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.quanonix.ticket.common.base.TicketBaseActivity;

import java.io.IOException;
import java.util.List;

/**
 * A screen that scans codes with the back camera. The subclass shows the camera's surface and
 * adds this activity as its callback; each frame is decoded until one holds a code, which goes to
 * onScanResult, and scanning waits until onMessageShown.
 */
public abstract class BarcodeBaseActivity extends TicketBaseActivity
        implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private SurfaceHolder holder;
    private boolean scanning;

    /**
     * The screen's size in pixels, to choose the preview size by.
     */
    public abstract Point getScreenSize();

    /**
     * A code was read. Scanning stays stopped until onMessageShown.
     */
    public void onScanResult(Result result) {
        // The default only forwards to onScanned, which does nothing; a subclass overrides either
        // one.
        onScanned(result);
    }

    public void onScanned(Result result) {
    }

    /**
     * Goes back to scanning once the scan's message was shown.
     */
    public void onMessageShown() {
        scanning = true;
        requestFrame();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (holder != null) {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        releaseCamera();
        super.onPause();
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = closestPreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
                camera.setParameters(parameters);
            }
            // The back camera is mounted sideways; the screen is portrait.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Every open sets scanning again, so after a pause and resume scanning restarts even
            // if onMessageShown was never called.
            scanning = true;
            requestFrame();
        } catch (IOException | RuntimeException e) {
            // Failures here, such as a camera already in use or a surface that cannot take the
            // preview, leave no camera open and report nothing.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * The preview size whose landscape shape is nearest the screen's, portrait screen turned.
     */
    private Camera.Size closestPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Point screen = getScreenSize();
        int longSide = Math.max(screen.x, screen.y);
        int shortSide = Math.min(screen.x, screen.y);
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Preview sizes are landscape, so width is matched to the long side. Example: a
            // 1080x1920 screen gives 1920 and 1080. The size 1920x1080 scores 0, 1600x1200 scores
            // 440 and 1280x720 scores 1000, so 1920x1080 wins. Because the test is strict
            // less-than, the first of equal scores is kept.
            long diff = Math.abs(size.width - longSide) + Math.abs(size.height - shortSide);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }

    private void requestFrame() {
        if (camera != null && scanning) {
            // One-shot callbacks deliver one frame per request, so the next frame is asked for
            // only after the current one is decoded.
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // A frame can still arrive after scanning has stopped, and it is ignored.
        if (!scanning || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        Result result = decode(data, size.width, size.height);
        if (result != null) {
            scanning = false;
            onScanResult(result);
        } else {
            requestFrame();
        }
    }

    /**
     * The code in a preview frame (NV21, its luminance plane first), or null.
     */
    private Result decode(byte[] data, int width, int height) {
        // The whole frame is scanned, with no crop and no horizontal flip. setDisplayOrientation
        // does not rotate these bytes, so the frame is decoded in the camera's own orientation.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
