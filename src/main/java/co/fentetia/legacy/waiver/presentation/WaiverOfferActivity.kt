/*
 * Hosts the waiver offer screen, built from the PaymentParams passed in its launch intent.
 * onCreate first builds the injection component from this activity and those params, then installs
 * the injected FragmentFactory and calls super.onCreate. It then applies the configured theme and
 * inflates the layout. The injected session tracking features are handed to the base class through
 * getSessionTrackingFeatures.
 */
package co.fentetia.legacy.waiver.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.legacy.R
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import co.fentetia.legacy.dagger.features.waiver.offer.DaggerWaiverOfferComponent
import javax.inject.Inject

class WaiverOfferActivity : StatesDelegationActivity(), MvpView {

    companion object {
        /**
         * Stores the params under the same key that injectDependencies reads back, so the two
         * strings must stay identical.
         */
        fun createIntent(context: Context, model: PaymentParams): Intent {
            val intent = Intent(context, WaiverOfferActivity::class.java)
            intent.putExtra("extra_payment_params", model)
            return intent
        }
    }

    override fun getSessionTrackingFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var stylesConfig: StylesConfig

    /*
     * LIFECYCLE METHODS
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()

        // Set before super.onCreate, since that call may recreate saved fragments and the manager
        // builds them with this factory.
        supportFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)

        // The theme has to be set before setContentView inflates the layout, or the views would
        // not pick it up.
        setTheme(stylesConfig.themeResId)
        setContentView(R.layout.activity_waiver_offer)
    }

    /*
     * PRIVATE METHODS
     */

    private fun injectDependencies() {
        // Runs the injection only once the payment params extra is available
        ActivityExtras.requireExtras(this, "extra_payment_params") {
            DaggerWaiverOfferComponent.create(
                    this,
                    it.getSerializable("extra_payment_params") as PaymentParams
            ).inject(this)
        }
    }

}
