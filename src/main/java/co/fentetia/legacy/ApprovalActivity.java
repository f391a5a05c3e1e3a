/*
 * Shows a loan offer parsed from the server response in the launching Intent. The user can pick a
 * loan amount, continue to the schedule screen, or decline. onCreate injects dependencies, binds
 * views, parses the offer, starts KYC and hands the offer to the injected presenter. The
 * ApprovalView methods, such as showFooter, showSliderValues and the text setters, update the
 * screen when called from outside. selectedLoanType is the shared selection: the radio path, the
 * spinner, the single-type path and setSelectedLoanType all write it, and openSchedule reads it.
 * flowState records whether the schedule was opened, which shapes the analytics properties.
 */
package co.fentetia.legacy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import co.fentetia.analytics.amplitude.events.AmplitudeEvent;
import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.legacy.analytics.AnalyticsEvents;
import co.fentetia.legacy.app.AppColors;
import co.fentetia.legacy.app.LegacyIds;
import co.fentetia.legacy.app.LegacyLayouts;
import co.fentetia.legacy.app.LegacyStrings;
import co.fentetia.legacy.app.LegacyStyles;
import co.fentetia.legacy.approval.ApprovalBrazeAnalytics;
import co.fentetia.legacy.approval.ApprovalPresenter;
import co.fentetia.legacy.approval.ApprovalView;
import co.fentetia.legacy.base.BaseActivity2;
import co.fentetia.legacy.dagger.approval.ApprovalActivityInjector;
import co.fentetia.legacy.dialogs.OneTimeDialogFragment;
import co.fentetia.legacy.dialogs.TaskRootDialogs;
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator;
import co.fentetia.legacy.model.LoanOffer;
import co.fentetia.legacy.model.LoanType;
import co.fentetia.legacy.model.parsers.LoanOfferParser;
import co.fentetia.legacy.offerschedule.presentation.OfferScheduleActivity;
import co.fentetia.legacy.response.parser.ServerResponseReader;
import co.fentetia.legacy.talakyc.KycLauncher;
import co.fentetia.legacy.utilities.Logger;
import co.fentetia.legacy.utilities.TalaBuildConfig;
import co.fentetia.metrics.helpers.MetricsInitializer;
import co.fentetia.theme.attributes.ThemeResolver;
import co.fentetia.utilities.AmountFormatter;
import co.fentetia.utilities.preferences.SecurePreferences;
import co.fentetia.views.slider.DiscreteSlider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

public class ApprovalActivity extends BaseActivity2 implements View.OnClickListener, AdapterView.OnItemSelectedListener, ApprovalView {

    /**
     * scheduleOpened is set once openSchedule has run. getAnalyticsProperties reads it to decide
     * whether to attach the max-limit property.
     */
    private ApprovalFlowState flowState = new ApprovalFlowState();

    @Inject
    ApprovalPresenter presenter;

    @Inject
    ApprovalBrazeAnalytics analytics;

    @Inject
    StylesConfig styleProvider;

    private TextView loadingView;
    private TextView amountTextView;
    private TextView pendingView;
    private TextView approvedView;
    private LinearLayout typeContainer;
    private TextView amountsText;
    private RadioGroup typeRadioGroup;
    private RadioButton preferredRadio;
    private Spinner typeSpinner;
    private Button continueButton;
    /**
     * Spinner labels: the prompt at index 0, then one formatted amount per loan type, so label i +
     * 1 matches loan type i. It stays null unless setupLoanTypeSpinner ran, and isMaxLimitSelected
     * relies on that.
     */
    private List<String> loanTypeLabels;
    private LinearLayout footerContainer;
    private LoanOffer loanOffer;
    /**
     * The loan type that openSchedule passes on; null means nothing is chosen. clearSelection and
     * the spinner prompt both set it to null while disabling continue.
     */
    private LoanType selectedLoanType;
    private TextView subtitleText;
    private TextView limitText;
    private TextView warningView;
    private TextView noteText;
    private TextView detailText;
    private DiscreteSlider slider;
    private ConstraintLayout contentLayout;

