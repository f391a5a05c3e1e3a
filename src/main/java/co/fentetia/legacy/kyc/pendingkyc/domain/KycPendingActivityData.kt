/*
 * Serializable payload for the pending-KYC screen, whose icon and button are limited to single
 * enum values.
 */
package co.fentetia.legacy.kyc.pendingkyc.domain

import java.io.Serializable

data class KycPendingActivityData(
    val iconName: Icon,
    val title: String,
    val message: String,
    val footer: String,
    val askFeedback: Boolean,
    val button: Button
) : Serializable {

    enum class Icon { HOLDING_DOCUMENT_ID }

    enum class Button { BACK_TO_HOME }
}
