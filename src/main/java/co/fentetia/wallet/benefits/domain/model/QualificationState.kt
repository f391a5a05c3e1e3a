/*
 * Tracks how far the user has moved through qualification.
 */
package co.fentetia.wallet.benefits.domain.model

enum class QualificationState {
    NOT_STARTED, IN_PROGRESS, COMPLETE
}
