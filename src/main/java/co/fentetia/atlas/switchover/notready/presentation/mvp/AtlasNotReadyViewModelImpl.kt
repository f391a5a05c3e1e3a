/*
 * Implements that contract for a single screen, with every state change made through
 * updateScreenState. restoreState must run first because it sets the lateinit screenState that
 * every handler reads. onViewStarts subscribes to the availability checker, sends results to
 * handleCheckResult and errors to handleError, and ties the subscription to the view model being
 * cleared. Every way of leaving the screen is a Unit sent on navigationEvents.
 */
package co.fentetia.atlas.switchover.notready.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.switchover.notready.domain.models.AtlasAvailabilityState
import co.fentetia.atlas.switchover.notready.presentation.checks.AtlasAvailabilityChecker
import co.fentetia.atlas.switchover.notready.presentation.checks.AvailabilityCheckResult
import co.fentetia.atlas.switchover.notready.presentation.checks.NoMoreRetriesException
import co.fentetia.atlas.switchover.notready.presentation.mvp.AtlasNotReadyViewModel.ScreenState
import co.fentetia.atlas.switchover.notready.presentation.mvp.AtlasNotReadyViewModel.ScreenState.Blog.AppIsReadyNowVisibility.DISMISSED
import co.fentetia.atlas.switchover.notready.presentation.mvp.AtlasNotReadyViewModel.ScreenState.Blog.AppIsReadyNowVisibility.NEVER_SHOWN
import co.fentetia.atlas.switchover.notready.presentation.mvp.AtlasNotReadyViewModel.ScreenState.Blog.AppIsReadyNowVisibility.VISIBLE
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.referrals.data.GetReferralLinkInfoUseCase
import co.fentetia.switchover.common.domain.models.SignInCredentials
import co.fentetia.switchover.common.prompt.presentation.SwitchoverPromptNavigator
import android.os.Bundle
import extensions.exhaustive
import javax.inject.Inject

