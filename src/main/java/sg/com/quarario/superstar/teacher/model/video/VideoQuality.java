package sg.com.quarario.superstar.teacher.model.video;

/**
 * A quality a video is served in, and the stream of that quality.
 */
public class VideoQuality {

    private final String name;
    private String url;

    public VideoQuality(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
