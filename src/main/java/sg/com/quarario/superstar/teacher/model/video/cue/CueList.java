package sg.com.quarario.superstar.teacher.model.video.cue;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import sg.com.quarario.superstar.teacher.model.video.quiz.Choices;

/**
 * One in-video cue: shown when playback reaches time (seconds). cueType is "mcq", "checkbox" or
 * "inputtext"; answer holds the accepted answers split by separator (a regular expression).
 */
public class CueList extends RealmObject {
    @PrimaryKey
    private int id;
    private int cueTypeId;
    private String cueType;
    private int time;
    private String title;
    private String answer;
    private String separator;
    private Config config;
    private RealmList<Choices> choices;

    public int getId() {
        return id;
    }

    public int getCueTypeId() {
        return cueTypeId;
    }

    public String getCueType() {
        return cueType;
    }

    public int getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSeparator() {
        return separator;
    }

    public Config getConfig() {
        return config;
    }

    public RealmList<Choices> getChoices() {
        return choices;
    }
}
