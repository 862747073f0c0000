package sg.com.quarario.superstar.teacher.listener;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.model.assessment.AnswerResult;
import sg.com.quarario.superstar.teacher.model.assessment.ComputeResult;
import sg.com.quarario.superstar.teacher.model.assessment.ItemPick;
import sg.com.quarario.superstar.teacher.model.assessment.Quiz;
import sg.com.quarario.superstar.teacher.model.assessment.UnfinishedAssessment;
import sg.com.quarario.superstar.teacher.model.db.Lesson;
import sg.com.quarario.superstar.teacher.model.db.Notification;
import sg.com.quarario.superstar.teacher.model.db.Package;
import sg.com.quarario.superstar.teacher.model.db.User;
import sg.com.quarario.superstar.teacher.model.db.Video;
import sg.com.quarario.superstar.teacher.model.engage.AskQuestionResponse;
import sg.com.quarario.superstar.teacher.model.engage.ChatAchievementStarResponse;
import sg.com.quarario.superstar.teacher.model.engage.ChatDetailResponse;
import sg.com.quarario.superstar.teacher.model.engage.ChatHistoryList;
import sg.com.quarario.superstar.teacher.model.engage.EngageQuestion;
import sg.com.quarario.superstar.teacher.model.engage.EngageView;
import sg.com.quarario.superstar.teacher.model.engage.Token;
import sg.com.quarario.superstar.teacher.model.login.LoginRequest;
import sg.com.quarario.superstar.teacher.model.quiz.MCQQuiz;
import sg.com.quarario.superstar.teacher.model.studyTracker.RecentAssessment;
import sg.com.quarario.superstar.teacher.model.studyTracker.RecentInteraction;
import sg.com.quarario.superstar.teacher.model.video.TrackingParam;
import sg.com.quarario.superstar.teacher.model.video.VideoIndex;
import sg.com.quarario.superstar.teacher.model.video.VideoQuality;

/**
 * The backend REST API. Every answer is a BaseObjectResponse envelope; code "0" means success.
 */
public interface SApi {

    @POST("api/login")
    Call<BaseObjectResponse> login(@Body LoginRequest loginRequest);

    @FormUrlEncoded
    @POST("api/forgot-password")
    Flowable<BaseObjectResponse<Object>> forgotPassword(@Field("email") String email);

    @GET("api/profile")
    Flowable<BaseObjectResponse<User>> getProfile();

    @GET("api/parent/profile")
    Flowable<BaseObjectResponse<User>> getProfileParent();

    @POST("api/profile/password")
    Flowable<BaseObjectResponse<Object>> changePassword(@Body RequestBody body);

    @POST("api/parent/profile/password")
    Flowable<BaseObjectResponse<Object>> changePasswordParent(@Body RequestBody body);

    @POST("api/profile")
    Flowable<BaseObjectResponse<Object>> updateProfile(@Body RequestBody body);

    @POST("api/parent/profile")
    Flowable<BaseObjectResponse<Object>> updateProfileParent(@Body RequestBody body);

    @POST("api/profile/avatar")
    Flowable<BaseObjectResponse<Object>> uploadAvatar(@Body RequestBody body);

    @DELETE("api/parent/profile")
    Flowable<BaseObjectResponse<Object>> deleteAccountParent();

    @GET("api/subjects")
    Flowable<BaseObjectResponse<List<String>>> getAllSubject();

    @GET("api/subjects/package-ids")
    Flowable<BaseObjectResponse<List<Integer>>> getSubjectIds(@Query("subject") String subjectName);

    @GET("api/demo/package-ids")
    Flowable<BaseObjectResponse<List<Integer>>> getDemoSubjectIds(@Query("subject") String subjectName);

    @GET("api/packages/{id}")
    Flowable<BaseObjectResponse<Package>> getPackageDetail(@Path("id") String id);

    @GET("api/packages/{id}/lesson-ids")
    Flowable<BaseObjectResponse<List<Integer>>> getPublishedIds(@Path("id") String packageId);

    @GET("api/packages/{id}/percentage")
    Flowable<BaseObjectResponse<Integer>> getPercentage(@Path("id") String packageId);

    @GET("api/packages/active")
    Flowable<BaseObjectResponse<List<String>>> getActivePackages();

    @GET("api/lessons/{id}")
    Flowable<BaseObjectResponse<Lesson>> getLessonDetail(@Path("id") String id);

    @GET("api/lessons/{id}/worksheet")
    Flowable<BaseObjectResponse<String>> getWorkSheetPdf(@Path("id") String id);

    @GET("api/lessons/{id}/homework")
    Flowable<BaseObjectResponse<String>> getHomeWorkPdf(@Path("id") String id);

    @GET("api/app-version")
    Flowable<BaseObjectResponse<String>> getAppVersion();

