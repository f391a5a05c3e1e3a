/*
 * Routes incoming deep links to app screens, sending the user to sign-in first when there is no
 * current session. Once signed in, dispatchDeepLink maps each link type to one action: starting
 * MainActivity or HomeActivity, delegating to an injected feature navigator, or opening the main
 * screen and then launching an in-app destination through the navigation scope. The current-loan
 * path is asynchronous: it fetches home JSON from the server, picks the first loan card and drives
 * the loan card presenter with a view that has no UI. Any path that cannot find its target falls
 * back to the main screen.
 */
package co.fentetia.legacy.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.feature.navigation.WalletDeepLinkNavigatorFactory
import co.fentetia.common.core.navigation.EngagementEngineNavigator
import co.fentetia.fincoach.hub.ui.navigation.FinCoachHubNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.legacy.HomeActivity
import co.fentetia.legacy.MainActivity
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.auth.activities.AuthActivity
import co.fentetia.legacy.cards.loan.LoanCardContract
import co.fentetia.legacy.cards.loan.content.ContentBinder
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator
import co.fentetia.legacy.model.CardsModel
import co.fentetia.legacy.model.loancard.LoanCardUiModel
import co.fentetia.legacy.parsing.json.JsonResponseDataExtractor
import co.fentetia.legacy.utilities.JsonResultCallback
import co.fentetia.legacy.utilities.JsonUtils
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.navigation.DeepLinkProcessing
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationScope
import co.fentetia.atlas.android.core.presentation.Navigator
import co.fentetia.preferences.SecuritySettings
import com.fentetia.deeplinking.CddPaymentDeepLink
import com.fentetia.deeplinking.CompleteLoanApplicationDeepLink
import com.fentetia.deeplinking.CurrentLoanDeepLink
import com.fentetia.deeplinking.DashboardDeepLink
import deeplink.DeepLink
import com.fentetia.deeplinking.DueDateFormats
import deeplink.EngagementDeepLink
import com.fentetia.deeplinking.FinCoachHubDeepLink
import com.fentetia.deeplinking.HelpDeepLink
import com.fentetia.deeplinking.HomeScreenDeepLink
import com.fentetia.deeplinking.LandingDeepLink
import deeplink.LearnDeepLink
import com.fentetia.deeplinking.LoanContractStateListener
import com.fentetia.deeplinking.LoanOfferDeepLink
import com.fentetia.deeplinking.MainScreenDeepLink
import com.fentetia.deeplinking.ParameterizedWalletDeepLink
import com.fentetia.deeplinking.PaymentInstructionsActions
import deeplink.ProfileDeepLink
import com.fentetia.deeplinking.SelectBankDeepLink
import com.fentetia.deeplinking.SimpleWalletDeepLink
import com.fentetia.deeplinking.SpringAnimationsKt
import com.fentetia.deeplinking.StartKycDeepLink
import com.fentetia.deeplinking.StartScreenDeepLink
import com.fentetia.deeplinking.SubmitKycDeepLink
import com.fentetia.deeplinking.TopicDeepLink
import com.fentetia.deeplinking.WalletDeepLink
import com.fentetia.deeplinking.toUri
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

