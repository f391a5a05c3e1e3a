/*
 * Loads the lending card natively and remembers the last loaded model, so each load can be
 * compared with the one before it. A screen view is tracked when that comparison reports a change
 * or when a pending home analytics flag is consumed. Any failure during loading yields null and
 * emits an ErrorWithDelegate effect. When that throwable comes back through onUiEvent, it is
 * turned into either the upgrade prompt or a reloadable error.
 */
package co.fentetia.atlas.home.sdui.components.homecards.lendingcard.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.home.cardslist.domain.ConsumePendingHomeAnalyticsUseCase
import co.fentetia.atlas.home.cardslist.domain.GetMainProductCardModelUseCase
import co.fentetia.atlas.home.cardslist.domain.HasMainProductCardStateChangedUseCase
import co.fentetia.atlas.home.cardslist.domain.MainProductCardException
import co.fentetia.atlas.home.cardslist.domain.TriggerScreenViewedAnalyticsUseCase
import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel
import co.fentetia.atlas.lps.core.domain.model.isUpgradeRequired
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull

class LendingCardComponentViewModelImpl(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
    coroutineDispatcher: CoroutineDispatcher,
    private val mainProductCardUseCase: GetMainProductCardModelUseCase,
    private val screenViewedUseCase: TriggerScreenViewedAnalyticsUseCase,
    private val stateChangedUseCase: HasMainProductCardStateChangedUseCase,
    private val pendingAnalyticsUseCase: ConsumePendingHomeAnalyticsUseCase
) : LendingCardComponentViewModel(
    getGenericComponentDataUseCase = getGenericComponentDataUseCase,
    handleAnalyticsActionUseCase = handleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase = shouldComponentUseSDUIUseCase,
    coroutineDispatcher = coroutineDispatcher
) {
    /**
     * Holds the last successful model and starts as null, so the first load is compared against
     * null. A failed load leaves it unchanged.
     */
    private var currentModel: MainProductCardModel? = null

    /**
     * Throws IllegalStateException for every action, since this component accepts none.
     */
    override fun handleAction(action: Action) = error("LendingCard component does not handle : $action")

    override suspend fun fetchNativeData(): MainProductCardModel? {
        return try {
            // An empty result makes !! throw NullPointerException, which the catch below converts
            // into an error effect with a null return.
            val model = mainProductCardUseCase().awaitSingleOrNull()!!

            // The old model is read before it is overwritten, so the comparison sees the old and
            // new values rather than the new one twice.
            val previousModel = currentModel
            currentModel = model

            val stateChanged = stateChangedUseCase.hasStateChanged(previousModel, model)
            // The flag is consumed on every successful load, before the if, so it is cleared even
            // when only a state change triggers tracking.
            val hasPendingHomeAnalytics = pendingAnalyticsUseCase.consume()

            // Track a screen view when the card changed or a home analytics event is pending
            if (hasPendingHomeAnalytics || stateChanged) {
                screenViewedUseCase.trackScreenViewed(model)
            }

            model
        } catch (t: Throwable) {
            // The emit runs in its own coroutine so fetchNativeData can return null straight away.
            // A default MutableSharedFlow has no replay, so an effect emitted with no collector is
            // lost.
            viewModelScope.launch {
                // The cause is unwrapped when present. A wrapper around a MainProductCardException
                // therefore reaches onUiEvent as that exception, and a throwable with no cause is
                // passed as itself.
                uiEffects.emit(UiEffect.ErrorWithDelegate(t.cause?: t))
            }
            null
        }
    }

    override val uiEffects = MutableSharedFlow<UiEffect>()

    override fun onUiEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnErrorDelegate -> {
                // Only a MainProductCardException whose error type is upgrade-required leads to
                // LpsUpgradeRequired. Any other throwable, of that type or another, becomes
                // ErrorWithReload.
                when (val t = event.throwable) {
                    is MainProductCardException -> {
                        if (t.errorType.isUpgradeRequired) {
                            viewModelScope.launch {
                                uiEffects.emit(UiEffect.LpsUpgradeRequired)
                            }
                        } else {
                            viewModelScope.launch {
                                uiEffects.emit(UiEffect.ErrorWithReload(t))
                            }
                        }
                    }
                    else -> {
                        viewModelScope.launch {
                            uiEffects.emit(UiEffect.ErrorWithReload(t))
                        }
                    }
                }
            }
            is UiEvent.OnErrorReload -> {
                // The retry is handed to the inherited fetchData rather than calling
                // fetchNativeData directly.
                fetchData()
            }
        }
    }
}
