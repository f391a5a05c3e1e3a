/*
 * Inflates the machine-learning consent screen and binds its title, consent text, sign checkbox,
 * continue button, scroll container and two dividers. inflate checks the seven children in order,
 * assigning id before each lookup, and throws naming the first one that is absent. A returned
 * binding has every field set with the top-level ConstraintLayout as root. Only the title, consent
 * text, checkbox and continue button are public; the dividers and scroll view are kept private.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import ja.ViewBinding;
import to.ViewBindings;

public final class MachineLearningConsentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnContinue;

    /**
     * Public so callers can read whether the consent has been signed and react to changes to the
     * checkbox.
     */
    @NonNull
    public final CheckBox checkBoxSign;

    /**
     * divider and dividerBottom are bound as plain View with no cast, so any view type in the
     * layout satisfies them and only their presence is checked.
     */
    @NonNull
    private final View divider;

    @NonNull
    private final View dividerBottom;

    /**
     * Private scroll container, checked so the layout must provide it, though only this class can
     * reach it.
     */
    @NonNull
    private final ScrollView scrollContent;

    @NonNull
    public final IncodeTextView textViewConsent;

    @NonNull
    public final IncodeTextView textViewTitle;

    private MachineLearningConsentBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnContinue, @NonNull CheckBox checkBoxSign,
            @NonNull View divider, @NonNull View dividerBottom,
            @NonNull ScrollView scrollContent, @NonNull IncodeTextView textViewConsent,
            @NonNull IncodeTextView textViewTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.checkBoxSign = checkBoxSign;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.scrollContent = scrollContent;
        this.textViewConsent = textViewConsent;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MachineLearningConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached with a null parent; the caller attaches getRoot(), and layout_
        // attributes on the root element are not applied.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_machine_learning_consent, null, false);
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnContinue;
            IncodeButton btnContinue = (IncodeButton) ViewBindings.x(id, rootView);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.checkBoxSign;
            CheckBox checkBoxSign = (CheckBox) ViewBindings.x(id, rootView);
            if (checkBoxSign == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast is needed because the field is typed View, so this lookup can fail only by
            // returning null.
            View divider = ViewBindings.x(id, rootView);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dividerBottom;
            View dividerBottom = ViewBindings.x(id, rootView);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.scrollContent;
            // Unlike the dividers, this lookup is cast, so the layout must provide a ScrollView or
            // one of its subclasses under this id.
            ScrollView scrollContent = (ScrollView) ViewBindings.x(id, rootView);
            if (scrollContent == null) {
                break missingId;
            }

            id = R.id.textViewConsent;
            IncodeTextView textViewConsent = (IncodeTextView) ViewBindings.x(id, rootView);
            if (textViewConsent == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            IncodeTextView textViewTitle = (IncodeTextView) ViewBindings.x(id, rootView);
            if (textViewTitle == null) {
                break missingId;
            }

            // All seven lookups passed; the root cast assumes a ConstraintLayout top element.
            return new MachineLearningConsentBinding((ConstraintLayout) rootView, btnContinue,
                    checkBoxSign, divider, dividerBottom, scrollContent, textViewConsent,
                    textViewTitle);
        }
        // id still holds the failed lookup's id, for example R.id.dividerBottom if only that view
        // is missing, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
