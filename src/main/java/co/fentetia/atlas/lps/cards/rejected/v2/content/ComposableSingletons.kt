/*
 * Holds four fixed composable lambdas, each rendering LpsRejectedV2CardContent with a hard-coded
 * LpsRejectedV2CardUiModel, two no-op callbacks and a modifier from w2_2.e(Modifier, 1.0F). Two
 * show the reapply message and two the not-approved message. All use the same drawable, true as
 * the first model argument and 0.0F as the last.
 */
package co.fentetia.atlas.lps.cards.rejected.v2.content

import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedV2CardUiModel
import co.fentetia.m3.theme.models.StringDisplayText

/**
 * Being an object, each lambda is created once and shared by every caller.
 */
object ComposableSingletons {
    /**
     * The two empty lambdas mean taps on this card do nothing.
     */
    val applyAgainLambda: @Composable () -> Unit = {
        val modifier = w2_2.e(Modifier, 1.0F)
        LpsRejectedV2CardContent(LpsRejectedV2CardUiModel(true, mx.com.tala.R.drawable.img_rejected_can_reapply, StringDisplayText("Apply again!"), StringDisplayText("The waiting time is over and you can now request your Nova Limit again"), StringDisplayText("Apply now"), 0.0F), {}, {}, modifier)
    }

    /**
     * Builds the same model and modifier as applyAgainLambda, so both render identical cards.
     */
    val applyAgainCardLambda: @Composable () -> Unit = {
        val modifier = w2_2.e(Modifier, 1.0F)
        LpsRejectedV2CardContent(LpsRejectedV2CardUiModel(true, mx.com.tala.R.drawable.img_rejected_can_reapply, StringDisplayText("Apply again!"), StringDisplayText("The waiting time is over and you can now request your Nova Limit again"), StringDisplayText("Apply now"), 0.0F), {}, {}, modifier)
    }

    /**
     * Keeps the reapply drawable even though the text reports a rejection.
     */
    val notApprovedCardLambda: @Composable () -> Unit = {
        val modifier = w2_2.e(Modifier, 1.0F)
        LpsRejectedV2CardContent(LpsRejectedV2CardUiModel(true, mx.com.tala.R.drawable.img_rejected_can_reapply, StringDisplayText("Application not approved"), StringDisplayText("Approval depends on many factors including your application information, phone data, and more."), StringDisplayText("View details"), 0.0F), {}, {}, modifier)
    }

    /**
     * Matches notApprovedCardLambda argument for argument.
     */
    val notApprovedCardLambdaAlt: @Composable () -> Unit = {
        val modifier = w2_2.e(Modifier, 1.0F)
        LpsRejectedV2CardContent(LpsRejectedV2CardUiModel(true, mx.com.tala.R.drawable.img_rejected_can_reapply, StringDisplayText("Application not approved"), StringDisplayText("Approval depends on many factors including your application information, phone data, and more."), StringDisplayText("View details"), 0.0F), {}, {}, modifier)
    }
}
