package co.fentetia.atlas.talakyc.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.talakyc.dagger.ImagesManagerModule_ProvideImagesManagerFactory
import co.fentetia.atlas.talakyc.dagger.ImagesStorageModule_Companion_ImageInfoDaoFactory
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The KYC photos' upload records: saved by the capture screens, listed by the overview, cleared after the survey. */
@RunWith(RobolectricTestRunner::class)
class KycImagesManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun savedImagesAreListedAndClearedThroughTheImageInfoDatabase() {
        val manager = ImagesManagerModule_ProvideImagesManagerFactory.create(
            KycImageStorage_Factory.create(ImagesStorageModule_Companion_ImageInfoDaoFactory.create { context })
        ).get()
        val front = ImageInfo(7, ImageStatus.PENDING, "file:///front.jpg", KycQuestionTag.IMAGE_FRONT, "INE")
        front.uploadAttempts = 2
        manager.imagesStorage.saveImage(front).subscribeOn(Schedulers.io()).blockingAwait()
        manager.imagesStorage.saveImage(ImageInfo(8, ImageStatus.UPLOADED, "file:///selfie.jpg", KycQuestionTag.SELFIE, null))
            .subscribeOn(Schedulers.io()).blockingAwait()

        val stored = manager.observeImageChanges().subscribeOn(Schedulers.io()).blockingGet().associateBy { it.kycQuestionId }
        assertEquals(front, stored[7])
        assertEquals(ImageStatus.UPLOADED, stored[8]!!.status)
        assertEquals(KycQuestionTag.SELFIE, stored[8]!!.type)

        manager.imagesStorage.deleteAll().subscribeOn(Schedulers.io()).blockingAwait()
        assertTrue(manager.observeImageChanges().subscribeOn(Schedulers.io()).blockingGet().isEmpty())
    }
}
