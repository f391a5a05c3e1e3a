/*
 * Base class for card bodies, giving each one a lifecycle-aware frame layout.
 */
package co.fentetia.atlas.lps.cards

import android.content.Context
import co.fentetia.common.mvvm.view.LifeCycleOwnerFrameLayout

abstract class LpsCardContentView(context: Context) : LifeCycleOwnerFrameLayout(context)
