package sg.com.quarario.superstar.teacher.model.video;

public class VideoQuality {

    private final String name;

    public VideoQuality(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
