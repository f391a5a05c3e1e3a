/*
 * A second data-processing card view, likewise only a Context-constructed subclass of
 * LpsCardContentView.
 */
package co.fentetia.atlas.lps.cards.dataprocessing

import android.content.Context
import co.fentetia.atlas.lps.cards.LpsCardContentView

class LpsDataProcessingCardContentViewPH(context: Context) : LpsCardContentView(context)
