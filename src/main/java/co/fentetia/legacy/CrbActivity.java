/*
 * Collects a first name, last name and nid from three inputs and submits them as a re-verification
 * request. Pressing submit runs validateFields, which checks for empty inputs and asks the server,
 * through ServerNavigator.validateAnswers, whether the nid is valid. Only when that passes is a
 * confirmation dialog shown with the entered values. Confirming builds a body of the form
 * {"crb_reverify": [{"questions_server_id", "answer"}, ...]} and passes it to
 * ServerNavigator.submitReverification.
 */
package co.fentetia.legacy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import co.fentetia.common.utilities.text.validation.TextValidator;
import co.fentetia.legacy.app.ColorRes2;
import co.fentetia.legacy.app.LegacyIds;
import co.fentetia.legacy.app.LegacyLayouts;
import co.fentetia.legacy.app.LegacyStrings;
import co.fentetia.legacy.base.BaseActivity2;
import co.fentetia.legacy.dagger.components.ActivityInjector;
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator;
import co.fentetia.legacy.utilities.Logger;
import co.fentetia.legacy.views.LegacyTalaEditText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrbActivity extends BaseActivity2 implements View.OnClickListener {

    private LegacyTalaEditText firstNameField;
    private LegacyTalaEditText lastNameField;
    private LegacyTalaEditText nidField;

    @Override
    protected void onCreate(Bundle savedInstance) {
        injectDependencies();
        super.onCreate(savedInstance);
        setContentView(LegacyLayouts.activity_crb);
        setupActionBar();
        bindViews();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == LegacyIds.submit_button) {
            showConfirmDialog();
        }
    }

    private void injectDependencies() {
        ActivityInjector.get(this).inject(this);
    }

    /**
     * Builds one answer entry. On a JSONException the error is logged and an empty object is
     * returned, so callers still get an entry to add to their array.
     */
    private JSONObject buildAnswerJson(String questionId, String answer) {
        try {
            return new JSONObject()
                    .put("questions_server_id", questionId)
                    .put("answer", answer);
        } catch (JSONException e) {
            Logger.errorObject(this,
                    "Crb re-verify json creation error in createQuestionJsonObject: "
                            + e.getMessage());
        }
        return new JSONObject();
    }

    /**
     * Each label gets ": " appended, and each value is the input's current text, so the dialog
     * shows exactly what sendReverifyRequest will read.
     */
    private void fillConfirmationView(View confirmationView) {
        ((TextView) confirmationView.findViewById(LegacyIds.first_name_label))
                .setText(getString(LegacyStrings.first_name_label) + ": ");
        ((TextView) confirmationView.findViewById(LegacyIds.first_name_value))
                .setText(firstNameField.getText());

        ((TextView) confirmationView.findViewById(LegacyIds.last_name_label))
                .setText(getString(LegacyStrings.last_name_label) + ": ");
        ((TextView) confirmationView.findViewById(LegacyIds.last_name_value))
                .setText(lastNameField.getText());

        ((TextView) confirmationView.findViewById(LegacyIds.nid_label))
                .setText(getString(LegacyStrings.nid_label) + ": ");
        ((TextView) confirmationView.findViewById(LegacyIds.nid_value))
                .setText(nidField.getText());
    }

    private void bindViews() {
        firstNameField = (LegacyTalaEditText) findViewById(LegacyIds.first_name_input);
        lastNameField = (LegacyTalaEditText) findViewById(LegacyIds.last_name_input);
        nidField = (LegacyTalaEditText) findViewById(LegacyIds.nid_input);
        // The submit button is the only view wired to onClick.
        Button confirmButton = (Button) findViewById(LegacyIds.submit_button);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Answers are added in a fixed order: first name, last name, then nid. If wrapping them in the
     * root object fails, the error is logged and nothing is submitted.
     */
    private void sendReverifyRequest() {
        JSONArray answers = new JSONArray();
        answers.put(buildAnswerJson("first_name", firstNameField.getText()));
        answers.put(buildAnswerJson("last_name", lastNameField.getText()));
        answers.put(buildAnswerJson("nid", nidField.getText()));


        try {
            JSONObject root = new JSONObject();
            root.put("crb_reverify", answers);
            ServerNavigator.submitReverification(this,root);
        } catch (JSONException e) {
            Logger.errorObject(this,
                    "Crb re-verify json creation error in sendDataToServer: " + e.getMessage());
        }
    }

    /**
     * Sends only the nid answer for validation and expects a reply shaped like {"data": {"nid":
     * {"valid": ..., "error": ...}}}. A null reply or any missing level returns false without
     * showing an error.
     */
    private boolean validateNid() {
        JSONArray answers = new JSONArray();
        answers.put(buildAnswerJson("nid", nidField.getText()));
        JSONObject nidValidation = ServerNavigator.validateAnswers(this, answers.toString());
        JSONObject data = nidValidation == null ? null : nidValidation.optJSONObject("data");
        // This local shadows the nid input field, so the input is reached through this.nidField
        // below.
        JSONObject nidField = data == null ? null : data.optJSONObject("nid");
        if (nidField == null) {
            return false;
        }
        // optInt defaults to 0, so a missing "valid" key counts as invalid. The server's error
        // text is shown, or an empty string if it is absent.
        if (nidField.optInt("valid") == 0) {
            this.nidField.showError(nidField.optString("error"));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Every input is checked, so all errors appear at once. The name inputs only show or clear
     * their errors. The returned flag comes from the nid checks: false when the nid is empty,
     * otherwise the result of validateNid.
     */
    private boolean validateFields() {
        boolean isValidationOk = true;

        if (TextValidator.isEmpty(firstNameField.getText())) {
            firstNameField.showError(getString(LegacyStrings.first_name_error));
        } else {
             firstNameField.clearError();
        }

        if (TextValidator.isEmpty(lastNameField.getText())) {
            lastNameField.showError(getString(LegacyStrings.last_name_error));
        } else {
             lastNameField.clearError();
        }

        if (TextValidator.isEmpty(nidField.getText())) {
            isValidationOk = false;
            nidField.showError(getString(LegacyStrings.nid_error));
        } else {
             nidField.clearError();
             // The server check runs only once the nid is non-empty.
             isValidationOk = validateNid();
        }

        return isValidationOk;
    }

    /**
     * When validation fails nothing is shown; the errors set on the inputs are the feedback.
     */
    private void showConfirmDialog() {
        boolean isValidationOk = validateFields();
        if (isValidationOk) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View confirmationView = getLayoutInflater().inflate(LegacyLayouts.dialog_crb_confirmation, null);
            fillConfirmationView(confirmationView);
            builder.setView(confirmationView);
            builder.setPositiveButton(getString(LegacyStrings.confirm),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendReverifyRequest();
                        }
                    });
            builder.setNegativeButton(getString(LegacyStrings.cancel), null);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // Button colours can only be set after show(), once the buttons exist. Both buttons
            // get the same colour.
            int negativeButtonColor = ColorRes2.dialogButtonColor;
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, negativeButtonColor));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, negativeButtonColor));
        }
    }
}
