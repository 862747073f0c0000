/*
 * Plays one lesson video: it loads the video, its qualities and its index through VideoUseCase,
 * starts the stream at a given millisecond once it is prepared, and logs the view through
 * UpdateViewLogUseCase. A runnable on the main looper checks every 500 ms whether playback crossed
 * a cue's time; if so it pauses and puts a quiz fragment in cueContainer, whose callback later
 * closes it and resumes. Completion, a switch to another part and onPause all go through leave,
 * which reports the position to the server and saves it as a ResumeLesson in Realm. open sets
 * startAt and clears viewLogId before the stream is prepared, and onPrepared relies on both.
 */
package sg.com.quarario.superstar.teacher.ui.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.SApplication
import sg.com.quarario.superstar.teacher.adapters.PartOfVideoAdapter
import sg.com.quarario.superstar.teacher.adapters.VideoIndexAdapter
import sg.com.quarario.superstar.teacher.base.BaseActivity
import sg.com.quarario.superstar.teacher.base.BaseObjectResponse
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.ext.gone
import sg.com.quarario.superstar.teacher.ext.visible
import sg.com.quarario.superstar.teacher.listener.BaseListener
import sg.com.quarario.superstar.teacher.listener.IPlayer
import sg.com.quarario.superstar.teacher.model.db.Lesson
import sg.com.quarario.superstar.teacher.model.db.ResumeLesson
import sg.com.quarario.superstar.teacher.model.db.Video
import sg.com.quarario.superstar.teacher.model.video.PlaybackSpeed
import sg.com.quarario.superstar.teacher.model.video.TrackingParam
import sg.com.quarario.superstar.teacher.model.video.VideoQuality
import sg.com.quarario.superstar.teacher.model.video.cue.CueList
import sg.com.quarario.superstar.teacher.ui.fragment.CheckboxQuizFragment
import sg.com.quarario.superstar.teacher.ui.fragment.InputTextFragment
import sg.com.quarario.superstar.teacher.ui.fragment.MCQFragment
import sg.com.quarario.superstar.teacher.usecase.home.UpdateViewLogUseCase
import sg.com.quarario.superstar.teacher.usecase.video.VideoUseCase
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper
import sg.com.quarario.superstar.teacher.widget.dialog.VideoSettingDialog

/**
 * Plays one video of a lesson with the framework's VideoView: its settings (speed, quality), its
 * index, the lesson's other videos, and its cues, each shown over the video while it waits.
 */
class VideoPlayerActivity : BaseActivity(), IPlayer, BaseListener.OnSettingDialogClickListener {

    override val layoutId: Int
        get() = R.layout.activity_video_player

    override fun replaceFragmentId(): Int = R.id.cueContainer

    @Inject
    lateinit var videoUseCase: VideoUseCase

    @Inject
    lateinit var updateViewLogUseCase: UpdateViewLogUseCase

    private lateinit var videoView: VideoView
    private lateinit var lesson: Lesson
    private lateinit var indexAdapter: VideoIndexAdapter
    private lateinit var videosAdapter: PartOfVideoAdapter
    /**
     * Holds the requests made by load so onDestroy can cancel them; the request sent in leave is
     * subscribed separately and is not in it.
     */
    private val composite = CompositeDisposable()
    private val handler = Handler(Looper.getMainLooper())
    private var video: Video? = null
    private var mediaPlayer: MediaPlayer? = null
    private var qualities: List<VideoQuality> = emptyList()
    /**
     * "Auto" until a quality is picked; open resets it for each video, and onQualityChanged
     * ignores a pick of the current one.
     */
    private var quality = "Auto"
    /**
     * Kept across videos and stream reloads: onPrepared applies it to each new MediaPlayer.
     */
    private var currentSpeed = 1f

    /** Where (ms) playback starts once the stream is prepared. */
    private var startAt = 0

    /** Position (ms) at the last cue check: a cue shows when playback passes its time. */
    private var lastPosition = 0
    /**
     * Id of the server view log of the current video, set from the "start" request in onPrepared;
     * while null, leave sends no tracking.
     */
    private var viewLogId: Long? = null

    /** The callback of the cue on screen; a cue closes on its first call only. */
    private var cueDone: BaseListener.CallBackEvent? = null

