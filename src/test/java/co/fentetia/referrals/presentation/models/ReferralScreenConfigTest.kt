package co.fentetia.referrals.presentation.models

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test

class ReferralScreenConfigTest {

    @Test
    fun `a config with a hide-referral experiment survives java serialization`() {
        val config = ReferralScreenConfig(
            URL("https://example.test/how"), SharingApp.WHATS_APP, true,
            HideReferralExperiment("hide_referral", "control", "hidden")
        )
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(config) } }.toByteArray()

        assertEquals(config, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }
}
