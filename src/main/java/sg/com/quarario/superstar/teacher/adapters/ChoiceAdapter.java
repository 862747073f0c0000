/*
 * Shows single-answer quiz choices in a RecyclerView: tapping a choice clears every selection in
 * the list and then selects only that one. The adapter-wide showAnswer flag switches all rows from
 * selection styling to reveal styling, where correct choices are green and other selected ones are
 * marked wrong. validate, showAnswer and validateMulti each set the flag, report a true or false
 * result through an optional callback, and redraw the whole list. validateMulti checks a set of
 * picks against every correct choice. Rows read the context stored in onCreateViewHolder, so a
 * holder must be created before any bind.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseAdapter;
import sg.com.quarario.superstar.teacher.listener.BaseListener;
import sg.com.quarario.superstar.teacher.model.video.quiz.Choices;
import sg.com.quarario.superstar.teacher.util.TextHtmlUtils;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class ChoiceAdapter extends BaseAdapter<Choices, ChoiceAdapter.ChoiceViewHolder> {

    private BaseListener.OnClickItem<Choices> listener;
    /**
     * Set to true by each checking method and never cleared here, so the adapter stays in reveal
     * mode.
     */
    private boolean showAnswer;
    private Context context;

    public ChoiceAdapter(BaseActivity mActivity) {
        super(mActivity);
    }

    public void setListener(BaseListener.OnClickItem<Choices> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ChoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * Compares the given choice by pos with the first choice flagged correct. For example, if the
     * correct flag sits on pos 2, a choice with pos 2 reports true and pos 0 reports false. If no
     * choice is flagged correct, correctPos stays 0, so a choice with pos 0 reports true. A null
     * choice returns without revealing anything.
     */
    public void validate(Choices choice, BaseListener.CallBackDataEvent<Boolean> callBackData) {
        if (choice == null) return;
        showAnswer = true;
        int correctPos = 0;
        for (Choices ch : getList()) {
            if (ch.isCorrect()) {
                correctPos = ch.getPos();
                break;
            }
        }

        //Pass the result to user
        if (choice.getPos() == correctPos) {
            if (callBackData != null)
                callBackData.listener(true);
        } else {
            if (callBackData != null)
                callBackData.listener(false);
        }

        notifyDataSetChanged();
    }


    /**
     * Takes one of three paths. A null choice reveals and reports false. With isCorrect true, it
     * reveals and reports true without looking at the list. Otherwise validate does the check, the
     * reveal and the redraw. Because the null check runs first, showAnswer(null, cb, true) still
     * reports false.
     */
    public void showAnswer(Choices choices, BaseListener.CallBackDataEvent<Boolean> callBackData, boolean isCorrect) {
        if (choices == null) {
            showAnswer = true;
            if (callBackData != null)
                callBackData.listener(false);
            notifyDataSetChanged();
            return;
        }
        if (isCorrect) {
            showAnswer = true;
            if (callBackData != null)
                callBackData.listener(true);
            notifyDataSetChanged();
            return;
        }
        validate(choices, callBackData);
    }

    public void validateMulti(List<Choices> listChoices, BaseListener.CallBackDataEvent<Boolean> callBackDataEvent) {
        if (listChoices == null || listChoices.size() == 0) return;
        // validate holds how many choices are flagged correct; result holds how many of those were
        // picked.
        int result = 0, validate = 0;

        for (Choices ch : getList()) {
            if (ch.isCorrect()) {
                validate++;
            }
        }
        // Counts each correct choice that was picked once, and notes any pick of a wrong choice.
        // Example: correct pos 1 and 3, picks 1, 2 and 3 give result 2 but pos 2 is wrong, so false.
        boolean wrongPick = false;
        for (Choices ch : getList()) {
            boolean picked = false;
            // Picks are matched by pos alone. A pos listed twice in listChoices still marks the
            // choice as picked only once, so duplicates never inflate result.
            for (Choices mChoices : listChoices) {
                if (ch.getPos() == mChoices.getPos()) {
                    picked = true;
                }
            }
            if (picked && ch.isCorrect()) {
                result++;
            } else if (picked) {
                wrongPick = true;
            }
        }

        // Correct pos 1 and 3 with only pos 1 picked gives validate 2 and result 1, so false;
        // picking both gives true. With a null callback the answers are still revealed and only
        // the report is skipped.
        if (callBackDataEvent != null) {
            if (validate == result && !wrongPick) {
                callBackDataEvent.listener(true);
            } else {
                callBackDataEvent.listener(false);
            }


        }
        showAnswer = true;
        notifyDataSetChanged();
    }

    class ChoiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvChoice)
        STextView tvChoice;

        public ChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the HTML title through getActivity(), then styles the row from showAnswer and the
         * choice's selected and correct flags.
         */
        private void bind(int pos) {
            final Choices choices = getItem(pos);
            if (choices == null) return;
            TextHtmlUtils.setTextViewHTML(getActivity(), tvChoice, choices.getTitle(), null);
            if (showAnswer) {
                itemView.setEnabled(false);
                // Base reveal style. The selected check and then the correct check override it, so
                // a correct choice that was selected ends up green.
                tvChoice.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_choice));
                tvChoice.setTextColor(ContextCompat.getColor(context, R.color.white));
                if (choices.isSelected()) {
                    tvChoice.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_wrong_answer));
                    tvChoice.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
                if (choices.isCorrect()) {
                    tvChoice.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_green));
                    tvChoice.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            } else {
                if (choices.isSelected()) {
                    tvChoice.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_choice_selected));
                    tvChoice.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                } else {
                    tvChoice.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_choice));
                    tvChoice.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
            // reset clears every choice before this one is selected, so at most one stays
            // selected. The whole list is redrawn because the previously selected row changes too.
            tvChoice.setOnClickListener(v -> {
                if (showAnswer) return;
                reset();
                choices.setSelected(true);
                tvChoice.setTag(choices);
                if (listener != null) {
                    listener.onClickItem(choices);
                }
                notifyDataSetChanged();
            });

            // Same as the text handler but with no showAnswer check. The row is disabled while
            // answers show, which stops touch clicks from reaching it.
            itemView.setOnClickListener(v -> {
                reset();
                choices.setSelected(true);
                tvChoice.setTag(choices);
                if (listener != null) {
                    listener.onClickItem(choices);
                }
                notifyDataSetChanged();
            });

        }

        /**
         * Clears the selected flag on every choice in the list; set writes the same object back at
         * each index.
         */
        private void reset() {
            for (int i = 0; i < getList().size(); i++) {
                Choices choice = getItem(i);
                choice.setSelected(false);
                getList().set(i, choice);
            }
        }

    }
}
