package sg.com.quarario.superstar.teacher.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a posted cue answer. skip is "success" when the post was a skip.
 */
public class MCQQuiz {
    @Expose
    @SerializedName("skip")
    private String skip;
    @Expose
    @SerializedName("correct")
    private boolean correct;

    public String getSkip() {
        return skip;
    }

    public boolean isCorrect() {
        return correct;
    }
}
