/*
 * Inflates the global watchlist screen and exposes its country, date of birth, first name and
 * surname form items, confirm button, three state groups, result image and processing text as
 * typed fields. inflate checks fourteen children in a fixed order and assigns id before each
 * lookup, so the failure path can report exactly which one was absent. It returns a binding only
 * when all fourteen are found, so no field of a returned instance is null. Public fields are the
 * ones callers can reach; the private ones are captured but exposed only inside this class.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import ja.ViewBinding;
import to.ViewBindings;

public final class GlobalWatchlistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnConfirm;

    @NonNull
    public final IncodeFormItem countrySelector;

    @NonNull
    public final IncodeFormItem dateOfBirth;

    @NonNull
    public final IncodeFormItem firstName;

    /**
     * A ConstraintLayout Group; changing its visibility applies to every view it references, so
     * the form section can be shown or hidden as one unit.
     */
    @NonNull
    public final Group groupForm;

    /**
     * Group for the processing state, toggled as a whole in the same way as groupForm.
     */
    @NonNull
    public final Group groupProcessing;

    /**
     * Group for the result state, which pairs with ivResult and the result description text in the
     * layout's result section.
     */
    @NonNull
    public final Group groupResult;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    private final LinearLayout layoutForm;

    @NonNull
    private final ProgressBar progressBar;

    @NonNull
    public final IncodeFormItem surname;

    @NonNull
    public final IncodeTextView tvProcessing;

    @NonNull
    private final IncodeTextView tvProcessingResultDescription;

    @NonNull
    private final IncodeTextView tvTitle;

    /**
     * Parameter order differs from field order (surname follows firstName here but comes after
     * progressBar among the fields); inflate passes arguments in this parameter order, so a new
     * view must go in the matching position in both places.
     */
    private GlobalWatchlistBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnConfirm, @NonNull IncodeFormItem countrySelector,
            @NonNull IncodeFormItem dateOfBirth, @NonNull IncodeFormItem firstName,
            @NonNull IncodeFormItem surname, @NonNull Group groupForm,
            @NonNull Group groupProcessing, @NonNull Group groupResult,
            @NonNull ImageView ivResult, @NonNull LinearLayout layoutForm,
            @NonNull ProgressBar progressBar,
            @NonNull IncodeTextView tvProcessing, @NonNull IncodeTextView tvProcessingResultDescription,
            @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.countrySelector = countrySelector;
        this.dateOfBirth = dateOfBirth;
        this.firstName = firstName;
        this.surname = surname;
        this.groupForm = groupForm;
        this.groupProcessing = groupProcessing;
        this.groupResult = groupResult;
        this.ivResult = ivResult;
        this.layoutForm = layoutForm;
        this.progressBar = progressBar;
        this.tvProcessing = tvProcessing;
        this.tvProcessingResultDescription = tvProcessingResultDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree is returned detached and its root's
        // layout_ attributes are not applied; the caller attaches getRoot().
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_global_watchlist, null, false);
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnConfirm;
            IncodeButton btnConfirm = (IncodeButton) ViewBindings.x(id, rootView);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.countrySelector;
            IncodeFormItem countrySelector = (IncodeFormItem) ViewBindings.x(id, rootView);
            if (countrySelector == null) {
                break missingId;
            }

            // Layout ids and field names differ for three inputs: dpDateOfBirth feeds dateOfBirth,
            // etFirstName feeds firstName and etSurname feeds surname, so searching the layout by
            // field name will not find them.
            id = R.id.dpDateOfBirth;
            IncodeFormItem dateOfBirth = (IncodeFormItem) ViewBindings.x(id, rootView);
            if (dateOfBirth == null) {
                break missingId;
            }

            id = R.id.etFirstName;
            IncodeFormItem firstName = (IncodeFormItem) ViewBindings.x(id, rootView);
            if (firstName == null) {
                break missingId;
            }

            id = R.id.etSurname;
            IncodeFormItem surname = (IncodeFormItem) ViewBindings.x(id, rootView);
            if (surname == null) {
                break missingId;
            }

            id = R.id.groupForm;
            Group groupForm = (Group) ViewBindings.x(id, rootView);
            if (groupForm == null) {
                break missingId;
            }

            id = R.id.groupProcessing;
            Group groupProcessing = (Group) ViewBindings.x(id, rootView);
            if (groupProcessing == null) {
                break missingId;
            }

            id = R.id.groupResult;
            Group groupResult = (Group) ViewBindings.x(id, rootView);
            if (groupResult == null) {
                break missingId;
            }

            id = R.id.ivResult;
            ImageView ivResult = (ImageView) ViewBindings.x(id, rootView);
            if (ivResult == null) {
                break missingId;
            }

            // The form container is checked even though its field is private, so a layout without
            // it still fails inflation.
            id = R.id.layoutForm;
            LinearLayout layoutForm = (LinearLayout) ViewBindings.x(id, rootView);
            if (layoutForm == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.x(id, rootView);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvProcessing;
            IncodeTextView tvProcessing = (IncodeTextView) ViewBindings.x(id, rootView);
            if (tvProcessing == null) {
                break missingId;
            }

            id = R.id.tvProcessingResultDescription;
            IncodeTextView tvProcessingResultDescription = (IncodeTextView) ViewBindings.x(id, rootView);
            if (tvProcessingResultDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = (IncodeTextView) ViewBindings.x(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup has passed at this point, which satisfies the @NonNull constructor; the
            // root cast assumes the layout's top element is a ConstraintLayout.
            return new GlobalWatchlistBinding((ConstraintLayout) rootView, btnConfirm,
                    countrySelector, dateOfBirth, firstName, surname, groupForm, groupProcessing,
                    groupResult, ivResult, layoutForm, progressBar, tvProcessing,
                    tvProcessingResultDescription, tvTitle);
        }
        // Only a break reaches this line, so id is the first missing view's id, for example
        // R.id.groupProcessing if the layout lacked that group, and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
