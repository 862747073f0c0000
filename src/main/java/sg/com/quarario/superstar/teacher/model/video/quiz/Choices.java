package sg.com.quarario.superstar.teacher.model.video.quiz;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

/**
 * A choice of a cue; pos is what an answer posts. selected is the user's pick on screen only.
 */
public class Choices extends RealmObject {
    private int pos;
    private String title;
    private boolean correct;
    @Ignore
    private boolean selected;

    public int getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCorrect() {
        return correct;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