    /**
     * body is the raw server response. onCreate reads it back under the same "server_response" key
     * and parses it.
     */
    public static Intent newIntent(@NonNull Context context, String body) {
        Intent intent = new Intent(context, ApprovalActivity.class);
        intent.putExtra("server_response", body);
        return intent;
    }

    @Override
    protected String getScreenName() {
        return "Loan Offer: Qualified";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first because setTheme below reads styleProvider, and the extras
        // branch uses presenter and analytics.
        ApprovalActivityInjector.get(this).inject(this);
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the layout inflates with it.
        setTheme(styleProvider.getThemeResId());
        setContentView(LegacyLayouts.activity_approval);
        MetricsInitializer.initialize(this, metricsConfig);

        // Views must be bound before anything below touches them; every view method here assumes
        // these fields are set.
        bindViews();

        Bundle extras = getIntent().getExtras();
        // Without extras there is no offer to show, so the problem is logged and the activity
        // finishes without setting loanOffer.
        if (extras == null) {
            Logger.logException("ApprovalActivity, Extras == null");
            finish();
        } else {
            String serverResponse = extras.getString("server_response");
            // readData and readVersion both read the same raw response. The parsed offer feeds the
            // KYC start, the presenter and every later view update.
            loanOffer = LoanOfferParser.toLoanOfferModel(ServerResponseReader.readData(serverResponse));
            saveVersion(ServerResponseReader.readVersion(serverResponse));
            KycLauncher kycLauncher = new KycLauncher(this);
            kycLauncher.start(loanOffer.getKyc());
            presenter.loadOffer(loanOffer);
            analytics.logEvent("View Loan Offer: Approved");
        }
    }

    /**
     * Used when a preferred amount exists. It shows the radio choice and fills the range and
     * preferred-amount texts. It then preselects the matching loan type, which enables continue.
     */
    private void showQualifiedOffer() {
        typeRadioGroup.setVisibility(View.VISIBLE);
        updateLoanRangeText();
        updateAmountText();
        selectPreferredLoanType();
    }

    /**
     * Approved state: loading and pending texts are hidden and the approved text is shown.
     * showUnqualifiedState is the reverse.
     */
    private void showApprovedState() {
        loadingView.setVisibility(View.INVISIBLE);
        pendingView.setVisibility(View.GONE);
        approvedView.setVisibility(View.VISIBLE);
    }

    private void updateAmountText() {
        String currency = getString(LegacyStrings.currency);
        String amount = AmountFormatter.formatAmount(this, loanOffer.getPreferredLoanAmount(), currency);
        String message = getResources().getString(LegacyStrings.preferred_amount_message, amount);
        preferredRadio.setText(message);
    }

    /**
     * Labels the first loan type as the minimum and the last as the maximum, so the list must not
     * be empty. With amounts 500, 1000 and 2000 the message gets 500 and 2000, each formatted.
     */
    private void updateLoanRangeText() {
        String currency = getString(LegacyStrings.currency);

        String minLoanAmount = AmountFormatter.formatAmount(
                loanOffer.getLoanTypeList().get(
                        0).getLoanAmount().doubleValue());

        String maxLoanAmount = AmountFormatter.formatAmount(
                loanOffer.getLoanTypeList().get(
                        loanOffer.getLoanTypeList().size() - 1).getLoanAmount().doubleValue());


        String message = getResources().getString(LegacyStrings.loan_range_message, currency, minLoanAmount, maxLoanAmount);

        amountsText.setText(message);
        amountsText.setVisibility(View.VISIBLE);
    }

    private void selectSingleLoanType() {
        selectedLoanType = loanOffer.getLoanTypeList().get(0);
        continueButton.setEnabled(true);
    }

    private void showUnqualifiedState() {
        loadingView.setVisibility(View.VISIBLE);
        pendingView.setVisibility(View.VISIBLE);
        approvedView.setVisibility(View.GONE);
    }

