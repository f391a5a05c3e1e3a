package co.fentetia.wallet.savings

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.wallet.savings.data.network.mappers.ReminderInterval
import co.fentetia.wallet.savings.domain.model.SavingsCategory
import co.fentetia.wallet.savings.domain.model.SavingsGoal
import com.google.android.material.textfield.TextInputLayout
import co.fentetia.wallet.savings.presentation.card.WalletSavingsGoalCard
import co.fentetia.wallet.savings.presentation.mapper.SavingGoalCategoryItemMapper
import co.fentetia.wallet.savings.presentation.mvp.CreateSavingsGoalActivity
import co.fentetia.wallet.savings.presentation.mvp.SelectSavingGoalCategoryActivity
import co.fentetia.wallet.savings.presentation.views.SavingsGoalCreateSuccessDialog
import co.fentetia.wallet.savings.presentation.views.SavingsGoalDeleteConfirmationDialog
import co.fentetia.wallet.savings.presentation.views.SavingsGoalErrorDialog
import co.fentetia.wallet.savings.presentation.views.SavingsGoalUpdateSuccessDialog
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The savings goal screens from the wallet's savings card, each injected from the app graph: the card's first goal
 * opens the category choice, whose category opens the goal screen; a named goal with a target and a reminder is
 * created at the server and the card shows it; its edit opens the goal, whose changes are saved and which can be deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SavingsGoalFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun card(): Pair<AppCompatActivity, WalletSavingsGoalCard> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        return host to WalletSavingsGoalCard(host).also { host.setContentView(it) }
    }

    private inline fun <reified T : AppCompatActivity> next(from: AppCompatActivity): T =
        Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity.also { assertEquals(T::class.java.name, it.component!!.className) })
            .setup().get()

    private inline fun <reified D : DialogFragment> CreateSavingsGoalActivity.confirm(which: Int = DialogInterface.BUTTON_POSITIVE) {
        idleMainLooperUntil { supportFragmentManager.fragments.any { it is D && it.dialog?.isShowing == true } }
        val dialog = supportFragmentManager.fragments.first { it is D } as D
        (dialog.dialog as AlertDialog).getButton(which).performClick()
    }

    private fun CreateSavingsGoalActivity.opensHome() =
        idleMainLooperUntil { shadowOf(this).nextStartedActivity?.component?.className == "co.fentetia.atlas.home.HomeActivity" }

    private fun CreateSavingsGoalActivity.fill(name: String, amount: String, reminder: Int) {
        requireViewById<EditText>(R.id.goal_name_input).setText(name)
        requireViewById<EditText>(R.id.amount_input).setText(amount)
        requireViewById<android.widget.RadioButton>(reminder).performClick()
    }

    private fun createGoal(): Pair<AppCompatActivity, WalletSavingsGoalCard> {
        server.signedUpServices(app)
        val (host, card) = card()
        idleMainLooperUntil { card.findViewById<View>(R.id.first_savings_goal_view)!!.visibility == View.VISIBLE }
        card.findViewById<View>(R.id.savings_goal_create_button)!!.performClick()

        val categories = next<SelectSavingGoalCategoryActivity>(host)
        val list = categories.requireViewById<RecyclerView>(R.id.saving_categories_recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(app.getString(R.string.savings_category_emergency_fund), list.getChildAt(0).findViewById<TextView>(R.id.label)!!.text.toString())
        list.getChildAt(7).performClick()

        val screen = next<CreateSavingsGoalActivity>(categories)
        val save = screen.requireViewById<View>(R.id.save_button)
        screen.fill("Trip to Oaxaca", "1500", R.id.repeat_30_days)
        assertEquals(true, save.isEnabled)
        save.performClick()
        screen.confirm<SavingsGoalCreateSuccessDialog>()
        screen.opensHome()
        return host to card
    }

    @Test
    fun `a goal chosen by category is created and the card shows it`() {
        val (_, card) = createGoal()
        card.refresh()
        val progress = card.findViewById<View>(R.id.progress_savings_goal_view)!!
        idleMainLooperUntil { progress.visibility == View.VISIBLE }
        assertEquals("Trip to Oaxaca", progress.findViewById<TextView>(R.id.savings_goal_name)!!.text.toString())
        assertEquals("1500", Regex("\\d[\\d,]*").find(progress.findViewById<TextView>(R.id.target_value)!!.text)!!.value.replace(",", ""))
    }

    @Test
    fun `the user's goal is changed, then deleted`() {
        val (host, card) = createGoal()
        card.refresh()
        val progress = card.findViewById<View>(R.id.progress_savings_goal_view)!!
        idleMainLooperUntil { progress.visibility == View.VISIBLE }
        progress.findViewById<View>(R.id.savings_goal_edit)!!.performClick()

        val screen = next<CreateSavingsGoalActivity>(host)
        assertEquals("Trip to Oaxaca", screen.requireViewById<EditText>(R.id.goal_name_input).text.toString())
        screen.fill("Trip to Chiapas", "2000", R.id.repeat_7_days)
        screen.requireViewById<View>(R.id.save_button).performClick()
        screen.confirm<SavingsGoalUpdateSuccessDialog>()
        card.refresh()
        idleMainLooperUntil { progress.findViewById<TextView>(R.id.savings_goal_name)!!.text.toString() == "Trip to Chiapas" }

        screen.requireViewById<View>(R.id.retry_button).performClick()
        screen.confirm<SavingsGoalDeleteConfirmationDialog>()
        screen.opensHome()
        card.refresh()
        idleMainLooperUntil { card.findViewById<View>(R.id.first_savings_goal_view)!!.visibility == View.VISIBLE }
    }

    @Test
    fun `a recreated screen's created goal dialog still names its own goal after another screen showed one`() {
        server.signedUpServices(app)
        val category = SavingGoalCategoryItemMapper().map(SavingsCategory.TRAVEL)
        val first = Robolectric.buildActivity(CreateSavingsGoalActivity::class.java, CreateSavingsGoalActivity.createIntent(app, category)).setup()
        SavingsGoalCreateSuccessDialog.show(first.get().supportFragmentManager, "$1,500.00", "Trip")
        val second = Robolectric.buildActivity(CreateSavingsGoalActivity::class.java, CreateSavingsGoalActivity.createIntent(app, category)).setup().get()
        SavingsGoalCreateSuccessDialog.show(second.supportFragmentManager, "$20.00", "Bike")

        val restored = first.recreate().get()
        idleMainLooperUntil { restored.supportFragmentManager.fragments.any { it is SavingsGoalCreateSuccessDialog && it.dialog?.isShowing == true } }
        val dialog = restored.supportFragmentManager.fragments.first { it is SavingsGoalCreateSuccessDialog } as DialogFragment
        val message = dialog.requireDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(true, message.contains("Trip") && message.contains("$1,500.00"))
    }

    @Test
    fun `a name with other characters shows its error, and a goal the server no longer holds shows the error dialog`() {
        server.signedUpServices(app)
        val category = SavingGoalCategoryItemMapper().map(SavingsCategory.TRAVEL)
        val gone = SavingsGoal(99, "Trip", SavingsCategory.TRAVEL, true, Money.fromMajorUnit(1500.0, CURRENCY_MX), null, ReminderInterval.MONTHLY, 0)
        val screen = Robolectric.buildActivity(CreateSavingsGoalActivity::class.java, CreateSavingsGoalActivity.createIntent(app, category, gone)).setup().get()
        val save = screen.requireViewById<View>(R.id.save_button)
        screen.fill("Trip!", "1500", R.id.repeat_7_days)
        assertEquals(app.getString(R.string.savings_goal_name_error), screen.requireViewById<TextInputLayout>(R.id.goal_name_input_layout).error)
        assertFalse(save.isEnabled)

        screen.requireViewById<EditText>(R.id.goal_name_input).setText("Trip")
        save.performClick()
        screen.confirm<SavingsGoalErrorDialog>()
        idleMainLooperUntil { screen.supportFragmentManager.fragments.none { it is SavingsGoalErrorDialog } }
        assertFalse(screen.isFinishing)
        assertEquals(true, save.isEnabled)
    }
}
