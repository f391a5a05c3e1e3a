package co.fentetia.legacy.talakyc

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.survey.talakyc.data.network.KycApi
import co.fentetia.common.core.domain.models.Product
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.kyc.domain.ImageType
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.utilities.preferences.SecurePreferences
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ps.ImageUploadMapper
import standin.server.StandInServer
import standin.server.signedUpServices
import zo.ImageUploadRequestCreator

/** The older KYC screens' photo upload: what reaches the stand-in server, through the upload repository. */
@RunWith(RobolectricTestRunner::class)
class KycPhotoUploadTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val securitySettings = SecuritySettingsLegacy.getInstance(context)

    private val repository = KycImageUploadRepositoryImpl(
        ImageUploadRequestCreator(context),
        KycDataSourceImpl(
            AppInfoDataFactory(context, securitySettings),
            services.createService(KycApi::class.java),
            LocaleManagerImpl(LanguageSettingsImpl(SecurePreferences(context)), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN),
            ImageUploadMapper(),
        ),
    )

    @After
    fun stop() = server.close()

    @Test
    fun `a photo reaches the server under its type, and one that can't be read sends nothing`() {
        val userId = server.auth.sessionUser(securitySettings.sessionId)!!
        val photo = File(context.cacheDir, "id_back.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val result = repository.uploadKycImage(ImageType.ID_BACK, Uri.fromFile(photo).toString(), Product.LOANS, false).blockingGet()

        assertArrayEquals(byteArrayOf(1, 2, 3), server.kyc.photosOf(userId)[ImageType.ID_BACK.ordinal])
        assertTrue(result.imageUrl!!.endsWith("kyc/images/$userId/${ImageType.ID_BACK.ordinal}"))

        val missing = Uri.fromFile(File(context.cacheDir, "none.jpg")).toString()
        assertTrue(runCatching { repository.uploadKycImage(ImageType.SELFIE, missing, Product.LOANS, false).blockingGet() }.isFailure)
        assertEquals(setOf(ImageType.ID_BACK.ordinal), server.kyc.photosOf(userId).keys)
    }
}