    /**
     * The offer views are refreshed first, so the footer appears only after the amounts and
     * selection controls are set up.
     */
    @Override
    public void showFooter() {
        updateOfferViews();
        footerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setWarningVisible(boolean isVisible) {
        if (isVisible) {
            warningView.setVisibility(View.VISIBLE);
        } else {
            warningView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onHomeNavigation() {
        ServerNavigator.navigate(this, "home", TalaBuildConfig.getHost()
            + getString(LegacyStrings.home_path));
        closeFlow();
    }

    /**
     * Fills the max-offer text, then picks the approved or unqualified state from isPreferred; the
     * preferred path also shows the RBP dialog. Last it chooses the selection control: a spinner
     * when there are two or more loan types, otherwise the single type is selected directly.
     */
    public void updateOfferViews() {
        String currencyCode = getString(LegacyStrings.currency);
        String formattedMax = AmountFormatter.formatPrice(this, loanOffer.getMaxOffer(), currencyCode);
        amountTextView.setText(getString(
            LegacyStrings.max_offer_message,
            formattedMax));
        pendingView.setText(LegacyStrings.pending_message);
        if (loanOffer.isPreferred()) {
            showRbpDialog();
            showApprovedState();
        } else {
            showUnqualifiedState();
        }
        if (loanOffer.getLoanTypeList().size() > 1) {
            setupLoanTypeSpinner();
        } else {
            selectSingleLoanType();
        }
    }

    /**
     * Position 0 is the prompt label added by setupLoanTypeSpinner, so any other position is a
     * real loan type.
     */
    private boolean isLoanTypeSelection(int position) {
        return position != 0;
    }

    /**
     * Passes the current selectedLoanType and the offer to the schedule screen. Marking
     * scheduleOpened afterwards makes later analytics include whether the maximum was chosen.
     */
    private void openSchedule() {
        Intent intent = OfferScheduleActivity.newIntent(this, selectedLoanType, loanOffer);
        startNextScreen(intent);
        flowState.scheduleOpened = true;
        trackEvent(AnalyticsEvents.SCHEDULE_OPENED);
    }

    private void showDeclineDialog() {
        View view = getWindow().getDecorView();
        AlertDialog alertDialog = new AlertDialog.Builder(this, ThemeResolver.resolveAttribute(view, AppColors.alertDialogTheme))
            .setTitle(LegacyStrings.decline_dialog_title)
            .setMessage(LegacyStrings.decline_dialog_message)
            .setPositiveButton(LegacyStrings.decline_dialog_confirm, (dialogInterface, which) -> onDeclineConfirmed(dialogInterface, which))
            .setNegativeButton(LegacyStrings.decline_dialog_cancel, null)
            .create();
        alertDialog.show();
        // AlertDialog buttons are only available once the dialog has been shown, so the colour is
        // set after show().
        Button buttonNo = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        buttonNo.setTextColor(ContextCompat.getColor(this, ThemeResolver.resolveAttribute(view, AppColors.positiveButtonColor)));
    }

    private void onDeclineConfirmed(DialogInterface dialogInterface, int which) {
        declineOffer();
    }

    /**
     * Declines on the server, then logs two analytics events: one through trackEvent and one
     * through the injected analytics.
     */
    private void declineOffer() {
        ServerNavigator.declineOffer(this);
        trackEvent(AnalyticsEvents.DECLINED);
        analytics.logEvent("View Loan Offer: Declined");
    }

    @Override
    public void showRbpDialog() {
        RbpDialogFragment rbpDialogFragment = new RbpDialogFragment();
        rbpDialogFragment.showOnce(this, "DIALOG_ID_RBP");
    }

    /**
     * Stores the response version in SecurePreferences as a float under "version", so 2.5 becomes
     * 2.5f. Zero or negative values are skipped, which leaves any stored value in place. apply()
     * writes in the background.
     */
    private void saveVersion(double modelVersion) {
        if (modelVersion > 0) {
            SecurePreferences preferences = new SecurePreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putFloat("version", (float) modelVersion);
            editor.apply();
        }
    }

    /**
     * Dialog styled with rbp_dialog. Its layout holds an animated image and a continue button that
     * dismisses it.
     */
    public static final class RbpDialogFragment extends OneTimeDialogFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NORMAL, LegacyStyles.rbp_dialog);
        }

        @NonNull
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(LegacyLayouts.dialog_rbp, container);

            view.findViewById(LegacyIds.continue_button).setOnClickListener(v -> onDismissClicked(v));
            // The image's drawable must implement Animatable or the cast below throws. The
            // animation starts as soon as the view is built.
            ImageView rbpImageView = (ImageView) view.findViewById(LegacyIds.rbp_image);
            ((Animatable) rbpImageView.getDrawable()).start();
            return view;
        }

