/*
 * Shows a user's credit status: repaid loans, current or maximum limit, medal, tier ranges and two
 * action texts. These are filled by the injected presenter through showCreditStatus, which it is
 * asked to drive from onStart. An optional CreditStatusUi extra from createIntentWithStatus is
 * passed to the injector. The status card is made clickable only when the status carries a
 * non-empty action string, and a tap starts the loan flow with a progress indicator. The
 * subscription goes into disposables, on which onStop calls e() before stopping.
 */
package co.fentetia.legacy.status.presentation.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern;
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter;
import co.fentetia.legacy.analytics.AnalyticsEvents;
import co.fentetia.legacy.app.AppDrawables;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.cashout.loan.LoanFlow;
import co.fentetia.legacy.dagger.CreditStatusInjector;
import co.fentetia.legacy.status.presentation.models.CreditStatusUi;
import co.fentetia.legacy.utilities.BaseContextHolder;
import co.fentetia.legacy.x.BaseActivity2;
import co.fentetia.status.domain.models.CreditLevel;

import java.io.Serializable;

import javax.inject.Inject;

import m.b.e0.b.a;
import m.b.f0.b;
import m.b.f0.c;

public class CreditStatusActivity extends BaseActivity2 implements View.OnClickListener, CreditStatusView  {
    private TextView loansRepaidText;
    private TextView limitText;
    private TextView secondaryActionText;
    private TextView primaryActionText;
    private TextView medalLabelText;
    private ImageView medalImage;
    private TextView limitHintText;
    private TextView bronzeRangeText;
    private TextView silverRangeText;
    private TextView goldRangeText;

    /**
     * Created once per activity instance and shared by every card tap; onStop is the only place
     * that calls e() on it.
     */
    private b disposables = new b();

    /**
     * Set to this in initViews; used as the Context for the loan flow, string lookups and the card
     * foreground, and null before initViews runs.
     */
    private Activity activity;
    @Inject LoanFlow loanFlow;
    @Inject CreditStatusPresenter presenter;

