/*
 * Builds the application-wide Dagger root graph and the one entry point that creates it. The graph
 * is singleton-scoped and merged by Anvil: the fixed module list in the annotation is combined
 * with everything contributed to AppScope. Through its many supertypes it exposes the objects that
 * screen, card, dialog, worker and service components obtain from it. Control enters through the
 * companion create(context). It builds AppInitializerModule from the Context and passes that
 * module, together with the build's country, a DebugConfig, a ZendeskConfig and the Gson held by
 * CachedGson, to the Dagger factory. Scoped objects live inside one component instance, so only
 * code that reaches the same instance shares them.
 */
package co.fentetia.atlas.dagger

import android.content.Context

import co.fentetia.analytics.kafka.di.KafkaAmplitudeApiModule
import co.fentetia.app.BuildConfig
import co.fentetia.atlas.android.core.dagger.BaseActivityComponent
import co.fentetia.atlas.android.core.dagger.ErrorActivityComponent
import co.fentetia.atlas.android.core.dagger.NetworkErrorMessageComponent
import co.fentetia.atlas.android.core.dagger.WebViewActivityComponent
import co.fentetia.atlas.android.core.preferences.PersonIdStorageModule
import co.fentetia.atlas.auth.accountrecovery.dagger.PhoneNumberUpdateActivityComponent
import co.fentetia.atlas.auth.activities.AuthComponent
import co.fentetia.atlas.auth.activities.PermissionsActivityComponent
import co.fentetia.atlas.auth.dagger.BiometricFailedComponent
import co.fentetia.atlas.auth.dagger.BiometricsEnrollmentComponent
import co.fentetia.atlas.cards.guaranteedapproval.dagger.GuaranteedApprovalCardComponentComponent
import co.fentetia.atlas.cashout.dagger.AmountDepositedComponent
import co.fentetia.atlas.cashout.dagger.CashOutOtcProcessedActivityComponent
import co.fentetia.atlas.cashout.dagger.CashoutConfirmDetailsActivityComponent
import co.fentetia.atlas.cashout.dagger.CashoutOptionsActivityComponent
import co.fentetia.atlas.cashout.dagger.CashoutOtpActivityComponent
import co.fentetia.atlas.cashout.dagger.ConfirmOtcDetailsBottomSheetComponent
import co.fentetia.atlas.cashout.dagger.LoanSendingActivityComponent
import co.fentetia.atlas.cashout.dagger.PricingTestLoanSendingActivityComponent
import co.fentetia.atlas.cashout.dagger.QrCodeInstructionsActivityComponent
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.consent.dagger.ConsentComponent
import co.fentetia.atlas.consent.dagger.ConsentConfirmationComponent
import co.fentetia.atlas.consent.dagger.ConsentRequestOneDrawComponent
import co.fentetia.atlas.deeplink.dagger.DeepLinkActivityComponent
import co.fentetia.atlas.deeplink.dagger.DeepLinkWelcomeDialogComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection.CashbackHowItWorksSectionDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart.CreditChartDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard.CreditPricingCardDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection.GrowthAnalysisSectionDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard.GrowthCashbackDashboardDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter.GrowthFooterDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline.GrowthHeadlineDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner.GrowthLateBannerDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection.GrowthReferralSectionDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator.GrowthSeparatorDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard.RepaymentStreaksCardDaggerComponent
import co.fentetia.atlas.home.dagger.ContactUsCardComponent
import co.fentetia.atlas.home.dagger.HomeActivityComponent
import co.fentetia.atlas.home.dagger.SDUILendingCardDaggerComponent
import co.fentetia.atlas.home.presentation.cards.brazebannercards.dagger.BrazeBannerCardsComponent
import co.fentetia.atlas.home.presentation.cards.referrals.dagger.InviteCardComponent
import co.fentetia.atlas.home.sdui.components.biometricbannerhome.BiometricBannerHomeDaggerComponent
import co.fentetia.atlas.home.sdui.components.biometricbannerprofile.BiometricBannerProfileDaggerComponent
import co.fentetia.atlas.home.sdui.components.brazebannercards.BrazeBannerCardsDaggerComponent
import co.fentetia.atlas.home.sdui.components.contactus.ContactUsCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.customersupport.ContactCustomerSupportCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.dueinformationcard.DueInformationCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.growthcashback.GrowthCashbackCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.homecards.growthcard.GrowthCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.invite.InviteCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.learntoolbar.LearnToolbarDaggerComponent
import co.fentetia.atlas.home.sdui.components.lendingcardv2.LendingCardV2DaggerComponent
import co.fentetia.atlas.home.sdui.components.personalizedoffercard.PersonalizedOfferCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.profileactions.ProfileActionsDaggerComponent
import co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolbarDaggerComponent
import co.fentetia.atlas.home.sdui.components.recentarticles.RecentArticlesDaggerComponent
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.RecommendedOfferBannerDaggerComponent
import co.fentetia.atlas.home.sdui.components.recoveryoffersbanner.RecoveryOffersBannerDaggerComponent
import co.fentetia.atlas.home.sdui.components.supportchat.SupportChatFabDaggerComponent
import co.fentetia.atlas.home.sdui.components.toptopics.TopTopicsDaggerComponent
import co.fentetia.atlas.home.sdui.components.waiver.WaiverCardDaggerComponent
import co.fentetia.atlas.loanpending.dagger.LoanDecisionIsPendingComponent
import co.fentetia.atlas.loans.card.dagger.LoanCardViewComponent
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedActivityComponent
import co.fentetia.atlas.loans.offer.approval.presentation.dagger.LoanApprovedComponent
import co.fentetia.atlas.loans.offer.loaninformation.presentation.dagger.LoanInformationActivityComponent
import co.fentetia.atlas.loans.offer.loanterms.presentation.dagger.SelectTermComponent
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.dagger.TargetDateSelectionComponent
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.dagger.HowToRepayActivityComponent
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.MPesaPaymentInstructionsComponent
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.PaymentInstructionsComponent
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.PaymentOverlayServiceComponent
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.WaitForMPesaDialogComponent
import co.fentetia.atlas.loans.repayment.options.presentation.dagger.PaymentChannelsActivityComponent
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.dagger.PaymentAmountActivityComponent
import co.fentetia.atlas.loans.repayment.viewloanagreement.dagger.ViewLoanDocumentComponent
import co.fentetia.atlas.lps.cards.application.LpsApplicationCardComponent
import co.fentetia.atlas.lps.cards.approved.LpsApprovedCardComponent
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardComponent
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardComponent
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardComponent
import co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableCardComponent
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardComponent
import co.fentetia.atlas.lps.cards.dueinformation.di.LpsDueInformationCardComponent
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardComponent
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsCardComponent
import co.fentetia.atlas.lps.cards.lpscard.LpsCardComponent
import co.fentetia.atlas.lps.cards.mandate.di.LpsMandateSetupCardComponent
import co.fentetia.atlas.lps.cards.preapproved.LpsPreapprovedCardComponent
import co.fentetia.atlas.lps.cards.presentation.docsigning.di.LpsDocSigningCardComponent
import co.fentetia.atlas.lps.cards.rejected.LpsRejectedCardComponent
import co.fentetia.atlas.lps.cards.selfie.di.LpsSelfieVerificationCardComponent
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsComponent
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsComponent
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryComponent
import co.fentetia.atlas.lps.presentation.consentreview.di.DocumentConsentReviewComponent
import co.fentetia.atlas.lps.presentation.declined.DeclinedDialogComponent
import co.fentetia.atlas.lps.presentation.documentviewer.di.DocumentViewerComponent
import co.fentetia.atlas.lps.presentation.installments.creditdetails.di.CreditDetailsComponent
import co.fentetia.atlas.lps.presentation.installments.withdrawal.di.InstallmentsWithdrawalComponent
import co.fentetia.atlas.lps.presentation.latefee.di.LateFeeDialogComponent
import co.fentetia.atlas.lps.presentation.lending.di.LendingActivityComponent
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsComponent
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryComponent
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsComponent
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionComponent
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentComponent
import co.fentetia.atlas.lps.presentation.productdemo.di.ProductDemoDialogComponent
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyComponent
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionComponent
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryComponent
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredComponent
import co.fentetia.atlas.main.dagger.MainActivityComponent
import co.fentetia.atlas.status.dagger.TalaStatusComponent
// the root's implementation holds it (the component is internal): import co.fentetia.atlas.producttour.di.ProductTourComponent
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule
import co.fentetia.atlas.referrals.dagger.ReferralsInteractorModule
import co.fentetia.atlas.referrals.dagger.WebUrlParserModule
import co.fentetia.atlas.sdui.presentation.error.SDUIErrorDaggerComponent
import co.fentetia.atlas.sdui.presentation.genericscreen.di.GenericScreenComponent
import co.fentetia.atlas.survey.dagger.ReviewActivityComponent
import co.fentetia.atlas.survey.dagger.SurveyActivityComponent
import co.fentetia.atlas.talakyc.presentation.rejected.dagger.KycRejectedWithoutRetryComponent
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInActivityComponent
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInCategoryListFragmentComponent
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInChannelListFragmentComponent
import co.fentetia.atlas.tiab.cashin.dagger.component.ConfirmPaymentFragmentComponent
import co.fentetia.atlas.tiab.cashin.dagger.component.PaymentInstructionDetailsDaggerComponent
import co.fentetia.atlas.tiab.cashin.dagger.component.PaymentInstructionsFragmentComponent
import co.fentetia.atlas.tiab.cashin.dagger.component.PaymentMethodUnavailableFragmentComponent
import co.fentetia.atlas.tiab.cashin.dagger.component.QrInstructionsFragmentComponent
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.CashInCardPaymentFragmentComponent
import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutActivityComponent
import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutDelayedDetailsActivityComponent
import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutProcessedFragmentComponent
import co.fentetia.atlas.tiab.cashout.dagger.component.CashoutOtpComponent
import co.fentetia.atlas.tiab.cashout.dagger.component.CategoryListFragmentComponent
import co.fentetia.atlas.tiab.cashout.dagger.component.ChannelListFragmentComponent
import co.fentetia.atlas.tiab.cashout.dagger.component.InputAddressFragmentComponent
import co.fentetia.atlas.tiab.cashout.dagger.component.SearchChannelFragmentComponent
// joins when its screen is in: import co.fentetia.atlas.topup.di.TopUpCardComponentDaggerComponent
import co.fentetia.atlas.topup.di.TopUpCardViewComponent
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.ui.confirmation.di.TopUpConfirmationComponent
import co.fentetia.atlas.topup.ui.offers.di.TopUpOffersComponent
import co.fentetia.atlas.topup.ui.selectphone.di.TopUpSelectPhoneComponent
import co.fentetia.atlas.underwritingdocupload.impl.di.UnderwritingDocUploadComponent
import co.fentetia.atlas.uploading.documents.dagger.UploadingDocumentsComponent
import co.fentetia.atlas.zendesk.dagger.screencomponents.ZendeskActivitiesComponent
import co.fentetia.cashback.di.component.ProcessCashbackComponent
import co.fentetia.cashback.di.component.RedeemCashbackDialogComponent
import co.fentetia.cashin.dagger.component.CashInFlowActivityComponent
import co.fentetia.cashin.dagger.component.EnterCashInAmountActivityComponent
import co.fentetia.cashin.dagger.component.InAppPaymentInstructionComponent
import co.fentetia.cashin.dagger.component.LowBalanceDialogComponent
import co.fentetia.cashin.dagger.component.PaymentInstructionComponent
import co.fentetia.cashin.dagger.component.PaymentOptionListFragmentComponent
import co.fentetia.cashin.dagger.component.QrCodePaymentInstructionComponent
import co.fentetia.cashin.dagger.component.ReviewDetailsDialogComponent
import co.fentetia.cashout.banks.di.CurrentlyUnavailableDialogComponent
import co.fentetia.cashout.dagger.AllBanksActivityComponent
import co.fentetia.cashout.dagger.PopularBanksActivityComponent
import co.fentetia.cashoutoptions.dagger.cashout.components.CashoutProcessedActivityComponent
import co.fentetia.cashoutoptions.dagger.cashout.components.ConfirmGCashDetailsComponent
import co.fentetia.cashoutoptions.dagger.cashout.components.ConfirmGCashNumberComponent
import co.fentetia.cashoutoptions.dagger.cashout.components.EWalletOptionsActivityComponent
import co.fentetia.cashoutoptions.dagger.cashout.components.PaymentCenterEnterDetailsActivityComponent
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.common.errorhandling.dagger.ActionableErrorComponent
import co.fentetia.common.errorhandling.dagger.ActionableErrorFragmentComponent
import co.fentetia.common.errorhandling.dagger.AppSideloadedComponent
import co.fentetia.common.payments.dagger.PaymentDetailsComponent
import co.fentetia.common.payments.dagger.PaymentDetailsOxxoComponent
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.commonkycsdk.di.ThirdPartyKycOverviewComponent
import co.fentetia.commonkycsdk.di.ThirdPartyVerifyingComponent
import co.fentetia.dagger.FileCreatorModule
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.firebase.FirebaseMessagingServiceComponent
import co.fentetia.gson.CachedGson
import co.fentetia.loan.ui.acceptance.dagger.CoverPageComponent
// internal: AppInitializerComponentImpl holds it: import co.fentetia.loan.ui.acceptance.dagger.LoanTermsReviewComponent
// internal: AppInitializerComponentImpl holds it: import co.fentetia.loan.ui.acceptance.dagger.LoanTermsSelectAmountComponent
// internal: AppInitializerComponentImpl holds it: import co.fentetia.loan.ui.acceptance.dagger.LoanTermsSelectDateComponent
import co.fentetia.loan.ui.acceptance.dagger.PricingTestHowItWorksComponent
import co.fentetia.payment.plans.impl.create.di.CreatePaymentPlanComponent
import co.fentetia.payment.plans.impl.dagger.PaymentPlanDetailsComponent
import co.fentetia.ptp.di.PtpCreationComponent
import co.fentetia.recoveries.di.ContactChannelsComponent
import co.fentetia.recoveries.di.RecoveriesOptionsComponent
import co.fentetia.referrals.dagger.ReferralRewardDialogComponent
import co.fentetia.referrals.dagger.components.ReferralActivityComponent
import co.fentetia.support.zendesk.dagger.ReasonForContactActivityComponent
import co.fentetia.support.zendesk.dagger.helpcenter.HelpCenterActivityComponent
import co.fentetia.views.dagger.CommonExitDialogComponent

