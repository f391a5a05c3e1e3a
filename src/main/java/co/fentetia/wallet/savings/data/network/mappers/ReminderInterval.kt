/*
 * Declares three reminder interval constants in a fixed order.
 */
package co.fentetia.wallet.savings.data.network.mappers

import androidx.annotation.VisibleForTesting

@VisibleForTesting
enum class ReminderInterval {
    WEEKLY,
    BI_WEEKLY,
    MONTHLY
}
