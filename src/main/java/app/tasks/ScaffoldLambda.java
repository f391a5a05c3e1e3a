/*
 * Captures the full argument list of a scaffold call and replays it on invoke. Variant 0 calls
 * TalaScaffoldKt.TalaScaffold, and any other variant calls OtpScaffold.Scaffold, both with the
 * same thirteen arguments in the same order. In both branches, the stored changed value is ORed
 * with 1 and passed through ComposeUtils.changedFlags, while changedMask goes through as the last
 * argument unchanged. The second invoke argument is never read, and the method returns
 * Unit.INSTANCE.
 */
package app.tasks;

import androidx.compose.foundation.layout.j3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.datepicker.OtpScaffold;

import co.fentetia.m3.theme.TalaScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.ComposeUtils;

public final class ScaffoldLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 snackbar;
    public final Function2 content;
    /**
     * Forwarded as the sixth scaffold argument. It is separate from the change flags held in
     * changed and changedMask.
     */
    public final int flags;
    public final long containerColor;
    public final long contentColor;
    /**
     * Forwarded as the ninth argument to whichever scaffold runs.
     */
    public final j3_2 padding;
    public final Function3 bodyContent;
    /**
     * Change flags for the call. Example: 10 becomes 11 after the OR in invoke.
     */
    public final int changed;
    /**
     * Passed through unaltered as the final argument, unlike changed.
     */
    public final int changedMask;

    /**
     * Parameter order mirrors the scaffold call, with variant appended last.
     */
    public ScaffoldLambda(
            Modifier modifier,
            Function2 topBar,
            Function2 bottomBar,
            Function2 snackbar,
            Function2 content,
            int flags,
            long containerColor,
            long contentColor,
            j3_2 padding,
            Function3 bodyContent,
            int changed,
            int changedMask,
            int variant
    ) {
        this.variant = variant;
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbar = snackbar;
        this.content = content;
        this.flags = flags;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.padding = padding;
        this.bodyContent = bodyContent;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Composer composer = (Composer) composerObj;

        // Only 0 is matched explicitly, so every other variant value takes the OtpScaffold branch.
        switch (variant) {
            case 0: {
                int p = this.changed | 1;
                int comp = ComposeUtils.changedFlags(p);
                TalaScaffoldKt.TalaScaffold(
                        this.modifier, this.topBar, this.bottomBar, this.snackbar,
                        this.content, this.flags, this.containerColor, this.contentColor,
                        this.padding, this.bodyContent, composer, comp, this.changedMask
                );
                break;
            }
            default: {
                int p = this.changed | 1;
                int comp = ComposeUtils.changedFlags(p);
                OtpScaffold.Scaffold(
                        this.modifier, this.topBar, this.bottomBar, this.snackbar,
                        this.content, this.flags, this.containerColor, this.contentColor,
                        this.padding, this.bodyContent, composer, comp, this.changedMask
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
