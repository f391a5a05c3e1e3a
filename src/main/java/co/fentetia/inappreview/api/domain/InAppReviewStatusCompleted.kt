/*
 * Singleton status marking that the review launch task finished; equal only to itself.
 */
package co.fentetia.inappreview.api.domain

object `InAppReviewStatus$Completed` {
    override fun equals(other: Any?): Boolean = this === other || other is `InAppReviewStatus$Completed`

    override fun hashCode(): Int = -2088002095

    override fun toString(): String = "Completed"
}
