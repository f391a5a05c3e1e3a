/*
 * Shows a Compose navigation flow, inside a view-binding layout, that reviews document consent for
 * one account and product type. onCreate injects dependencies through a Dagger component, inflates
 * the layout, turns the two launch extras into a start route and sets the compose content. The nav
 * host gets the injected view-model factory and two callbacks: closing sets the activity result
 * and finishes, and actionable errors go to the injected error navigator with their reload and
 * close actions.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.rememberNavController
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.consentreview.di.DocumentConsentReviewComponent
import co.fentetia.atlas.lps.presentation.consentreview.presentation.navigation.DocumentConsentReviewNavHost
import co.fentetia.atlas.lps.presentation.consentreview.presentation.navigation.DocumentConsentReviewRoute
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityDocumentConsentReviewBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import bundle.getSerializableCompat
import extras.withRequiredExtras
import javax.inject.Inject

class DocumentConsentReviewActivity : StatesDelegationActivity() {
    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var viewModelFactoryWithSavedStateHandle: ViewModelFactoryWithSavedStateHandleImpl

    lateinit var binding: ActivityDocumentConsentReviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every lateinit field is set before the base
        // class or any later step reads it; reading one earlier throws
        // UninitializedPropertyAccessException.
        findBindings<DocumentConsentReviewComponent.ParentBindings>()
            .provideFactory()
            .create(this, this, supportFragmentManager)
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentConsentReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The route is built from these two extras; Bundle.getLong yields 0 when its key is
        // absent.
        withRequiredExtras("account_id", "product_type") { bundle ->
            val account_id = bundle.getLong("account_id")

            // A null product type fails here with IllegalArgumentException carrying this message,
            // so the route never gets a null.
            val product_type = requireNotNull(
                bundle.getSerializableCompat("product_type", ProductType::class.java)
            ) { "Required key -> \"product_type\" not found in bundle" } as ProductType
            val route = DocumentConsentReviewRoute(
                accountId = account_id,
                productType = product_type
            )
            binding.composeView.apply {
                // The composition is disposed when the view tree's lifecycle owner is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalaTheme {
                        // Closing passes resultCode to setResult before finish, so the launching
                        // caller receives it.
                        DocumentConsentReviewNavHost(
                            navController = rememberNavController(),
                            viewModelFactory = viewModelFactoryWithSavedStateHandle,
                            startDestination = route,
                            onClose = { resultCode ->
                                setResult(resultCode)
                                finish()
                            },
                            onActionableError = { throwable, reloadAction, closeAction ->
                                errorNavigator.handleExceptionOrShowOops(
                                    throwable,
                                    reloadAction,
                                    closeAction,
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * The base activity takes its features from the injected session-tracking object.
     */
    override fun provideActivityFeatures(): ActivityFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    companion object
}
