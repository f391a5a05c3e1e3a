/*
 * Maps the connection flag to the loading-screen content. The title and subtitle are always the
 * same string resources, and only the error text depends on connectivity.
 */
package co.fentetia.atlas.uploading.documents.presentation

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.pages.uistate.LoadingScreenUiState
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R

@ContributesBinding(
    boundType = UploadingDocumentsUiStateMapper::class,
    scope = ActivityScope::class
)
class UploadingDocumentsUiStateMapperImpl : UploadingDocumentsUiStateMapper {

    override fun toUiState(isConnected: Boolean): LoadingScreenUiState = LoadingScreenUiState(
        title = ResourceDisplayText(R.string.uploading_documents_title),
        subtitle = ResourceDisplayText(R.string.uploading_documents_subtitle),
        errorText = if (!isConnected) {
            ResourceDisplayText(R.string.uploading_documents_error)
        } else null
    )
}
