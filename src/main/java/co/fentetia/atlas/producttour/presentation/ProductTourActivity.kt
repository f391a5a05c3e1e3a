/*
 * Hosts the product tour as a Compose screen backed by ProductTourViewModel. In onCreate it first
 * injects its fields from a component built from parent bindings, then reads the required tour
 * type extra and sends it to the view model as the start event. While started, it collects one-off
 * effects: errors go to the error navigator and close finishes the activity. The screen renders
 * uiState, and each user action becomes a view model event. An error container is added over the
 * composed content.
 */
package co.fentetia.atlas.producttour.presentation

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.fentetia.atlas.producttour.di.ProductTourComponent
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.atlas.producttour.presentation.model.ProductTourUiActions
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.viewmodel.ViewModelFactory
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorContainer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import extras.withRequiredExtras
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Entry point for the Product Tour feature.
 */
class ProductTourActivity : StatesDelegationActivity() {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    /**
     * Returns the injected session-tracking features, so this must not be called before injection
     * in onCreate.
     */
    override fun provideActivityFeatures(): ActivityFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first access, which reads viewModelFactory, so nothing may touch viewModel
     * before injection completes.
     */
    private val viewModel by viewModels<ProductTourViewModel>(factoryProducer = { viewModelFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        val parentBindings =
            findBindings<ProductTourComponent.ParentBindings>(this)
        // Injection runs before super.onCreate and before the first viewModel access below, so
        // lateinit fields are set by then.
        parentBindings.productTourComponentFactory().create(this, supportFragmentManager, this)
            .inject(this)
        super.onCreate(savedInstanceState)

        withRequiredExtras(
            "product_tour_type",
        ) {
            viewModel.onEvent(
                ProductTourViewModel.Event.OnStart(
                    productTourType = requireNotNull(
                        BundleCompat.getParcelable(it, "product_tour_type", ProductTourType::class.java),
                    ),
                ),
            )
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on each
            // return, so effects are not handled while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is ProductTourViewModel.Effect.ShowError ->
                            errorNavigator.handleExceptionOrShowOops(
                                t = effect.error,
                                reloadAction = effect.reloadAction,
                            )

                        ProductTourViewModel.Effect.Close -> finish()
                    }
                }
            }
        }

        setContent {
            TalaTheme {
                // collectAsState recomposes the screen on every new uiState value.
                val state by viewModel.uiState.collectAsState()

                ProductTourScreen(
                    uiState = state,
                    uiActions = ProductTourUiActions(
                        onClose = { viewModel.onEvent(ProductTourViewModel.Event.OnClosed) },
                        onFinishClicked = { viewModel.onEvent(ProductTourViewModel.Event.OnFinishTour) },
                        onPageChanged = { analyticsMessage ->
                            viewModel.onEvent(ProductTourViewModel.Event.OnPageChanged(analyticsMessage))
                        },
                    ),
                )
            }
        }
        // The error screens go over the composed content, into the container that the error navigator fills.
        addContentView(ActionableErrorContainer(this), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Empty, but it can still act as a receiver for companion extension functions.
     */
    companion object
}