    /**
     * Posts itself again every 500 ms; onPrepared removes a pending copy before posting, so one
     * loop runs, and onPause and onDestroy stop it.
     */
    private val cueCheck = object : Runnable {
        override fun run() {
            checkCues()
            handler.postDelayed(this, 500)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SApplication.getInstance().getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        // The lesson arrives as the JSON written by newIntent.
        lesson = Gson().fromJson(intent.getStringExtra(EXTRA_LESSON), Lesson::class.java)
        videoView = findViewById(R.id.videoView)
        videoView.setOnPreparedListener { onPrepared(it) }
        videoView.setOnCompletionListener { leave("complete") }
        findViewById<View>(R.id.btnSettings).setOnClickListener {
            VideoSettingDialog(this, currentSpeed, quality, qualities, this).show()
        }
        indexAdapter = VideoIndexAdapter(this)
        // Index times are seconds and the player works in ms: an entry at 75 seeks to 75000.
        indexAdapter.setListener { seekTo(it.time * 1000) }
        findViewById<RecyclerView>(R.id.rvIndex).adapter = indexAdapter
        videosAdapter = PartOfVideoAdapter(this, lesson.thumbnail ?: "")
        videosAdapter.setListener {
            // Tapping the part already playing does nothing; another part first reports "stop" for
            // the current one, then opens from 0.
            if (it.id != video?.id) {
                leave("stop")
                open(it.id, 0)
            }
        }
        findViewById<RecyclerView>(R.id.rvVideos).adapter = videosAdapter
        // Loaded once per lesson, unlike the per-video requests in open.
        load(videoUseCase.requestLessonVideos(lesson.id)) { videosAdapter.list = it }
        open(intent.getIntExtra(EXTRA_VIDEO_ID, 0), intent.getIntExtra(EXTRA_SEEK_TIME, 0))
    }

    private fun open(id: Int, seekTime: Int) {
        // With video null, leave does nothing until the new video loads; with viewLogId null, the
        // next prepare sends a new "start" log.
        video = null
        viewLogId = null
        quality = "Auto"
        startAt = seekTime
        // Starting lastPosition at the seek time keeps earlier cues from firing: with seekTime
        // 30000, a cue at 20 s stays hidden.
        lastPosition = seekTime
        load(videoUseCase.request(id)) {
            video = it
            findViewById<TextView>(R.id.tvTitle).text = it.title
            // The stream is set only once the video's response arrives; onPrepared runs after the
            // VideoView prepares it.
            videoView.setVideoURI(Uri.parse(it.streamM3U8))
        }
        load(videoUseCase.requestQualities(id)) { qualities = it }
        load(videoUseCase.requestIndex(id)) { indexAdapter.list = it }
    }

    private fun onPrepared(player: MediaPlayer) {
        mediaPlayer = player
        // startAt is also set by a quality switch and by onPause, so a reload resumes where
        // playback was.
        if (startAt > 0) videoView.seekTo(startAt)
        setSpeed(currentSpeed)
        // While a cue is on screen the prepared stream stays paused; closeCue starts it.
        if (cueDone == null) videoView.start()
        // One "start" log per opened video: a prepare after a quality switch or a return keeps the
        // existing id.
        if (viewLogId == null) {
            load(updateViewLogUseCase.request(TrackingParam(currPlaybackTime = startAt.toLong(), playerEvent = "start"))) {
                viewLogId = (it as Number).toLong()
            }
        }
        handler.removeCallbacks(cueCheck)
        handler.post(cueCheck)
    }

    override fun setSpeed(speed: Float) {
        currentSpeed = speed
        // Before the first prepare the speed is only stored; onPrepared applies it.
        val player = mediaPlayer ?: return
        try {
            // A non-zero speed on MediaPlayer starts playback, so it pauses again while a cue is
            // up; a player in a wrong state throws, and the speed stays stored.
            player.playbackParams = PlaybackParams().setSpeed(speed)
            if (cueDone != null) videoView.pause()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onSpeedChanged(playbackSpeed: PlaybackSpeed) {
        setSpeed(playbackSpeed.speed)
    }

    override fun onQualityChanged(videoQuality: VideoQuality) {
        if (videoQuality.name == quality) return
        quality = videoQuality.name
        // The new stream starts where the old one was, and lastPosition moves with it so cues
        // already passed don't fire again.
        startAt = videoView.currentPosition
        lastPosition = startAt
        videoView.setVideoURI(Uri.parse(videoQuality.url))
    }

    /**
     * Dismissing the settings dialog changes nothing.
     */
    override fun onCanceled() {
    }

    private fun seekTo(position: Int) {
        // Cues between the old and the new position are skipped; seeking back to 10000 lets a cue
        // at 20 s fire again.
        lastPosition = position
        videoView.seekTo(position)
    }

    private fun checkCues() {
        // While a cue is shown the check does nothing and lastPosition stays put.
        if (cueDone != null) return
        val position = videoView.currentPosition
        // A cue is due when its time in ms lies in (lastPosition, position]: with 9800 and 10300,
        // a cue at 10 s fires; if two fall in one window only the first in list order shows.
        val due = video?.cueList?.firstOrNull { it.time * 1000 in lastPosition + 1..position }
        lastPosition = position
        if (due != null) showCue(due)
    }

    private fun showCue(cue: CueList) {
        videoView.pause()
        // Each cue gets its own callback object; a call from an earlier cue's fragment no longer
        // matches cueDone and closes nothing.
        val done = object : BaseListener.CallBackEvent {
            override fun listener() {
                if (cueDone === this) closeCue()
            }
        }
        cueDone = done
        // Null choices become an empty list.
        val choices = ArrayList(cue.choices.orEmpty())
        // "mcq" and "checkbox" pick their quiz fragments; any other cue type gets the text input.
        replaceFragment(when (cue.cueType) {
            "mcq" -> MCQFragment.newInstance(cue, choices, done)
            "checkbox" -> CheckboxQuizFragment.newInstance(cue, choices, done)
            else -> InputTextFragment.newInstance(cue, done)
        }, R.id.cueContainer)
        findViewById<View>(R.id.cueContainer).visible()
    }

    private fun closeCue() {
        // Cleared first so cue checks resume and a repeated call of the same callback is ignored.
        cueDone = null
        supportFragmentManager.findFragmentById(R.id.cueContainer)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        findViewById<View>(R.id.cueContainer).gone()
        videoView.start()
    }

    /** The VideoView lets its stream go while hidden: on return it prepares again, from here. */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(cueCheck)
        videoView.pause()
        // Kept so the prepare on return resumes here; leave then reports "stop" at this position.
        startAt = videoView.currentPosition
        leave("stop")
    }

    override fun onDestroy() {
        handler.removeCallbacks(cueCheck)
        // Cancels outstanding loads so their callbacks don't reach the destroyed activity.
        composite.dispose()
        videoView.stopPlayback()
        super.onDestroy()
    }

    /**
     * Stores the view log under "tracking"+user id until the server has it (the home screen
     * resends it otherwise) and keeps the position as the video's ResumeLesson.
     */
    private fun leave(event: String) {
        val video = video ?: return
        // Completion reports the duration as the position; "stop" reports the current one.
        val position = if (event == "complete") videoView.duration else videoView.currentPosition
        viewLogId?.let { id ->
            val param = TrackingParam(id, position.toLong(), event)
            // One key per user: user id 42 gives "tracking42"; saved before sending and emptied
            // only when the server answers code "0".
            val key = "tracking" + SharePreferenceHelper.getInstance().getInt("id")
            SharePreferenceHelper.getInstance().putString(key, Gson().toJson(param))
            updateViewLogUseCase.request(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.code == "0") SharePreferenceHelper.getInstance().putString(key, "") }, Throwable::printStackTrace)
        }
        // ResumeLesson has no setters: it is filled from JSON under its field names.
        val resume = JsonObject().apply {
            // Keyed by the video's id, so insertOrUpdate keeps one ResumeLesson per video and
            // replaces it on each leave.
            addProperty("id", video.id)
            addProperty("videoId", lesson.id)
            addProperty("seekTime", position)
            addProperty("ViewTime", videoView.duration)
            add("video", Gson().toJsonTree(video))
        }
        // This Realm instance is closed in both the success and the error callback of the async
        // transaction.
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync({
            it.insertOrUpdate(lesson)
            it.insertOrUpdate(Gson().fromJson(resume, ResumeLesson::class.java))
        }, { realm.close() }, { it.printStackTrace(); realm.close() })
    }

