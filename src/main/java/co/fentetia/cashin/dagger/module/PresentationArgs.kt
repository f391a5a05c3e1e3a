package co.fentetia.cashin.dagger.module

/** The arguments that the cash-in screen modules read their bundle values from. */
data class PaymentOptionListPresentationArgs(val paymentChannelCategory: String?)

data class EnterCashInPresentationArgs(val screenTitle: PresentationScreenTitle?)

data class WhereToPayPresentationArgs(val screenTitle: PresentationScreenTitle?)

data class PresentationScreenTitle(val title: String?)
