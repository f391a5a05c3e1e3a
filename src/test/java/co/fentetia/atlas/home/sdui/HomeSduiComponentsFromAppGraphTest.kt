package co.fentetia.atlas.home.sdui

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.Modifier
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponentHomeActivityComponent_ed6578eaImpl
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection.CashbackHowItWorksSectionViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart.CreditChartComponentViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard.CreditPricingCardComponentViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline.GrowthHeadlineViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator.GrowthSeparatorViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection.GrowthAnalysisSectionViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard.GrowthCashbackDashboardViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter.GrowthFooterViewModel
import co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolBarComponent
import co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolbarViewModel
import co.fentetia.preferences.PhoneNumberUpdateStorage.ProfiledUpdateState
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.home.cardslist.presentation.model.LpsCardModel
import co.fentetia.atlas.home.sdui.components.homecards.lendingcard.presentation.LendingCardComponent
import co.fentetia.atlas.home.sdui.components.homecards.lendingcard.presentation.LendingCardComponentViewModel
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsActivity
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsActivity
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalActivity
import co.fentetia.common.core.domain.models.DueStatus
import java.time.LocalDate
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.home.common.presentation.supportchat.SupportChatFabUiState
import co.fentetia.atlas.home.dagger.HomeActivityComponent
import co.fentetia.atlas.home.sdui.components.invite.InviteCardComponent
import co.fentetia.atlas.home.sdui.components.invite.InviteCardComponentViewModel
import co.fentetia.atlas.home.sdui.components.supportchat.SupportChatFabComponent
import co.fentetia.atlas.home.sdui.components.supportchat.SupportChatFabComponentViewModel
import co.fentetia.atlas.home.sdui.components.supportchat.SupportChatFabComponentViewModelImpl
import co.fentetia.atlas.home.sdui.components.waiver.WaiverCardComponent
import co.fentetia.atlas.home.sdui.components.waiver.presentation.WaiverCardComponentViewModel
import co.fentetia.atlas.home.sdui.components.recentarticles.RecentArticlesComponent
import co.fentetia.atlas.home.sdui.components.recentarticles.RecentArticlesComponentViewModel
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel.UiRenderMode
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.error.InvisibleComponent
import co.fentetia.atlas.sdui.render.sections.TextSection
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.payment.plans.impl.create.presentation.CreatePaymentPlanActivity
import co.fentetia.ptp.presentation.CreatePtpActivity
import co.fentetia.recoveries.presentation.ContactChannelsActivity
import co.fentetia.referrals.presentation.mvp.ReferralActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import co.fentetia.common.core.data.network.RequestResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.ReferralEndpoints
import standin.server.StandInServer
import standin.server.signedUpServices
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.presentation.RecommendedOfferBannerViewModel
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator
import org.junit.Assert.assertNull
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenActivity
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.atlas.producttour.presentation.ProductTourActivity

