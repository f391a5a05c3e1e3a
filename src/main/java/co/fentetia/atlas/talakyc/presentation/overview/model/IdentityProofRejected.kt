/*
 * Rejected variant of IdentityProofStatus; when submissionStateImageRes is omitted it is 0, and
 * that value reaches the parent too.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

data class IdentityProofRejected(
    override val pageId: Int,
    override val title: String,
    override val submissionStateDescription: String,
    override val submissionStateImageRes: Int = 0
) : IdentityProofStatus(pageId, title, submissionStateImageRes, submissionStateDescription)
