/*
 * A single-digit entry field that works with an owning EnterCodeView. A text watcher moves focus
 * forward after input, and a delete on an empty field, caught from hardware keys and from the
 * wrapped input connection, moves focus back. Both moves go through Handler posts of
 * PinDigitEditText$3 and $4, which read the owner from the listener. setEventListener must
 * therefore be given an EnterCodeView.EditFieldEventListener before either move fires. The cursor
 * is kept pinned to the end of the text.
 */
package co.fentetia.views.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import co.fentetia.common.utils.ui.KeyboardUtils;

public class PinDigitEditText extends AppCompatEditText implements View.OnClickListener {

    public static final int ZERO_INDEX = 0;
    public EventListener listener;
    /**
     * Holds the last delete KeyEvent handled. It is shared with the input connection wrapper so
     * that one event is not handled twice.
     */
    public KeyEvent lastKeyEvent = null;


    public interface EventListener {
    }

    public PinDigitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnClickListener(this);
        this.addTextChangedListener(new PinDigitEditText$1(this));
    }

    public PinDigitEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOnClickListener(this);
        this.addTextChangedListener(new PinDigitEditText$1(this));
    }

    public PinDigitEditText(Context context) {
        super(context);
        this.setOnClickListener(this);
        this.addTextChangedListener(new PinDigitEditText$1(this));
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // TYPE_NULL is set before the superclass builds the connection, and the result is wrapped
        // so that delete requests can be observed.
        outAttrs.inputType = InputType.TYPE_NULL;
        return new PinDigitEditText$2(this, super.onCreateInputConnection(outAttrs));
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = this.getText();
        if (text != null) {
            // Any cursor or selection that is not at the end is moved there; for example, text "7"
            // with a tap at position 0 becomes selection (1,1). The setSelection call re-enters
            // this method, which then passes through to super.
            if (selStart != text.length() || selEnd != text.length()) {
                this.setSelection(text.length(), text.length());
                return;
            }
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event != lastKeyEvent && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            lastKeyEvent = event;
            handleEmptyDelete();
        }
        return super.onKeyDown(keyCode, event);
    }

    // A delete on an empty digit moves focus back to the previous digit.
    public final void handleEmptyDelete() {
        Editable editable = this.getText();
        // Only an empty field moves focus back, so a delete that removes an existing digit keeps
        // focus where it is.
        if (editable.toString().isEmpty() && listener != null) {
            new Handler().post(new PinDigitEditText$4(this));
        }
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }


    @Override
    public final void onClick(View view) {
        if (listener != null) {
            // Tapping a field other than the owner's focused digit opens the keyboard for the
            // focused digit instead.
            PinDigitEditText focusedDigit = ((EnterCodeView.EditFieldEventListener) listener).owner.focusedDigit;
            if (this != focusedDigit) {
                KeyboardUtils.showKeyboardFor(focusedDigit);
            }
        }
    }
}
