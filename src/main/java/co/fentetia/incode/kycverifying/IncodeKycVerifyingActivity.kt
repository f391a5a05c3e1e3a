/*
 * Hosts the KYC verifying screen: it injects its dependencies, applies the locale, starts the view
 * model with the callback URL from its intent, blocks back presses and renders the Compose
 * content.
 */
package co.fentetia.incode.kycverifying

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import co.fentetia.theme.TalaComposeTheme
import locale.LocaleManager

class IncodeKycVerifyingActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var localeManager: LocaleManager

    private val onBackPressedCallback: OnBackPressedCallback by lazy {
        // This callback is enabled from creation, so it consumes back presses for as long as the
        // activity is registered.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Intentionally empty: back navigation is blocked on this screen.
            }
        }
    }

    private val viewModel by viewModels<IncodeKycVerifyingViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: localeManager is used next, and the viewModels delegate reads
        // viewModelFactory on first access, so either would hit an uninitialized lateinit.
        IncodeKycVerifyingComponent.create(this).inject(this)

        localeManager.applyLocale(this)

        // Throws if the intent lacks the extra. Intents built with createIntent always carry it.
        val callbackUrl = requireNotNull(intent.getStringExtra(CALLBACK_URL))

        // Only start when the view model store is new, not when it survived a re-creation.
        if (lastNonConfigurationInstance == null) {
            viewModel.onStart(callbackUrl)
        }

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        setContent {
            TalaComposeTheme {
                KycVerifyingContent()
            }
        }
    }

    companion object {
        private const val CALLBACK_URL = "CallbackUrl"
        /**
         * Build the intent here so the extra key matches the one onCreate reads.
         */
        fun createIntent(context: Context, callbackUrl: String): Intent = Intent(
            context,
            IncodeKycVerifyingActivity::class.java,
        ).putExtra(CALLBACK_URL, callbackUrl)
    }
}
