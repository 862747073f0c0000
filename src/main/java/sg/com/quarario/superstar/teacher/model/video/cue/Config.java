package sg.com.quarario.superstar.teacher.model.video.cue;

import io.realm.RealmObject;

public class Config extends RealmObject {
    private CueMode cueMode;

    public CueMode getCueMode() {
        return cueMode;
    }
}
