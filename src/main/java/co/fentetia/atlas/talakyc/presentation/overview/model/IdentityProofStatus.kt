/*
 * Sealed base for identity-proof overview states, so a when over its subclasses can be exhaustive.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

sealed class IdentityProofStatus(
    open val pageId: Int,
    open val title: String,
    open val submissionStateImageRes: Int,
    open val submissionStateDescription: String,
)
