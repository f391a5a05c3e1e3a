/*
 * Upload-error variant of IdentityProofStatus; the parent's argument order differs, putting the
 * image resource ahead of the description.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

data class IdentityProofUploadError(
    override val pageId: Int,
    override val title: String,
    override val submissionStateDescription: String,
    override val submissionStateImageRes: Int = 0
) : IdentityProofStatus(pageId, title, submissionStateImageRes, submissionStateDescription)
