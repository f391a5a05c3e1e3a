/*
 * Data for a page whose images are still uploading; the image resource defaults to 0 when none is
 * given.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

data class IdentityProofUploading(
    override val pageId: Int,
    override val title: String,
    override val submissionStateDescription: String,
    override val submissionStateImageRes: Int = 0
) : IdentityProofStatus(pageId, title, submissionStateImageRes, submissionStateDescription)
