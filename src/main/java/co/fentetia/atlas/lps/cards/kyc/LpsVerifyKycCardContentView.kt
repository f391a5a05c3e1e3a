/*
 * Subclasses LpsCardContentView unchanged, taking only a Context to construct.
 */
package co.fentetia.atlas.lps.cards.kyc

import android.content.Context
import co.fentetia.atlas.lps.cards.LpsCardContentView

class LpsVerifyKycCardContentView(context: Context) : LpsCardContentView(context)