    private CardView statusCard;
    private ImageView statusBarImage;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate; the injector already needs the status extra,
        // which getIntent can supply at this point.
        injectDependencies();
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_credit_status);
        initViews();
        onViewsReady();
    }

    @Override protected void onStart() {
        super.onStart();

        // Runs on every start, so the presenter can refresh the status each time the screen
        // becomes visible.
        presenter.onStart();
    }

    @Override protected void onStop() {
        disposables.e();
        super.onStop();
    }

    private void injectDependencies() {
        // The extra is null when the screen was opened with createIntent.
        CreditStatusInjector.create(this, getStatusExtra()).inject(this);
    }

    private void subscribeToLoanFlow() {
        // The flow gets the activity as its context, showProgress and dismissProgressIndicator are
        // passed as the two callbacks, the completion action is empty, and the result is handed to
        // disposables.c.
        disposables.c(loanFlow.startFlow(activity).I(a.a())
            .r(this::showProgress)
            .A(a.a())
            .m(this::dismissProgressIndicator)
            .F(() -> {
                // nothing to do on completion
            }));

        // Tracked on each card tap, right after the flow is set up, whatever the flow's outcome.
        trackEvent(AnalyticsEvents.CREDIT_STATUS_CARD_CLICKED);
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, CreditStatusActivity.class);
    }

    @NonNull
    public static Intent createIntentWithStatus(@NonNull Context context, @NonNull CreditStatusUi creditStatusUi) {
        // The key must match the one getStatusExtra reads.
        return new Intent(context, CreditStatusActivity.class)
                .putExtra("credit_status_extra", creditStatusUi);
    }

    @Nullable
    private CreditStatusUi getStatusExtra() {
        final Serializable extraSerializable = getIntent().getSerializableExtra("credit_status_extra");

        if (extraSerializable == null) {
            return null;
        }

        // A value of another type under this key would throw ClassCastException here.
        return (CreditStatusUi) extraSerializable;
    }

    private void initViews() {
        activity = this;
        bindLimitViews();

        bindRangeViews();

        setupToolbar();

        statusCard = (CardView) findViewById(ViewIds.status_card);
    }

    private void bindRangeViews() {
        statusBarImage = (ImageView) findViewById(ViewIds.status_bar_image);
        bronzeRangeText = (TextView) findViewById(ViewIds.bronze_range_text);
        silverRangeText = (TextView) findViewById(ViewIds.silver_range_text);
        goldRangeText = (TextView) findViewById(ViewIds.gold_range_text);
        primaryActionText = (TextView) findViewById(ViewIds.primary_action_text);
        secondaryActionText = (TextView) findViewById(ViewIds.secondary_action_text);
    }

    private void bindLimitViews() {
        loansRepaidText = (TextView) findViewById(ViewIds.loans_repaid_text);
        limitText = (TextView) findViewById(ViewIds.limit_text);
        medalLabelText = (TextView) findViewById(ViewIds.medal_label_text);
        medalImage = (ImageView) findViewById(ViewIds.medal_image);
        limitHintText = (TextView) findViewById(ViewIds.limit_hint_text);
    }

    /**
     * The argument is unused; the signature only has to fit the callback slot in
     * subscribeToLoanFlow.
     */
    private void showProgress(c disposable) throws Exception {
        showProgressIndicator();
    }

    private void onBackClicked(View view) {
        presenter.onNavigateBack();
    }

    private void enableStatusCard() {
        statusCard.setClickable(true);
        // The selectable foreground gives touch feedback only once the card is clickable.
        statusCard.setForeground(BaseContextHolder.getSelectableForeground(activity));
        statusCard.setOnClickListener(this);
    }

    @Override public void showCreditStatus(final CreditStatusUi creditStatusUi) {
        // The layout depends on whether the current limit is positive. A limit of 0.0 takes the
        // else branch: the maximum possible limit goes into loansRepaidText, the limit text is
        // hidden and the hint is shown. Both branches format amounts without decimals.
        if (creditStatusUi.getCurrentLimit().getMajorUnitAmount() > 0.0) {
            loansRepaidText.setText(getString(StringIds.credit_status_loans_repaid, creditStatusUi.getLoansRepaid()));
            final String format = MoneyAmountFormatter.format(creditStatusUi.getCurrentLimit(),
                MoneyAmountFormatPattern.WITHOUT_DECIMALS);
            limitText.setText(getString(StringIds.credit_status_current_limit, format));
            limitText.setVisibility(View.VISIBLE);
            limitHintText.setVisibility(View.GONE);
            primaryActionText.setText(getString(StringIds.credit_status_primary_with_limit));
            secondaryActionText.setText(getString(StringIds.credit_status_secondary_with_limit));
        } else {
            String formattedLimit =
                MoneyAmountFormatter.format(creditStatusUi.getMaximumPossibleLimit(), MoneyAmountFormatPattern.WITHOUT_DECIMALS);
            loansRepaidText.setText(getString(StringIds.credit_status_max_limit, formattedLimit));
            // A later status with a positive limit makes limitText visible again.
            limitText.setVisibility(View.GONE);
            limitHintText.setVisibility(View.VISIBLE);
            primaryActionText.setText(getString(StringIds.credit_status_primary_no_limit));
            // The no-limit secondary text reuses the formatted maximum limit shown above.
            secondaryActionText.setText(getString(StringIds.credit_status_secondary_no_limit, formattedLimit));
        }

        medalLabelText.setText(creditStatusUi.getCreditStatusResources().getLabelMedal());
        medalImage.setImageResource(creditStatusUi.getCreditStatusResources().getImage());

        // The action is a string resource id resolved through activity. An empty string leaves the
        // card as it is, so a card enabled by an earlier status stays clickable.
        if (!TextUtils.isEmpty(activity.getString(creditStatusUi.getCreditStatusResources().getAction()))) {
            enableStatusCard();
        }

        showRanges(creditStatusUi);
        statusBarImage.setImageResource(creditStatusUi.getCreditStatusResources().getImageStatusBar());
    }

    private void showRanges(final CreditStatusUi creditStatusUi) {
        // A level missing from the ranges map gives null here, which leaves that range text empty.
        bronzeRangeText.setText(creditStatusUi.getRanges().get(CreditLevel.BRONZE));
        silverRangeText.setText(creditStatusUi.getRanges().get(CreditLevel.SILVER));
        goldRangeText.setText(creditStatusUi.getRanges().get(CreditLevel.GOLD));
    }

    private void setupToolbar() {
        // Back navigation is handed to the presenter instead of finishing the activity here.
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    @Override protected Integer getNavigationIconRes() {
        return AppDrawables.ic_back;
    }

    @Override protected String getScreenName() {
        return "Tala Status";
    }

    @Override public void onClick(final View view) {
        // The click listener is only attached to the status card by enableStatusCard, so other ids
        // never reach this.
        if (view.getId() == ViewIds.status_card) {
            subscribeToLoanFlow();
        }
    }
}
