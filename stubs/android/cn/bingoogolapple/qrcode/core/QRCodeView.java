// Stand-in for BGAQRCode 1.2.x cn.bingoogolapple.qrcode.core.QRCodeView. The camera is a device: the
// "frame" is the image file named by system property "nailart.camera.image". startCamera() fails with
// onScanQRCodeOpenCameraError() when no readable file is named; startSpotAndShowRect() decodes the
// image once on a background thread and posts the text to the Delegate on the main looper (an image
// that cannot be decoded counts as a camera error; an image without a code gives no callback).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate delegate;
    private String imagePath;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFF000000);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        rectPaint.setColor(0xFF33CC66);
    }

    /** 从图片中识别二维码文字，没有则返回 null */
    protected abstract String decode(Bitmap bitmap);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        String path = System.getProperty("nailart.camera.image");
        imagePath = path != null && new File(path).canRead() ? path : null;
        if (imagePath == null) {
            postError();
        }
    }

    public void startSpotAndShowRect() {
        final String path = imagePath;
        if (path == null) {
            return;
        }
        spotting = true;
        invalidate();
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                postError();
                return;
            }
            final String result = decode(bitmap);
            if (result != null) {
                mainHandler.post(() -> {
                    if (spotting) {
                        spotting = false;
                        invalidate();
                        if (delegate != null) {
                            delegate.onScanQRCodeSuccess(result);
                        }
                    }
                });
            }
        }, "qrcode-spot").start();
    }

    public void stopCamera() {
        spotting = false;
        imagePath = null;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    private void postError() {
        mainHandler.post(() -> {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (spotting) {
            float size = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - size) / 2;
            float top = (getHeight() - size) / 2;
            canvas.drawRect(left, top, left + size, top + size, rectPaint);
        }
    }
}