        private void onDismissClicked(View v) {
            dismiss();
        }
    }

    /**
     * With no labels, or fewer than two, there was nothing to choose from, so this counts as the
     * maximum. Otherwise the selection is compared by reference with the last loan type; with
     * three types, only the third returns true.
     */
    private boolean isMaxLimitSelected() {
        if (loanTypeLabels == null || loanTypeLabels.size() < 2) {
            return true;
        }
        LoanType maxLimit = loanOffer.getLoanTypeList().get(loanOffer.getLoanTypeList().size() - 1);
        return selectedLoanType == maxLimit;
    }

    @Override
    protected Map<String, Object> getAnalyticsProperties() {
        // Returns null until the schedule has been opened. After that it reports the single
        // property "Max Limit Selected".
        if (flowState.scheduleOpened) {
            return AmplitudeEvent.withProperty("Max Limit Selected", isMaxLimitSelected()).toProperties();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // As task root there is no earlier screen, so an exit dialog is shown. Otherwise home is
        // opened through the server navigator and this screen closes.
        if (isTaskRoot()) {
            TaskRootDialogs.showExitDialog(this);
        } else {
            ServerNavigator.navigate(this, "home", TalaBuildConfig.getHost()
                + getString(LegacyStrings.home_path));
            closeScreen();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Because of the leading prompt, spinner position p maps to loan type p - 1, so position 2
        // selects list index 1. Choosing the prompt disables continue and clears the selection.
        if (isLoanTypeSelection(position)) {
            continueButton.setEnabled(true);
            selectedLoanType = loanOffer.getLoanTypeList().get(position - 1);
        } else {
            continueButton.setEnabled(false);
            selectedLoanType = null;
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves the decline, continue and other-amount buttons, told apart by view
        // id. Other ids are ignored.
        int id = view.getId();
        if (id == LegacyIds.decline_button) {
            showDeclineDialog();
        } else if (id == LegacyIds.continue_button) {
            openSchedule();
        } else if (id == LegacyIds.other_amount_button) {
            clearSelection();
        }
    }

    /**
     * Only reached when the preferred amount is non-null. Picks the first loan type whose amount
     * equals the preferred amount once both are truncated by intValue, so 1500.9 matches 1500. If
     * none matches, the selection and the disabled continue button are left as they were.
     */
    private void selectPreferredLoanType() {
        for (LoanType loanType : loanOffer.getLoanTypeList()) {
            if (loanType.getLoanAmount().intValue() == loanOffer.getPreferredLoanAmount().intValue()) {
                selectedLoanType = loanType;
                continueButton.setEnabled(true);
                break;
            }
        }
    }

    /**
     * Switches from the preferred-amount radio to the full spinner and resets the selection, so an
     * amount must be picked before continuing. Used when no preferred amount exists and by the
     * other-amount button.
     */
    private void clearSelection() {
        selectedLoanType = null;
        continueButton.setEnabled(false);
        typeSpinner.setVisibility(View.VISIBLE);
        typeRadioGroup.setVisibility(View.GONE);
    }

    /**
     * This activity receives the spinner selections and continue starts disabled. Whether a
     * preferred amount exists decides if the radio or the spinner is shown first.
     */
    private void setupLoanTypeSpinner() {
        loanTypeLabels = new ArrayList<>();
        String totalOfferString = getString(LegacyStrings.select_amount_prompt);
        loanTypeLabels.add(totalOfferString);
        loanTypeLabels.addAll(buildLoanAmountLabels());
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, LegacyLayouts.spinner_item,
            loanTypeLabels);
        typeSpinner.setAdapter(arrayAdapter);
        typeSpinner.setOnItemSelectedListener(this);
        continueButton.setEnabled(false);
        typeContainer.setVisibility(View.VISIBLE);
        if (loanOffer.getPreferredLoanAmount() == null) {
            clearSelection();
        } else {
            showQualifiedOffer();
        }
    }

    /**
     * One label per loan type, in list order, so the indexes line up with the spinner entries
     * after the prompt.
     */
    private List<String> buildLoanAmountLabels() {
        List<String> loanTypes = new ArrayList<>(loanOffer.getLoanTypeList().size());
        for (LoanType type : loanOffer.getLoanTypeList()) {
            loanTypes.add(AmountFormatter.formatAmount(type.getLoanAmount()));
        }
        return loanTypes;
    }

    /**
     * The continue, decline and other-amount buttons all route to onClick.
     */
    private void bindViews() {
        loadingView = (TextView) findViewById(LegacyIds.loading_view);
        amountTextView = (TextView) findViewById(LegacyIds.amount_text);
        pendingView = (TextView) findViewById(LegacyIds.pending_text);
        approvedView = (TextView) findViewById(LegacyIds.approved_text);

        typeContainer = (LinearLayout) findViewById(LegacyIds.type_container);
        amountsText = (TextView) findViewById(LegacyIds.amounts_text);
        typeRadioGroup = (RadioGroup) findViewById(LegacyIds.type_radio_group);
        preferredRadio = (RadioButton) findViewById(LegacyIds.preferred_radio);
        typeSpinner = (Spinner) findViewById(LegacyIds.type_spinner);
        continueButton = (Button) findViewById(LegacyIds.continue_button);
        footerContainer = (LinearLayout) findViewById(LegacyIds.footer_container);

        subtitleText = (TextView) findViewById(LegacyIds.subtitle_text);
        warningView = (TextView) findViewById(LegacyIds.warning_text);
        continueButton.setOnClickListener(this);
        slider = findViewById(LegacyIds.slider);
        limitText = findViewById(LegacyIds.limit_text);
        noteText = findViewById(LegacyIds.note_text);
        detailText = findViewById(LegacyIds.detail_text);
        contentLayout = findViewById(LegacyIds.content_layout);

        findViewById(LegacyIds.decline_button).setOnClickListener(this);
        findViewById(LegacyIds.other_amount_button).setOnClickListener(this);
    }

    /**
     * Each string becomes one slider tick, in the given order. currentLimit is then selected, and
     * later changes go to onSliderValueChanged.
     */
    @Override
    public void showSliderValues(List<String> values, String currentLimit) {
        List<DiscreteSlider.Value> tickLabels = new ArrayList<>();
        for (String id: values) {
            tickLabels.add(new DiscreteSlider.Value(id));
        }
        slider.setValues(tickLabels);
        slider.selectValue(new DiscreteSlider.Value(currentLimit));
        slider.setOnValueChangedListener(value -> onSliderValueChanged(value));
    }

    /**
     * Hands the chosen tick to the presenter in string form. null is returned for the listener's
     * Unit result.
     */
    private Unit onSliderValueChanged(DiscreteSlider.Value value) {
        presenter.onLimitSelected(value.getValue().toString());
        return null;
    }

    @Override
    public void setSubtitle(String text) {
        subtitleText.setText(text);
    }

    @Override
    public void setContinueText(String text) {
        continueButton.setText(text);
    }

    @Override
    public void setLimitText(String text) {
        limitText.setText(text);
    }

    @Override
    public void setHeaderText(String text) {
        subtitleText.setText(text);
    }

    @Override
    public void setNoteText(String text) {
        noteText.setText(text);
    }

    @Override
    public void setDetailText(String text) {
        detailText.setText(text);
    }

    @Override
    public void setSliderVisible(boolean isVisible) {
        if (isVisible) {
            slider.setVisibility(View.VISIBLE);
        } else {
            slider.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the selection without changing the continue button's enabled state.
     */
    @Override
    public void setSelectedLoanType(LoanType loanType) {
        this.selectedLoanType = loanType;
    }

    /**
     * Mutable per-screen flags; scheduleOpened starts false.
     */
    private static class ApprovalFlowState {
        public boolean scheduleOpened = false;
    }
}
