/*
 * Screen shown for a network error, offering a retry that calls the injected presenter. The
 * injected UI style picks the path. REBRAND sets a configured theme and its own layout with a
 * retry button. Any other style shows NetworkErrorDialog, whose button reaches onRetry through the
 * listener interface this activity implements. Both paths end in presenter.retry().
 */
package co.fentetia.legacy.connectivity.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.rebrand.style.UiStyle
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.connectivity.presentation.NetworkErrorDialog
import co.fentetia.atlas.android.core.dagger.NetworkErrorMessageComponent
import co.fentetia.common.core.i18n.LocaleManager

import javax.inject.Inject

class NetworkErrorMessageActivity : AppCompatActivity(), InstructionsView, NetworkErrorDialog.NetworkErrorRetryListener {

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent =
                Intent(context, NetworkErrorMessageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Inject
    lateinit var presenter: InstructionsPresenter

    @Inject
    lateinit var uiStyle: UiStyle

    @Inject
    lateinit var stylesConfig: StylesConfig

    @Inject
    lateinit var localeManager: LocaleManager

    private fun injectDependencies() {
        NetworkErrorMessageComponent.init(this)
                .inject(this)
    }

    override fun onRetry() {
        presenter.retry()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which may restore the dialog fragment, so every
        // injected field is set before onRetry can be reached.
        injectDependencies()
        super.onCreate(savedInstanceState)
        localeManager.applyLocale(this)
        if (uiStyle == UiStyle.REBRAND) {
            applyRebrandTheme()
        } else if (supportFragmentManager.findFragmentByTag("error_message_dialog_tag") == null) {
            NetworkErrorDialog().show(supportFragmentManager, "error_message_dialog_tag")
        }
    }

    private fun applyRebrandTheme() {
        setTheme(stylesConfig.themeResId)
        setContentView(LayoutIds.activity_network_error_message)
        // The layout button takes the same retry path as the dialog's button.
        findViewById<Button>(ViewIds.retry_button).setOnClickListener { onRetry() }
    }
}
