/*
 * Packs several one-argument callbacks into one class, with caseIndex choosing which branch of
 * invoke runs. Each branch casts p1 to the type it expects and calls block. Depending on the
 * branch, block's value feeds a progress scope, progress semantics or a returned Float, block runs
 * only for its side effect, or an image view is built around a started animated drawable.
 */
package app.ui.datepicker

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import app.ui.drawable.AnimatedLoadingDrawable
import app.ui.progress.ProgressScope
import co.fentetia.m3.theme.pages.loading.AnimatedLoadingCallback
import mx.com.tala.R

class AnimatedLoadingLambda(
  val block: () -> Any?,
  val caseIndex: Int,
) : Function1<Any, Any?> {
  override operator fun invoke(p1: Any): Any? {
    when (caseIndex) {
      0 -> {
        val scope = p1 as ProgressScope
        scope.setProgress((block() as Number).toFloat())
        return Unit
      }

      1 -> {
        val t = p1 as Throwable
        block()
        return Unit
      }

      2 -> {
        val it = p1 as h4.e_2
        block()
        return Unit
      }

      3 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        // ProgressBarRangeInfo does not accept NaN, so NaN becomes 0f. For example, a block
        // returning NaN reports 0 on the 0..1 range with no steps.
        val progress = (block() as Float).takeIf { !it.isNaN() } ?: 0f
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(progress, 0f..1f, 0)
        return Unit
      }

      4 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        val progress = (block() as Float).takeIf { !it.isNaN() } ?: 0f
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(progress, 0f..1f, 0)
        return Unit
      }

      5 -> {
        p1 as Float
        return (block() as Number).toFloat()
      }

      6 -> {
        val it = p1 as Context
        val imageView = AppCompatImageView(it)
        val drawable = AnimatedLoadingDrawable.create(it, R.drawable.ic_loading_animated)
        imageView.setImageDrawable(drawable)
        // When create returns null, both safe calls are skipped and the image view is returned
        // with no drawable.
        drawable?.registerAnimationCallback(AnimatedLoadingCallback(block, drawable))
        drawable?.start()
        return imageView
      }

      7 -> {
        val it = p1 as h4.e_2
        block()
        return Unit
      }

      8 -> {
        val it = p1 as z5.d_2
        return block() as h4.e_2
      }

      else -> {
        // Any other caseIndex ignores p1 and returns block's result unchanged.
        return block()
      }
    }
  }
}
