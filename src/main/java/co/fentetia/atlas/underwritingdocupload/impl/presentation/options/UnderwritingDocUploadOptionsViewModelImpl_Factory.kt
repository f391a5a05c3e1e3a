/*
 * Holds the upload use case factory and the navigator object given to it, unchanged, so that
 * UnderwritingDocUploadOptionsViewModelFactory_Impl can call get() on each whenever it creates a
 * view model.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.options

import co.fentetia.atlas.underwritingdocupload.impl.domain.UploadDocumentUseCase
import co.fentetia.atlas.underwritingdocupload.impl.domain.UploadDocumentUseCaseImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.i_2

class UnderwritingDocUploadOptionsViewModelImpl_Factory(
    uploadDocumentUseCaseProvider: UploadDocumentUseCaseImpl_Factory,
    navigatorProvider: i_2<out ActionableErrorNavigator>,
) {
    /**
     * The upload factory is stored under the wider declared type, so it must be a subtype of it.
     */
    val uploadDocumentUseCase: i_2<out UploadDocumentUseCase> = uploadDocumentUseCaseProvider
    val navigator: i_2<out ActionableErrorNavigator> = navigatorProvider

    companion object
}
