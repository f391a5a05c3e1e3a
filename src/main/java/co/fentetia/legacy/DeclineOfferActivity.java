/*
 * Shows one decline-reason question from the server JSON (the first entry of "questions") and
 * builds either checkboxes or a radio group from its options. onCreate runs in order:
 * parseQuestions fills the label-to-value map and the question type, then buildOptions creates the
 * controls. The two onCheckedChanged callbacks turn each control's visible label back into its
 * value through that map, and keep selectedValues up to date. Picking the option whose value is
 * "other" shows the free-text field. The submit button is visible only while at least one value is
 * selected. Submitting sends the values and the text through ServerNavigator.
 */
package co.fentetia.legacy;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.legacy.app.AppColors;
import co.fentetia.legacy.app.AppDrawables;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.dagger.components.ActivityInjector;
import co.fentetia.legacy.analytics.AnalyticsEvents;
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator;
import co.fentetia.legacy.network.response.JsonResponseDataExtractor;
import co.fentetia.legacy.utilities.Logger;
import co.fentetia.legacy.base.BaseActivity2;
import co.fentetia.metrics.helpers.MetricsInitializer;
import co.fentetia.atlas.loans.repayment.common.presentation.model.ViewVisibility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeclineOfferActivity extends BaseActivity2 implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    private LinearLayout optionsContainer;
    private JSONObject questionJson;
    /**
     * Maps each option label to the value that gets submitted; insertion order keeps the server's
     * option order for the controls. A repeated label keeps its first position but takes the later
     * value.
     */
    private LinkedHashMap<String, String> optionValues;
    private TextView questionView;
    private String questionType;
    private AppCompatButton submitButton;
    /**
     * Values of the currently chosen options; the checked-change callbacks depend on it being
     * non-null.
     */
    private List<String> selectedValues;
    private EditText otherEditText;
    private Context context;

    @Inject StylesConfig themeProvider;

    private void injectDependencies() {
        ActivityInjector.from(this).inject(this);
    }

    private void addCheckboxes() {
        int appTheme = AppColors.themeStyle;
        int theme = ViewVisibility.resolveStyle(null, appTheme);
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, theme);
        // Each option becomes one checkbox showing its label; the label is later used as the key
        // to find the value again.
        for (Map.Entry<String, String> entry : optionValues.entrySet()) {
            AppCompatCheckBox checkBox = new AppCompatCheckBox(contextThemeWrapper);
            checkBox.setText(entry.getKey());
            checkBox.setButtonDrawable(AppDrawables.checkboxButton);
            optionsContainer.addView(checkBox);
            checkBox.setOnCheckedChangeListener(this);
        }
    }

    private void addRadioButtons() {
        // Wrapping the buttons in a RadioGroup enforces single choice, and the listener sits on
        // the group rather than on each button.
        RadioGroup radioGroup = new RadioGroup(context);
        int appTheme = AppColors.themeStyle;
        int theme = ViewVisibility.resolveStyle(radioGroup, appTheme);
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, theme);
        for (Map.Entry<String, String> entry : optionValues.entrySet()) {
            AppCompatRadioButton radioButton = new AppCompatRadioButton(contextThemeWrapper);
            radioButton.setText(entry.getKey());
            radioGroup.addView(radioButton);
        }
        radioGroup.setOnCheckedChangeListener(this);
        optionsContainer.addView(radioGroup);
    }

    /**
     * Any type other than "checkbox" or "radio", including null after a failed parse, adds no
     * controls, so nothing can be selected and submit stays hidden.
     */
    private void buildOptions() {
        if ("checkbox".equals(questionType)) {
            addCheckboxes();
        } else if ("radio".equals(questionType)) {
            addRadioButtons();
        }
    }

    /**
     * Any exception, such as a missing key or a failed cast, is logged and stops parsing;
     * optionValues may then hold only the options read so far.
     */
    private void parseQuestions() {
        if (questionJson != null) {
            try {
                optionValues = new LinkedHashMap<>();
                questionView.setText((String)((JSONObject)((JSONArray)questionJson.get("questions")).get(0)).get("label"));
                questionType = (String) ((JSONObject) ((JSONArray) questionJson.get("questions")).get(0)).get("type");
                JSONArray optionsArray = (JSONArray) ((JSONObject) ((JSONArray) questionJson.get("questions")).get(0)).get("options");
                for (int i =0; i < optionsArray.length(); i++) {
                    JSONObject option = (JSONObject)optionsArray.get(i);
                    // Key is the option's "label" and value its "value", e.g. {"label":"Too
                    // expensive","value":"price"} becomes "Too expensive" -> "price".
                    optionValues.put((String)option.get("label"), (String)option.get("value"));
                }
            } catch (Exception e) {
                Logger.e(this, e.getMessage());
            }
        }
    }

    private void submitAnswers() {
        // Unchecking or moving away from "other" clears the field, so text typed earlier is not
        // sent once "other" is deselected.
        ServerNavigator.submitDeclineReasons(selectedValues, otherEditText.getText().toString(), this);
        trackEvent(AnalyticsEvents.feedbackSubmittedEvent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        injectDependencies();

        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate but before setContentView, so the inflated layout
        // uses it.
        setTheme(themeProvider.getThemeResId());
        setContentView(LayoutIds.activityDeclineOffer);

        MetricsInitializer.initialize(this, screenMetrics);

        context = this;
        optionsContainer = findViewById(ViewIds.optionsContainer);
        otherEditText = findViewById(ViewIds.otherEditText);
        questionView = findViewById(ViewIds.questionView);
        submitButton = findViewById(ViewIds.submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAnswers();
            }
        });
        // Created before parsing so the checked-change callbacks always find a list.
        selectedValues = new ArrayList<>();
        // With no "server_response" extra, no question or options are built and only the empty
        // screen with hidden controls remains.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("server_response") != null) {
            questionJson = JsonResponseDataExtractor.parseResponse(getIntent().getExtras().getString("server_response"));
            parseQuestions();
            buildOptions();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Adds the value mapped from the checkbox's label; unchecking later removes one
            // matching entry.
            selectedValues.add(optionValues.get(buttonView.getText()));
            if (optionValues.get(buttonView.getText()).equals("other")) {
                otherEditText.setVisibility(View.VISIBLE);
            }
        } else {
            selectedValues.remove(optionValues.get(buttonView.getText()));
            if (optionValues.get(buttonView.getText()).equals("other")) {
                otherEditText.setVisibility(View.GONE);
                otherEditText.setText("");
            }
        }
        updateSubmitButton();
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout, so the screen does not
     * shift as selections change.
     */
    private void updateSubmitButton() {
        if (selectedValues != null && selectedValues.size() > 0) {
            submitButton.setVisibility(View.VISIBLE);
        } else {
            submitButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A radio group allows one choice, so the list is cleared and then holds exactly the new
        // value; e.g. moving from "price" to "other" leaves ["other"] and shows the text field.
        if (selectedValues.size() > 0) {
            selectedValues.clear();
        }
        // checkedId is the id of a radio button inside the group, found by searching from the
        // options container.
        AppCompatRadioButton checkedButton = optionsContainer.findViewById(checkedId);
        String checkedValue = checkedButton.getText().toString();
        selectedValues.add(optionValues.get(checkedValue));
        if (optionValues.get(checkedValue).equals("other")) {
            otherEditText.setVisibility(View.VISIBLE);
        } else {
            otherEditText.setVisibility(View.GONE);
            otherEditText.setText("");
        }
        updateSubmitButton();
    }

    @Override
    protected String getScreenName() {
        return "Loan Offer: Declined";
    }
}
