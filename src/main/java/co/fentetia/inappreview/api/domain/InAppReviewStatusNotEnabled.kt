/*
 * Singleton status for a disabled review feature, which makes requestReview return at once.
 */
package co.fentetia.inappreview.api.domain

object `InAppReviewStatus$NotEnabled` {
    override fun equals(other: Any?): Boolean = this === other || other is `InAppReviewStatus$NotEnabled`

    override fun hashCode(): Int = 1689615912

    override fun toString(): String = "NotEnabled"
}
