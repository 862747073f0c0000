/*
 * Builds the player settings dialog from the speed and quality it is given. One RecyclerView first
 * shows the two setting rows. Tapping a row swaps the adapter for that setting's list, and picking
 * a value dismisses the dialog and reports the value. Only cancel or back reaches onCanceled,
 * because dismiss doesn't fire the cancel listener.
 */
package sg.com.quarario.superstar.teacher.widget.dialog

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.adapters.VideoPlaybackSpeedAdapter
import sg.com.quarario.superstar.teacher.adapters.VideoQualityAdapter
import sg.com.quarario.superstar.teacher.adapters.VideoSettingAdapter
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.listener.BaseListener
import sg.com.quarario.superstar.teacher.model.video.PlaybackSpeed
import sg.com.quarario.superstar.teacher.model.video.VideoQuality
import sg.com.quarario.superstar.teacher.model.video.VideoSetting

/**
 * The player's settings: a row per setting with its current value; a row lists its values, and the
 * value picked goes to the listener. Cancel, or back, changes nothing.
 */
class VideoSettingDialog(
    private val activity: BaseActivity,
    private val speed: Float,
    private val quality: String,
    private val qualities: List<VideoQuality>,
    private val listener: BaseListener.OnSettingDialogClickListener
) {
    /**
     * The dialog is created along with this object, and show() fills it in.
     */
    private val dialog = Dialog(activity)

    fun show() {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_video_setting)
        val rvSetting = dialog.findViewById<RecyclerView>(R.id.rvSetting)
        // Kotlin prints a Float with a decimal, so 1f shows as "1.0x" and 1.5f as "1.5x". The row
        // object is kept so the click below can recognise it.
        val speedRow = VideoSetting(activity.getString(R.string.player_speed), R.drawable.ic_setting_speed, "${speed}x")
        val settings = VideoSettingAdapter(activity)
        settings.list = listOf(speedRow, VideoSetting(activity.getString(R.string.player_quality), R.drawable.ic_setting_quality, quality))
        // The row is matched by identity, so any row other than the speed row opens the quality
        // list in the same RecyclerView.
        settings.setListener { rvSetting.adapter = if (it === speedRow) speedList() else qualityList() }
        rvSetting.adapter = settings
        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener { dialog.cancel() }
        // Back presses also go through cancel, so they reach onCanceled as well.
        dialog.setOnCancelListener { listener.onCanceled() }
        dialog.show()
        // The window size is set after show(), once the dialog's window holds its content. This
        // widens it to full screen width.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun speedList() = VideoPlaybackSpeedAdapter(activity).apply {
        list = SPEEDS.map { PlaybackSpeed(it) }
        setCurrentSpeed(speed)
        setListener {
            // The dialog is closed before the listener runs, so the listener sees the dialog
            // already gone.
            dialog.dismiss()
            listener.onSpeedChanged(it)
        }
    }

    private fun qualityList() = VideoQualityAdapter(activity).apply {
        list = qualities
        setCurrentVideoQuality(quality)
        setListener {
            dialog.dismiss()
            listener.onQualityChanged(it)
        }
    }

    private companion object {
        /**
         * These are the offered speeds in display order. The adapter is given the current speed as
         * well.
         */
        val SPEEDS = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)
    }
}