    private fun <T> load(request: Flowable<BaseObjectResponse<T>>, success: (T) -> Unit) {
        // Runs on the io scheduler and answers on the main thread; the session messages come
        // before the code: "Multiple Login Detected" and "Unauthorized" go to the base activity,
        // code "0" passes data to success, any other code shows the message.
        composite.add(request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.message) {
                    "Multiple Login Detected" -> onMultipleLogin()
                    "Unauthorized" -> onUnauthorized()
                    else -> if (response.code == "0") success(response.data) else showMessage("", response.message)
                }
            }, object : ErrorListener() {
                // A failed request shows its message, or an empty one when there is none.
                override fun error(message: String?) {
                    showMessage("", message ?: "")
                }

                override fun onUnauthorized() {
                    this@VideoPlayerActivity.onUnauthorized()
                }
            }))
    }

    companion object {
        private const val EXTRA_LESSON = "lesson"
        private const val EXTRA_VIDEO_ID = "video_id"
        private const val EXTRA_SEEK_TIME = "seek_time"

        /** Opens the lesson's video (a part's id) at seekTime (ms). */
        @JvmStatic
        fun newIntent(context: Context, lesson: Lesson, videoId: Int, seekTime: Int): Intent =
            Intent(context, VideoPlayerActivity::class.java)
                .putExtra(EXTRA_LESSON, Gson().toJson(lesson))
                .putExtra(EXTRA_VIDEO_ID, videoId)
                .putExtra(EXTRA_SEEK_TIME, seekTime)
    }
}
