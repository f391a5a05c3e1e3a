package deeplink

// The deep links that DeepLinkRouter and the route factories name and no file holds: each carries
// the URI that it was made from, and two links are equal when their type and URI are.

data class LoanApp(override val uri: DeepLinkUri) : DeepLink
data class BillPay(override val uri: DeepLinkUri) : DeepLink
data class Wallet2(override val uri: DeepLinkUri) : DeepLink
data class Repayment(override val uri: DeepLinkUri) : DeepLink
data class CompleteLoanApplication(override val uri: DeepLinkUri) : DeepLink
data class SelectBankForDisbursement(override val uri: DeepLinkUri) : DeepLink
data class StartKyc(override val uri: DeepLinkUri) : DeepLink
data class SubmitKyc(override val uri: DeepLinkUri) : DeepLink
data class ViewLoanOffer(override val uri: DeepLinkUri) : DeepLink
data class DiamondStatus(override val uri: DeepLinkUri) : DeepLink
data class TopUp(override val uri: DeepLinkUri) : DeepLink
data class WalletTab(override val uri: DeepLinkUri) : DeepLink
data class CreatePtp(override val uri: DeepLinkUri) : DeepLink
data class Main(override val uri: DeepLinkUri) : DeepLink
data class LineDetails(override val uri: DeepLinkUri) : DeepLink
data class MobileLoad(override val uri: DeepLinkUri) : DeepLink
data class WalletCreditBenefit(override val uri: DeepLinkUri) : DeepLink
data class ChangeNumber(override val uri: DeepLinkUri) : DeepLink
data class ContactChannel2(override val uri: DeepLinkUri) : DeepLink
data class Contract(override val uri: DeepLinkUri) : DeepLink
data class Biometrics(override val uri: DeepLinkUri) : DeepLink
data class AutoDebit(override val uri: DeepLinkUri) : DeepLink

/** A link to one topic of the learn tab; the router opens the topic that the subtype names. */
sealed class ProductListing : DeepLink

data class Business(override val uri: DeepLinkUri) : ProductListing()
data class Loans(override val uri: DeepLinkUri) : ProductListing()
data class Others(override val uri: DeepLinkUri) : ProductListing()
data class Savings(override val uri: DeepLinkUri) : ProductListing()

/** A link to the loan's decision screen; the router opens the one that the subtype names. */
sealed class LoanStatus : DeepLink

data class Rejected(override val uri: DeepLinkUri) : LoanStatus()
data class Pending(override val uri: DeepLinkUri) : LoanStatus()
