/*
 * Sends a view's click to one of four targets. The target is stored untyped and cast when the
 * click happens. The lambda constructor always sets kind to 1.
 */
package co.fentetia.atlas.auth.permissions

import android.view.View
import co.fentetia.views.infomessage.InfoMessageView

// kind selects the action: 0 = fragment CTA, 1 = action, 2 = info message view's listener, other = optional action
class PermissionsClickListener : View.OnClickListener {
  private val kind: Int

  private val target: Any?

  constructor(kind: Int, target: Any?) : super() {
    this.kind = kind
    this.target = target
  }

  constructor(action: () -> Unit) : super() {
    this.kind = 1
    this.target = action
  }

  @Suppress("UNCHECKED_CAST")
  public override fun onClick(v: View) {
    when (kind) {
      0 -> (target as RequestMandatoryPermissionsFragment).viewModel.onAllowClicked()
      1 -> (target as () -> Unit).invoke()
      // The casts are unchecked, so a target that doesn't match its kind only fails when clicked.
      // In the last branch a null target does nothing.
      2 -> (target as InfoMessageView).clickListener?.onClick(v)
      else -> (target as (() -> Unit)?)?.invoke()
    }
  }
}
