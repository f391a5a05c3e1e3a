/*
 * Starts the cash-out screen from two required extras: the loan details and a string stored under
 * "product", which is held here as clabe. Inside the extras callback, it builds a Dagger component
 * from those values and injects this activity, then installs the injected fragment factory. Only
 * after that does it call super.onCreate. Finally it inflates a layout that must contain the
 * navigation host. The fragment factory has to be in place before super.onCreate, because the
 * fragment manager recreates saved fragments during that call.
 */
package co.fentetia.atlas.tiab.cashout

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutActivityComponent
import co.fentetia.atlas.tiab.cashout.presentation.CashOutFragmentFactory
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import javax.inject.Inject
import mx.com.tala.R

class CashOutActivity : StatesDelegationActivity() {

    /**
     * Returns a lateinit injected field, so calling this before the injection in onCreate throws
     * UninitializedPropertyAccessException.
     */
    override fun provideActivityFeatures(): ActivityFeatures {
        return this.sessionTrackingVisibleActivityFeatures
    }

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var cashOutFragmentFactory: CashOutFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens only inside this callback, which receives the extras bundle holding
        // both keys listed here.
        ExtraDataProvider.withRequiredExtras(
            this,
            EXTRA_LOAN_DETAILS,
            EXTRA_PRODUCT,
        ) { extraData ->
            val loanDetails: LoanDetails =
                BundleCompat.getSerializable(extraData, EXTRA_LOAN_DETAILS, LoanDetails::class.java) as LoanDetails
            val clabe: String = extraData.getString(EXTRA_PRODUCT) as String

            findBindings<CashOutActivityComponent.ParentBindings>()
                .cashOutActivityFactory()
                .create(
                    this,
                    loanDetails,
                    clabe,
                )
                .inject(this)
            // Set before super.onCreate so that fragments restored from savedInstanceState are
            // built by this factory rather than the default one.
            supportFragmentManager.fragmentFactory = cashOutFragmentFactory
        }
        super.onCreate(savedInstanceState)
        // Inflate the layout and make sure the navigation host is present
        val view = layoutInflater.inflate(R.layout.activity_cashout, null, false)
        // The layout is inflated with no parent, and the navigation host id is checked explicitly,
        // so a layout without it fails here with its resource name.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        setContentView(view as ConstraintLayout)
    }

    companion object {
        /**
         * Callers must put the loan details as a Serializable under this key, and the string under
         * EXTRA_PRODUCT.
         */
        const val EXTRA_LOAN_DETAILS = "loan_details"
        const val EXTRA_PRODUCT = "product"
    }
}
