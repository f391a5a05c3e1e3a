/*
 * Abstract FrameLayout base for LocTierOne card content views, adding no members.
 */
package co.fentetia.legacy.cards.loctierone.presentation.views

import android.content.Context
import android.widget.FrameLayout

abstract class LocTierOneCardContentView(context: Context) : FrameLayout(context)
