/*
 * Internal content view that adds nothing to LpsCardContentView beyond passing on its Context.
 */
package co.fentetia.atlas.lps.cards.rescoring

import android.content.Context
import co.fentetia.atlas.lps.cards.LpsCardContentView

internal class LpsDataRescoringCardContentView(
    context: Context,
) : LpsCardContentView(context)
