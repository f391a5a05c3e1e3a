/*
 * Hosts the purpose survey screen: the activity builds its own subcomponent, reads a required
 * survey URL extra and renders Compose content from LpsPurposeSurveyViewModel. Injection runs
 * before super.onCreate, so every @Inject field is set before the base class's onCreate executes,
 * including the one that provideActivityFeatures returns. View state picks between a loading
 * dialog and the survey content. User actions go back to the view model as events, and one-off
 * effects either show an error or finish the activity.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityLpsPurposeSurveyBinding
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyViewModel.Effect
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyViewModel.Event
import co.fentetia.atlas.lps.presentation.purposesurvey.content.LpsPurposeSurveyContent
import co.fentetia.atlas.lps.presentation.purposesurvey.model.LpsPurposeSurveyUiActions
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.withRequiredExtras
import co.fentetia.common.mvvm.ext.launchWhenStarted
import co.fentetia.components.loading.TalaDialog
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject

class LpsPurposeSurveyActivity : StatesDelegationActivity() {

    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so factory is first read when viewModel is accessed, which only
     * happens after inject in onCreate; touching viewModel earlier would hit an uninitialized
     * lateinit.
     */
    private val viewModel: LpsPurposeSurveyViewModel by viewModels { factory }

    /**
     * Provided by LpsPurposeSurveyModule from this activity's supportFragmentManager and the
     * LifecycleOwner bound in createComponent.
     */
    @Inject
    internal lateinit var errorNavigator: ActionableErrorNavigator

    private lateinit var binding: ActivityLpsPurposeSurveyBinding

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity is passed twice, once as itself and once as the LifecycleOwner the error
        // navigator uses.
        findBindings<LpsPurposeSurveyComponent.ParentBindings>()
            .lpsPurposeSurveyComponentFactory.createComponent(this, this).inject(this)

        super.onCreate(savedInstanceState)

        // Effect collection is registered before any content is set, so effects the view model
        // emits once the screen is started are handled.
        collectUiEffects()

        binding = ActivityLpsPurposeSurveyBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // The !! below throws if survey_url is absent or not a string, so callers must start this
        // activity with that extra.
        withRequiredExtras("survey_url") { bundle ->
            val surveyUrl = bundle.getString("survey_url")!!

            // Sent on every onCreate, so a configuration change that recreates the activity sends
            // OnStart again to the same retained view model.
            viewModel.onEvent(Event.OnStart(surveyUrl))
            binding.composeView.apply {
                // The composition is disposed when the activity's lifecycle is destroyed, not when
                // the view is merely detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                setContent {
                    TalaTheme {
                        // Collection pauses while the activity is below STARTED, so state changes
                        // made in the background show up on return.
                        val state by viewModel.viewState.collectAsStateWithLifecycle()
                        // remember keeps a single actions object across recompositions, so the
                        // lambdas passed to the content keep their identity.
                        val actions = remember {
                            LpsPurposeSurveyUiActions(
                                onNavigateBackClick = {
                                    viewModel.navigateBack()
                                },
                                onSelectOption = { question, option ->
                                    viewModel.onEvent(
                                        event = Event.OnConfirmSurvey(question, option),
                                    )
                                },
                            )
                        }

                        // While loading, only the loading dialog is shown and the survey content
                        // is not composed.
                        if (state.isLoading) {
                            TalaDialog.Loading()
                        } else {
                            LpsPurposeSurveyContent(
                                viewState = state,
                                uiActions = actions,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * ShowActionableError is forwarded to the navigator along with its reload action, Finish
     * closes the activity, and every other effect is ignored.
     */
    private fun collectUiEffects() {
        launchWhenStarted {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is Effect.ShowActionableError -> {
                        errorNavigator.handleExceptionOrShowOops(
                            t = effect.error,
                            reloadAction = effect.reloadAction,
                        )
                    }
                    is Effect.Finish -> finish()

                    else -> Unit
                }
            }
        }
    }

    companion object
}
