package sg.com.quarario.superstar.teacher.helper;

public class StudyTrackerHelper extends ExtraHolder {

    public static final StudyTrackerHelper instance = new StudyTrackerHelper();

    public static StudyTrackerHelper getInstance() {
        return instance;
    }
}
