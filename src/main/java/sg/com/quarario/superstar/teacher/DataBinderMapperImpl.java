package sg.com.quarario.superstar.teacher;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sg.com.quarario.superstar.teacher.databinding.FragmentAchivementBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizBindingSw600dpImpl;
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizSuperBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.FragmentAssessmentQuizSuperBindingSw600dpImpl;
import sg.com.quarario.superstar.teacher.databinding.FragmentChatParentBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.FragmentChildAccountsBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.FragmentEngageQuestionBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.FragmentEngageQuestionBindingSw600dpImpl;
import sg.com.quarario.superstar.teacher.databinding.FragmentForgotPasswordBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.FragmentForgotPasswordNewCrBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.FragmentParentStudyTrackerBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.FragmentSubscriptionsBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.ItemChatHistoryBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.ItemCueInteractionBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.ItemOpenAnswerBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.ItemOptionBindingImpl;
import sg.com.quarario.superstar.teacher.databinding.ItemRecentAssessmentBindingImpl;

/**
 * What the data-binding compiler would generate for this app: maps each data-binding layout, by
 * layout id and root tag, to its committed *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        LAYOUT_IDS.put("layout/fragment_achivement_0", R.layout.fragment_achivement);
        LAYOUT_IDS.put("layout/fragment_assessment_quiz_0", R.layout.fragment_assessment_quiz);
        LAYOUT_IDS.put("layout-sw600dp/fragment_assessment_quiz_0", R.layout.fragment_assessment_quiz);
        LAYOUT_IDS.put("layout/fragment_assessment_quiz_super_0", R.layout.fragment_assessment_quiz_super);
        LAYOUT_IDS.put("layout-sw600dp/fragment_assessment_quiz_super_0", R.layout.fragment_assessment_quiz_super);
        LAYOUT_IDS.put("layout/fragment_chat_parent_0", R.layout.fragment_chat_parent);
        LAYOUT_IDS.put("layout/fragment_child_accounts_0", R.layout.fragment_child_accounts);
        LAYOUT_IDS.put("layout/fragment_engage_question_0", R.layout.fragment_engage_question);
        LAYOUT_IDS.put("layout-sw600dp/fragment_engage_question_0", R.layout.fragment_engage_question);
        LAYOUT_IDS.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
        LAYOUT_IDS.put("layout/fragment_forgot_password_new_cr_0", R.layout.fragment_forgot_password_new_cr);
        LAYOUT_IDS.put("layout/fragment_parent_study_tracker_0", R.layout.fragment_parent_study_tracker);
        LAYOUT_IDS.put("layout/fragment_subscriptions_0", R.layout.fragment_subscriptions);
        LAYOUT_IDS.put("layout/item_chat_history_0", R.layout.item_chat_history);
        LAYOUT_IDS.put("layout/item_cue_interaction_0", R.layout.item_cue_interaction);
        LAYOUT_IDS.put("layout/item_open_answer_0", R.layout.item_open_answer);
        LAYOUT_IDS.put("layout/item_option_0", R.layout.item_option);
        LAYOUT_IDS.put("layout/item_recent_assessment_0", R.layout.item_recent_assessment);
        BR_NAMES.put(0, "_all");
        BR_NAMES.put(1, "achievementEmpty");
        BR_NAMES.put(3, "cueInteraction");
        BR_NAMES.put(4, "data");
        BR_NAMES.put(5, "fragment");
        BR_NAMES.put(6, "isAttached");
        BR_NAMES.put(7, "isQuestionError");
        BR_NAMES.put(8, "isSessionDetected");
        BR_NAMES.put(9, "isSubjectError");
        BR_NAMES.put(10, "question");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        final Object tag = view.getTag();
        switch (layoutId) {
            case R.layout.fragment_achivement:
                if ("layout/fragment_achivement_0".equals(tag)) {
                    return new FragmentAchivementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_achivement is invalid. Received: " + tag);
            case R.layout.fragment_assessment_quiz:
                if ("layout/fragment_assessment_quiz_0".equals(tag)) {
                    return new FragmentAssessmentQuizBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_assessment_quiz_0".equals(tag)) {
                    return new FragmentAssessmentQuizBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_assessment_quiz is invalid. Received: " + tag);
            case R.layout.fragment_assessment_quiz_super:
                if ("layout/fragment_assessment_quiz_super_0".equals(tag)) {
                    return new FragmentAssessmentQuizSuperBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_assessment_quiz_super_0".equals(tag)) {
                    return new FragmentAssessmentQuizSuperBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_assessment_quiz_super is invalid. Received: " + tag);
            case R.layout.fragment_chat_parent:
                if ("layout/fragment_chat_parent_0".equals(tag)) {
                    return new FragmentChatParentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat_parent is invalid. Received: " + tag);
            case R.layout.fragment_child_accounts:
                if ("layout/fragment_child_accounts_0".equals(tag)) {
                    return new FragmentChildAccountsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_child_accounts is invalid. Received: " + tag);
            case R.layout.fragment_engage_question:
                if ("layout/fragment_engage_question_0".equals(tag)) {
                    return new FragmentEngageQuestionBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_engage_question_0".equals(tag)) {
                    return new FragmentEngageQuestionBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_engage_question is invalid. Received: " + tag);
            case R.layout.fragment_forgot_password:
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new FragmentForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
            case R.layout.fragment_forgot_password_new_cr:
                if ("layout/fragment_forgot_password_new_cr_0".equals(tag)) {
                    return new FragmentForgotPasswordNewCrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password_new_cr is invalid. Received: " + tag);
            case R.layout.fragment_parent_study_tracker:
                if ("layout/fragment_parent_study_tracker_0".equals(tag)) {
                    return new FragmentParentStudyTrackerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_parent_study_tracker is invalid. Received: " + tag);
            case R.layout.fragment_subscriptions:
                if ("layout/fragment_subscriptions_0".equals(tag)) {
                    return new FragmentSubscriptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
            case R.layout.item_chat_history:
                if ("layout/item_chat_history_0".equals(tag)) {
                    return new ItemChatHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_history is invalid. Received: " + tag);
            case R.layout.item_cue_interaction:
                if ("layout/item_cue_interaction_0".equals(tag)) {
                    return new ItemCueInteractionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cue_interaction is invalid. Received: " + tag);
            case R.layout.item_open_answer:
                if ("layout/item_open_answer_0".equals(tag)) {
                    return new ItemOpenAnswerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_open_answer is invalid. Received: " + tag);
            case R.layout.item_option:
                if ("layout/item_option_0".equals(tag)) {
                    return new ItemOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
            case R.layout.item_recent_assessment:
                if ("layout/item_recent_assessment_0".equals(tag)) {
                    return new ItemRecentAssessmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recent_assessment is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer id = LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
