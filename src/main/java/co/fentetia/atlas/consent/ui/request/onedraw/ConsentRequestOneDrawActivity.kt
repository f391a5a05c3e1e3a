/*
 * Hosts a Compose screen inside a view-binding layout. Dependencies are injected, then the layout
 * is inflated, and the two required extras feed a composition driven by the view model's
 * screen-state and view-state flows. Screen state is the control signal: Start triggers the policy
 * load using the extras, and Finish closes the activity. View state supplies the policy URL and
 * the loading flag, while back presses and UI actions go to the view model instead of closing the
 * screen directly.
 */
package co.fentetia.atlas.consent.ui.request.onedraw

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.android.core.activities.VisibleActivity
import co.fentetia.atlas.consent.dagger.ConsentRequestOneDrawComponent
import co.fentetia.atlas.consent.databinding.ActivityConsentRequestOnedrawBinding
import co.fentetia.atlas.consent.ui.request.onedraw.content.ConsentRequestOneDrawContent
import co.fentetia.atlas.consent.ui.request.onedraw.model.ConsentRequestOneDrawUiActions
import co.fentetia.common.utilities.withRequiredExtras
import co.fentetia.components.loading.TalaDialog
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject

class ConsentRequestOneDrawActivity : VisibleActivity() {

    companion object {
        /**
         * Intent extra keys. Both are passed to withRequiredExtras and read back from the same
         * bundle.
         */
        private const val REFERENCE_ID = "reference_id"
        private const val SURVEY_SUBMIT_URL = "survey_submit_url"
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var binding: ActivityConsentRequestOnedrawBinding

    /**
     * The factory is read only when value is first accessed, which happens inside the composition
     * after injection has already run.
     */
    val viewModelDelegate: Lazy<ConsentRequestOneDrawViewModel> = viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so factory is set before any view model access.
        findBindings(ConsentRequestOneDrawComponent.ParentBindings::class.java)
            .getConsentRequestOneDrawFactory()
            .create(this, this)
            .inject(this)
        super.onCreate(savedInstanceState)

        val binding = ActivityConsentRequestOnedrawBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        withRequiredExtras(
            REFERENCE_ID,
            SURVEY_SUBMIT_URL
        ) {
            // A missing reference id falls back to an empty string, but a missing survey URL
            // throws.
            val referenceId: String = it.getString(REFERENCE_ID) ?: ""
            val surveySubmitUrl: String = it.getString(SURVEY_SUBMIT_URL)
                ?: throw IllegalArgumentException("Survey Submit Url cannot be null")

            binding.composeView.apply {
                // Ties disposal of the composition to the destruction of the view tree's
                // lifecycle.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalaTheme {
                        val screenState by viewModelDelegate.value.screenState().collectAsStateWithLifecycle()
                        val viewState by viewModelDelegate.value.viewState().collectAsStateWithLifecycle()

                        // The effect restarts on every screenState change. Each time the state
                        // becomes Start, loadPolicy runs again, and states other than Start and
                        // Finish do nothing here.
                        LaunchedEffect(screenState) {
                            when (screenState) {
                                ConsentRequestOneDrawScreenState.Start -> {
                                    viewModelDelegate.value.loadPolicy(referenceId, surveySubmitUrl)
                                }
                                ConsentRequestOneDrawScreenState.Finish -> {
                                    finish()
                                }
                                else -> {}
                            }
                        }

                        // Overrides the system back press, so back calls onNavigateBack instead of
                        // finishing the activity.
                        BackHandler {
                            viewModelDelegate.value.onNavigateBack()
                        }

                        // remember builds the actions once and keeps the same instance across
                        // recompositions, so the method references are bound only on first
                        // composition.
                        val uiActions = remember {
                            ConsentRequestOneDrawUiActions(
                                viewModelDelegate.value::onNavigateBack,
                                viewModelDelegate.value::onConsentPolicy,
                                viewModelDelegate.value::onFinish
                            )
                        }
                        ConsentRequestOneDrawContent(
                            viewState.policyUrl,
                            uiActions,
                            modifier = Modifier.fillMaxSize()
                        )

                        // Shown above the content whenever the view state reports loading.
                        TalaDialog.Loading(isVisible = viewState.isLoading)
                    }
                }
            }
        }
    }
}
