/*
 * A data-processing card view that adds nothing to LpsCardContentView beyond its Context
 * constructor.
 */
package co.fentetia.atlas.lps.cards.dataprocessing

import android.content.Context
import co.fentetia.atlas.lps.cards.LpsCardContentView

class LpsDataProcessingCardContentView(context: Context) : LpsCardContentView(context)
