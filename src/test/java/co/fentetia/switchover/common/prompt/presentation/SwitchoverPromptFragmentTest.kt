package co.fentetia.switchover.common.prompt.presentation

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.utilities.eventbus.EventBus
import co.fentetia.switchover.common.domain.models.ReferralLinkInfo
import co.fentetia.switchover.common.domain.models.SignInCredentials
import co.fentetia.switchover.common.eventbus.TriggerPlatformSwitchoverEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The switchover prompt, as its navigator opens it: its OK asks for the platform switchover with the user's
 * credentials and referral; a prompt that goes with its screen asks for nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchoverPromptFragmentTest {
    private val credentials = SignInCredentials(PhoneNumber.create("52", "5512345678"), "1234")
    private val referral = ReferralLinkInfo(7, "PROMO")

    private fun openPrompt(): ActivityController<FragmentActivity> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) =
                if (className == SwitchoverPromptFragment::class.java.name) {
                    SwitchoverPromptFragment_Factory.newInstance(createSwitchoverPromptPresenterFactory())
                } else {
                    super.instantiate(classLoader, className)
                }
        }
        controller.setup()
        SwitchoverPromptNavigator(controller.get().supportFragmentManager).navigateToPrompt(credentials, referral)
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    @Test
    fun `the prompt's OK asks for the switchover, leaving the screen does not`() {
        val posted = mutableListOf<EventBus.Event>()
        val subscription = EventBus.subscribe(TriggerPlatformSwitchoverEvent::class) { posted += it }
        try {
            openPrompt()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Switchover app will be upgraded", shadowOf(dialog).message.toString())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(TriggerPlatformSwitchoverEvent(credentials, referral)), posted)

            posted.clear()
            openPrompt().pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(emptyList<EventBus.Event>(), posted)
        } finally {
            subscription.dispose()
        }
    }
}
