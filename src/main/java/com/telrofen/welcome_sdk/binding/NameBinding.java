/*
 * Inflates the name entry screen and binds its title, name input, separator and continue button.
 * inflate looks up the four children in order and throws naming the first absent id, so a returned
 * binding has every field set. Callers reach the name input and the continue button; the title and
 * separator stay private.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import ja.ViewBinding;
import to.ViewBindings;

public final class NameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnContinue;

    /**
     * Filled from the layout id R.id.etName; the field is renamed, so search the layout for etName
     * when changing this view.
     */
    @NonNull
    public final IncodeEditText nameInput;

    /**
     * A plain View with no cast, so any view type under this id satisfies the lookup.
     */
    @NonNull
    private final View separator;

    @NonNull
    private final IncodeTextView tvTitle;

    private NameBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
            @NonNull IncodeEditText etName,
            @NonNull View separator, @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.nameInput = etName;
        this.separator = separator;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NameBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToRoot false leave the tree detached, so the caller attaches
        // getRoot() and root layout_ attributes are ignored.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_name, null, false);
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnContinue;
            IncodeButton btnContinue = (IncodeButton) ViewBindings.x(id, rootView);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.etName;
            // The cast requires the layout to declare the edit-text class under etName; a
            // different type throws ClassCastException instead of the missing-view exception.
            IncodeEditText etName = (IncodeEditText) ViewBindings.x(id, rootView);
            if (etName == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.x(id, rootView);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = (IncodeTextView) ViewBindings.x(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup has passed; the cast assumes the layout's top element is a
            // ConstraintLayout.
            return new NameBinding((ConstraintLayout) rootView, btnContinue, etName, separator,
                    tvTitle);
        }
        // Reached only through a break, so id is the first missing view's id, for example
        // R.id.separator, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
