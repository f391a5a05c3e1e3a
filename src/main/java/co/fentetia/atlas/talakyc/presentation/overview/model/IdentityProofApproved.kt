/*
 * Approved variant of IdentityProofStatus; it forwards its fields to the parent, with the image
 * resource placed before the description.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

data class IdentityProofApproved(
    override val pageId: Int,
    override val title: String,
    override val submissionStateDescription: String,
    override val submissionStateImageRes: Int = 0
) : IdentityProofStatus(pageId, title, submissionStateImageRes, submissionStateDescription)
