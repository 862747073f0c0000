package sg.com.quarario.superstar.teacher.model.video;

/**
 * A row of the player's settings: what it sets (label), its icon and its current value (title).
 */
public class VideoSetting {
    private final String label;
    private final int icon;
    private final String title;

    public VideoSetting(String label, int icon, String title) {
        this.label = label;
        this.icon = icon;
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
