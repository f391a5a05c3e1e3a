package co.fentetia.atlas.auth.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.data.datasource.BiometricsSettingsRepoImpl
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import co.fentetia.utilities.encryption.Salt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import co.fentetia.utilities.preferences.SecurePreferences
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The biometrics prompt's choices are written to the secure preferences and read back through the
 * auth data storage that the graph builds; the stored phone number goes the same way.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricsSettingsUseCasesTest {
    // SecurePreferences needs the device salt, which the app sets at its start
    init { Salt.salt = "device-id-1" }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val storage = AuthDataStorageModule_ProvideAuthDataStorageFactory.createStorage(context)
    private val repo = BiometricsSettingsRepoImpl(storage)

    // The secure preferences outlive one test's application: start each test from empty ones.
    @Before
    fun clearPreferences() {
        SecurePreferences.Editor().clear().commit()
    }

    @Test
    fun `dismissing the biometrics prompt is remembered`() {
        val isDismissed = IsBiometricsDismissedUseCaseImpl(repo)
        assertFalse(isDismissed.isBiometricsDismissed())

        SetBiometricsDismissedUseCaseImpl().setDismissed()

        assertTrue(isDismissed.isBiometricsDismissed())
    }

    @Test
    fun `the login toggle reads checked until it is unchecked`() {
        val isChecked = IsLoginPinBiometricsToggleCheckedUseCaseImpl(repo)
        assertTrue(isChecked.isLoginPinBiometricsToggleChecked())

        SetLoginPinBiometricsToggleCheckedUseCaseImpl().setToggleChecked(false)

        assertFalse(isChecked.isLoginPinBiometricsToggleChecked())
    }

    @Test
    fun `the stored phone number is read back`() {
        assertEquals(null, storage.getPhone())

        storage.setPhone("5512345678")

        assertEquals("5512345678", storage.getPhone())
    }
}
