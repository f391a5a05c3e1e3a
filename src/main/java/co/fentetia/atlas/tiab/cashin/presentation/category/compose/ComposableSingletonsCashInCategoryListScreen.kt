/*
 * Supplies the composable content for the cash-in category list: a headline header, a wallet
 * section subtitle and a snackbar renderer. Header and WalletSectionTitle pass their LazyItemScope
 * receiver to the first two lambdas, so list items can call them directly. Each getter returns a
 * new lambda on every read.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.elements.TalaSnackBar
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag
import mx.com.tala.R

val headerComposable: @Composable LazyItemScope.() -> Unit
    /**
     * The test tag lets UI tests find the header text.
     */
    @Composable get() = {
        val whereToPayText = stringResource(R.string.where_to_pay_title_text)
        val whereToPayTextModifier = Modifier.debugTestTag("CashInCategoryListScreen_header")
        TalaText.Headline(text = whereToPayText, modifier = whereToPayTextModifier)
    }

/**
 * The subtitle uses the helper text colour so it stands apart from the headline.
 */
val walletSectionTitleComposable: @Composable LazyItemScope.() -> Unit
    @Composable get() = {
        val walletSectionTitle = stringResource(R.string.wallet_section_title)

        TalaText.SubtitleText(
            walletSectionTitle,
            color = TalaTextColor.Helper,
        )
    }

val snackbarComposable: @Composable (SnackbarData) -> Unit
    /**
     * Only QrSnackbarVisuals can be shown: for any other visuals the safe cast yields null, let is
     * skipped, and nothing is drawn.
     */
    @Composable get() = { data ->
        val snackbarVisuals = data.visuals as? QrSnackbarVisuals
        snackbarVisuals?.let {
            // The message is read from data.visuals, which is the same object as it; the colour
            // and icon need the cast type.
            TalaSnackBar.SimpleSnackBar(
                data.visuals.message,
                it.backgroundColor,
                it.icon,
            )
        }
    }

/** The list's header item. */
@Composable
internal fun LazyItemScope.Header() = headerComposable(this)

/** The wallet section's title item. */
@Composable
internal fun LazyItemScope.WalletSectionTitle() = walletSectionTitleComposable(this)
