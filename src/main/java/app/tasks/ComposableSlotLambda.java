/*
 * Wraps one a_2 content lambda. Variant 0 runs it directly after the composer's skip check, and
 * variant 1 hands it to BottomSheetKt.dragHandle with fixed flags. The single-argument constructor
 * gives variant 0, and the two-argument constructor gives variant 1.
 */
package app.tasks;

import androidx.compose.runtime.Composer;

import app.ui.datepicker.BottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposableMarker;
import runtime.ComposableSingletons;
import runtime.ComposeUtils;

public final class ComposableSlotLambda implements Function2 {
    public final int variant;
    public final androidx.compose.runtime.internal.a_2 content;

    public ComposableSlotLambda(androidx.compose.runtime.internal.a_2 content) {
        this.variant = 0;
        this.content = content;
    }

    public ComposableSlotLambda(androidx.compose.runtime.internal.a_2 content, int i) {
        this.variant = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.internal.a_2 content = this.content;
        Composer composer = (Composer) composerObj;
        Integer num = (Integer) changedObj;

        switch (variant) {
            case 0: {
                int changed = num.intValue();
                // The low two bits decide the first shouldExecute argument. For example, changed 2
                // or 6 yields 2 here and so false, while 0, 1 or 3 yield true. changed & 1 is
                // passed as the second argument.
                int flags = changed & 3;
                boolean execute = composer.shouldExecute(flags != 2, changed & 1);

                if (execute) {
                    ComposableMarker marker = ComposableSingletons.INSTANCE;
                    // The content is invoked with change flags 0, not with the caller's changed
                    // value.
                    content.invoke(composer, 0);
                } else {
                    // When shouldExecute returns false, content is not invoked and the composer
                    // skips to the end of the group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The caller's changed value is not consulted in this branch. The drag handle
                // always receives the same constant flags.
                int flags = ComposeUtils.changedFlags(55);
                BottomSheetKt.dragHandle(flags, composer, content);
                return unit;
            }
        }
    }
}
