/*
 * Uploaded variant of IdentityProofStatus; its fields override the parent's open properties, so
 * reads through the base return these values.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

data class IdentityProofUploaded(
    override val pageId: Int,
    override val title: String,
    override val submissionStateDescription: String,
    override val submissionStateImageRes: Int = 0
) : IdentityProofStatus(pageId, title, submissionStateImageRes, submissionStateDescription)
