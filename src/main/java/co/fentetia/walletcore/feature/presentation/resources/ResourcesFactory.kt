package co.fentetia.walletcore.feature.presentation.resources

import android.content.Context
import co.fentetia.walletcore.R
import javax.inject.Inject

/** The card's learn-more screen's texts that are built in code (written from the screen's call): its footer. */
class ResourcesFactory @Inject constructor(private val context: Context) {
    fun createFooterText(): CharSequence = context.getText(R.string.wallet_learn_more_footer)
}
