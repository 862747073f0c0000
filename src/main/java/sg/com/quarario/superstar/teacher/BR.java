package sg.com.quarario.superstar.teacher;

/**
 * Ids of the data-binding variables, the values the committed *BindingImpl classes use.
 */
public class BR {
    public static final int _all = 0;
    public static final int achievementEmpty = 1;
    public static final int cueInteraction = 3;
    public static final int data = 4;
    public static final int fragment = 5;
    public static final int isAttached = 6;
    public static final int isQuestionError = 7;
    public static final int isSessionDetected = 8;
    public static final int isSubjectError = 9;
    public static final int question = 10;
}
