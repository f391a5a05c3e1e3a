/*
 * Routes a parsed DeepLink from this activity. With a non-blank session id it always starts the
 * main screen, and for most link types it also launches a coroutine in NavigationCoroutineScope
 * that sends a Navigation event through SendNavigation. Without a session id it starts
 * AuthActivity with the raw URI wrapped in DeepLinkProcessing. Each send is launched after the
 * matching startActivity call, and navigate returns without waiting for it.
 */
package co.fentetia.atlas.deeplink

import android.app.Activity
import android.net.Uri
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.factory.AuthIntentFactory
import co.fentetia.atlas.auth.factory.AuthIntentFactoryImpl
import co.fentetia.atlas.main.presentation.MainScreenIntentImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.legacy.fincoach.hub.presentation.mvp.FinCoachHubActivity
import co.fentetia.navigation.DeepLinkProcessing
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationCoroutineScope
import co.fentetia.navigation.SendNavigation
import co.fentetia.navigation.presentation.MainScreenIntentFactory
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import deeplink.*
import kotlinx.coroutines.launch

/**
 * The session check in navigate casts securitySettings to SecuritySettingsImpl and throws for any
 * other SecuritySettings. autoNavigate is read only on the no-session path, and only for
 * ChangeNumber links.
 */
@ContributesBinding(ActivityScope::class)
class DeepLinkRouter(
  private val activity: Activity,
  private val securitySettings: SecuritySettings,
  private val navigationCoroutineScope: NavigationCoroutineScope,
  private val sendNavigation: SendNavigation,
  mainScreenIntentFactory: MainScreenIntentFactory,
  private val authIntentFactory: AuthIntentFactory,
  private val autoNavigate: Boolean,
) {

  /**
   * A null or blank sessionId, such as " ", falls to the auth path. Every branch of the when
   * yields Unit or a Job, never null, so the ?: run block never runs after a successful route, and
   * one call never both routes and starts AuthActivity.
   */
  fun navigate(deepLink: DeepLink) {

    (securitySettings as SecuritySettingsImpl).sessionId?.takeUnless { it.isBlank() }?.let {
      // Every branch starts the main screen. Some branches also queue a Navigation (the coach's link starts its hub over it), and several
      // link types share one target, e.g. Repayment, DisbursedDeepLink and RepaymentDeepLink all
      // go to Payment.
      when (deepLink) {
        is FinancialCoachDeepLink -> openFinCoachHub()
        is SupportDeepLink -> navigateFromHomeScreen(Navigation.HelpCenter)
        is TicketDeepLink -> openMainScreen()
        is NewTicketDeepLink -> navigateFromHomeScreen(Navigation.ZendeskChat)
        is HomeDeepLink -> openMainScreen()
        is InviteDeepLink -> navigateFromHomeScreen(Navigation.Invite)
        is LearnDeepLink -> navigateFromHomeScreen(Navigation.LearnTab)
        is LoanApp -> openMainScreen()
        is ProfileDeepLink -> navigateFromHomeScreen(Navigation.ProfileTab)
        is BillPay -> openMainScreen()
        is Wallet2 -> openMainScreen()
        is EngagementDeepLink -> openMainScreen()
        is UnknownDeepLink -> openMainScreen()
        is Repayment -> navigateFromHomeScreen(Navigation.Payment)
        is CompleteLoanApplication -> navigateFromHomeScreen(Navigation.CompleteLoanApplication)
        is SelectBankForDisbursement -> navigateFromHomeScreen(Navigation.StartDisbursement)
        is EnterPinDeepLink -> openMainScreen()
        is PermissionsDeepLink -> openMainScreen()
        is StartKyc -> navigateFromHomeScreen(Navigation.StartKyc)
        is SubmitKyc -> navigateFromHomeScreen(Navigation.SubmitKyc)
        is PendingKycDeepLink -> navigateFromHomeScreen(Navigation.StartKyc)
        is ViewLoanOffer -> navigateFromHomeScreen(Navigation.LoanOfferScreen)
        is DisbursedDeepLink -> navigateFromHomeScreen(Navigation.Payment)
        is DiamondStatus -> openMainScreen()
        is ProductListing -> {
          // Two events come from this branch: LearnTab from navigateFromHomeScreen, then the topic
          // below. Each is sent from its own launched coroutine, and the code does not wait for
          // the first before launching the second.
          navigateFromHomeScreen(Navigation.LearnTab)

          // Used as an expression, this when must cover every ProductListing subtype, so a new
          // subtype must be mapped here before the code compiles.
          val navigation = when (deepLink) {
            is Business -> Navigation.MainTopicBusiness
            is Loans -> Navigation.MainTopicLoans
            is Others -> Navigation.MainTopicOthers
            is Savings -> Navigation.MainTopicSavings
          }

          navigationCoroutineScope.launch { sendNavigation.send(navigation) }
        }
        is LoanStatus -> {
          // Only Rejected and Pending exist here, and a single event is sent, LoanRejected or
          // LoanPending, with no tab event before it.
          val navigation = when (deepLink) {
            is Rejected -> Navigation.LoanRejected
            is Pending -> Navigation.LoanPending
          }

          navigateFromHomeScreen(navigation)
        }
        is TopUp -> navigateFromHomeScreen(Navigation.TopUp)
        is WalletTab -> openMainScreen()
        is CreatePtp -> navigateFromHomeScreen(Navigation.CreatePtp)
        is Main -> openMainScreen()
        is LineDetails -> navigateFromHomeScreen(Navigation.LpsLineDetails)
        is RepaymentDeepLink2 -> navigateFromHomeScreen(Navigation.Payment)
        is MainDeepLink -> openMainScreen()
        is ApprovalDeepLink -> navigateFromHomeScreen(Navigation.LpsOfferSelection)
        is RepaymentDeepLink -> navigateFromHomeScreen(Navigation.Payment)
        is MobileLoad -> openMainScreen()
        is WalletCreditBenefit -> {
          val navigation = Navigation.WalletCreditBenefit

          // Same tab-then-detail pair as ProductListing: WalletTab goes through
          // navigateFromHomeScreen, then WalletCreditBenefit comes from a second launch.
          navigateFromHomeScreen(Navigation.WalletTab)
          navigationCoroutineScope.launch { sendNavigation.send(navigation) }
        }
        is ChangeNumber -> navigateFromHomeScreen(Navigation.ChangeNumber)
        is RecoveriesOptionsDeepLink -> navigateFromHomeScreen(Navigation.RecoveriesOptions)
        is ContactChannel2 -> navigateFromHomeScreen(Navigation.ContactChannels)
        is PartialPaymentDeepLink -> navigateFromHomeScreen(Navigation.PayPartial)
        is PaymentPlanDetailsDeepLink -> navigateFromHomeScreen(Navigation.PaymentPlanDetails)
        is PaymentPlanCreationDeepLink -> navigateFromHomeScreen(Navigation.PaymentPlanCreation)
        is RecommendedOfferDeepLink -> navigateFromHomeScreen(Navigation.RecommendedOffer)
        is PersonalizedOffersDeepLink -> navigateFromHomeScreen(Navigation.PersonalizedOffers)
        is Contract -> navigateFromHomeScreen(Navigation.CreditDetails)
        is GrowthHubDeepLink -> navigateFromHomeScreen(Navigation.GrowthHubTab)
        is Biometrics -> navigateFromHomeScreen(Navigation.Biometrics)
        is InvestDeepLink -> navigateFromHomeScreen(Navigation.WalletTab)
        is InvestOnboardingDeepLink -> navigateFromHomeScreen(Navigation.InvestOnboarding)
        is InvestStatementDeepLink -> navigateFromHomeScreen(Navigation.InvestStatement)
        is AutoDebit -> navigateFromHomeScreen(Navigation.AutoDebit)
      }
    } ?: run {
      // No active session: authenticate first and carry the deep link along.
      val processing = DeepLinkProcessing(Uri.parse(deepLink.uri.rawUrl))
      // The cast reaches AuthIntentFactoryImpl's activity. It throws for any other
      // AuthIntentFactory.
      val intent = AuthActivity.createIntent((authIntentFactory as AuthIntentFactoryImpl).activity, processing)

      // Started on this router's activity, while the intent was built with the auth factory's
      // activity.
      activity.startActivity(intent)

      // ChangeNumber is the only link that also queues a Navigation without a session, and only
      // when autoNavigate is true. Other links send nothing here, and their URI travels only
      // inside the auth intent.
      if (deepLink is ChangeNumber && autoNavigate) {
        navigationCoroutineScope.launch { sendNavigation.send(Navigation.ChangeNumber) }
      }
    }
  }

  /**
   * The main screen start is requested first and the send is launched after it. The call returns
   * without waiting for the send.
   */
  private fun navigateFromHomeScreen(to: Navigation) {
    openMainScreen()
    navigationCoroutineScope.launch { sendNavigation.send(to) }
  }

  /** The coach's hub over the main screen, as the coach's link (app/fincoachhub) names it. */
  private fun openFinCoachHub() {
    openMainScreen()
    // Requested after the main screen intent, so the hub is the later of the two starts from this
    // activity.
    activity.startActivity(FinCoachHubActivity.createIntent(activity))
  }

  /**
   * Each session route calls this once, directly or through navigateFromHomeScreen or
   * openFinCoachHub, so every route issues exactly one main screen start.
   */
  private fun openMainScreen() { activity.startActivity(MainScreenIntentImpl(activity, true).createIntent()) }
}
