/*
 * A composite input that combines an SEditText with an STextView error label below it, both
 * inflated from a layout into this LinearLayout. init inflates the layout and binds the two views
 * through ButterKnife. It then reads colors, an initial error-visibility flag and an IME action
 * from the SEditText styleable, and decorates the error label with an icon and a tint. It also
 * subscribes to text changes, so any edit restores the normal tint and hides the error. The
 * setters return this for chaining. They do nothing when the bound views are null, which is the
 * state after release.
 */
package sg.com.quarario.superstar.teacher.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.listener.view.DefaultCustomView;

public class SEditTextError extends LinearLayout implements DefaultCustomView {


    @BindView(R.id.editText)
    SEditText editText;

    @BindView(R.id.tvError)
    STextView tvError;
    /**
     * Initial error-label visibility, used only when attributes supply it.
     */
    private boolean isShowError = false;
    private Unbinder unbinder;
    /**
     * Both color fields hold color resource ids, not ARGB values. They are resolved through
     * ContextCompat.getColorStateList.
     */
    private int normalColor = R.color.colorPrimary;
    private int errorColor = R.color.red;

    public SEditTextError(Context context) {
        super(context);
        this.init(null);
    }

    public SEditTextError(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs);
    }

    public SEditTextError(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(attrs);
    }


    @Override
    public void init(AttributeSet attrs) {
        // Passing this as the root attaches the inflated children to this layout. Binding must
        // come after inflation, because the two views have to exist before they can be found.
        View  root = this.inflate(this.getContext(), R.layout.layout_edit_text_error, this);
        unbinder = ButterKnife.bind(this, root);

        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.SEditText);
            // both colors are read from attribute index 2
            normalColor = a.getInt(2, R.color.colorPrimary);
            errorColor = a.getInt(2, R.color.red);
            isShowError = a.getBoolean(3,false);
            // The action attribute defaults to 0 when absent, which gives IME_ACTION_NEXT.
            int action = a.getInt(1,0);

            // 0 maps to NEXT and 1 maps to DONE. Any other value leaves the field's IME options as
            // they were.
            switch (action){
                case 0:
                    this.editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    break;
                case 1:
                    this.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    break;

            }
            a.recycle();
        }

        // Without attributes the flag stays false, so the label starts hidden.
        this.tvError.setVisibility(!isShowError ? GONE : VISIBLE);

        // The icon is placed at the right end of the label, with its intrinsic bounds.
        Drawable drawable = this.getContext() != null ? this.getContext().getResources().getDrawable(R.drawable.ic_error, this.getContext().getTheme()) : null;
        if (drawable != null) {
            this.tvError.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        // The label background always uses errorColor, whatever the state of the field.
        this.tvError.setBackgroundTint(this.tvError, ContextCompat.getColorStateList(this.getContext(), errorColor));

        // any text change restores the normal color and hides the error
        RxTextView.afterTextChangeEvents(editText).map(new Function<TextViewAfterTextChangeEvent, String>() {
            @Override
            public String apply(TextViewAfterTextChangeEvent event) throws Exception {
                // The text is extracted, but the subscriber below does not use it.
                return event.view().getText().toString();
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // This also fires for changes made programmatically through setText.
                setEditTextErrorColor(normalColor);
                setError(false);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A stream error is only printed.
                throwable.printStackTrace();

            }
        });

    }


    /**
     * Takes a color resource id and tints the field's background with it.
     */
    public SEditTextError setEditTextErrorColor(int color) {
        if (this.editText == null) {
            return this;
        }
        this.editText.setBackgroundTint(this.editText, ContextCompat.getColorStateList(this.getContext(), color));
        return this;
    }

    /**
     * Tints with errorColor. The next text change reverts the tint to normalColor through the
     * subscription in init.
     */
    public SEditTextError changeEditTextErrorColor() {
        if (this.editText == null) {
            return this;
        }
        this.editText.setBackgroundTint(this.editText, ContextCompat.getColorStateList(this.getContext(), errorColor));
        return this;
    }

    /**
     * Changes visibility only; the label text stays as it was.
     */
    public SEditTextError setError(boolean isShow) {
        if (this.tvError == null) {
            return this;
        }
        this.tvError.setVisibility(isShow ? VISIBLE : GONE);
        return this;
    }

    public SEditTextError setErrorText(String errorText) {
        if (this.tvError == null) {
            return this;
        }

        // Null is shown as "", so the previous message is cleared.
        this.tvError.setText(errorText == null ? "" : errorText);
        return this;
    }

    public SEditTextError setHintText(String hintText) {
        if (this.editText == null) {
            return this;
        }

        this.editText.setHint(hintText == null ? "" : hintText);
        return this;
    }

    /**
     * Returns "" when the field is unbound, never null.
     */
    public String getText() {
        if (this.editText == null) {
            return "";
        }
        return this.editText.getText().toString();
    }

    public SEditTextError setText(String text) {
        if (this.editText == null) {
            return this;
        }
        // Setting text triggers the text-change subscription, so it also hides the error and
        // restores the normal tint.
        this.editText.setText(text == null ? "" : text);
        return this;
    }

    public SEditTextError setInputType(int inputType) {
        if (this.editText == null) {
            return this;
        }
        this.editText.setInputType(inputType);
        return this;
    }


    /**
     * After unbinding, both views are null and the setters become no-ops. A second call reaches
     * the binding's unbind, which throws IllegalStateException.
     */
    public void release() {
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
    }
}
