/*
 * A focus listener whose mode decides how target and view are cast and used. Mode 0 treats them as
 * the survey UI builder and an autocomplete text view, and opens the dropdown when focus is
 * gained. Modes 1 and above treat them as a text or spinner field state and a DropdownController:
 * they report the new focus flag to the state's callback, then refresh the controller.
 */
package co.fentetia.atlas.survey.uibuilder;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.lifecycle.Lifecycle;

import co.fentetia.atlas.survey.SurveyActivity;

import app.form.DropdownController;
import form.SpinnerFieldState;
import form.TextFieldState;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int mode;
    public final Object target;
    public final View view;

    public FocusChangeHandler(View view2, int i, Object obj) {
        this.mode = i;
        this.target = obj;
        this.view = view2;
    }

    @Override
    public final void onFocusChange(View view2, boolean z) {
        switch (this.mode) {
            case 0:
                // The casts depend on mode, so each constructor call must pair its mode with
                // matching target and view types, or ClassCastException is thrown here.
                QuestionsUiBuilderImpl questionsUiBuilderImpl = (QuestionsUiBuilderImpl) this.target;
                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) this.view;
                SurveyActivity surveyActivity = questionsUiBuilderImpl.activity;
                // Only show the dropdown while the activity is visible and the view can host a popup.
                if (surveyActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0 && z && !surveyActivity.isFinishing() && view2.isAttachedToWindow() && view2.getWindowToken() != null) {
                    appCompatAutoCompleteTextView.showDropDown();
                    return;
                }
                return;
            case 1:
                TextFieldState textFieldState = (TextFieldState) this.target;
                DropdownController dropdownController = (DropdownController) this.view;
                // The state's callback runs before the refresh, so the controller is refreshed
                // only after the state has seen the focus change.
                textFieldState.callback.invoke(Boolean.valueOf(z));
                DropdownController.refresh(dropdownController);
                return;
            default:
                SpinnerFieldState spinnerFieldState = (SpinnerFieldState) this.target;
                DropdownController dropdownController2 = (DropdownController) this.view;
                spinnerFieldState.callback.invoke(Boolean.valueOf(z));
                DropdownController.refresh(dropdownController2);
                return;
        }
    }
}
