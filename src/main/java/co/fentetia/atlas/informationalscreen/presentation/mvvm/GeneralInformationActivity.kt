/*
 * Opens the general informational screen. The base activity supplies the behaviour, while this
 * class names its view model and injects dependencies through InformationalScreenComponent.
 * Callers build the launch intent with createIntent, which packs the content into it.
 */
package co.fentetia.atlas.informationalscreen.presentation.mvvm

import android.content.Context
import android.content.Intent
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.atlas.screens.di.component.InformationalScreenComponent

class GeneralInformationActivity :
    BaseInformationalActivity<GeneralInformationalViewModel>() {

    override fun viewModelClass() = GeneralInformationalViewModel::class

    override fun injectDependencies() {
        InformationalScreenComponent
            .from(this)
            .inject(this)
    }

    companion object {

        fun createIntent(
            context: Context,
            content: InformationalScreenContent
        ): Intent {
            val intent = Intent(
                context,
                GeneralInformationActivity::class.java
            )
            // Whatever reads the content back must use this exact key string.
            intent.putExtra("BUNDLE_KEY_FOR_CONTENT", content)

            return intent
        }
    }
}
