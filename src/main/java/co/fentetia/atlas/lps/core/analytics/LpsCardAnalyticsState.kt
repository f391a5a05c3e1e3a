/*
 * Lists the LPS card states reported in click events. Each constant's text is the lowercase value
 * sent as the lps_state property.
 */
package co.fentetia.atlas.lps.core.analytics

enum class LpsCardAnalyticsState(val text: String) {
    APPLICATION("application"),
    APPROVED("approved"),
    CLOSED("closed"),
    DISBURSEMENT("disbursement"),
    DISBURSED("disbursed"),
    DRAW_AVAILABLE("draw_available"),
    DRAWN("drawn"),
    DUE_INFORMATION("due_information"),
    EXPIRED("expired"),
    LINE_DETAILS("line_details"),
    REJECTED("rejected"),
    DECISION_PENDING("decision_pending"),
    AUTOPAY_MANDATE_SETUP_PENDING("autopay_mandate_setup_pending")
}
