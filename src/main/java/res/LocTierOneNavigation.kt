package res

import mx.com.tala.R

/** The loc tier one dialogs' navigation graph, under the name that the dialog activity reads (in no file). */
object LocTierOneNavigation {
    val dialogGraph: Int = R.navigation.loc_tier_one_dialog_graph
}
