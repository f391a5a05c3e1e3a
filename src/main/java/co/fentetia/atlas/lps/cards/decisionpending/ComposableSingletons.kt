/*
 * Supplies two composable lambdas: one shows LpsDecisionPendingContent with a no-op reload click,
 * and the other renders that lambda inside TalaComposeTheme.
 */
package co.fentetia.atlas.lps.cards.decisionpending

import androidx.compose.runtime.Composable
import co.fentetia.atlas.lps.cards.decisionpending.content.LpsDecisionPendingContent
import co.fentetia.m3.theme.TalaComposeTheme

internal object ComposableSingletons {
  internal val lambda1: @Composable () -> Unit =
      { ->
        LpsDecisionPendingContent(onReloadClick = {})
      }

  internal val lambda2: @Composable () -> Unit =
      { -> TalaComposeTheme(lambda1)
      }
}
