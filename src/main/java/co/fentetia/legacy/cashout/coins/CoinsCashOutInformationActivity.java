/*
 * Shows the coins cash-out information screen. It reads cashout and loan details from the extra
 * that createIntent stores, may show a threshold notice for large loans, and dispatches button
 * clicks to a leave-confirmation dialog or to the injected contract's confirmCashout. onCreate
 * must inject, set the theme, inflate the layout and build the views before reading extras,
 * because later steps use state those steps set. showProgressIndicator and
 * dismissProgressIndicator drive the single progress dialog created in initViews.
 */
package co.fentetia.legacy.cashout.coins;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import co.fentetia.cashout.domain.CashoutDetail;
import co.fentetia.cashout.domain.LoanDetails;
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity;
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures;
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures;
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment;
import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.common.utilities.ActivityExtras;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.dagger.components.CashoutComponents;
import co.fentetia.legacy.preferences.CashoutPreferences;
import co.fentetia.legacy.ui.dialogs.CoinsThresholdDialog;
import co.fentetia.legacy.ui.dialogs.LeaveCoinsCashoutDialog;

import javax.inject.Inject;

import kotlin.Unit;

public class CoinsCashOutInformationActivity extends StatesDelegationActivity implements View.OnClickListener, CashoutCoinsView {

    /**
     * Totals at or above this value can trigger the notice: 2000.0 or 2500.0 qualify, 1999.99 does
     * not.
     */
    private static final Double AMOUNT_THRESHOLD = 2000.0;

    @Inject protected CashoutPreferences preferences;

    @Inject
    SessionTrackingVisibleActivityFeatures presenter;

    @Inject
    CashoutCoinsContract theme;

    @Inject
    StylesConfig rebrandStyle;

    private LoanDetails loanDetails;

    private CashoutDetail cashoutDetail;
    private TalaProgressDialogFragment progressDialog;

    public static Intent createIntent(@NonNull Context context,
                                      @NonNull CoinsCashoutIntentData coinsCashoutIntentData) {
        Intent intent = new Intent(context, CoinsCashOutInformationActivity.class);
        // The key must stay identical to the one onCreate passes to ActivityExtras and the one
        // restoreIntentData reads.
        intent.putExtra("coins_cashout_intent_data", coinsCashoutIntentData);
        return intent;
    }

    @Override
    public ActivityFeatures getActivityFeatures() {
        return presenter;
    }

    private Unit restoreIntentData(Bundle savedInstanceState) {
        // If nothing is stored under the key, both detail fields stay null and the threshold check
        // is skipped.
        CoinsCashoutIntentData coinsCashoutIntentData = (CoinsCashoutIntentData) savedInstanceState.getSerializable("coins_cashout_intent_data");
        if (coinsCashoutIntentData == null) return null;

        cashoutDetail = coinsCashoutIntentData.getCashoutDetail();
        loanDetails = coinsCashoutIntentData.getLoanDetails();

        // Runs only after loanDetails is assigned, because showThresholdDialog dereferences it.
        showThresholdDialog();
        return null;
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Returns a Unit-typed null so it can be passed as the callback that LeaveCoinsCashoutDialog
     * receives.
     */
    private Unit goBack() {
        onBackPressed();
        return null;
    }

    private void initViews(){

        // Created once here; showProgressIndicator and dismissProgressIndicator assume initViews
        // has already run.
        progressDialog = TalaProgressDialogFragment.Companion.newInstance();

        View continueButton = findViewById(ViewIds.continue_button);
        continueButton.setOnClickListener(this);

        View termsButton = findViewById(ViewIds.terms_button);
        termsButton.setOnClickListener(this);

        Toolbar coinsCashOutToolbar = findViewById(ViewIds.coins_cash_out_toolbar);
        setSupportActionBar(coinsCashOutToolbar);
        coinsCashOutToolbar.setNavigationOnClickListener(this::onNavigationClick);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    private void showThresholdDialog() {
        double totalAmount = loanDetails.getTotalAmount().getMajorUnitAmount();
        // The notice is shown only when both conditions hold. For example, a total of 2500.0 with
        // the preference flag false shows it, while the same total with the flag true does not.
        if (totalAmount >= AMOUNT_THRESHOLD && !preferences.isThresholdNoticeShown()) {
            new CoinsThresholdDialog().show(this, preferences, AMOUNT_THRESHOLD);
        }
    }

    private void showConfirmDialog() {
        new LeaveCoinsCashoutDialog().show(this, this::goBack);
    }

    @Override
    public void dismissProgressIndicator() {
        progressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks from any view other than these two buttons do nothing.
        int id = v.getId();
        if(id == ViewIds.continue_button){
            showConfirmDialog();
        } else if(id == ViewIds.terms_button){
            theme.confirmCashout(cashoutDetail, loanDetails);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields, including the presenter
        // returned by getActivityFeatures, are already set when the base class's onCreate runs.
        CashoutComponents.from(this).inject(this);
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so that the inflated layout uses it.
        setTheme(rebrandStyle.getThemeResId());
        setContentView(LayoutIds.activity_coins_cash_out_information);
        initViews();

        // Reads the extra last, after initViews, so the threshold dialog opens over a fully built
        // screen.
        ActivityExtras.withExtras(this, new String[]{"coins_cashout_intent_data"}, this::restoreIntentData);
    }

    @Override
    public void showProgressIndicator() {
        progressDialog.show(getSupportFragmentManager(), null);
    }
}
