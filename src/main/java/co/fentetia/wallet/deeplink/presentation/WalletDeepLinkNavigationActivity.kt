/*
 * Entry activity for wallet deep links: createIntent packs the Uri, the extra params and the
 * parent activity class into extras, and onStart unpacks them and hands them to the injected
 * presenter. The activity shows and dismisses a progress dialog when the presenter asks.
 */
package co.fentetia.wallet.deeplink.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.walletmodule.di.component.WalletInjector
import javax.inject.Inject

class WalletDeepLinkNavigationActivity : AppCompatActivity(), WalletDeepLinkView {
    @Inject
    lateinit var presenter: WalletDeepLinkPresenter

    /**
     * One lazily created dialog instance, so dismiss acts on the same fragment that show
     * displayed.
     */
    private val dialog by lazy { TalaProgressDialogFragment.newInstance() }

    private fun injectDependencies() {
        WalletInjector.from(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter is set before the framework goes
        // on creating the activity.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the deep link is handled again each time the activity starts;
        // only these two keys are required extras.
        ActivityExtras.withRequiredExtras(this, arrayOf("parent_activity_key", "deep_link_key")) {
            val deepLink = it.getParcelable<Uri>("deep_link_key")!!;
            val parentActivity = it.getSerializable("parent_activity_key") as Class<*>;
            val parameters = it.getSerializable("deeplink_parameter") as HashMap<*, *>;

            presenter.handleDeepLink(deepLink, parameters, parentActivity)
        }
    }

    override fun showProgressIndicator() {
        dialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        dialog.dismiss()
    }

    companion object {
        private val DEEP_LINK_KEY = "deep_link_key"
        private val PARENT_ACTIVITY_KEY = "parent_activity_key"
        private val DEEP_LINK_PARAM = "deeplink_parameter"

        fun createIntent(activity: Activity, deepLink: Uri, params: HashMap<String, String>, parentActivity: Class<*>): Intent {
            return Intent(activity, WalletDeepLinkNavigationActivity::class.java)
                .putExtra(DEEP_LINK_KEY, deepLink)
                .putExtra(PARENT_ACTIVITY_KEY, parentActivity)
                .putExtra(DEEP_LINK_PARAM, params)
        }
    }
}
