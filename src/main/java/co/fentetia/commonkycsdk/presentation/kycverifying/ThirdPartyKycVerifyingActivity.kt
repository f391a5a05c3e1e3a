/*
 * Hosts a KYC waiting screen. On creation it reads a borrower category and a callback URL from the
 * launching intent and builds a dependency component from the category to fill its injected
 * fields. It then applies the locale, starts the view model with the URL, blocks back navigation
 * and shows the content built from the injected config. Injection must finish before the locale
 * manager, view model or config is touched.
 */
package co.fentetia.commonkycsdk.presentation.kycverifying

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.commonkycsdk.di.ThirdPartyVerifyingComponent
import co.fentetia.dagger.findBindings
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.thirdpartykyc.config.presentation.KycVerifyingScreenUiConfig
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

class ThirdPartyKycVerifyingActivity: AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var kycVerifyingUiConfig: KycVerifyingScreenUiConfig

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * The factory is read lazily on first access, which comes after inject in onCreate.
     */
    private val viewModel by viewModels<ThirdPartyKycVerifyingViewModel> { viewModelFactory }

    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            /**
             * Consumes every back press and does nothing, so the back button cannot leave this
             * screen.
             */
            override fun handleOnBackPressed() {
                //block back button
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra throws IllegalArgumentException, which stops creation before any
        // injection.
        val borrowerCategory = requireNotNull(
            intent.getParcelableExtra<KycBorrowerCategory>("BORROWER_CATEGORY")
        )
        findBindings(this, ThirdPartyVerifyingComponent.ParentBindings::class.java)
            .thirdPartyVerifyingComponentFactory()
            .create(this, borrowerCategory).inject(this)
        localeManager.applyLocale(this)
        val callbackUrl = requireNotNull(intent.getStringExtra("CallbackUrl"))
        viewModel.onStart(callbackUrl)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        setContent {
            TalaTheme {
                KycVerifyingContent(kycVerifyingUiConfig)
            }
        }
    }

    companion object
}
