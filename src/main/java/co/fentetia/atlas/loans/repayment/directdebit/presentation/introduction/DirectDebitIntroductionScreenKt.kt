package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

import a3.k1_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composable

// Content placed inside the auxiliary box of the introduction screen.
internal val screenLambda: @Composable w_2.() -> Unit = {
  k1_2.a(null, 0.0f, 0L, 0L)
}
