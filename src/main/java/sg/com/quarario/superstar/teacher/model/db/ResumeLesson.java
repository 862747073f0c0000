package sg.com.quarario.superstar.teacher.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

//Used to keep track of extra info for each video

public class ResumeLesson extends RealmObject {

    /**
     * Row key of this record, separate from videoId.
     */
    @PrimaryKey
    private int id;

    private int videoId; // lesson id

    private int seekTime; //current viewing position

    /**
     * The capitalised name is the stored column name, so renaming it changes the schema.
     */
    private int ViewTime; //duration viewed by user

    private Video video;
}
