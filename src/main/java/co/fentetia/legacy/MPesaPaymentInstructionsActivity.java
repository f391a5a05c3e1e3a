/*
 * Shows static M-Pesa payment instructions with one "message us" button that opens the help center
 * for repayment support; up navigation finishes with a result and dependencies are injected before
 * the theme is applied.
 */
package co.fentetia.legacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import co.fentetia.analytics.amplitude.AmplitudeExit;
import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.support.navigator.HelpCenterNavigator;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.base.BaseActivity2;
import co.fentetia.legacy.chat.SupportReason;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.metrics.tracking.MetricsInitializer;

import javax.inject.Inject;

public class MPesaPaymentInstructionsActivity extends BaseActivity2 implements View.OnClickListener {

    @Inject
    HelpCenterNavigator helpCenterNavigator;

    @Inject
    StylesConfig stylesConfig;

    @Override
    protected void onUpPressed() {
        // The caller receives result code 1111 with an empty intent before this screen finishes.
        setResult(1111, new Intent());
        finish();
        trackUpNavigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so that stylesConfig is set when the theme is applied.
        DaggerWrapper.createActivityComponent(this).injectMPesaPaymentInstructions(this);
        super.onCreate(savedInstanceState);
        setTheme(stylesConfig.getThemeResId());
        setContentView(LayoutIds.activity_mpesa_payment_instructions);

        MetricsInitializer.initialize(this, screenMetrics);

        findViewById(ViewIds.message_us_button).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.message_us_button) {
            // Opens support with the REPAYMENT reason, then records the MESSAGE_US exit.
            helpCenterNavigator.openSupport(SupportReason.REPAYMENT);
            trackExit(AmplitudeExit.MESSAGE_US);
        }
    }

    @Override
    protected String getScreenName() {
        return "Loan Details: Payment";
    }
}
