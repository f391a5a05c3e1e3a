package co.fentetia.engagement.engine.presentation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.engagement.engine.presentation.views.RewardDetailsBottomSheet
import co.fentetia.engagement.engine.presentation.views.RewardRedeemedBottomSheet
import co.fentetia.engagement.engine.presentation.views.RewardUnavailableBottomSheet
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.EngagementEngineEndpoints.Reward
import standin.server.EngagementEngineEndpoints.Task
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The engagement engine from the app graph: its main screen shows the points in the user's wallet on the stand-in
 * server, the rewards and how many tasks are done; a reward opens its details, whose redeem spends its points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class EngagementEngineFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `the main screen shows the wallet, rewards and tasks, and a reward's redeem spends its points`() {
        server.signedUpServices(app)
        val userId = server.auth.openSession("5512345678")!!.first
        server.engagementEngine.earn(userId, 500)
        server.engagementEngine.rewards += listOf(Reward("coffee", "Coffee", 300), Reward("cinema", "Cinema", 900, locked = true))
        server.engagementEngine.tasks += listOf(Task("pay", "Pay on time", 100, done = true), Task("invite", "Invite a friend", 50))

        val screen = Robolectric.buildActivity(EngagementEngineActivity::class.java).setup().get()
        val points = screen.requireViewById<TextView>(R.id.ee_tala_points)
        val progress = screen.requireViewById<TextView>(R.id.text_activities_progress)
        val rewards = screen.requireViewById<RecyclerView>(R.id.recycler_feature_rewards_slide)
        idleMainLooperUntil { points.text.isNotEmpty() && rewards.adapter!!.itemCount == 2 && progress.text.startsWith("1 of 2") }
        assertEquals("500 points", points.text.toString())
        assertEquals("1 of 2 activities completed", progress.text.toString())

        rewards.measure(0, 0); rewards.layout(0, 0, 1080, 600)
        rewards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleMainLooperUntil { screen.supportFragmentManager.fragments.any { it is RewardDetailsBottomSheet && it.view != null } }
        val details = screen.supportFragmentManager.fragments.filterIsInstance<RewardDetailsBottomSheet>().single()
        val redeem = details.requireView().requireViewById<TextView>(R.id.buttonRedeemReward)
        idleMainLooperUntil { redeem.text.isNotEmpty() }
        assertEquals("Redeem for 300 points", redeem.text.toString())

        redeem.performClick()
        idleMainLooperUntil { screen.supportFragmentManager.fragments.any { it is RewardRedeemedBottomSheet } }
        assertEquals(200, server.engagementEngine.pointsOf(userId))
    }

    @Test
    fun `a reward that costs more than the wallet shows the points still needed and can't be redeemed`() {
        val details = openDetails(Reward("cinema", "Cinema", 900), points = 500)
        val redeem = details.requireView().requireViewById<TextView>(R.id.buttonRedeemReward)
        idleMainLooperUntil { redeem.text.isNotEmpty() }
        assertEquals("400 more points to redeem this reward", redeem.text.toString())
        assertFalse(redeem.isEnabled)
    }

    @Test
    fun `a reward that the wallet can pay when the user comes back to the screen can be redeemed`() {
        val details = openDetails(Reward("cinema", "Cinema", 900), points = 500)
        val redeem = details.requireView().requireViewById<TextView>(R.id.buttonRedeemReward)
        idleMainLooperUntil { redeem.text.isNotEmpty() }
        server.engagementEngine.earn(server.auth.openSession("5512345678")!!.first, 400)

        // The user leaves the app and comes back: the sheet starts again and loads the reward anew.
        controller.pause().stop().restart().start().resume()
        idleMainLooperUntil { redeem.text.toString() == "Redeem for 900 points" }
        assertTrue(redeem.isEnabled)
    }

    @Test
    fun `a locked reward opens the reward-unavailable sheet instead of its details`() {
        server.signedUpServices(app)
        server.engagementEngine.rewards += Reward("cinema", "Cinema", 900, locked = true)
        val screen = openScreen(rewards = 1)
        screen.requireViewById<RecyclerView>(R.id.recycler_feature_rewards_slide).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleMainLooperUntil { screen.supportFragmentManager.fragments.any { it is RewardUnavailableBottomSheet } }
        assertFalse(screen.supportFragmentManager.fragments.any { it is RewardDetailsBottomSheet })
    }

    private lateinit var controller: ActivityController<EngagementEngineActivity>

    private fun openScreen(rewards: Int): EngagementEngineActivity {
        controller = Robolectric.buildActivity(EngagementEngineActivity::class.java).setup()
        val screen = controller.get()
        val list = screen.requireViewById<RecyclerView>(R.id.recycler_feature_rewards_slide)
        idleMainLooperUntil { list.adapter!!.itemCount == rewards }
        list.measure(0, 0); list.layout(0, 0, 1080, 600)
        return screen
    }

    private fun openDetails(reward: Reward, points: Int): RewardDetailsBottomSheet {
        server.signedUpServices(app)
        server.engagementEngine.earn(server.auth.openSession("5512345678")!!.first, points)
        server.engagementEngine.rewards += reward
        val screen = openScreen(rewards = 1)
        screen.requireViewById<RecyclerView>(R.id.recycler_feature_rewards_slide).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleMainLooperUntil { screen.supportFragmentManager.fragments.any { it is RewardDetailsBottomSheet && it.view != null } }
        return screen.supportFragmentManager.fragments.filterIsInstance<RewardDetailsBottomSheet>().single()
    }
}
