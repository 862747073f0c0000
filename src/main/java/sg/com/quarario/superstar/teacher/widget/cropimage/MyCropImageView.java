package sg.com.quarario.superstar.teacher.widget.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * The crop view of the photo editor: a square crop for avatars unless the editor frees the ratio.
 */
public class MyCropImageView extends CropImageView {

    public MyCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFixedAspectRatio(true);
    }

    /**
     * Shows the photo at path when loading it by its URI gave no image.
     */
    public void setOverlayImage(String path) {
        if (path == null || getDrawable() != null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
    }
}
