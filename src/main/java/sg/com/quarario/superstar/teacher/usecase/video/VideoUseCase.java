/*
 * Groups four read-only video calls on the injected SApi. One fetches a video, one its quality
 * options, one its index list, and one every video of a lesson. Each call returns the API's
 * Flowable unchanged and wraps its result in BaseObjectResponse.
 */
package sg.com.quarario.superstar.teacher.usecase.video;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.db.Video;
import sg.com.quarario.superstar.teacher.model.video.VideoIndex;
import sg.com.quarario.superstar.teacher.model.video.VideoQuality;

public class VideoUseCase {

    private final SApi sApi;

    @Inject
    public VideoUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<Video>> request(int id) {
        return sApi.getVideo(id);
    }

    public Flowable<BaseObjectResponse<List<VideoQuality>>> requestQualities(int id) {
        return sApi.getVideoQualities(id);
    }

    public Flowable<BaseObjectResponse<List<VideoIndex>>> requestIndex(int id) {
        return sApi.getVideoIndex(id);
    }

    /**
     * The id here is a lesson id, while the other three methods take a video id.
     */
    public Flowable<BaseObjectResponse<List<Video>>> requestLessonVideos(int lessonId) {
        return sApi.getLessonVideos(lessonId);
    }
}
