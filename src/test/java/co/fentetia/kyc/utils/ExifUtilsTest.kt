package co.fentetia.kyc.utils

import android.media.ExifInterface
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The matrix that a captured document photo is decoded through, from its EXIF orientation. */
@RunWith(RobolectricTestRunner::class)
class ExifUtilsTest {

    @Test
    fun `a photo taken at a quarter turn is turned upright`() {
        val point = floatArrayOf(1f, 0f)
        exifOrientationToMatrix(ExifInterface.ORIENTATION_ROTATE_90).mapPoints(point)
        assertArrayEquals(floatArrayOf(0f, 1f), point, 1e-4f)
    }
}
