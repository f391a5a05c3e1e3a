/*
 * Pairs a FlowConfig with an IncodeStepType; the data class gives value equality.
 */
package co.fentetia.incode.domain

import co.fentetia.kyc.domain.IncodeStepType
import com.telrofen.welcome_sdk.FlowConfig

internal data class IncodeStep(
    val flowConfig: FlowConfig,
    val type: IncodeStepType
)
