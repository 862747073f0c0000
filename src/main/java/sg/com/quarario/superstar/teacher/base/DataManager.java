package sg.com.quarario.superstar.teacher.base;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManager {

    @Inject
    public DataManager() {
    }
}
