/*
 * Shows quiz choices in a RecyclerView where each tap toggles one choice's selected flag, so
 * several choices can be picked at once. The adapter-wide showAnswer flag decides how every row is
 * drawn. Before it is set, rows show selected or plain styling. After validate, validateMulti or
 * showAnswer sets it, correct choices turn green, other selected choices get the wrong-answer
 * background, and taps on the text are ignored. Rows read the context stored when a holder is
 * created, so binding depends on onCreateViewHolder having run first.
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

public class CheckBoxAdapter extends BaseAdapter<Choices, CheckBoxAdapter.ChoiceViewHolder> {

    private BaseListener.OnClickItem<Choices> listener;
    /**
     * Every setter in this class sets it to true and nothing clears it, so once answers are
     * revealed the adapter stays in that mode.
     */
    private boolean showAnswer;
    /**
     * Captured from the parent in onCreateViewHolder and used by bind for drawables and colours.
     */
    private Context context;

    public CheckBoxAdapter(BaseActivity mActivity) {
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
     * Finds the first choice in the list flagged correct and compares it with the given choice by
     * pos, then reports the result to callBackData if one is given. For example, if the correct
     * flag sits on pos 2, a choice with pos 2 reports true and pos 1 reports false. If no choice
     * is flagged correct, correctPos stays 0, so a choice whose pos is 0 reports true. A null
     * choice returns before anything is revealed.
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

        // Redraws every row so the reveal styling reaches all of them.
        notifyDataSetChanged();
    }

    /**
     * Switches to reveal mode and redraws without reporting any result.
     */
    public void showAnswer() {
        showAnswer = true;
        notifyDataSetChanged();
    }

    /**
     * A null or empty list leaves the adapter unchanged; otherwise the method switches to reveal
     * mode and redraws all rows.
     */
    public void validateMulti(List<Choices> listChoices, BaseListener.CallBackDataEvent<Boolean> callBackDataEvent) {
        if (listChoices == null || listChoices.size() == 0) return;

        for (Choices ch : getList()) {
            if (ch.isCorrect()) {
                break;
            }
        }
        for (Choices ch : getList()) {
            if (ch.isCorrect()) {
                for (Choices mChoices : listChoices) {
                    if (ch.getPos() == mChoices.getPos()) {
                        break;
                    }
                }
            }
        }

        showAnswer = true;
        notifyDataSetChanged();
    }

    class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public ChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @BindView(R.id.tvChoice)
        STextView tvChoice;

        /**
         * Styles the row from the shared showAnswer flag and the choice's own selected and correct
         * flags, then wires both click handlers and sets the title as HTML.
         */
        private void bind(int pos) {
            final Choices choices = getItem(pos);
            if (choices == null) return;
            if (showAnswer) {
                itemView.setEnabled(false);
                // Base reveal style. The checks below override it in order, with the correct check
                // last, so a choice that is both selected and correct shows green.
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
            // Toggles only this choice and leaves the others as they are, which is what allows
            // several selections. The choice is stored as the view's tag before the listener is
            // told.
            tvChoice.setOnClickListener(v -> {
                if (showAnswer) return;
                choices.setSelected(!choices.isSelected());
                tvChoice.setTag(choices);
                if (listener != null) {
                    listener.onClickItem(choices);
                }
                // Only this row is redrawn, since no other choice changed.
                notifyItemChanged(pos);
            });

            // This handler has no showAnswer check. Once answers show, however, the row is
            // disabled, and a disabled view does not perform clicks from touch.
            itemView.setOnClickListener(v -> {
                choices.setSelected(!choices.isSelected());
                tvChoice.setTag(choices);
                if (listener != null) {
                    listener.onClickItem(choices);
                }
                notifyItemChanged(pos);
            });


            TextHtmlUtils.setTextViewHTML(itemView.getContext(), tvChoice, choices.getTitle(), null);
        }

        private void reset() {
            for (int i = 0; i < getList().size(); i++) {
                Choices choice = getItem(i);
                choice.setSelected(false);
                getList().set(i, choice);
            }
        }
    }

}
