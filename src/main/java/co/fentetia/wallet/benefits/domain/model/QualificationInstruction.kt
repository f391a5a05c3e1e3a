/*
 * Describes one qualification step, with an icon and a flag for showing a cash-in button.
 */
package co.fentetia.wallet.benefits.domain.model

import java.io.Serializable

data class QualificationInstruction(
    val title: String,
    val description: String,
    val instructionIcon: QualificationIcon,
    val hasCashInButton: Boolean
) : Serializable {
    companion object {
        /**
         * Fixed ID, so Java serialization does not compute one from the class shape.
         */
        private const val serialVersionUID = -63L
    }
}
