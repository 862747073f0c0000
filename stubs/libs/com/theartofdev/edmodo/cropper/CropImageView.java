// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android Image Cropper): an ImageView
// holding the loaded bitmap, whose crop window is the whole image, or its largest centred square
// when the aspect ratio is fixed (the library's default 1:1). The window cannot be dragged.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private boolean fixAspectRatio;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    /** Decodes the image on the calling thread; an unreadable one leaves the view as it was. */
    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap decoded = BitmapFactory.decodeStream(in);
            if (decoded != null) setImageBitmap(decoded);
        } catch (IOException e) {
            Log.w("CropImageView", "Cannot load " + uri, e);
        }
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int side = Math.min(width, height);
        return fixAspectRatio
                ? Bitmap.createBitmap(bitmap, (width - side) / 2, (height - side) / 2, side, side)
                : Bitmap.createBitmap(bitmap, 0, 0, width, height);
    }

    /** With an image loaded, the listener gets the crop later on the main thread. */
    public void getCroppedImageAsync() {
        if (bitmap == null || onCropImageCompleteListener == null) return;
        CropResult result = new CropResult(getCroppedImage());
        new Handler(Looper.getMainLooper()).post(
                () -> onCropImageCompleteListener.onCropImageComplete(this, result));
    }
}
