package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Font lookup under the renamed name that the code calls; AndroidX's ResourcesCompat does the work.
 */
object FontResources {
    @JvmStatic
    fun getFont(context: Context, font: Int): Typeface? = ResourcesCompat.getFont(context, font)
}
