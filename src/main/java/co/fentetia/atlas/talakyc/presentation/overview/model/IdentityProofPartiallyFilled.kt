/*
 * Partially filled variant of IdentityProofStatus; the parent receives the image resource before
 * the description, unlike this constructor's order.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

data class IdentityProofPartiallyFilled(
    override val pageId: Int,
    override val title: String,
    override val submissionStateDescription: String,
    override val submissionStateImageRes: Int = 0
) : IdentityProofStatus(pageId, title, submissionStateImageRes, submissionStateDescription)
