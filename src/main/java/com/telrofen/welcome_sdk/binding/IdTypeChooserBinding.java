/*
 * Inflates the ID type chooser screen, which holds a title and two buttons, one for an ID and one
 * for a passport. inflate looks up the three children in order and throws with the resource name
 * of the first one that is missing. Otherwise it returns a binding whose root is the top-level
 * ConstraintLayout.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import ja.ViewBinding;
import to.ViewBindings;

public final class IdTypeChooserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the id R.id.btnID, so the id and the field name differ in case; search the layout
     * for btnID, not btnId.
     */
    @NonNull
    public final IncodeButton btnId;

    @NonNull
    public final IncodeButton btnPassport;

    /**
     * Private title, looked up only so inflation fails if the layout lacks it.
     */
    @NonNull
    private final IncodeTextView tvTitle;

    private IdTypeChooserBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnId,
            @NonNull IncodeButton btnPassport,
            @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnId = btnId;
        this.btnPassport = btnPassport;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static IdTypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached with a null parent, so the caller must attach getRoot() and root
        // layout_ attributes are not applied.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_idtype_chooser, null, false);
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnID;
            IncodeButton btnId = (IncodeButton) ViewBindings.x(id, rootView);
            if (btnId == null) {
                break missingId;
            }

            id = R.id.btnPassport;
            IncodeButton btnPassport = (IncodeButton) ViewBindings.x(id, rootView);
            if (btnPassport == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = (IncodeTextView) ViewBindings.x(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // All three lookups succeeded; the cast assumes a ConstraintLayout top element.
            return new IdTypeChooserBinding((ConstraintLayout) rootView, btnId, btnPassport,
                    tvTitle);
        }
        // id holds the failed lookup's id, turned into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
