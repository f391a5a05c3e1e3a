/*
 * Singleton status set when a review request starts; equal only to itself.
 */
package co.fentetia.inappreview.api.domain

object `InAppReviewStatus$Initiated` {
    override fun equals(other: Any?): Boolean = this === other || other is `InAppReviewStatus$Initiated`

    override fun hashCode(): Int = -934057871

    override fun toString(): String = "Initiated"
}
