package sg.com.quarario.superstar.teacher.helper;

public class DataHelper extends ExtraHolder {

    public static final DataHelper instance = new DataHelper();

    public static DataHelper getInstance() {
        return instance;
    }
}
