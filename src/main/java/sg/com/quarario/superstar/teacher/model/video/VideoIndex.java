package sg.com.quarario.superstar.teacher.model.video;

/**
 * An entry of a video's index: a description and its place in the video (seconds).
 */
public class VideoIndex {
    private String description;
    private int time;

    public String getDescription() {
        return description;
    }

    public int getTime() {
        return time;
    }
}
