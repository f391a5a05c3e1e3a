/*
 * Lists the icons shown beside additional info messages.
 */
package co.fentetia.wallet.benefits.domain.model

enum class PathToApprovalIcon {
    DEFAULT, DURATION, IDENTIFICATION, INCREASE
}
