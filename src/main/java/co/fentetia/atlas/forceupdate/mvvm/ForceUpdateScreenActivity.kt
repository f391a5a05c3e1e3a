/*
 * Shows a screen that asks the user to update the app. createIntent builds the screen's text and
 * icon into an InformationalScreenContent and attaches it to an intent for this activity.
 * Dependencies come from ForceUpdateComponent in injectDependencies. After onCreate, each state
 * emission from the view model opens the store listing for this app's package.
 */
package co.fentetia.atlas.forceupdate.mvvm

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import co.fentetia.atlas.R
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.atlas.informationalscreen.presentation.mvvm.BaseInformationalActivity
import co.fentetia.common.mvvm.ext.observe
import di.ForceUpdateComponent

class ForceUpdateScreenActivity : BaseInformationalActivity<ForceUpdateViewModel>() {
    companion object {

        fun createIntent(context: Context): Intent {
            val content = InformationalScreenContent(
                    iconResId = R.drawable.ic_force_update,
                    title = context.getString(R.string.force_update_title),
                    description = context.getString(R.string.force_update_description),
                    actionButtonText = context.getString(R.string.force_update_button),
            )
            val intent = Intent(context, ForceUpdateScreenActivity::class.java)
            // The extra's key is a plain string, so any code that reads the content back must use
            // exactly this key.
            intent.putExtra("BUNDLE_KEY_FOR_CONTENT", content)
            return intent
        }
    }

    override fun viewModelClass() = ForceUpdateViewModel::class

    override fun injectDependencies() {
        ForceUpdateComponent.create(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The emitted value is never inspected, so every emission opens the store, including
        // repeated ones.
        observe(viewModel.state) {
            openAppStore()
        }
    }

    // Opens the store app for this package, falling back to the store's web page
    private fun openAppStore() {
        val appPackageName = packageName
        try {
            // The package name fills the format argument of the URL string resource.
            val marketItemUrl: String = getString(R.string.force_update_market_url, appPackageName)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketItemUrl)))
        } catch (e: ActivityNotFoundException) {
            val marketWebPageUrl: String = getString(R.string.force_update_web_url, appPackageName)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketWebPageUrl)))
        }
    }
}
