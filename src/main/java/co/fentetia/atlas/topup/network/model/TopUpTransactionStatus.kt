/*
 * Transaction outcome: succeeded, failed, or still in progress.
 */
package co.fentetia.atlas.topup.network.model

enum class TopUpTransactionStatus {
    SUCCESSFUL, FAILED, IN_PROGRESS
}
