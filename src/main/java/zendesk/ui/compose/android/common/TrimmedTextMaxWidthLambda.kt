/*
 * Text-layout callback that stores the height of the tallest laid-out line in a shared float
 * holder, which the caller reads afterwards.
 */
package zendesk.ui.compose.android.common

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref

internal class TrimmedTextMaxWidthLambda(
    private val maxWidth: Ref.FloatRef,
) :
    Function1<TextLayoutResult, Unit> {
    override fun invoke(layoutResult: TextLayoutResult) {
        if (layoutResult.lineCount == 0) throw NoSuchElementException()
        // For example, line heights of 20, 24 and 20 px leave 24 in the holder.
        var maxValue = layoutResult.getLineBottom(0) - layoutResult.getLineTop(0)
        for (i in 1 until layoutResult.lineCount) {
            val lineHeight = layoutResult.getLineBottom(i) - layoutResult.getLineTop(i)
            maxValue = maxOf(maxValue, lineHeight)
        }

        maxWidth.element = maxValue
    }
}
