/*
 * Inflates the ID information screen and binds its editable full name, address and document number
 * fields, the date of birth and expiry date texts, the sex radio group with its two buttons, the
 * ID photo and the continue button. inflate checks twenty children in a fixed order, with most
 * values directly followed by their label, and throws naming the first id that is absent. A
 * returned binding therefore has every field set, with the top-level ConstraintLayout as its root.
 * Labels, containers, the scroll view and the title are private; the values and controls callers
 * fill or read are public.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import ja.ViewBinding;
import to.ViewBindings;

public final class IdInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Address input; like fullName and documentNumber it uses the edit-text class, while the two
     * dates below use the text-view class.
     */
    @NonNull
    public final IncodeEditText address;

    @NonNull
    private final TextView addressLabel;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    private final ConstraintLayout buttonContainer;

    /**
     * Typed as the text-view class rather than the edit-text class used for fullName, address and
     * documentNumber; expiryDate follows the same pattern.
     */
    @NonNull
    public final IncodeTextView dateOfBirth;

    @NonNull
    private final TextView dateOfBirthLabel;

    @NonNull
    public final IncodeEditText documentNumber;

    @NonNull
    private final TextView documentNumberLabel;

    @NonNull
    public final IncodeTextView expiryDate;

    @NonNull
    private final TextView expiryDateLabel;

    @NonNull
    private final LinearLayout formContainer;

    @NonNull
    public final IncodeEditText fullName;

    @NonNull
    private final TextView fullNameLabel;

    /**
     * Custom image view from commons.ui that shows the ID photo; this binding only locates it, and
     * its sizing is handled by its own class.
     */
    @NonNull
    public final RoundedCornersFixedWidthSquareImage idPhoto;

    @NonNull
    private final NestedScrollView onboardSdkNestedscrollview;

    /**
     * Both radio buttons are exposed alongside rgSex, so a caller can check a button directly or
     * query the group for its checked id.
     */
    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final RadioGroup rgSex;

    @NonNull
    private final TextView sexLabel;

    @NonNull
    private final IncodeTextView tvTitle;

    /**
     * Parameters follow the same order as the fields and as the argument list in inflate, so
     * adding a view means inserting it at the same position in all three places.
     */
    private IdInfoBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeEditText address,
            @NonNull TextView addressLabel, @NonNull IncodeButton btnContinue,
            @NonNull ConstraintLayout buttonContainer, @NonNull IncodeTextView dateOfBirth,
            @NonNull TextView dateOfBirthLabel, @NonNull IncodeEditText documentNumber,
            @NonNull TextView documentNumberLabel, @NonNull IncodeTextView expiryDate,
            @NonNull TextView expiryDateLabel, @NonNull LinearLayout formContainer,
            @NonNull IncodeEditText fullName, @NonNull TextView fullNameLabel,
            @NonNull RoundedCornersFixedWidthSquareImage idPhoto,
            @NonNull NestedScrollView onboardSdkNestedscrollview,
            @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioGroup rgSex,
            @NonNull TextView sexLabel, @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.address = address;
        this.addressLabel = addressLabel;
        this.btnContinue = btnContinue;
        this.buttonContainer = buttonContainer;
        this.dateOfBirth = dateOfBirth;
        this.dateOfBirthLabel = dateOfBirthLabel;
        this.documentNumber = documentNumber;
        this.documentNumberLabel = documentNumberLabel;
        this.expiryDate = expiryDate;
        this.expiryDateLabel = expiryDateLabel;
        this.formContainer = formContainer;
        this.fullName = fullName;
        this.fullNameLabel = fullNameLabel;
        this.idPhoto = idPhoto;
        this.onboardSdkNestedscrollview = onboardSdkNestedscrollview;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rgSex = rgSex;
        this.sexLabel = sexLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static IdInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated detached, with a null parent and attachToRoot false, so the caller
        // must attach getRoot() and root layout_ attributes are not applied.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_id_info, null, false);
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step assigns id before looking the view up, so whichever lookup returns null leaves
        // its own id behind for the error message.
        missingId: {
            id = R.id.address;
            IncodeEditText address = (IncodeEditText) ViewBindings.x(id, rootView);
            if (address == null) {
                break missingId;
            }

            id = R.id.addressLabel;
            TextView addressLabel = (TextView) ViewBindings.x(id, rootView);
            if (addressLabel == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            IncodeButton btnContinue = (IncodeButton) ViewBindings.x(id, rootView);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.x(id, rootView);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.dateOfBirth;
            IncodeTextView dateOfBirth = (IncodeTextView) ViewBindings.x(id, rootView);
            if (dateOfBirth == null) {
                break missingId;
            }

            id = R.id.dateOfBirthLabel;
            TextView dateOfBirthLabel = (TextView) ViewBindings.x(id, rootView);
            if (dateOfBirthLabel == null) {
                break missingId;
            }

            id = R.id.documentNumber;
            IncodeEditText documentNumber = (IncodeEditText) ViewBindings.x(id, rootView);
            if (documentNumber == null) {
                break missingId;
            }

            id = R.id.documentNumberLabel;
            TextView documentNumberLabel = (TextView) ViewBindings.x(id, rootView);
            if (documentNumberLabel == null) {
                break missingId;
            }

            id = R.id.expiryDate;
            IncodeTextView expiryDate = (IncodeTextView) ViewBindings.x(id, rootView);
            if (expiryDate == null) {
                break missingId;
            }

            id = R.id.expiryDateLabel;
            TextView expiryDateLabel = (TextView) ViewBindings.x(id, rootView);
            if (expiryDateLabel == null) {
                break missingId;
            }

            id = R.id.formContainer;
            LinearLayout formContainer = (LinearLayout) ViewBindings.x(id, rootView);
            if (formContainer == null) {
                break missingId;
            }

            id = R.id.fullName;
            IncodeEditText fullName = (IncodeEditText) ViewBindings.x(id, rootView);
            if (fullName == null) {
                break missingId;
            }

            id = R.id.fullNameLabel;
            TextView fullNameLabel = (TextView) ViewBindings.x(id, rootView);
            if (fullNameLabel == null) {
                break missingId;
            }

            id = R.id.idPhoto;
            // The cast requires the layout to declare this exact custom class under idPhoto; a
            // plain ImageView there would throw ClassCastException rather than the missing-view
            // exception.
            RoundedCornersFixedWidthSquareImage idPhoto = (RoundedCornersFixedWidthSquareImage) ViewBindings.x(id, rootView);
            if (idPhoto == null) {
                break missingId;
            }

            // The only snake_case id in this layout; it maps to the field
            // onboardSdkNestedscrollview, while every other field here has the same name as its
            // id.
            id = R.id.onboard_sdk_nestedscrollview;
            NestedScrollView onboardSdkNestedscrollview = (NestedScrollView) ViewBindings.x(id, rootView);
            if (onboardSdkNestedscrollview == null) {
                break missingId;
            }

            id = R.id.rbFemale;
            RadioButton rbFemale = (RadioButton) ViewBindings.x(id, rootView);
            if (rbFemale == null) {
                break missingId;
            }

            id = R.id.rbMale;
            RadioButton rbMale = (RadioButton) ViewBindings.x(id, rootView);
            if (rbMale == null) {
                break missingId;
            }

            id = R.id.rgSex;
            RadioGroup rgSex = (RadioGroup) ViewBindings.x(id, rootView);
            if (rgSex == null) {
                break missingId;
            }

            id = R.id.sexLabel;
            TextView sexLabel = (TextView) ViewBindings.x(id, rootView);
            if (sexLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = (IncodeTextView) ViewBindings.x(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup has returned non-null by now, and the root cast assumes the layout's
            // top element is a ConstraintLayout.
            return new IdInfoBinding((ConstraintLayout) rootView, address, addressLabel, btnContinue,
                    buttonContainer, dateOfBirth, dateOfBirthLabel, documentNumber,
                    documentNumberLabel, expiryDate, expiryDateLabel, formContainer, fullName,
                    fullNameLabel, idPhoto, onboardSdkNestedscrollview, rbFemale, rbMale, rgSex,
                    sexLabel, tvTitle);
        }
        // Reached only through a break; id names the first absent view, for example R.id.sexLabel
        // if every earlier view was found but that label was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