class DeepLinkNavigator @Inject constructor(
    private val activity: Activity,
    private val securitySettings: SecuritySettings,
    private val loanCardPresenter: co.fentetia.legacy.cards.loan.LoanCardContract.Presenter,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val finCoachHubNavigator: FinCoachHubNavigator,
    private val engagementEngineNavigator: EngagementEngineNavigator,
    private val walletDeepLinkNavigatorFactory: WalletDeepLinkNavigatorFactory,
    private val scope: NavigationScope,
    private val navigation: Navigator
) : PaymentInstructionsActions {

    override fun handleDeepLink(deepLink: DeepLink) {
        // Without a session the link cannot be acted on yet, so its URI is wrapped in
        // DeepLinkProcessing and passed to the auth screen for handling after sign-in.
        if (securitySettings.currentSession() == null) {
            openAuthScreen(deepLink.toUri())
        } else {
            dispatchDeepLink(deepLink)
        }
    }

    /**
     * Several link types (main, home, dashboard, landing, start screen) share openMainScreen,
     * while in-app targets go through navigateFromHome so the main screen is brought up before the
     * destination is requested.
     */
    private fun dispatchDeepLink(deepLink: DeepLink) = when (deepLink) {
        is MainScreenDeepLink -> openMainScreen()
        is FinCoachHubDeepLink -> openFinCoachHub()
        is HelpDeepLink -> {
            handleHelpLink(deepLink)
        }
        is HomeScreenDeepLink -> openMainScreen()
        is LoanContractStateListener -> openInviteScreen()
        is LearnDeepLink -> openLearnTab()
        is CurrentLoanDeepLink -> navigateToCurrentLoanFlow()
        is ProfileDeepLink -> openProfileTab()
        is WalletDeepLink -> {
            // Wallet links are split again by whether they carry a parameter map.
            handleTargetedLink(deepLink)
        }
        is EngagementDeepLink -> openEngagement()
        is CddPaymentDeepLink -> navigateFromHome(Navigation.CddPayment)
        is CompleteLoanApplicationDeepLink -> navigateFromHome(Navigation.CompleteLoanApplication)
        is SelectBankDeepLink -> navigateFromHome(Navigation.SelectBankForDisbursement)
        is DashboardDeepLink -> openMainScreen()
        is LandingDeepLink -> openMainScreen()
        is StartKycDeepLink -> navigateFromHome(Navigation.StartKyc)
        is SubmitKycDeepLink -> navigateFromHome(Navigation.SubmitKyc)
        is StartScreenDeepLink -> openMainScreen()
        is LoanOfferDeepLink -> navigateFromHome(Navigation.LoanOfferScreen)
        is DueDateFormats -> navigateFromHome(Navigation.Payment)
        is SpringAnimationsKt -> navigateFromHome(Navigation.DiamondStatus)
        is TopicDeepLink -> navigateToTopic(deepLink)
    }

    private fun handleTargetedLink(deepLink: WalletDeepLink) {
        when (deepLink) {
            is ParameterizedWalletDeepLink -> openWalletDeepLink(deepLink.toUri(), deepLink.parameters)
            is SimpleWalletDeepLink -> openWalletDeepLink(deepLink.toUri())
        }
    }

    /**
     * The main screen is started first, then navigateTo runs in a coroutine on the injected scope.
     * That coroutine is not awaited, so this returns before navigation happens.
     */
    private fun navigateFromHome(destination: Navigation) {
        openMainScreen()
        scope.launch {
            navigation.navigateTo(destination)
        }
    }

    private fun openAuthScreen(uri: Uri) {
        startIntent(AuthActivity.createIntent(activity, DeepLinkProcessing(uri)))
    }

    /**
     * Each null step falls through to openMainScreen: a null server response, or no card
     * containing "LoanCard". For example, cards [null, "PromoCard…", "…LoanCard…"] select the
     * third entry.
     */
    private fun navigateToCurrentLoanFlow() = requestHomeData { response ->
        response
            ?.let { findLoanCard(JsonUtils.toCardsModel(JsonResponseDataExtractor.getContent(it))) }
            ?.let { startLoanCard(it) }
            ?: openMainScreen()
    }

    private fun openEngagement() {
        engagementEngineNavigator.openEngagement()
    }

    private fun requestHomeData(onResult: (JSONObject?) -> Unit) {
        // The request is named "home" and targets homeUrl(). The callback may deliver null, which
        // the caller treats as "no loan card".
        ServerNavigator.openWithCallback(
            activity,
            "home",
            homeUrl(),
            object : JsonResultCallback() {
                public override fun onGetResult(jsonObjectResult: JSONObject?) {
                    onResult(jsonObjectResult)
                }
            }
        )
    }

    private fun openFinCoachHub() {
        finCoachHubNavigator.open()
    }

    /**
     * Null entries are dropped, and the match is a substring test on the raw card string. When
     * several cards match, the first one wins.
     */
    private fun findLoanCard(cardsModel: CardsModel): String? =
        cardsModel.cards.filterNotNull().firstOrNull { it.contains("LoanCard") }

    private fun startLoanCard(firstLoanCardCard: String) {
        // The presenter loads the card data and reports back through the UI-less view below, which
        // decides where the user ends up.
        loanCardPresenter.onStartWithData(createLoanCardView(), firstLoanCardCard)
    }

    /**
     * This view shows nothing. Both error callbacks fall back to the main screen, and fillCard
     * immediately calls onCardClicked, so the loan card's own click handling performs the
     * navigation. The remaining callbacks are deliberate no-ops.
     */
    private fun createLoanCardView(): LoanCardContract.View = object : LoanCardContract.View {
        override fun displayNoInternetError() {
            openMainScreen()
        }

        override fun displayOopsError() {
            openMainScreen()
        }

        override fun fillCard(content: LoanCardUiModel, contentBinder: ContentBinder) {
            loanCardPresenter.onCardClicked()
        }

        override fun showProgressIndicator() = Unit

        override fun dismissProgressIndicator() = Unit

        override fun setEnabled(isEnabled: Boolean) = Unit

        override fun hideError() = Unit

        override fun showError(error: ActionableError, listener: () -> Unit) = Unit

        override fun displayPaymentSuccessDialog(paymentSuccessAmount: String) = Unit

        override fun displayPaymentProcessingState() = Unit
    }

    /**
     * With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task has the activities
     * above it cleared and receives this intent, instead of a second copy being stacked.
     */
    private fun openMainScreen() = startIntent(MainActivity.createIntent(activity).apply {
        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
    })

    private fun openLearnTab() = startIntent(HomeActivity.createIntent(activity, Tab.LEARN))

    private fun openProfileTab() = startIntent(HomeActivity.createIntent(activity, Tab.PROFILE))

    private fun openInviteScreen() {
        // The invite screen is opened through ServerNavigator by name and URL, the same way the
        // home request is made.
        ServerNavigator.open(activity, "invite", inviteUrl())
    }

    private fun handleHelpLink(deepLink: HelpDeepLink) {
        // Center opens the help center root, Article opens one article by its id, and Chat is
        // reached from the main screen like other in-app destinations.
        when (deepLink) {
            is HelpDeepLink.Center -> helpCenterNavigator.openHelpCenter()
            is HelpDeepLink.Article -> openHelpArticle(deepLink.articleId)
            is HelpDeepLink.Chat -> navigateFromHome(Navigation.ZendeskChat)
        }
    }

    private fun openHelpArticle(articleId: Long) {
        helpCenterNavigator.openHelpCenter(articleId.toString())
    }

    private fun navigateToTopic(topic: TopicDeepLink) {
        // The Learn tab is opened first so the topic destination is reached from it.
        openLearnTab()
        // Each topic subtype maps to exactly one Navigation destination.
        val destination = when (topic) {
            is TopicDeepLink.ContractDisplayCallbacks -> Navigation.MainTopicBusiness
            is TopicDeepLink.Loans -> Navigation.MainTopicLoans
            is TopicDeepLink.Others -> Navigation.MainTopicOthers
            is TopicDeepLink.Savings -> Navigation.MainTopicSavings
        }
        // The topic navigation is launched on the scope and not awaited, as in navigateFromHome.
        scope.launch {
            navigation.navigateTo(destination)
        }
    }

    private fun openWalletDeepLink(uri: Uri, args: Map<String, String> = emptyMap()) {
        // If the factory yields no navigator, or the open call evaluates to null, the main screen
        // is shown instead. HomeActivity is passed as the activity class for the wallet navigator
        // to use.
        walletDeepLinkNavigatorFactory.create()?.open(
            uri,
            args,
            HomeActivity::class.java
        ) ?: openMainScreen()
    }

    private fun startIntent(intent: Intent) = activity.startActivity(intent)

    /**
     * The URL is plain concatenation of the build host and the path string resource. No separator
     * is inserted, so the resource must carry any leading slash.
     */
    private fun homeUrl() = TalaBuildConfig.host + activity.getString(StringIds.home_path)

    private fun inviteUrl() = TalaBuildConfig.host + activity.getString(StringIds.invite_path)
}
