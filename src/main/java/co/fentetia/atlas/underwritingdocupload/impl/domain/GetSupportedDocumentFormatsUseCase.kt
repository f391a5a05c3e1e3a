package co.fentetia.atlas.underwritingdocupload.impl.domain

/**
 * Bound to GetSupportedDocumentFormatsUseCaseImpl in ActivityScope: the MIME types that the file chooser offers.
 */
interface GetSupportedDocumentFormatsUseCase {
    operator fun invoke(): List<String>
}
