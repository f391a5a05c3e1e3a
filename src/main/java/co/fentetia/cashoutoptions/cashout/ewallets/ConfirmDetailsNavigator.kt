package co.fentetia.cashoutoptions.cashout.ewallets

/**
 * Marker interface that declares no members.
 */
interface ConfirmDetailsNavigator
