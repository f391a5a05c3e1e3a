/*
 * Shows a horizontal row of single-character fields for typing a numeric code, with the digit
 * count, masking and field width taken from XML attributes or setters. createDigitFields inflates
 * the fields, tags each with its index and gives only the last one the Done action.
 * updateInputTypes then sets plain or masked numeric input and attaches one shared text watcher to
 * the first and last fields. When either of those fields changes, getCode's result, the full code
 * or null, goes through a wrapper listener that clearCode switches off while it empties the
 * fields. focusDigit leaves only one field focusable at a time.
 */
package co.fentetia.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.fentetia.utils.ui.SilentTextWatcher;

import mx.com.tala.R;

public class EnterCodeView extends LinearLayout {

    public static final int UNSET = 0;
    /**
     * One field per digit, in left-to-right order. The array is rebuilt whenever the digit count
     * changes, so references to old fields go stale.
     */
    public PinDigitEditText[] digitFields;
    /**
     * Receives focus when the container itself gains it. It starts as the first field and then
     * follows every focusDigit call.
     */
    public PinDigitEditText focusedDigit;
    /**
     * Only the first and last fields carry this watcher, so edits to middle fields raise no
     * callback on their own. With one digit it sits on that single field.
     */
    public final SilentTextWatcher codeWatcher = new SilentTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            enteredListener.onPinCodeEntered(getCode());
        }
    };
    public int digitCount;
    /**
     * Only 2 masks the digits; 0 and 1 both give plain numeric input. The XML constructor stores 0
     * when not masked, while setPinVisibility stores 1.
     */
    public int visibilityMode = 1;
    public int digitWidthResId = 0;
    /**
     * Stands between the view and the caller's listener. It is enabled except during clearCode,
     * and drops calls while no listener is set.
     */
    public final DisableablePinCodeEnteredListenerWrapper enteredListener = new DisableablePinCodeEnteredListenerWrapper();

    @Override
    public final void onFocusChanged(boolean z, int i, Rect rect) {
        // On gaining focus the container hands it straight to the current digit field. Losing
        // focus takes the normal LinearLayout path.
        if (z) {
            focusDigit(this.focusedDigit);
        } else {
            super.onFocusChanged(z, i, rect);
        }
    }

    public interface OnPinCodeEnteredListener {
        void onPinCodeEntered(String str);
    }


    public static class DisableablePinCodeEnteredListenerWrapper implements OnPinCodeEnteredListener {
        public boolean enabled;
        public OnPinCodeEnteredListener listener;

        @Override
        public final void onPinCodeEntered(String str) {
            // Both the flag and a set listener are needed. The code passed on may be null when the
            // fields do not hold exactly digitCount characters.
            if (this.enabled && this.listener != null) {
                this.listener.onPinCodeEntered(str);
            }
        }
    }

    /**
     * Given to every digit field. It declares no methods itself and only keeps a reference to this
     * view.
     */
    public class EditFieldEventListener implements PinDigitEditText.EventListener {
        public final EnterCodeView owner = EnterCodeView.this;
    }

    public EnterCodeView(Context context) {
        this(context, null);
    }

    public EnterCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.enteredListener.enabled = true;
        setOrientation(LinearLayout.HORIZONTAL);
        // Index 0 is the masked flag, 1 the digit count (default 4) and 2 the width dimension
        // resource (default 0, meaning keep the inflated width). The array is recycled even if a
        // read throws.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, co.fentetia.common.views.R.styleable.EnterCodeView);
        try {
            this.digitCount = typedArrayObtainStyledAttributes.getInt(1, 4);
            // A false flag stores 0, which updateInputTypes treats like 1, as plain numeric input.
            this.visibilityMode = typedArrayObtainStyledAttributes.getBoolean(0, false) ? 2 : 0;
            this.digitWidthResId = typedArrayObtainStyledAttributes.getResourceId(2, 0);
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        createDigitFields();
    }

    public final void createDigitFields() {
        // digitCount must be at least 1. With 0 the array is empty, and reading digitFields[0]
        // below throws ArrayIndexOutOfBoundsException.
        this.digitFields = new PinDigitEditText[this.digitCount];
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        for (int i = 0; i < this.digitCount; i++) {
            // Inflated with attachToRoot false, so the field gets this LinearLayout's layout
            // params but is added explicitly below, in index order.
            PinDigitEditText pinDigitEditText = (PinDigitEditText) layoutInflaterFrom.inflate(R.layout.pin_digit_edit_text, (ViewGroup) this, false);
            // The tag is the field's 0-based position, boxed as an Integer.
            pinDigitEditText.setTag(i);
            if (i == this.digitCount - 1) {
                // Only the last field offers Done, and setOnEditorActionListener hooks into that
                // field. IME_FLAG_NO_FULLSCREEN stops the keyboard from switching to its
                // full-screen editor, as it can in landscape.
                pinDigitEditText.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_FULLSCREEN);
            } else {
                pinDigitEditText.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN);
            }
            addView(pinDigitEditText);
            this.digitFields[i] = pinDigitEditText;
        }
        this.focusedDigit = this.digitFields[0];
        for (int i2 = 0; i2 < this.digitCount; i2++) {
            this.digitFields[i2].setEventListener(new EditFieldEventListener());
        }
        // A resource id of 0 means no fixed width was given, so each field keeps its inflated
        // width.
        if (this.digitWidthResId != 0) {
            int dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(this.digitWidthResId);
            for (View view : this.digitFields) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = dimensionPixelOffset;
                view.setLayoutParams(layoutParams);
            }
        }
        updateInputTypes();
    }

    public final void updateInputTypes() {
        // Removing before adding stops the watcher from being attached twice when this runs again
        // from setPinVisibility.
        this.digitFields[0].removeTextChangedListener(this.codeWatcher);
        this.digitFields[this.digitCount - 1].removeTextChangedListener(this.codeWatcher);
        for (PinDigitEditText pinDigitEditText : this.digitFields) {
            if (this.visibilityMode == 2) {
                // 18 is TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD, which shows dots, and
                // 2 is plain TYPE_CLASS_NUMBER.
                pinDigitEditText.setInputType(18);
            } else {
                pinDigitEditText.setInputType(2);
            }
        }
        this.digitFields[0].addTextChangedListener(this.codeWatcher);
        // With one digit the first and last fields are the same field, so the watcher is added to
        // it only once.
        if (this.digitCount > 1) {
            this.digitFields[this.digitCount - 1].addTextChangedListener(this.codeWatcher);
        }
    }

    /**
     * Removes every child and rebuilds, so typed text, focus and any editor-action listener on the
     * old last field are lost. The masking mode is kept.
     */
    public void setNumberOfPinDigits(int i) {
        this.digitCount = i;
        removeAllViews();
        createDigitFields();
    }

    public void setPinVisibility(boolean z) {
        // true stores 2, which masks the digits; false stores 1, plain numeric input.
        this.visibilityMode = z ? 2 : 1;
        updateInputTypes();
    }

    public void setCode(String str) {
        // A string whose length is not exactly digitCount is ignored. The listener can fire
        // several times during the loop, when the first field and again when the last field is
        // set. For example, with 4 empty fields and "1234", the first call gets null and the last
        // gets "1234".
        if (str.length() == this.digitCount) {
            for (int i = 0; i < this.digitFields.length; i++) {
                this.digitFields[i].setText(String.valueOf(str.charAt(i)));
            }
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        // Only the last field gets this listener, matching the Done action set in
        // createDigitFields.
        this.digitFields[this.digitFields.length - 1].setOnEditorActionListener(onEditorActionListener);
    }

    public String getCode() {
        StringBuilder sb = new StringBuilder();
        for (PinDigitEditText pinDigitEditText : this.digitFields) {
            sb.append(pinDigitEditText.getText().toString());
        }
        String string = sb.toString();
        // Returns null unless the joined text has exactly digitCount characters: with 4 fields,
        // "12" gives null and "1234" is returned.
        if (!TextUtils.isEmpty(string) && string.length() == this.digitCount) {
            return string;
        }
        return null;
    }

    public void setPinEnteredListener(OnPinCodeEnteredListener onPinCodeEnteredListener) {
        this.enteredListener.listener = onPinCodeEnteredListener;
    }

    public final void focusDigit(final PinDigitEditText pinDigitEditText) {
        // The target becomes focusable in touch mode while every other field stops being
        // focusable, so focus moves between fields only through this method.
        pinDigitEditText.setFocusableInTouchMode(true);
        for (PinDigitEditText pinDigitEditText2 : this.digitFields) {
            if (pinDigitEditText2 != pinDigitEditText) {
                pinDigitEditText2.setFocusable(false);
            }
        }
        pinDigitEditText.requestFocus();
        this.focusedDigit = pinDigitEditText;
    }

    public final void clearCode() {
        // With the wrapper disabled, the listener does not hear the null codes that emptying the
        // first and last fields triggers. The wrapper is re-enabled once focus is back on the
        // first field.
        this.enteredListener.enabled = false;
        for (PinDigitEditText pinDigitEditText : this.digitFields) {
            pinDigitEditText.setText((CharSequence) null);
        }
        focusDigit(this.digitFields[0]);
        this.enteredListener.enabled = true;
    }

    public void setEvenlyDistributed(boolean z) {
        for (View view : this.digitFields) {
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            if (z) {
                // Width 0 with weight 1 shares the row equally. Otherwise the width falls back to
                // the fixed dimension or -2, WRAP_CONTENT.
                layoutParams.width = 0;
                layoutParams.weight = 1.0f;
            } else {
                layoutParams.weight = 0.0f;
                if (this.digitWidthResId != 0) {
                    layoutParams.width = getContext().getResources().getDimensionPixelOffset(this.digitWidthResId);
                } else {
                    layoutParams.width = -2;
                }
            }
            view.setLayoutParams(layoutParams);
        }
    }
}
