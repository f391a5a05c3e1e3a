package co.fentetia.atlas.underwritingdocupload.impl.domain

/**
 * Bound to UploadDocumentUseCaseImpl in ActivityScope; declares no operations.
 */
interface UploadDocumentUseCase {}
