/*
 * Launch arguments for the processed screen, carrying the outlet name shown.
 */
package co.fentetia.atlas.cashout.processed.navigation.args

import java.io.Serializable

/**
 * Serializable so it can travel as an Intent extra through createIntent.
 */
data class CashOutOtcProcessedArgs(
    val outletName: String
) : Serializable
