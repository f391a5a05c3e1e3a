/*
 * Holds reusable composable lambdas for a row as object properties, so every use gets the same
 * lambda instance. Two draw the statement icon, one with end padding, and one fills leftover
 * width.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.TalaSpacerDimensions

public object ComposableSingletons {
  public val defaultContent: @Composable RowScope.() -> Unit = { StatementIcon() }

  /**
   * Weight 1f makes the spacer take the width left after the row's unweighted children, pushing
   * later items to the end.
   */
  public val weightedSpacer: @Composable RowScope.() -> Unit = { Spacer(modifier = Modifier.weight(1f)) }

  public val paddedContent: @Composable RowScope.() -> Unit = {
    StatementIcon(
      modifier = Modifier.padding(end = TalaSpacerDimensions.MediumMD),
    )
  }
}
