package sg.com.quarario.superstar.teacher.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm entity filled by Gson from the notification list or detail. status false means unread.
 */
public class Notification extends RealmObject {
    @PrimaryKey
    @SerializedName("id")
    private int id;
    /**
     * HTML text.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("date")
    private String date;
    /**
     * File name of the picture, appended to the notification image URL.
     */
    @SerializedName("image")
    private String image;
    @SerializedName("status")
    private boolean status;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
