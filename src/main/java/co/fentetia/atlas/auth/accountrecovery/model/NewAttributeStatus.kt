/*
 * Result of requesting a new attribute: initiated with an optional method and next step, or an
 * error or limit message.
 */
package co.fentetia.atlas.auth.accountrecovery.model

import co.fentetia.m3.theme.models.DisplayText

sealed class NewAttributeStatus {
    data class Initiated(val method: String?, val nextStep: String?) : NewAttributeStatus()

    data class Error(val message: DisplayText) : NewAttributeStatus()

    data class LimitReached(val message: DisplayText) : NewAttributeStatus()
}
