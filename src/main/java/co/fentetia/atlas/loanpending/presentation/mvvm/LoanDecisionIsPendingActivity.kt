/*
 * Shows the loan-decision-pending informational screen through the shared base activity. It names
 * its own view model class and injects itself from an activity-scoped graph.
 */
package co.fentetia.atlas.loanpending.presentation.mvvm

import co.fentetia.atlas.informationalscreen.presentation.mvvm.BaseInformationalActivity
import co.fentetia.atlas.loanpending.dagger.LoanDecisionIsPendingComponent
import co.fentetia.dagger.findBindings
import kotlin.reflect.KClass

class LoanDecisionIsPendingActivity : BaseInformationalActivity<LoanDecisionIsPendingViewModel>() {
    override fun viewModelClass(): KClass<LoanDecisionIsPendingViewModel> = LoanDecisionIsPendingViewModel::class

    override fun injectDependencies() {
        // Finds the factory among the app-level bindings and builds a subcomponent with this
        // activity as both the plain and the hostActivity instance. It then injects, so injection
        // always follows creation.
        findBindings<LoanDecisionIsPendingComponent.ParentBindings>()
            .loanDecisionIsPendingComponentFactory()
            .create(this, supportFragmentManager, this)
            .inject(this)
    }

    companion object
}
