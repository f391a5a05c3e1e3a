package co.fentetia.wallet.banktransfer.domain.billers

import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.presentation.views.adapters.BillPaySelectBillerAdapter

/** The transfer options' list of billers (in no file of the first commit): bill pay's biller rows, each tap handed on. */
internal class BillersAdapter(billers: List<Biller>, onBillerClicked: (Biller) -> Unit) : BillPaySelectBillerAdapter(onBillerClicked) {
    init {
        setBillers(billers)
    }
}
