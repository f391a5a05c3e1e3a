package co.fentetia.atlas.lps.cards.presentation.config

import co.fentetia.atlas.lps.cards.drawavailable.config.LpsDrawAvailableCardUiConfig
import org.junit.Assert.assertSame
import org.junit.Test

/** The card presets load whichever class is touched first, and the ones without a draw-available card name it. */
class LpsCardsUiConfigTest {

    @Test
    fun `presets that leave out the draw-available card load with its not-implemented config`() {
        // The draw-available card's own class is loaded first, as a card screen does.
        assertSame(LpsDrawAvailableCardUiConfig.NotImplemented, LpsDrawAvailableCardUiConfig.NotImplemented)

        listOf(
            LpsCardsUiConfig.preDisbursementFocusedFourthConfig,
            LpsCardsUiConfig.preDisbursementFocusedFifthConfig,
            LpsCardsUiConfig.manualKycFocusedConfig,
        ).forEach { assertSame(LpsDrawAvailableCardUiConfig.NotImplemented, it.lpsDrawAvailableCardUiConfig) }
    }
}
