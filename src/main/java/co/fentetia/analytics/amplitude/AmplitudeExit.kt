package co.fentetia.analytics.amplitude

import java.io.Serializable

data class AmplitudeExit(private val amplitudeExitName: String) : Serializable {
    /**
     * Equality and hash use only the label, so two instances with the same label match. toString
     * gives the bare label.
     */
    override fun equals(other: Any?): Boolean {
        return other === this ||
            other is AmplitudeExit && amplitudeExitName == other.amplitudeExitName
    }

    override fun hashCode() = amplitudeExitName.hashCode()

    override fun toString() = amplitudeExitName

    companion object {
        /**
         * Fixed so serialized instances keep deserializing. Changing it rejects previously stored
         * data.
         */
        private const val serialVersionUID = -49L
        @JvmField val BACK = AmplitudeExit("Back")
        var CONTINUE = AmplitudeExit("Continue")
        val HOME = AmplitudeExit("Home")
        val HOW_REPAY = AmplitudeExit("How To Repay")
        val MESSAGE_US = AmplitudeExit("Message Us")
        private val SUBMIT = AmplitudeExit("Submit")
        val INVITE = AmplitudeExit("Invite")
        val CLOSE = AmplitudeExit("Close")
        private val BACK_TO_HOME = AmplitudeExit("Back to home")
        val RETURN_TO_HOME = AmplitudeExit("Return to home")
        private val EDIT = AmplitudeExit("Edit")
        val PAYBILL = AmplitudeExit("Paybill")

        fun next() = AmplitudeExit("Next")

        /** A screen's exit onwards, to its flow's next step. */
        fun forward() = AmplitudeExit("Forward")

        fun close() = AmplitudeExit("Close")

        fun confirm() = AmplitudeExit("Confirm")

        /** The bank transfer's exits (its analytics name them): skipping a step, cancelling and finishing the flow. */
        fun skip() = AmplitudeExit("Skip")
        fun cancel() = AmplitudeExit("Cancel")
        fun finish() = AmplitudeExit("Finish")
        fun edit() = EDIT

        fun submit() = SUBMIT

        /** The exit of a bill's form when it is sent. */
        fun enterBillerInfoExit() = SUBMIT

        /** The exit of a payment's review when it is cancelled. */
        fun reviewBillerInfoExit() = AmplitudeExit("Cancel")

        /** A screen's plain exit, under both the names that the bill pay intro and its analytics use. */
        fun exitEvent() = AmplitudeExit("Exit")
        fun default() = exitEvent()

        /** The exits through a screen's primary and secondary buttons. */
        fun primaryExit() = AmplitudeExit("Primary Button")
        fun secondaryExit() = AmplitudeExit("Secondary Button")

        /** The wallet payment review's exit when its payment is confirmed, and its result's when the receipt is shared. */
        fun reviewInfoExit() = AmplitudeExit("Pay")
        fun paymentConfirmationExit() = AmplitudeExit("Download Receipt")
        fun done() = AmplitudeExit("Done")
    }
}