internal class AtlasNotReadyViewModelImpl @Inject constructor(
    private val signInCredentials: SignInCredentials,
    private val atlasAvailabilityChecker: AtlasAvailabilityChecker,
    private val switchoverPromptNavigator: SwitchoverPromptNavigator,
    private val getReferralLinkInfoUseCase: GetReferralLinkInfoUseCase,
) : AtlasNotReadyViewModel() {
    /**
     * Carries no payload. Close, back, continue after a dismiss, a dismiss in an unexpected state
     * and availability during UpdateInProgress each send one event.
     */
    override val navigationEvents: EventChannel<Unit> = EventChannel()

    override val screenStateLiveData: MutableLiveData<ScreenState> = MutableLiveData()

    /**
     * Reading this before restoreState has run throws UninitializedPropertyAccessException.
     */
    private lateinit var screenState: ScreenState

    /**
     * The field is assigned first so that handlers reading screenState see the same value that
     * observers receive. LiveData.value must be set on the main thread.
     */
    private fun updateScreenState(newScreenState: ScreenState) {
        screenState = newScreenState
        screenStateLiveData.value = newScreenState
    }

    /**
     * DISMISSED leaves the screen. NEVER_SHOWN or VISIBLE switches to UpdateInProgress and keeps
     * the flag, so Blog(true, VISIBLE) becomes UpdateInProgress(true).
     */
    private fun handleBlogContinue(blogState: ScreenState.Blog) {
        when (blogState.appIsReadyNowVisibility) {
            DISMISSED -> navigationEvents.send(Unit)
            NEVER_SHOWN,
            VISIBLE -> updateScreenState(ScreenState.UpdateInProgress(blogState.isSomethingIsNotRightShown))
        }
    }

    /**
     * NOT_READY changes nothing. UNAVAILABLE opens the prompt with the credentials and with
     * referral info fetched at that moment.
     */
    private fun handleCheckResult(checkResult: AvailabilityCheckResult) {
        when (checkResult.state) {
            AtlasAvailabilityState.AVAILABLE -> handleAvailable()

            AtlasAvailabilityState.UNAVAILABLE -> {
                switchoverPromptNavigator.navigateToPrompt(
                    signInCredentials,
                    getReferralLinkInfoUseCase()
                )
            }

            AtlasAvailabilityState.NOT_READY -> {}
        }.exhaustive
    }

    /**
     * Only NoMoreRetriesException changes the UI, by setting the flag on the current variant. Any
     * other error is logged and the state stays as it was.
     */
    private fun handleError(error: Throwable) {
        if (error is NoMoreRetriesException) {
            updateScreenState(screenState.clone(isSomethingIsNotRightShown = true))
        } else {
            Logger.logException(this@AtlasNotReadyViewModelImpl, error, "Error checking Atlas availability")
        }
    }

    /**
     * In Blog, DISMISSED stays DISMISSED and the other values become VISIBLE, so Blog(false,
     * NEVER_SHOWN) becomes Blog(false, VISIBLE). In UpdateInProgress the screen is left instead.
     */
    private fun handleAvailable() {
        when (screenState) {
            is ScreenState.Blog -> {
                // The local copy is needed because screenState is a mutable property, so Kotlin
                // cannot smart-cast it inside the branch.
                val screenState = (screenState as ScreenState.Blog)
                val appIsReadyNowVisibility = when (screenState.appIsReadyNowVisibility) {
                    DISMISSED -> DISMISSED

                    NEVER_SHOWN,
                    VISIBLE -> VISIBLE
                }
                updateScreenState(
                    screenState.clone(
                        appIsReadyNowVisibility = appIsReadyNowVisibility
                    )
                )
            }

            is ScreenState.UpdateInProgress -> {
                navigationEvents.send(Unit)
            }

        }.exhaustive
    }

    /**
     * In Blog, DISMISSED makes a later continue leave the screen and keeps later availability
     * results from showing the ready dialog. Any other state is logged as an IllegalStateException
     * and leaves the screen.
     */
    override fun onDismissClick() {
        when (val screenState = screenState) {
            is ScreenState.Blog -> {
                updateScreenState(
                    screenState.clone(
                        appIsReadyNowVisibility = DISMISSED
                    )
                )
            }

            else -> {
                val error = IllegalStateException(
                    "App Is Ready dialog dismiss click received for unexpected state: " +
                            "${this.screenState}"
                )
                Logger.logException(this@AtlasNotReadyViewModelImpl, error)
                navigationEvents.send(Unit)
            }
        }
    }

    override fun onContinueClick() {
        when (val screenState = screenState) {
            is ScreenState.Blog -> {
                handleBlogContinue(screenState)
            }

            is ScreenState.UpdateInProgress -> {
                // no-op
            }
        }.exhaustive
    }

    /**
     * This replaces any current state, including UpdateInProgress, with a Blog set to NEVER_SHOWN
     * and keeps the flag.
     */
    override fun onNeverShowClick() {
        updateScreenState(
            ScreenState.Blog(
                isSomethingIsNotRightShown = screenState.isSomethingIsNotRightShown,
                appIsReadyNowVisibility = NEVER_SHOWN
            )
        )
    }

    override fun onCloseClick() {
        navigationEvents.send(Unit)
    }

    override fun onBackClick() {
        navigationEvents.send(Unit)
    }

    override fun onViewStarts() {
        atlasAvailabilityChecker.checkAvailability(signInCredentials)
            .subscribe({ handleCheckResult(it) }, { handleError(it) })
            .disposeOnCleared()
    }

    /**
     * If the Bundle is null, or it holds no ScreenState under the key, the screen starts from
     * UpdateInProgress(false).
     */
    override fun restoreState(stateBundle: Bundle?) {
        val restoredState = stateBundle?.restoreScreenState() ?: createInitialState()
        updateScreenState(restoredState)
    }

    /**
     * This reads screenState, so it needs restoreState to have run earlier.
     */
    override fun saveState(stateBundle: Bundle) {
        stateBundle.saveScreenState(screenState)
    }
}
