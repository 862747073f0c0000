package sg.com.quarario.superstar.teacher.constant;

public interface Constant {

    interface LOGIN {
    }

    interface IMAGE_URL {
    }
}
