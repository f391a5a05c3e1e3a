/*
 * Hosts the cash-in flow in a navigation host. It injects itself, inflates its layout, checks that
 * the host view is present, and then sets the navigation graph with the launch extras as start
 * arguments. Injection runs before super.onCreate, so the injected field is set before any base
 * class code in onCreate runs.
 */
package co.fentetia.cashin.presentation

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment

import co.fentetia.cashin.dagger.component.CashInFlowActivityComponent
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings

import javax.inject.Inject

import mx.com.tala.R

import androidx.viewbinding.ViewBindings

class CashInFlowActivity : StatesDelegationActivity() {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    /**
     * The field is lateinit, so a call before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        findBindings<CashInFlowActivityComponent.ParentBindings>()
            .cashInFlowFactory()
            .create(this)
            .inject(this)
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.activity_cash_in_flow, null, false)
        // The layout must contain the navigation host
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast requires the layout root to be a ConstraintLayout and throws otherwise.
        setContentView(view as ConstraintLayout)

        ExtraDataProvider.withRequiredExtras(this, arrayOf("extra_where_to_pay_screen_parameters")) {
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
                .apply {
                    // The lambda's argument becomes the start destination's arguments, so the
                    // first screen receives what withRequiredExtras hands over.
                    setGraph(navInflater.inflate(R.navigation.cash_in_flow_nav_graph), it)
                }
        }
    }

    companion object

}
