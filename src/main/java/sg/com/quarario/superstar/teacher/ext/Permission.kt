/*
 * Context checks and Fragment requests for storage, notification and camera permissions. The
 * storage and notification helpers branch on API level: Android 13 and later use READ_MEDIA_IMAGES
 * and POST_NOTIFICATIONS, while earlier versions use the external-storage read/write pair.
 * Requests go through Fragment.requestPermissions, so results arrive in that fragment's permission
 * callback with the given request code.
 */
package sg.com.quarario.superstar.teacher.ext

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.hasReadWriteStoragePermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_MEDIA_IMAGES,
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        // Below Android 13, both read and write must be granted for this to return true.
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_GRANTED
    }
}

fun Context.hasPostNotificationPermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        // Below Android 13, posting notifications needs no runtime grant, so this reports granted.
        true
    }
}

fun Context.hasCameraPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA,
    ) == PackageManager.PERMISSION_GRANTED
}

fun Fragment.requestReadAndWriteStoragePermission(requestCode: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Mirrors the check above: on Android 13 and later, only image-media access is requested.
        this.requestPermissions(
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
            ), requestCode,
        )
    } else {
        this.requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ), requestCode,
        )
    }
}

fun Fragment.requestPostNotificationPermission(requestCode: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Below Android 13 nothing is requested, so no result callback arrives for this request
        // code.
        this.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCode)
    }
}

fun Fragment.requestCameraPermission(requestCode: Int) {
    this.requestPermissions(
        arrayOf(Manifest.permission.CAMERA),
        requestCode,
    )
}
