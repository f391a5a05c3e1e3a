/*
 * Acts as one TextWatcher whose behaviour is chosen by kind. Kinds 0 and 1 push each edited text
 * into a text or email field model on a DropdownController and notify that model's listeners. Kind
 * 2 feeds character-count changes to an InputTracker, and kind 3 forwards edits to a SwitchLambda,
 * dropping any edit that comes 20 ms or less after the one before it. The mutable state field
 * means something different for each kind: the field model for 0 and 1, a string key for 2, and
 * the last edit time for 3. Kinds 0, 1 and 3 react only in afterTextChanged, kind 2 only in
 * onTextChanged, and beforeTextChanged does nothing for any kind.
 */
package app.form;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import app.dispatch2.SwitchLambda;
import app.monitor.lifecycle.DeviceConfig;
import app.monitor.lifecycle.InputTracker;
import app.monitor.lifecycle.SardineSdk2;

import j$.util.Objects;

public final class MultiTextWatcher implements TextWatcher {
    /**
     * Set to 2 and 3 by the tracker and debounce constructors. The FormItem constructor takes it
     * from the caller, which must pass 0 or 1 to match the model casts in afterTextChanged.
     */
    public final int kind;
    /**
     * Not final, because kind 3 overwrites it with the latest edit time on every change. It starts
     * null for that kind, so the first edit always passes.
     */
    public Object state;
    public final Object target;

    // No-op callbacks for the kinds that ignore these events.
    private final void beforeTextChangedForText(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedForEmail(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedForTracker(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedForDebounce(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedForText(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedForEmail(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedForDebounce(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void afterTextChangedForTracker(Editable editable) {
    }

    public MultiTextWatcher(InputTracker inputTracker, String str) {
        this.kind = 2;
        this.target = inputTracker;
        this.state = str;
    }

    public MultiTextWatcher(SwitchLambda switchLambda) {
        this.kind = 3;
        this.target = switchLambda;
    }

    public MultiTextWatcher(FormItem formItem, DropdownController dropdownController, int i) {
        this.kind = i;
        this.state = formItem;
        this.target = dropdownController;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                TextFieldModel textFieldModel = (TextFieldModel) this.state;
                // Rebuilds the model around new params that hold the edited text as a String.
                TextFieldModel updatedModel = TextFieldModel.copy$default(textFieldModel, TextParams.copy$default(textFieldModel.params, String.valueOf(editable), 0, 0, 0, 0, 0, 0, 2046), null, null, 62);
                DropdownController dropdownController = (DropdownController) this.target;
                // The controller's model is replaced before updateState runs, so the controller
                // and the listeners below all see the new text.
                dropdownController.model = updatedModel;
                TextParams params = updatedModel.params;
                dropdownController.updateState(params, true);
                String text = params.text;
                // A null text is reported as the empty string, so onValueChanged never receives
                // null.
                textFieldModel.onValueChanged.invoke(text == null ? "" : text);
                textFieldModel.onParamsChanged.invoke(params);
                return;
            case 1:
                EmailFieldModel emailFieldModel = (EmailFieldModel) this.state;
                // Same steps as kind 0, applied to an email field model and its EmailFieldState.
                EmailFieldModel updatedEmailModel = EmailFieldModel.copy$default(emailFieldModel, EmailFieldState.copy$default(emailFieldModel.state, String.valueOf(editable), 0, 0, 0, 0, 0, 0, 510), null, null, 62);
                DropdownController dropdownController2 = (DropdownController) this.target;
                dropdownController2.model = updatedEmailModel;
                EmailFieldState state = updatedEmailModel.state;
                dropdownController2.updateState(state, true);
                String emailText = state.text;
                emailFieldModel.onValueChanged.invoke(emailText == null ? "" : emailText);
                emailFieldModel.onParamsChanged.invoke(state);
                return;
            case 2:
                return;
            default:
                // Skips changes that arrive within 20 ms of the previous one.
                Long l = (Long) this.state;
                long uptimeMillis = SystemClock.uptimeMillis();
                this.state = Long.valueOf(uptimeMillis);
                // A gap of exactly 20 ms is still dropped, since the test is strictly greater than
                // 20.
                if (l == null || Math.abs(uptimeMillis - l.longValue()) > 20) {
                    ((SwitchLambda) this.target).invoke(editable);
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No kind has a case here, so the call does nothing.
        switch (this.kind) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return;
            case 2:
                String str = (String) this.state;
                InputTracker inputTracker = (InputTracker) this.target;
                // Tracking happens only while the options report enabled. requireNonNull throws if
                // getOptions returns null, and that check sits outside the try.
                DeviceConfig options = SardineSdk2.getOptions();
                Objects.requireNonNull(options);
                if (options.enabled) {
                    try {
                        // Net characters changed by this edit: typing one letter gives 1 - 0 = 1,
                        // inserting ten characters at once gives 10, and deleting three gives 0 -
                        // 3 = -3.
                        int i4 = count - before;
                        inputTracker.recordTextEvent(str, i4);
                        boolean mdisigSeen = inputTracker.mdisigSeen;
                        String charSequence = s.toString();
                        // The flag is set once the whole field text equals "mdisig" and is never
                        // cleared here.
                        if (!mdisigSeen && charSequence.equals("mdisig")) {
                            inputTracker.mdisigSeen = Boolean.TRUE;
                        }
                        // More than one character added at once is checked against the clipboard.
                        // The inserted range from start to start+count is compared with each text
                        // item of the primary clip, and each exact match is recorded as a clip
                        // event with its length.
                        if (i4 > 1) {
                            ClipboardManager clipboardManager = inputTracker.clipboard;
                            if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                                CharSequence subSequence = s.subSequence(start, count + start);
                                ClipData primaryClip = inputTracker.clipboard.getPrimaryClip();
                                if (primaryClip.getItemCount() > 0) {
                                    for (int i5 = 0; i5 < primaryClip.getItemCount(); i5++) {
                                        String charSequence2 = primaryClip.getItemAt(i5).getText().toString();
                                        if (charSequence2.equals(subSequence.toString())) {
                                            inputTracker.recordClipEvent(2, charSequence2.length(), str);
                                        }
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // Removing two or more characters at once stores the wall-clock time of
                        // that deletion; a net change of -1, 0 or 1 records only the text event.
                        if (i4 < -1) {
                            inputTracker.lastDeletionTime = System.currentTimeMillis();
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        SardineSdk2.reportError(th);
                        return;
                    }
                }
                return;
        }
    }
}
