package sg.com.quarario.superstar.teacher.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Values handed from one screen to the next by key.
 */
public class ExtraHolder {

    private final Map<String, Object> extras = new HashMap<>();

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public Object getExtra(String key) {
        return extras.get(key);
    }

    public void clearAll() {
        extras.clear();
    }
}
