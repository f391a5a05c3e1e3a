/*
 * Backs the document viewer. On OnStart it reads the document from the navigation route and first
 * shows a loading state titled for that document's consent type. It then fetches the PDF through
 * the use case. It ends by either publishing the file with loading switched off or emitting an
 * actionable error effect. State sits in a StateFlow seeded with isLoading = true, while errors
 * travel on a separate SharedFlow. The route is read while the object is built, so the saved state
 * must already hold it before any event arrives.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import co.fentetia.atlas.lps.domain.usecase.GetPdfFileUseCase
import co.fentetia.atlas.lps.domain.usecase.GetPdfFileUseCaseImpl
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.mapper.DocumentViewerUiStateMapper
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.mapper.DocumentViewerUiStateMapperImpl
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.model.DocumentViewerUiState
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.navigation.DocumentViewerRoute
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.navigation.PdfBrowsableNavType
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class DocumentViewerViewModelImpl @Inject constructor(
    private val pdfFileUseCase: GetPdfFileUseCase,
    private val uiStateMapper: DocumentViewerUiStateMapper,
    savedStateHandle: SavedStateHandle
) : DocumentViewerViewModel() {

    private val _uiState = MutableStateFlow(
        DocumentViewerUiState(
            isLoading = true,
        ),
    )

    override val uiState: StateFlow<DocumentViewerUiState>
        get() = _uiState

    /**
     * With no replay and no buffer, emit suspends until current collectors take the effect, and an
     * effect emitted with no collector is dropped.
     */
    private val _effects = MutableSharedFlow<Effect>()

    override val effects: SharedFlow<Effect>
        get() = _effects

    // The PDF content is a custom type, so it needs its own nav type to be restored from the saved state.
    private val route =
        savedStateHandle.toRoute<DocumentViewerRoute>(
            typeMap = mapOf(typeOf<DocumentContent.PdfBrowsable>() to PdfBrowsableNavType),
        )

    /**
     * Each OnStart starts a new fetch, so sending it twice loads the document twice.
     */
    override fun onEvent(event: Event) {
        when (event) {
            Event.OnStart -> {
                // The work runs in viewModelScope, so clearing the ViewModel cancels a fetch still
                // in progress.
                viewModelScope.launch {
                    // This first update keeps loading on, sets the title from the consent type and
                    // leaves uri and file null. On success the state is rebuilt with the file and
                    // loading off. On failure the state is left untouched, so the screen stays in
                    // loading with that title while the error goes out as an effect.
                    _uiState.updateAndGet {
                        (uiStateMapper as DocumentViewerUiStateMapperImpl).mapToUiState(
                            fileInfo = null,
                            userConsentRecordType = route.content.userConsentRecordType,
                            isLoading = true,
                        )
                    }

                    (pdfFileUseCase as GetPdfFileUseCaseImpl).execute(browsable = route.content)
                        .onSuccess { fileInfo ->
                            _uiState.updateAndGet {
                                (uiStateMapper as DocumentViewerUiStateMapperImpl).mapToUiState(
                                    fileInfo = fileInfo,
                                    userConsentRecordType = route.content.userConsentRecordType,
                                    isLoading = false,
                                )
                            }
                        }.onFailure { err ->
                            _effects.emit(Effect.ShowActionableError(error = err))
                        }
                }
            }
        }
    }
}
