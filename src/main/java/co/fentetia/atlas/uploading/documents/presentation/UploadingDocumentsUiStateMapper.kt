package co.fentetia.atlas.uploading.documents.presentation

/**
 * Declares no members; binding type for the UI state mapper.
 */
interface UploadingDocumentsUiStateMapper
