/*
 * Defines two composable lambda instances, each under its own integer group key and created
 * untracked (second argument false). When Compose runs either one, it reads q_2.a if execution is
 * requested and otherwise skips to the end of its group.
 */
package co.fentetia.atlas.survey

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import l3.q_2

// The body only runs when Compose asks this group to execute; otherwise the group is skipped.
val composableLambda2 = composableLambdaInstance(
            -447630203,
            false,
            fun(composer: Composer, changed: Int) {
                // Execution is requested when the low two bits of changed are not 2. For example,
                // changed = 6 gives 2 and allows a skip, while changed = 1 gives 1 and runs. Bit 0
                // is passed on as the second flag.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    q_2.a
                    return
                }
                composer.skipToGroupEnd()
            }
        );

/**
 * Uses the same skip logic as composableLambda2 under a different key, so the two groups stay
 * distinct.
 */
val composableLambda1 = composableLambdaInstance(
            -1497002204,
            false,
            fun(composer: Composer, changed: Int) {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    q_2.a
                    return
                }
                composer.skipToGroupEnd()
            }
        );
