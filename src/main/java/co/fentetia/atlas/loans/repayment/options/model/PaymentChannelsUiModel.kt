/*
 * Describes the payment channels screen as a list of sections (mode headers, item groups or a
 * disabled-info marker); the list defaults to empty.
 */
package co.fentetia.atlas.loans.repayment.options.model

data class PaymentChannelsUiModel(
    val sections: List<Section> = emptyList(),
) {
    enum class SectionType {
        ENABLED,
        DISABLED,
        DIGITAL,
        IN_PERSON,
        UNKNOWN_MODE,
    }

    interface Section {
        data class Mode(
            val type: SectionType,
            val uiModel: PaymentChannelAttendanceTypeUiModel,
        ) : Section

        data class Items(
            val type: SectionType,
            val items: List<PaymentChannelItem>,
        ) : Section

        /**
         * Holds no data, so one shared instance serves every use.
         */
        data object DisabledInfo : Section
    }
}
