/*
 * Supplies the view model class to the shared informational screen and fills this activity's
 * injected fields from a component found among the parent bindings.
 */
package co.fentetia.atlas.talakyc.presentation.rejected.mvvm

import co.fentetia.atlas.informationalscreen.presentation.mvvm.BaseInformationalActivity
import co.fentetia.atlas.talakyc.presentation.rejected.dagger.KycRejectedWithoutRetryComponent
import co.fentetia.dagger.findBindings

class KycRejectedWithoutRetryActivity : BaseInformationalActivity<KycRejectedWithoutRetryViewModel>() {

    override fun viewModelClass() = KycRejectedWithoutRetryViewModel::class

    override fun injectDependencies() {
        // The factory receives the activity twice and its fragment manager, and the built
        // component then injects into this same instance.
        findBindings<KycRejectedWithoutRetryComponent.ParentBindings>()
            .kycRejectedWithoutRetryComponentFactory()
            .create(this, supportFragmentManager, this)
            .inject(this)
    }
}
