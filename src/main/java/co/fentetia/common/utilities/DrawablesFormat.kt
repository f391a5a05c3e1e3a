package co.fentetia.common.utilities

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

/**
 * The drawables whose ids [this] lists as one line of text, each an image span at its own size, one space apart (in no file;
 * written from the fund card's instructions, which show a store's icons this way).
 */
fun List<Int>.format(context: Context): CharSequence = SpannableStringBuilder().also { text ->
    forEachIndexed { index, icon ->
        if (index > 0) text.append(' ')
        val start = text.length
        text.append(' ')
        text.setSpan(ImageSpan(context, icon), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
