package theme

import android.graphics.Color
import androidx.annotation.ColorInt

/** Text colours by use (the first commit names them and lacks the class): white on the dark toast. */
enum class TextColor(@ColorInt val argb: Int) {
    TOAST_MESSAGE(Color.WHITE),
}
