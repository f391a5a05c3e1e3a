/*
 * Inflates the intro screen and binds its continue button, a data-protection view, the list of
 * modules and a title. inflate checks the four children in order and throws naming the first
 * absent id; otherwise it builds a binding with every field set. Callers use btnContinue and
 * modulesList, while the data-protection view and the title are kept private.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.DataProtectedView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import ja.ViewBinding;
import to.ViewBindings;

public final class IntroBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    private final DataProtectedView dataProtectedView;

    /**
     * Field name differs from the layout id: the view comes from R.id.rvIntroModulesItems, and the
     * constructor parameter keeps that id name before assigning it here.
     */
    @NonNull
    public final RecyclerView modulesList;

    @NonNull
    private final IncodeTextView tvTitle;

    /**
     * The rvIntroModulesItems parameter fills modulesList, so renaming either the id or the field
     * leaves this mapping to update by hand.
     */
    private IntroBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
            @NonNull DataProtectedView dataProtectedView, @NonNull RecyclerView rvIntroModulesItems,
            @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.dataProtectedView = dataProtectedView;
        this.modulesList = rvIntroModulesItems;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToRoot false return a detached tree, and root layout_ attributes
        // are dropped; getRoot() is what the caller attaches.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_intro, null, false);
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnContinue;
            IncodeButton btnContinue = (IncodeButton) ViewBindings.x(id, rootView);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.dataProtectedView;
            // The layout must declare this exact custom class under dataProtectedView, or the cast
            // throws ClassCastException.
            DataProtectedView dataProtectedView = (DataProtectedView) ViewBindings.x(id, rootView);
            if (dataProtectedView == null) {
                break missingId;
            }

            id = R.id.rvIntroModulesItems;
            RecyclerView rvIntroModulesItems = (RecyclerView) ViewBindings.x(id, rootView);
            if (rvIntroModulesItems == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = (IncodeTextView) ViewBindings.x(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup has passed at this point; the root cast assumes a ConstraintLayout top
            // element.
            return new IntroBinding((ConstraintLayout) rootView, btnContinue, dataProtectedView,
                    rvIntroModulesItems, tvTitle);
        }
        // Only a break reaches this line, so id names the first missing view, for example
        // R.id.rvIntroModulesItems if the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
