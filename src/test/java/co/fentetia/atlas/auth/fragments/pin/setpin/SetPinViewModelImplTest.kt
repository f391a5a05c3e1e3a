package co.fentetia.atlas.auth.fragments.pin.setpin

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.analytics.SetPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Choosing a PIN at sign-up: the set-PIN screen's view model, as its factory builds it, refuses a
 * PIN that runs up, runs down or repeats one digit, and hands a valid one on to the confirm step.
 */
@RunWith(RobolectricTestRunner::class)
class SetPinViewModelImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val pushed = mutableListOf<Any?>()
    private val statesManager = Proxy.newProxyInstance(
        AuthStatesManager::class.java.classLoader, arrayOf(AuthStatesManager::class.java)
    ) { _, method, args -> if (method.name == "pushState") pushed += args!![0]; null } as AuthStatesManager

    private fun viewModel(): SetPinViewModelImpl {
        // The app's start sets the salt from the device id before any secure preference is read.
        Salt.salt = "device-id-1"
        SecurePreferences(context)
        SecurePreferences.Editor().clear().commit()
        return SetPinViewModelImpl_Factory.newInstance(statesManager, SetPinAmplitudeAnalyticsImpl_Factory.get())
            .also { it.initialize(Mode.DEFAULT, false) }
    }

    private fun SetPinViewModelImpl.statuses() =
        listOf(ascendingStatus.value, descendingStatus.value, sameDigitStatus.value, submitEnabled.value)

    @Test
    fun `a PIN that follows a pattern is refused and only a valid one goes on to confirmation`() {
        val viewModel = viewModel()
        val failed = PinRequirementStatus.FAILED
        val passed = PinRequirementStatus.PASSED

        viewModel.onPinChanged("1234")
        assertEquals(listOf(failed, passed, passed, false), viewModel.statuses())
        viewModel.onPinChanged("9876")
        assertEquals(listOf(passed, failed, passed, false), viewModel.statuses())
        viewModel.onPinChanged("5555")
        assertEquals(listOf(passed, passed, failed, false), viewModel.statuses())

        viewModel.submitPin("5555")
        assertEquals(emptyList<Any?>(), pushed)
        assertNull(SecurePreferences(context).getString("pin_to_confirm", null))

        // 9 to 0 does not wrap round: 8901 runs neither up nor down.
        viewModel.onPinChanged("8901")
        assertEquals(listOf(passed, passed, passed, true), viewModel.statuses())
        viewModel.submitPin("8901")
        assertEquals(listOf<Any?>(State.CONFIRM_PIN), pushed)
        assertEquals("8901", SecurePreferences(context).getString("pin_to_confirm", null))

        viewModel.onPinChanged(null)
        val unchecked = PinRequirementStatus.UNCHECKED
        assertEquals(listOf(unchecked, unchecked, unchecked, false), viewModel.statuses())
    }
}
