/*
 * Forwards consent checkbox changes to one of three screens' static handlers, chosen by a fixed
 * index. The two stored objects are held under loose types and cast in each case. For index 0 the
 * target is an AES binding and the callback is the AESActivity. For 1 the target is the
 * BiometricConsentActivity and the callback is a CheckBox. Otherwise the target is a QES binding
 * and the callback is the QESActivity.
 */
package com.telrofen.welcome_sdk.ui.aes;

import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.telrofen.welcome_sdk.binding.AesActivityBinding;
import com.telrofen.welcome_sdk.binding.QesBinding;
import com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentActivity;
import com.telrofen.welcome_sdk.ui.qes.QESActivity;

public final class AESCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which handler this shared listener forwards to.
    public final int caseIndex;
    /**
     * Typed as KeyEvent.Callback, which both Activity and View implement, so one field can hold
     * either an activity or a CheckBox.
     */
    public final KeyEvent.Callback callback;
    public final Object target;

    public AESCheckedChangeListener(Object obj, KeyEvent.Callback callback, int i) {
        this.caseIndex = i;
        this.target = obj;
        this.callback = callback;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.caseIndex) {
            case 0:
                AESActivity.onConsentCheckedChanged((AesActivityBinding) this.target, (AESActivity) this.callback, compoundButton, z);
                return;
            case 1:
                BiometricConsentActivity.onConsentCheckedChanged((BiometricConsentActivity) this.target, (CheckBox) this.callback, compoundButton, z);
                return;
            // Any index other than 0 and 1 is treated as the QES case. Objects that do not match
            // the expected types throw ClassCastException at these casts.
            default:
                QESActivity.onConsentCheckedChanged((QesBinding) this.target, (QESActivity) this.callback, compoundButton, z);
                return;
        }
    }
}
