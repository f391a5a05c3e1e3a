package co.fentetia.atlas.underwritingdocupload.impl.domain

/**
 * Constructor dependency of UploadDocumentUseCaseImpl; declares no members to call.
 */
interface DocumentRepo
