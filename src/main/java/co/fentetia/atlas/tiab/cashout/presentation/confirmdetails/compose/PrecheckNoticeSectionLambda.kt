/*
 * Holds notice text and flags so that invoking it with a Composer redraws the precheck notice
 * section.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.runtime.Composer
import defaultRepaymentFlow.ComposeUtils
import kotlin.jvm.internal.Lambda

internal class PrecheckNoticeSectionLambda(
  private val text: String,
  private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {


  override operator fun invoke(composer: Composer, i: Int) {
    precheckNoticeSection(text, composer, ComposeUtils.updateChangedFlags(changed or 1))
  }
}
