package sg.com.quarario.superstar.teacher.model.video.cue;

import io.realm.RealmObject;

public class CueMode extends RealmObject {
    /**
     * Seconds the cue stays up before playback goes on by itself; 0 or less waits for the answer.
     */
    private int duration;

    public int getDuration() {
        return duration;
    }
}
