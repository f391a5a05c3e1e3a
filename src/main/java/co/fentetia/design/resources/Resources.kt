package co.fentetia.design.resources

import mx.com.tala.R

/**
 * The resources that the ID type selection screen names through these holders (no file held them; written from its
 * calls, as [co.fentetia.ui.resources.StringResources] holds the ID types' labels): its layout, the list and back
 * arrow in it, and the error it falls back to.
 */
object Layouts {
    val activity_kyc_select_id: Int = R.layout.activity_kyc_select_id
}

object Ids {
    val possible_id_types: Int = R.id.select_id_recycler
    val back_button: Int = R.id.select_id_ll_back_arrow
}

object StringResources {
    val error_oops_title: Int = R.string.error_oops_title
}
