package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import co.fentetia.m3.theme.elements.TalaSpacer

internal object ComposableSingletonsCreditDetailsEmptyContentKt {
    /**
     * The LazyItemScope receiver is ignored. It is taken only so the lambda fits the signature
     * that lazy list items expect.
     */
    val `lambda-1` = composableLambdaInstance(
        key = -1452460473,
        tracked = false,
    ) @Composable { _: LazyItemScope
        ->
        TalaSpacer.Default()
    }
    val `lambda-2` = composableLambdaInstance(
        key = -626648059,
        tracked = false,
    ) @Composable { _: LazyItemScope
        ->
        TalaSpacer.Default()
    }
    /**
     * Unlike the two spacer lambdas above, this one renders the bottom image, so it is the one to
     * use for the list's final item.
     */
    val `lambda-3` = composableLambdaInstance(
        key = -213741852,
        tracked = false,
    ) @Composable { _: LazyItemScope
        ->
        CreditDetailsBottomImage()
    }
}
