/*
 * Two-argument callback that redraws a page result with actions: invoke takes a Composer and calls
 * page.PageResult with the captured flags, title, message, primary and secondary actions, modifier
 * and content. The first change-flag int has bit 0 set and goes through
 * ComposeUtils.updateChangedFlags. The second goes through as stored.
 */
package co.fentetia.m3.theme.pages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callbacks.Supplier2;

import co.fentetia.m3.theme.models.ActionButtonModel;
import co.fentetia.m3.theme.models.DisplayText;

import composeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaPageActionsContent implements Function2 {
    public final TalaPage page;
    /**
     * Passed as the first argument to PageResult. It is separate from the changed and changed2
     * values that follow the composer.
     */
    public final int flags;
    public final DisplayText title;
    public final ActionButtonModel primaryAction;
    public final Modifier modifier;
    public final DisplayText message;
    public final ActionButtonModel secondaryAction;
    public final Supplier2 content;
    public final int changed;
    public final int changed2;

    public TalaPageActionsContent(TalaPage page, int flags, DisplayText title, ActionButtonModel primaryAction, Modifier modifier, DisplayText message, ActionButtonModel secondaryAction, Supplier2 content, int changed, int changed2) {
        this.page = page;
        this.flags = flags;
        this.title = title;
        this.primaryAction = primaryAction;
        this.modifier = modifier;
        this.message = message;
        this.secondaryAction = secondaryAction;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer argument is cast only to check its type; its value never reaches PageResult.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Example: changed 8 becomes 9 before the update, so bit 0 is always set.
        int updated = ComposeUtils.updateChangedFlags(changed | 1);
        // Modifier sits between primaryAction and message here, not at the front, so any
        // reordering must match PageResult's parameter list.
        page.PageResult(flags, this.title, primaryAction, modifier, message, secondaryAction, content, composer, updated, changed2);
        return Unit.INSTANCE;
    }
}
