/*
 * Enumerates the fixed destinations that can be sent and observed through the navigation bus.
 * Being a Parcelize enum that implements the sealed Target, each constant can be parceled, and
 * RealNavigationBus gives each constant its own channel.
 */
package co.fentetia.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
public enum class Navigation : Target {
  Payment,
  CompleteLoanApplication,
  CreatePtp,
  DiamondStatus,
  LearnTab,
  LoanOfferScreen,
  LoanPending,
  LoanRejected,
  LpsLineDetails,
  LpsOfferSelection,
  Main,
  MainTopicBusiness,
  MainTopicLoans,
  MainTopicOthers,
  MainTopicSavings,
  MobileLoad,
  ProfileTab,
  ReferralModelWithWait,
  StartDisbursement,
  StartKyc,
  SubmitKyc,
  TopUp,
  WalletCreditBenefit,
  WalletTab,
  ZendeskChat,
  ResetPinForPhoneNumberChange,
  ChangeNumber,
  RecoveriesOptions,
  PayPartial,
  ContactChannels,
  PaymentPlanDetails,
  PaymentPlanCreation,
  RecommendedOffer,
  PersonalizedOffers,
  CreditDetails,
  GrowthHubTab,
  HelpCenter,
  Invite,
  Biometrics,
  InvestOnboarding,
  InvestStatement,
  AutoDebit,
}
