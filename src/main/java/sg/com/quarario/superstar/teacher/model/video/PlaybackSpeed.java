package sg.com.quarario.superstar.teacher.model.video;

public class PlaybackSpeed {

    private final float speed;

    public PlaybackSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }
}
