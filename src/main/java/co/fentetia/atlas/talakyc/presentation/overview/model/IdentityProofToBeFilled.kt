/*
 * To-be-filled variant of IdentityProofStatus; equality and copy come from the data class over all
 * four overridden fields.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

data class IdentityProofToBeFilled(
    override val pageId: Int,
    override val title: String,
    override val submissionStateDescription: String,
    override val submissionStateImageRes: Int = 0
) : IdentityProofStatus(pageId, title, submissionStateImageRes, submissionStateDescription)
