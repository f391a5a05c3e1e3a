package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import co.fentetia.m3.theme.elements.TalaSpacer

internal object ComposableSingletonsCreditDetailsMainContentKt {
    /**
     * Each lambda carries its own fixed integer key, so the five stay separate composable groups
     * even though their bodies are identical.
     */
    val `lambda-1` = composableLambdaInstance(
        key = 1369636153,
        tracked = false,
    ) @Composable { _: LazyItemScope
        ->
        TalaSpacer.Default()
    }
    val `lambda-2` = composableLambdaInstance(
        key = 1813459515,
        tracked = false,
    ) @Composable { _: LazyItemScope
        ->
        TalaSpacer.Default()
    }
    val `lambda-3` = composableLambdaInstance(
        key = -2037684419,
        tracked = false,
    ) @Composable { _: LazyItemScope
        ->
        TalaSpacer.Default()
    }
    /**
     * The item scope is unused; like the others, this body only inserts the default spacing
     * between list items.
     */
    val `lambda-4` = composableLambdaInstance(
        key = -1593861057,
        tracked = false,
    ) @Composable { _: LazyItemScope
        ->
        TalaSpacer.Default()
    }
    val `lambda-5` = composableLambdaInstance(
        key = -69148323,
        tracked = false,
    ) @Composable { _: LazyItemScope
        ->
        TalaSpacer.Default()
    }
}