import com.google.gson.Gson
import com.squareup.anvil.annotations.MergeComponent

import dagger.BindsInstance
import dagger.Component

import deeplink.LambdaAdapter

import javax.inject.Singleton

@Singleton
@MergeComponent(scope = AppScope::class, modules = [
  AppInitializerModule::class,
  KafkaAmplitudeApiModule::class,
  PersonIdStorageModule::class,
  ReferralsApiModule::class,
  ReferralsExternalDependenciesModule::class,
  ReferralsInteractorModule::class,
  SessionInfoStorageModule::class,
  StylesConfigInitializerModule::class,
  TimeZoneModule::class,
  WebUrlParserModule::class,
  FileCreatorModule::class
])
/**
 * Every abstract member inherited from these supertypes becomes a provision or injection method
 * that Dagger must satisfy from the merged graph. Adding a supertype therefore fails the build
 * unless all the types it asks for are bound here or in an AppScope contribution. Removing one
 * drops only that exposure, not the underlying bindings. When two supertypes declare a member with
 * the same name, Kotlin requires one override whose type fits every declaration. That is why a
 * single `factory` property is declared below instead of one per supertype.
 */
interface AppInitializerComponent :
  BaseActivityComponent.ParentBindings,
  ErrorActivityComponent.ParentBindings,
  NetworkErrorMessageComponent.ParentBindings,
  WebViewActivityComponent.ParentBindings,
  PhoneNumberUpdateActivityComponent.ParentBindings,
  AuthComponent.ParentBindings,
  PermissionsActivityComponent.ParentBindings,
  BiometricFailedComponent.ParentBindings,
  BiometricsEnrollmentComponent.ParentBindings,
  ConsentComponent.ParentBindings,
  ConsentConfirmationComponent.ParentBindings,
  ConsentRequestOneDrawComponent.ParentBindings,
  DeepLinkActivityComponent.ParentBindings,
  DeepLinkWelcomeDialogComponent.ParentBindings,
  ContactUsCardComponent.ParentBindings,
  HomeActivityComponent.ParentBindings,
  SDUILendingCardDaggerComponent.ParentBindings,
  BrazeBannerCardsComponent.ParentBindings,
  InviteCardComponent.ParentBindings,
  BiometricBannerHomeDaggerComponent.ParentComponent,
  BiometricBannerProfileDaggerComponent.ParentComponent,
  BrazeBannerCardsDaggerComponent.ParentBindings,
  ContactUsCardDaggerComponent.ParentBindings,
  ContactCustomerSupportCardDaggerComponent.ParentBindings,
  DueInformationCardDaggerComponent.ParentBindings,
  GrowthCashbackCardDaggerComponent.ParentBindings,
  GrowthCardDaggerComponent.ParentBindings,
  InviteCardDaggerComponent.ParentBindings,
  LearnToolbarDaggerComponent.ParentBindings,
  LendingCardV2DaggerComponent.ParentBindings,
  PersonalizedOfferCardDaggerComponent.ParentBindings,
  ProfileActionsDaggerComponent.ParentBindings,
  ProfileToolbarDaggerComponent.ParentBindings,
  RecentArticlesDaggerComponent.ParentBindings,
  RecommendedOfferBannerDaggerComponent.ParentBindings,
  RecoveryOffersBannerDaggerComponent.ParentBindings,
  SupportChatFabDaggerComponent.ParentBindings,
  TopTopicsDaggerComponent.ParentBindings,
  WaiverCardDaggerComponent.ParentBindings,
  KycRejectedWithoutRetryComponent.ParentBindings,
  co.fentetia.atlas.talakyc.dagger.KycActivityComponent.ParentBindings,
  co.fentetia.atlas.talakyc.dagger.KycInstructionsActivityComponent.ParentBindings,
  co.fentetia.atlas.talakyc.dagger.KycSelfieInstructionsComponent.ParentBindings,
  co.fentetia.kyc.dagger.KycSelfieCameraComponent.ParentBindings,
  LoanCardViewComponent.ParentBindings,
  LoanApprovedComponent.ParentBindings,
  LoanInformationActivityComponent.ParentBindings,
  SelectTermComponent.ParentBindings,
  component.LoanOfferComponent.ParentBindings,
  di.InstallmentLoansComponent.ParentBindings,
  LoanNotApprovedActivityComponent.ParentBindings,
  TargetDateSelectionComponent.ParentBindings,
  HowToRepayActivityComponent.ParentBindings,
  co.fentetia.atlas.tutorial.presentation.dagger.TutorialComponent.ParentBindings,
  MPesaPaymentInstructionsComponent.ParentBindings,
  PaymentInstructionsComponent.ParentBindings,
  PaymentOverlayServiceComponent.ParentBindings,
  WaitForMPesaDialogComponent.ParentBindings,
  PaymentChannelsActivityComponent.ParentBindings,
  PaymentAmountActivityComponent.ParentBindings,
  ViewLoanDocumentComponent.ParentBindings,
  ReviewActivityComponent.ParentBindings,
  SurveyActivityComponent.ParentBindings,
  CreatePaymentPlanComponent.ParentBindings,
  PaymentPlanDetailsComponent.ParentBindings,
  // the root's implementation holds it (the component is internal): InterruptionComponent.ParentBindings,
  SDUIErrorDaggerComponent.ParentBindings,
  GenericScreenComponent.ParentBindings,
  AmountDepositedComponent.ParentBindings,
  CashOutOtcProcessedActivityComponent.ParentBindings,
  CashoutConfirmDetailsActivityComponent.ParentBindings,
  CashoutOptionsActivityComponent.ParentBindings,
  CashoutOtpActivityComponent.ParentBindings,
  ConfirmOtcDetailsBottomSheetComponent.ParentBindings,
  LoanSendingActivityComponent.ParentBindings,
  PricingTestLoanSendingActivityComponent.ParentBindings,
  QrCodeInstructionsActivityComponent.ParentBindings,
  CashInFlowActivityComponent.ParentBindings,
  co.fentetia.cashin.dagger.component.WhereToPayFragmentComponent.ParentBindings,
  EnterCashInAmountActivityComponent.ParentBindings,
  InAppPaymentInstructionComponent.ParentBindings,
  LowBalanceDialogComponent.ParentBindings,
  PaymentInstructionComponent.ParentBindings,
  PaymentOptionListFragmentComponent.ParentBindings,
  ReviewDetailsDialogComponent.ParentBindings,
  AllBanksActivityComponent.ParentBindings,
  PopularBanksActivityComponent.ParentBindings,
  CashoutProcessedActivityComponent.ParentBindings,
  ConfirmGCashDetailsComponent.ParentBindings,
  ConfirmGCashNumberComponent.ParentBindings,
  EWalletOptionsActivityComponent.ParentBindings,
  co.fentetia.cashoutoptions.dagger.cashout.components.SelectBankActivityComponent.ParentBindings,
  co.fentetia.cashoutoptions.dagger.cashout.components.NewCashOutOptionsActivityComponent.ParentBindings,
  co.fentetia.cashoutoptions.dagger.cashout.components.SelectBankFragmentComponent.ParentBindings,
  co.fentetia.cashoutoptions.dagger.cashout.components.SearchBankFragmentComponent.ParentBindings,
  PaymentCenterEnterDetailsActivityComponent.ParentBindings,
  QrCodePaymentInstructionComponent.ParentBindings,
  CurrentlyUnavailableDialogComponent.ParentBindings,
  ActionableErrorComponent.ParentBindings,
  co.fentetia.billpay.di.dagger.component.BillPayComponent.Screens.ParentBindings,
  co.fentetia.walletfeature.di.components.TransactionsHistoryComponent.ParentBindings,
  co.fentetia.walletfeature.di.component.FailBankTransferComponent.ParentBindings,
  co.fentetia.walletfeature.di.component.SuccessBankTransferComponent.ParentBindings,
  di.WalletComponent.ParentBindings,
  injection.KycOnboardingComponent.ParentBindings,
  di.PaymentComponent.ParentBindings,
  co.fentetia.wallet.di.component.InjectionComponent.ParentBindings,
  co.fentetia.walletcore.di.activate.ActivateCardComponent.ParentBindings,
  co.fentetia.walletui.di.component.ApplicationComponent.ParentBindings,
  co.fentetia.walletapp.di.component.DaggerEnterAddressComponent.ParentBindings,
  co.fentetia.wallet.di.component.WalletTransactionsCardComponent.ParentBindings,
  ActionableErrorFragmentComponent.ParentBindings,
  AppSideloadedComponent.ParentBindings,
  CoverPageComponent.ParentBindings,
  // internal: AppInitializerComponentImpl holds it: LoanTermsReviewComponent.ParentBindings,
  // internal: AppInitializerComponentImpl holds it: LoanTermsSelectAmountComponent.ParentBindings,
  // internal: AppInitializerComponentImpl holds it: LoanTermsSelectDateComponent.ParentBindings,
  PricingTestHowItWorksComponent.ParentBindings,
  PaymentDetailsComponent.ParentBindings,
  PaymentDetailsOxxoComponent.ParentBindings,
  ReferralRewardDialogComponent.ParentBindings,
  ReferralActivityComponent.ParentBindings,
  CommonExitDialogComponent.ParentBindings,
  LpsLineAgreementsComponent.ParentBindings,
  LpsBorrowingAgreementsComponent.ParentBindings,
  LpsBorrowingHistoryComponent.ParentBindings,
  DocumentConsentReviewComponent.ParentBindings,
  // the root's implementation holds it (the component is internal): DeclinedDialogComponent.ParentBindings,
  DocumentViewerComponent.ParentBindings,
  CreditDetailsComponent.ParentBindings,
  InstallmentsWithdrawalComponent.ParentBindings,
  LateFeeDialogComponent.ParentBindings,
  LendingActivityComponent.ParentBindings,
  LpsLineDetailsComponent.ParentBindings,
  LpsLineSummaryComponent.ParentBindings,
  LpsOfferDetailsComponent.ParentBindings,
  LpsOfferSelectionComponent.ParentBindings,
  LpsRepaymentComponent.ParentBindings,
  ProductDemoDialogComponent.ParentBindings,
  LpsPurposeSurveyComponent.ParentBindings,
  LpsServiceInterruptionComponent.ParentBindings,
  LpsSyncRetryComponent.ParentBindings,
  LpsUpgradeRequiredComponent.ParentBindings,
  LpsApplicationCardComponent.ParentBindings,
  LpsApprovedCardComponent.ParentBindings,
  LpsClosedCardComponent.ParentBindings,
  LpsDecisionPendingCardComponent.ParentBindings,
  LpsDisbursementCardComponent.ParentBindings,
  LpsDrawAvailableCardComponent.ParentBindings,
  LpsDrawnCardComponent.ParentBindings,
  LpsDueInformationCardComponent.ParentBindings,
  LpsExpiredCardComponent.ParentBindings,
  LpsLineDetailsCardComponent.ParentBindings,
  LpsCardComponent.ParentBindings,
  LpsMandateSetupCardComponent.ParentBindings,
  LpsPreapprovedCardComponent.ParentBindings,
  LpsDocSigningCardComponent.ParentBindings,
  LpsRejectedCardComponent.ParentBindings,
  LpsSelfieVerificationCardComponent.ParentBindings,
  PtpCreationComponent.ParentBindings,
  ContactChannelsComponent.ParentBindings,
  RecoveriesOptionsComponent.ParentBindings,
  CashInActivityComponent.ParentBindings,
  CashInCategoryListFragmentComponent.ParentBindings,
  CashInChannelListFragmentComponent.ParentBindings,
  ConfirmPaymentFragmentComponent.ParentBindings,
  PaymentInstructionDetailsDaggerComponent.ParentBindings,
  PaymentInstructionsFragmentComponent.ParentBindings,
  PaymentMethodUnavailableFragmentComponent.ParentBindings,
  QrInstructionsFragmentComponent.ParentBindings,
  CashInCardPaymentFragmentComponent.ParentBindings,
  CashOutActivityComponent.ParentBindings,
  CashOutDelayedDetailsActivityComponent.ParentBindings,
  CashOutProcessedFragmentComponent.ParentBindings,
  CashoutOtpComponent.ParentBindings,
  CategoryListFragmentComponent.ParentBindings,
  ChannelListFragmentComponent.ParentBindings,
  InputAddressFragmentComponent.ParentBindings,
  SearchChannelFragmentComponent.ParentBindings,
  GuaranteedApprovalCardComponentComponent.ParentBindings,
  // joins when its screen is in: TopUpCardComponentDaggerComponent.ParentBindings,
  TopUpCardViewComponent.ParentBindings,
  TopUpComponent.ParentBindings,
  TopUpConfirmationComponent.ParentBindings,
  TopUpOffersComponent.ParentBindings,
  TopUpSelectPhoneComponent.ParentBindings,
  ReasonForContactActivityComponent.ParentBindings,
  HelpCenterActivityComponent.ParentBindings,
  ProcessCashbackComponent.ParentBindings,
  RedeemCashbackDialogComponent.ParentBindings,
  LoanDecisionIsPendingComponent.ParentBindings,
  // the root's implementation holds it (the component is internal): ProductTourComponent.ParentBindings,
  ZendeskActivitiesComponent.ParentBindings,
  UploadingDocumentsComponent.ParentBindings,
  FirebaseMessagingServiceComponent.ParentBindings,
  LambdaAdapter,
  CashbackHowItWorksSectionDaggerComponent.ParentBindings,
  CreditChartDaggerComponent.ParentBindings,
  CreditPricingCardDaggerComponent.ParentBindings,
  GrowthAnalysisSectionDaggerComponent.ParentBindings,
  GrowthCashbackDashboardDaggerComponent.ParentBindings,
  GrowthFooterDaggerComponent.ParentBindings,
  GrowthHeadlineDaggerComponent.ParentBindings,
  GrowthLateBannerDaggerComponent.ParentBindings,
  GrowthReferralSectionDaggerComponent.ParentBindings,
  GrowthSeparatorDaggerComponent.ParentBindings,
  RepaymentStreaksCardDaggerComponent.ParentBindings,
  UnderwritingDocUploadComponent.ParentBindings,
  ThirdPartyKycOverviewComponent.ParentBindings,
  ThirdPartyVerifyingComponent.ParentBindings,
  MainActivityComponent.ParentBindings,
  TalaStatusComponent.ParentBindings,
  co.fentetia.otpfeature.di.OtpComponent.ParentBindings,
  co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore.di.DirectDebitLearnMoreComponent.ParentBindings,
  co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.di.DirectDebitAuthorizationComponent.ParentBindings,
  co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.di.DirectDebitReceiptComponent.ParentBindings,
  co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform.di.DirectDebitRequestFormComponent.ParentBindings,
  co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails.di.DirectDebitPaymentDetailsComponent.ParentBindings,
  co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction.di.DirectDebitIntroductionComponent.ParentBindings,
  co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet.di.DirectDebitBottomSheetComponent.ParentBindings,
  di.ForceUpdateComponent.ParentBindings,
  di.AtlasNotReadyComponent.ParentBindings,
  co.fentetia.wallet.savings.presentation.card.di.component.init.WalletSavingsGoalCardInjector.ParentBindings,
  co.fentetia.wallet.di.components.WalletComponent.ParentBindings,
  co.fentetia.wallet.di.component.savings.InjectorFactory.ParentBindings,
  co.fentetia.wallet.di.component.WalletCreditBenefitsCardComponent.ParentBindings,
  co.fentetia.walletui.di.injector.WalletInjector.ParentBindings,
  co.fentetia.walletfeature.di.component.WalletBenefitsComponent.ParentBindings,
  co.fentetia.walletmodule.di.addfunds.AddFundsComponent.ParentBindings,
  co.fentetia.atlas.screens.di.component.InformationalScreenComponent.ParentBindings,
  co.fentetia.atlas.di.home.lps.FragmentInjector.ParentBindings,
  co.fentetia.atlas.home.presentation.lps.productdemo.di.ProductDemoComponent.ParentBindings,
  co.fentetia.atlas.di.home.lps.LocMultidrawLineDetailsComponent.ParentBindings,
  co.fentetia.injection.kyc.KycSelectIdComponent.ParentBindings,
  co.fentetia.kyc.di.DeepLinkHandler.ParentBindings,
  co.fentetia.injection.components.GlobalPaymentPresenter.ParentBindings,
  co.fentetia.legacy.dagger.activity.FinCoachHubComponent.ParentBindings,
  co.fentetia.legacy.dagger.components.Injection.ParentBindings,
  // the older screens' components read the app-wide objects through it
  co.fentetia.legacy.dagger.AppService,
  // the older home cards get their HTTP client through it
  co.fentetia.legacy.dagger.ServiceBindings,
  // the older cards' components read the navigation bus through it
  co.fentetia.navigation.dagger.NavigationComponent,
  // the SafetyNet retry workers are injected through it
  di.WorkerComponent,
  // the document upload flow's upload worker and uploading spinner are injected through them
  co.fentetia.documentupload.di.components.UploadFilesComponent,
  co.fentetia.documentupload.di.components.UploadingSpinnerComponent,
  co.fentetia.duf.previewphoto.di.component.TakeAndPreviewPhotosInjector.Bindings,
  InitializerInjector {

  // AuthComponent's and TalaStatusComponent's bindings both name their factory `factory`: one object serves both.
  override val factory: AuthAndStatusFactories

  // Binds the runtime values that the merged graph needs.
  @Component.Factory
  interface Factory {
    fun create(
        appInitializerModule: AppInitializerModule,
        @BindsInstance country: Country,
        @BindsInstance debugConfig: DebugConfig,
        @BindsInstance zendeskConfig: ZendeskConfig,
        @BindsInstance gson: Gson
    ): AppInitializerComponent
  }

  // Wraps the generated factory so callers obtain the graph from a Context alone, while the fixed
  // configuration values stay in one place.
  companion object {
    /**
     * Every call builds a new DaggerAppInitializerComponent with its own module and its own set of
     * singletons. Objects from two separate calls are never the same instance, so the returned
     * component has to be kept and reused wherever shared state is expected. The country comes
     * from BuildConfig and is fixed when the app is built. The DebugConfig is constructed with
     * false and the ZendeskConfig with a fixed string, so neither can change at runtime through
     * this path. The Gson bound into the graph is the one CachedGson exposes.
     */
    fun create(context: Context): AppInitializerComponent = DaggerAppInitializerComponent.factory().create(
        AppInitializerModule(context),
        BuildConfig.country,
        DebugConfig(false),
        ZendeskConfig(
            "https://helpcenter.example/hc/es-mx"
        ),
        CachedGson.gson
    )
  }
}
