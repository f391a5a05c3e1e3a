/*
 * Hosts the cash-in flow in one activity whose layout must hold a navigation host container.
 * Callers start it through createIntent, which stores the screen parameters as a parcelable extra.
 * onCreate reads them back and builds the dagger component from them, which injects the
 * session-tracking features and the fragment factory. After that the content view is set. The
 * injection must finish before super.onCreate, because both injected fields are used from then on.
 */
package co.fentetia.atlas.tiab.cashin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentContainerView
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInActivityComponent
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import javax.inject.Inject
import mx.com.tala.R
import androidx.viewbinding.ViewBindings

class CashInActivity : StatesDelegationActivity() {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var cashInFragmentFactory: CashInFragmentFactory

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so that the fragment factory is in place when the
        // FragmentManager restores fragments there. Otherwise restored fragments would be built
        // without their parameters.
        ExtraDataProvider.withRequiredExtras(
            this,
            EXTRA_CASH_IN_SCREEN_PARAMS
        ) { bundle ->
            val extraData = BundleCompat.getParcelable(
                bundle,
                EXTRA_CASH_IN_SCREEN_PARAMS,
                CashInCategoryListScreenParameters::class.java
            ) ?: error("$EXTRA_CASH_IN_SCREEN_PARAMS must implement parcelable")
            // Injects both lateinit fields. provideActivityFeatures reads
            // sessionTrackingVisibleActivityFeatures, so it fails if called before this step.
            this.findBindings(CashInActivityComponent.ParentBindings::class.java)
                .activityFactory.create(
                    screenParameters = extraData,
                    activity = this
                ).inject(this)
            supportFragmentManager.fragmentFactory = cashInFragmentFactory
        }
        super.onCreate(savedInstanceState)
        // The layout must contain the navigation host container
        val view: View = layoutInflater.inflate(R.layout.activity_cash_in, null, false)
        // Inflates the layout first and fails early with the resource name when the navigation
        // host is absent.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the layout root to be a FrameLayout. Any other root throws
        // ClassCastException.
        setContentView(view as FrameLayout)
    }

    companion object {

        /**
         * The same key is written by createIntent and read in onCreate, so the two must stay in
         * sync.
         */
        internal const val EXTRA_CASH_IN_SCREEN_PARAMS = "cash_in_category_screen_params"

        fun createIntent(
            context: Context,
            cashInCategoryListScreenParameters: CashInCategoryListScreenParameters
        ) = Intent(
            context, CashInActivity::class.java
        ).putExtra(
            EXTRA_CASH_IN_SCREEN_PARAMS,
            cashInCategoryListScreenParameters
        )
    }
}
