/*
 * Chooses at runtime whether a component renders from server-driven UI data or from natively
 * fetched data, and publishes that choice with its payload through renderModeFlow. Each fetchData
 * call resets the state to SDUI loading, reads the component's flag, then loads either the SDUI
 * component data or fetchNativeData. The result is written only if the state is unchanged since
 * the reset; otherwise the whole fetch runs again.
 */
package co.fentetia.atlas.sdui.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import co.fentetia.atlas.sdui.render.sections.LoadErrorSection
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SwitchableUiRenderModeComponentViewModel<T>(
    private val getGenericComponentDataUseCase : GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    private val shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
    protected val ioDispatcher: CoroutineDispatcher,
) : ComponentViewModel(handleAnalyticsActionUseCase){

    /**
     * Starts as SDUI loading, so collectors see a loading state before the first fetch finishes.
     */
    private val renderModeState = MutableStateFlow<UiRenderMode<T>>(UiRenderMode.SDUI(DataWrapper.Loading()))
    val renderModeFlow = renderModeState.asStateFlow()

    override fun fetchData() {
        viewModelScope.launch {

            renderModeState.getAndUpdate {
                UiRenderMode.SDUI(DataWrapper.Loading())
            }

            // Snapshot taken after the reset; the compare-and-set below succeeds only while the
            // state still equals it.
            var currentState = renderModeState.value

            // the whole fetch is repeated until the state is updated atomically
            while (true) {
                // Both use cases are cast to their Impl classes to reach their repo directly, so
                // any other implementation throws ClassCastException here.
                val shouldUseSDUI =
                    (shouldComponentUseSDUIUseCase as ShouldComponentUseSDUIImpl).repo
                        .getComponentFlag(getComponentType())
                val newState = if (shouldUseSDUI) {
                    when(val response =
                        (getGenericComponentDataUseCase as GetGenericComponentDataUseCaseImpl).repo
                            .getComponentData(getComponentType())) {
                        is RequestResult.Success -> {
                            UiRenderMode.SDUI( DataWrapper.Loaded(response.data))
                        }
                        is RequestResult.Error -> {
                            // On failure the error is shown as an effect, and the state still
                            // becomes loaded with the error node.
                            emitEffect(
                                SDUIEffect.ShowError(
                                    throwable = response.throwable,
                                )
                            )
                            UiRenderMode.SDUI( DataWrapper.Loaded(LoadErrorSection.ERROR_NODE))
                        }
                    }
                } else {
                    // Only the native fetch is moved to ioDispatcher.
                    val data = withContext(ioDispatcher) {
                        fetchNativeData()
                    }
                    UiRenderMode.Native(data)
                }
                // If another write changed the state meanwhile, both the flag and the data are
                // fetched again.
                if (renderModeState.compareAndSet(currentState, newState)) break
                currentState = renderModeState.value
            }

        }
    }

    abstract suspend fun fetchNativeData(): T

    /**
     * Declared out T, so SDUI, typed as UiRenderMode<Nothing>, can stand wherever UiRenderMode<T>
     * is expected.
     */
    sealed class UiRenderMode <out T> {
        data class Native<T>(val data: T): UiRenderMode<T>()
        data class SDUI(val data: DataWrapper<Any>): UiRenderMode<Nothing>()
    }
}
