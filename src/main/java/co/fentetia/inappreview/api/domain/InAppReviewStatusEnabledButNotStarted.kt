/*
 * Singleton status for an enabled review that has not been requested yet; equal only to itself.
 */
package co.fentetia.inappreview.api.domain

object `InAppReviewStatus$EnabledButNotStarted` {
    override fun equals(other: Any?): Boolean =
        this === other || other is `InAppReviewStatus$EnabledButNotStarted`

    override fun hashCode(): Int = 6297224

    override fun toString(): String = "EnabledButNotStarted"
}
