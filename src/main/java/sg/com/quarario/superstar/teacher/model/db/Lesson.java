package sg.com.quarario.superstar.teacher.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm entity filled by Gson from the lesson detail; position is set on the device for display.
 */
public class Lesson extends RealmObject {
    @PrimaryKey
    @SerializedName("id")
    private int id;
    /**
     * A number as text, or empty for lessons without one.
     */
    @SerializedName("lessonNumbering")
    private String lessonNumbering;
    @SerializedName("topic")
    private String topic;
    @SerializedName("totalDurStr")
    private String totalDurStr;
    private String position;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("parts")
    private RealmList<VideoPart> parts;

    public int getId() {
        return id;
    }

    public String getLessonNumbering() {
        return lessonNumbering;
    }

    public String getTopic() {
        return topic;
    }

    public String getTotalDurStr() {
        return totalDurStr;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public RealmList<VideoPart> getParts() {
        return parts;
    }
}
