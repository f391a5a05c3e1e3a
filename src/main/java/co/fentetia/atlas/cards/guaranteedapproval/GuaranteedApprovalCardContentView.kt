/*
 * Abstract FrameLayout base for card content views; attrs defaults to null for instances built in
 * code.
 */
package co.fentetia.atlas.cards.guaranteedapproval

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class GuaranteedApprovalCardContentView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