/**
 * The server-driven home's components, as the home's graph registers them: a type the server names gets its
 * component, whose view model loads the layout the server publishes for it; a type with none renders invisibly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class HomeSduiComponentsFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    private val home by lazy { Robolectric.buildActivity(HomeActivity::class.java).get() }

    /** The component that the home's registry gives for [type], on a signed-up user's home. */
    private fun component(type: ComponentType): BaseSDUIComponent {
        server.signedUpServices(context)
        TalaBuildConfig.sduiHostUrl = null
        val graph = context.findBindings<HomeActivityComponent.ParentBindings>().homeActivityComponentFactory().create(home, home, home)
        return (graph as DaggerAppInitializerComponentHomeActivityComponent_ed6578eaImpl).componentFactoryProvider.get().createComponent(type)
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun `the home's registry gives the recent articles component, which shows the server's layout`() {
        val articles = component(ComponentType.RecentArticles) as RecentArticlesComponent
        server.sdui.publish("RecentArticles", JsonParser.parseString("""{"type":"Text","text":"Saving tips","textStyle":"Header1"}""").asJsonObject)

        assertTrue(component(ComponentType.GuaranteedApprovalCard) is InvisibleComponent)
        val viewModel = articles.createViewModelFactory(home).create(RecentArticlesComponentViewModel::class.java)
        viewModel.fetchData()
        awaitUntil { viewModel.uiState.value is DataWrapper.Loaded }
        assertEquals("Saving tips", ((viewModel.uiState.value as DataWrapper.Loaded).data as TextSection).text)
    }

    @Test
    fun `the invite card shows the referral reward that the server offers`() {
        val invite = component(ComponentType.InviteCard) as InviteCardComponent
        val viewModel = invite.createViewModelFactory(home).create(InviteCardComponentViewModel::class.java)

        viewModel.fetchData()
        awaitUntil { viewModel.renderModeFlow.value is UiRenderMode.Native }
        val info = (viewModel.renderModeFlow.value as UiRenderMode.Native).data
        assertTrue(info.enabled)
        assertEquals(ReferralEndpoints.REWARD, info.maxRewardAmount.minorUnitAmount.toLong())
    }

    @Test
    fun `the support chat button shows, as the environment has the chat on`() {
        val chat = component(ComponentType.SupportChatFab) as SupportChatFabComponent
        val viewModel = chat.createViewModelFactory(home).create(SupportChatFabComponentViewModel::class.java)

        assertTrue((viewModel as SupportChatFabComponentViewModelImpl).uiState.value is SupportChatFabUiState.Visible)
    }

    @Test
    fun `the waiver card shows the server's layout once its flag is on`() {
        val waiver = component(ComponentType.WaiverCard) as WaiverCardComponent
        server.sdui.publish("WaiverCard", JsonParser.parseString("""{"type":"Text","text":"Pay 300 and we waive the rest","textStyle":"Body1"}""").asJsonObject)
        val app = context.findBindings<HomeActivityComponent.ParentBindings>() as AppInitializerComponentImpl
        runBlocking { app.realSDUIRepoProvider.get().setComponentFlag(ComponentType.WaiverCard, true) }
        val viewModel = waiver.createViewModelFactory(home).create(WaiverCardComponentViewModel::class.java)

        viewModel.fetchData()
        awaitUntil { (viewModel.renderModeFlow.value as? UiRenderMode.SDUI)?.data is DataWrapper.Loaded }
        val layout = ((viewModel.renderModeFlow.value as UiRenderMode.SDUI).data as DataWrapper.Loaded).data
        assertEquals("Pay 300 and we waive the rest", (layout as TextSection).text)
    }

    @Test
    fun `the growth hub's components each show the layout that the server publishes for them`() {
        val viewModels = mapOf(
            ComponentType.CashbackHowItWorksSection to CashbackHowItWorksSectionViewModel::class.java,
            ComponentType.CreditChart to CreditChartComponentViewModel::class.java,
            ComponentType.CreditPricingCard to CreditPricingCardComponentViewModel::class.java,
            ComponentType.GrowthHeadline to GrowthHeadlineViewModel::class.java,
            ComponentType.GrowthSeparator to GrowthSeparatorViewModel::class.java,
            ComponentType.GrowthAnalysisSection to GrowthAnalysisSectionViewModel::class.java,
            ComponentType.GrowthCashbackDashboard to GrowthCashbackDashboardViewModel::class.java,
            ComponentType.GrowthFooter to GrowthFooterViewModel::class.java,
        )
        viewModels.forEach { (type, viewModelClass) ->
            val section = component(type) as SDUIComponent<*>
            server.sdui.publish(type.urlPath, JsonParser.parseString("""{"type":"Text","text":"${type.name} from the server","textStyle":"Body1"}""").asJsonObject)
            val viewModel = section.createViewModelFactory(home).create(viewModelClass) as GenericComponentViewModel

            viewModel.fetchData()
            awaitUntil { viewModel.dataFlow.value is DataWrapper.Loaded }
            assertEquals("${type.name} from the server", ((viewModel.dataFlow.value as DataWrapper.Loaded).data as TextSection).text)
        }
    }

    /** Renders [component] as the home renders it, with the server's [layout], and taps the layout's card. */
    private fun renderAndTap(component: BaseSDUIComponent, type: ComponentType, layout: String) {
        server.sdui.publish(type.urlPath, JsonParser.parseString(layout).asJsonObject)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()
        host.setContent { TalaTheme { component.renderComponent(Modifier) } }
        val root = host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        awaitUntil { root.height > 0 }
        val x = root.width / 2f
        val y = 50 * host.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        awaitUntil { shadowOf(home).peekNextStartedActivity() != null }
    }

    @Test
    fun `the growth cards open what the actions of the server's layouts ask for`() {
        val cases = listOf(
            Triple(ComponentType.RepaymentStreaksCard, "HelpCenter", ContactChannelsActivity::class.java),
            Triple(ComponentType.GrowthLateBanner, "CreatePTP", CreatePtpActivity::class.java),
            Triple(ComponentType.GrowthReferralSection, "OpenReferral", ReferralActivity::class.java),
            Triple(ComponentType.GrowthLateBanner, "OpenPaymentPlan", CreatePaymentPlanActivity::class.java),
        )
        cases.forEach { (type, action, screen) ->
            renderAndTap(
                component(type), type,
                """{"type":"TalaCard","padding":{},"mainContent":{"type":"Spacer","height":100},"action":{"type":"$action"}}""",
            )
            assertEquals("$type $action", screen.name, shadowOf(home).nextStartedActivity?.component?.className)
            // Only the payment plan leaves the home behind it.
            assertEquals("$type $action", action == "OpenPaymentPlan", home.isFinishing)
        }
    }

    @Test
    fun `the recommended offer banner opens the payment plan at its offers, and once dismissed stays hidden for the session`() {
        val type = ComponentType.RecommendedOfferBanner
        val banner = component(type)
        renderAndTap(banner, type, """{"type":"TalaCard","padding":{},"mainContent":{"type":"Spacer","height":100},"action":{"type":"OpenRecommendedOffers"}}""")
        val started = shadowOf(home).nextStartedActivity
        assertEquals(CreatePaymentPlanActivity::class.java.name, started.component?.className)
        assertEquals(PaymentPlanCreationNavigator.StartDestination.RECOMMENDED_OFFER_INTRO, started.getSerializableExtra("start_destination"))

        // Each load shows the banner or not; a shown one is dismissed.
        fun loaded(): Any? = (banner as SDUIComponent<*>).createViewModelFactory(home).create(RecommendedOfferBannerViewModel::class.java).let { viewModel ->
            viewModel.fetchData()
            awaitUntil { viewModel.dataStateFlow.value !is DataWrapper.Loading }
            viewModel.dataStateFlow.value.also { if (it != null) viewModel.handleAction(Action.BannerDismiss) }
        }
        assertTrue(loaded() is DataWrapper.Loaded<*>)
        assertNull(loaded())
        server.signedUpServices(context)
        assertTrue(loaded() is DataWrapper.Loaded<*>)
    }

    @Test
    fun `the growth card opens the growth hub, with its product tour the first time only`() {
        val type = ComponentType.GrowthCard
        val layout = """{"type":"TalaCard","padding":{},"mainContent":{"type":"Spacer","height":100},"action":{"type":"OpenGrowthHub"}}"""
        repeat(2) { time ->
            renderAndTap(component(type), type, layout)
            val hub = shadowOf(home).nextStartedActivity
            assertEquals(GenericScreenActivity::class.java.name, hub.component?.className)
            assertEquals(SDUIScreen.GROWTH_HUB_SCREEN, hub.getSerializableExtra("sdui_screen"))
            val tour = GenericScreenActivity.pendingAction.also { GenericScreenActivity.pendingAction = null }
            if (time == 0) {
                tour!!.invoke()
                val opened = shadowOf(home).nextStartedActivity
                assertEquals(ProductTourActivity::class.java.name, opened.component?.className)
                assertEquals(ProductTourType.GrowthHub, opened.getParcelableExtra<ProductTourType>("product_tour_type"))
            } else {
                assertNull(tour)
            }
        }
    }

    @Test
    fun `the profile toolbar shows the server's layout under the phone update's banner, which stays closed once closed`() {
        val toolbar = component(ComponentType.ProfileToolbar) as ProfileToolBarComponent
        server.sdui.publish("ProfileToolbar", JsonParser.parseString("""{"type":"Text","text":"My profile","textStyle":"Header1"}""").asJsonObject)
        val app = context.findBindings<HomeActivityComponent.ParentBindings>() as AppInitializerComponentImpl
        app.phoneNumberUpdateStorageImplProvider.get().saveUpdateState(ProfiledUpdateState.PHONE_UPDATED)
        val viewModel = toolbar.createViewModelFactory(home).create(ProfileToolbarViewModel::class.java)
        val effects = mutableListOf<ProfileToolbarViewModel.UiEffect>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiEffects.collect { effects += it } }

        viewModel.onStateChanged(home, Lifecycle.Event.ON_RESUME)
        awaitUntil { viewModel.componentData.value is DataWrapper.Loaded }
        assertEquals("My profile", ((viewModel.componentData.value as DataWrapper.Loaded).data as TextSection).text)
        assertEquals(ProfiledUpdateState.PHONE_UPDATED, viewModel.uiState.value)

        viewModel.onUpdatePinAfterPhoneChangeClick()
        awaitUntil { effects.isNotEmpty() }
        assertEquals(listOf(ProfileToolbarViewModel.UiEffect.OpenPinUpdate), effects)
        collecting.cancel()

        viewModel.onCloseBannerClicked()
        viewModel.onStateChanged(home, Lifecycle.Event.ON_RESUME)
        assertEquals(ProfiledUpdateState.NONE, viewModel.uiState.value)
    }

    @Test
    fun `the profile toolbar lets pass a tap on an action of its layout that it does not handle`() {
        val toolbar = component(ComponentType.ProfileToolbar) as ProfileToolBarComponent
        val viewModel = toolbar.createViewModelFactory(home).create(ProfileToolbarViewModel::class.java)

        viewModel.handleAction(Action.OpenHelpCenter)
    }

    @Test
    fun `the personalized offer card opens an instalments line's credit details, and a drawn one-draw line's details with its due status`() {
        val type = ComponentType.PersonalizedOfferCard
        val layout = """{"type":"TalaCard","padding":{},"mainContent":{"type":"Spacer","height":100},"action":{"type":"LaunchCreditDetailsFlow"}}"""
        // Each line is another user's: the server gives a user's open line back.
        listOf(
            Triple(ProductType.INSTALLMENTS, CreditDetailsActivity::class.java, "5512345678"),
            Triple(ProductType.ONE_DRAW, LpsLineDetailsActivity::class.java, "5512345679"),
        ).forEach { (product, screen, phone) ->
            val card = component(type)
            server.signedUpServices(context, phone)
            val app = context.findBindings<HomeActivityComponent.ParentBindings>() as AppInitializerComponentImpl
            val repo = app.lpsRepoProvider.get()
            runBlocking {
                val accountId = (repo.createAccountV2(app.securitySettingsImplProvider.get().personId, product) as RequestResult.Success).data
                if (product == ProductType.ONE_DRAW) {
                    repo.acceptMultidrawLine(accountId)
                    repo.draw(PerformDrawData(accountId, 120000.0, "MXn", LocalDate.now().plusDays(5).toString(), consentFlowType = DrawConsentFlowType.TALA))
                    repo.consentDraw(accountId)
                    server.lps.paidOut(accountId)
                }
            }
            renderAndTap(card, type, layout)
            val opened = shadowOf(home).nextStartedActivity
            assertEquals(screen.name, opened.component?.className)
            if (product == ProductType.ONE_DRAW) assertEquals(DueStatus.DUE_IN_FEW_DAYS, opened.getSerializableExtra("due_status"))
        }
    }

    @Test
    fun `the lending card V2 opens the withdrawal of an instalments line that its draw-available action names`() {
        val type = ComponentType.LendingCardV2
        fun money(amount: String) = """{"amount":"$amount","isoCode":"MXn"}"""
        val action = """{"type":"LaunchDrawAvailableBorrowFlow","buttonText":"Withdraw","accountId":7,"creditLimit":${money("5000")},""" +
            """"availableAmount":${money("4000")},"minimumDrawAmount":${money("500")},"productType":"installments","hasInterestTaxToApply":false}"""
        renderAndTap(component(type), type, """{"type":"TalaCard","padding":{},"mainContent":{"type":"Spacer","height":100},"action":$action}""")
        assertEquals(LpsInstallmentsWithdrawalActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun `the lending card shows the user's line from the server natively while its flag is off`() {
        val card = component(ComponentType.LendingCard) as LendingCardComponent
        val app = context.findBindings<HomeActivityComponent.ParentBindings>() as AppInitializerComponentImpl
        val accountId = runBlocking {
            (app.lpsRepoProvider.get().createAccountV2(app.securitySettingsImplProvider.get().personId, ProductType.ONE_DRAW) as RequestResult.Success).data
        }
        val viewModel = card.createViewModelFactory(home).create(LendingCardComponentViewModel::class.java)

        viewModel.fetchData()
        awaitUntil { viewModel.renderModeFlow.value is UiRenderMode.Native }
        val model = (viewModel.renderModeFlow.value as UiRenderMode.Native).data as LpsCardModel
        assertEquals(accountId, model.data.accountId)
    }
}
