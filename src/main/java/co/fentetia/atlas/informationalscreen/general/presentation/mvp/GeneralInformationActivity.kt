/*
 * Opens the general informational screen with caller-supplied content and injects it through the
 * standard activity component.
 */
package co.fentetia.atlas.informationalscreen.general.presentation.mvp

import android.content.Context
import android.content.Intent
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.atlas.informationalscreen.presentation.mvp.BaseInformationalActivity
import co.fentetia.atlas.di.ActivityInjector

class GeneralInformationActivity : BaseInformationalActivity<GeneralInformationalViewModel>() {
    companion object {
        /**
         * The extra key must equal the one BaseInformationalActivity reads back with
         * getSerializableExtra; otherwise onCreate fails when it casts the missing extra.
         */
        fun createIntent(context: Context, content: InformationalScreenContent): Intent {
            val intent =  Intent(context, GeneralInformationActivity::class.java)
                .putExtra("BUNDLE_KEY_FOR_CONTENT", content)
            return intent
        }
    }

    /**
     * Runs from the base onCreate before the view model is built, filling the injected factory.
     */
    override fun injectDependencies() {
        ActivityInjector.component(this).inject(this)
    }
}
