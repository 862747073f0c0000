/*
 * Turns bitmaps into JPEG bytes and files. compressImageInto1MB lowers the JPEG quality until the
 * output fits in 1 MB. writeImageToDisk saves bytes to a cache file named by time and returns its
 * path, and createFile makes an empty file in the app's external pictures folder. When writing or
 * creating a file fails, these methods return null instead of throwing.
 */
package sg.com.quarario.superstar.teacher.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import sg.com.quarario.superstar.teacher.SApplication;

public class ImageUtil {

    /**
     * 1 MB means 1,048,576 bytes, and the bytes are compared against this limit after each
     * compression pass.
     */
    private static final int MAX_SIZE = 1024 * 1024;

    public static byte[] compressImageInto1MB(Context context, String path) {
        // If the file can't be decoded, decodeFile returns null, and the overload below then
        // throws a NullPointerException.
        return compressImageInto1MB(BitmapFactory.decodeFile(path));
    }

    public static byte[] compressImageInto1MB(Bitmap bitmap) {
        int quality = 100;
        byte[] bytes;
        // Quality tries 100, 90 and so on down to 10, which is at most ten passes. A photo that is
        // 1.4 MB at 100 and 0.9 MB at 90 returns the 90 bytes. If even quality 10 is over the
        // limit, those bytes are still returned.
        do {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            bytes = stream.toByteArray();
            quality -= 10;
        } while (bytes.length > MAX_SIZE && quality > 0);
        return bytes;
    }

    public static byte[] convertBitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    public static String writeImageToDisk(byte[] bytes) {
        // The millisecond timestamp keeps names apart between calls, but two writes in the same
        // millisecond would use the same file.
        File file = new File(SApplication.getInstance().getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    public static File createFile(Context context) {
        // getExternalFilesDir can return null when external storage is unavailable. In that case
        // createTempFile falls back to the system temp directory. The random digits it adds keep
        // names unique.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