    @GET("api/lessons/{id}/videos")
    Flowable<BaseObjectResponse<List<Video>>> getLessonVideos(@Path("id") int lessonId);

    @GET("api/videos/{id}")
    Flowable<BaseObjectResponse<Video>> getVideo(@Path("id") int id);

    @GET("api/videos/{id}/qualities")
    Flowable<BaseObjectResponse<List<VideoQuality>>> getVideoQualities(@Path("id") int id);

    @GET("api/videos/{id}/index")
    Flowable<BaseObjectResponse<List<VideoIndex>>> getVideoIndex(@Path("id") int id);

    /**
     * Without a viewLogId this starts a view log and answers its id.
     */
    @POST("api/view-log")
    Flowable<BaseObjectResponse<Object>> updateViewLog(@Body TrackingParam trackingParam);

    @GET("api/notifications")
    Flowable<BaseObjectResponse<List<Notification>>> getNotifications();

    @GET("api/notifications/{id}")
    Flowable<BaseObjectResponse<Notification>> getNotification(@Path("id") String id);

    @POST("api/notifications/read")
    Flowable<BaseObjectResponse<Integer>> updateNotificationStatus(@Body List<Integer> ids);

    @GET("api/assessment/titles")
    Flowable<BaseObjectResponse<List<ItemPick>>> getAssessmentTitles();

    @GET("api/assessment/levels")
    Flowable<BaseObjectResponse<List<ItemPick>>> getAssessmentLevels(@Query("packageId") String packageId);

    @GET("api/assessment/topics")
    Flowable<BaseObjectResponse<List<ItemPick>>> getAssessmentTopics(@Query("packageId") String packageId, @Query("level") String level);

    @GET("api/assessment/difficulties")
    Flowable<BaseObjectResponse<List<ItemPick>>> getAssessmentDifficulties(@Query("topicId") String topicId, @Query("packageId") String packageId);

    @GET("api/assessment/unfinished")
    Flowable<BaseObjectResponse<UnfinishedAssessment>> getUnfinishedAssessment(@Query("userId") String userId);

    @GET("api/assessment/quiz")
    Flowable<BaseObjectResponse<Quiz>> getQuiz(@Query("packageId") String packageId, @Query("level") String level,
                                               @Query("topicId") String topicId, @Query("difficultyId") String difficultyId);

    @GET("api/assessment/{id}/resume")
    Flowable<BaseObjectResponse<Quiz>> resumeQuiz(@Path("id") String assessmentId);

    @POST("api/assessment/answer")
    Flowable<BaseObjectResponse<AnswerResult>> saveAnswer(@Body RequestBody body);

    @POST("api/assessment/result")
    Flowable<BaseObjectResponse<ComputeResult>> computeResult(@Body RequestBody body);

    @POST("api/cue/mcq")
    Flowable<MCQQuiz> postCueMcq(@Body RequestBody body);

    @POST("api/cue/inputtext")
    Flowable<MCQQuiz> postCueInputText(@Body RequestBody body);

    @POST("api/cue/checkbox")
    Flowable<MCQQuiz> postCueCheckBox(@Body RequestBody body);

    @GET("api/study-tracker/recent-interactions")
    Flowable<BaseObjectResponse<List<RecentInteraction>>> getRecentInteractions();

    @GET("api/study-tracker/recent-assessments")
    Flowable<BaseObjectResponse<List<RecentAssessment>>> getRecentAssessments();

    @GET("api/study-tracker/cue-total")
    Flowable<BaseObjectResponse<String>> getCueTotal();

    @GET("api/study-tracker/total-minutes")
    Flowable<BaseObjectResponse<String>> getTotalMinutes();

    @GET("api/engage/token")
    Flowable<BaseObjectResponse<Token>> getToken();

    @GET("api/engage/view")
    Flowable<BaseObjectResponse<EngageView>> getEngageView();

    @POST("api/engage/question")
    Flowable<BaseObjectResponse<AskQuestionResponse>> askQuestion(@Body EngageQuestion question);

    @GET("api/engage/history")
    Flowable<BaseObjectResponse<ChatHistoryList>> getChatHistory();

    @GET("api/engage/history/{engageId}")
    Flowable<BaseObjectResponse<ChatDetailResponse>> getChatDetail(@Path("engageId") int engageId, @Query("page") int page);

    @GET("api/engage/{engageId}/star")
    Flowable<BaseObjectResponse<ChatAchievementStarResponse>> getChatAchievementStar(@Path("engageId") int engageId);

    @FormUrlEncoded
    @POST("api/engage/{engageId}/rating")
    Flowable<BaseObjectResponse<Object>> rate(@Path("engageId") int engageId, @Field("star") int star, @Field("review") String review);
}
