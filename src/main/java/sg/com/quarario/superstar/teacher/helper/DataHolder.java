package sg.com.quarario.superstar.teacher.helper;

public class DataHolder extends ExtraHolder {

    public static final DataHolder instance = new DataHolder();

    public static DataHolder getInstance() {
        return instance;
    }
}
