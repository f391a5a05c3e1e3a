package co.fentetia.atlas.underwritingdocupload.impl.domain

/**
 * Bound to GetSupportedDocumentFormatsUseCaseImpl in ActivityScope; declares no members.
 */
interface GetSupportedDocumentFormatsUseCase
