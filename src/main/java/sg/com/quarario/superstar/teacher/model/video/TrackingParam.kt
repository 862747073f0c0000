package sg.com.quarario.superstar.teacher.model.video

/**
 * All fields default to null, so callers pass only what applies.
 */
data class TrackingParam(
        /**
         * Tracking id of a video view.
         */
        val viewLogId: Long? = null,
        /**
         * Point during the video that needs to be tracked.
         */
        val currPlaybackTime: Long? = null,
        /**
         * Player event name.
         */
        val playerEvent: String? = null
)
