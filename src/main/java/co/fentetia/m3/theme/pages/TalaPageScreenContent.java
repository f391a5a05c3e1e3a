/*
 * Two-argument callback that redraws a result screen: invoke takes a Composer and calls
 * page.ResultContent with every captured value. These include the DisplayText title and subtitle,
 * the ResourceDisplayText description, the result description state, the modifier and two
 * Supplier2 slots for actions and footer. The first change-flag int gets bit 0 set and is updated
 * through ComposeUtils, and changed2 is passed as stored.
 */
package co.fentetia.m3.theme.pages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callbacks.Supplier2;

import co.fentetia.m3.theme.models.DisplayText;
import co.fentetia.m3.theme.models.ResourceDisplayText;
import co.fentetia.m3.theme.models.models.TalaScreenResultDescriptionUIState;

import composeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaPageScreenContent implements Function2 {
    public final TalaPage page;
    public final int flags;
    public final DisplayText title;
    public final ResourceDisplayText description;
    /**
     * One of two Supplier2 slots; it is passed before modifier, while footerContent comes last
     * before the composer.
     */
    public final Supplier2 actionsContent;
    public final Modifier modifier;
    public final TalaScreenResultDescriptionUIState resultDescription;
    public final DisplayText subtitle;
    public final Supplier2 footerContent;
    public final int changed;
    public final int changed2;

    public TalaPageScreenContent(TalaPage page, int flags, DisplayText title, ResourceDisplayText description, Supplier2 actionsContent, Modifier modifier, TalaScreenResultDescriptionUIState resultDescription, DisplayText subtitle, Supplier2 footerContent, int changed, int changed2) {
        this.page = page;
        this.flags = flags;
        this.title = title;
        this.description = description;
        this.actionsContent = actionsContent;
        this.modifier = modifier;
        this.resultDescription = resultDescription;
        this.subtitle = subtitle;
        this.footerContent = footerContent;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be an Integer or the cast throws; its value is not used.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Example: changed 6 becomes 7, then goes through ComposeUtils.updateChangedFlags.
        int updated = ComposeUtils.updateChangedFlags(changed | 1);
        // The argument order here is not the field order. Modifier follows actionsContent, and
        // subtitle follows resultDescription, so a change to ResultContent's parameters needs this
        // call matched.
        page.ResultContent(flags, this.title, description, actionsContent, modifier, resultDescription, subtitle, footerContent, composer, updated, changed2);
        return Unit.INSTANCE;
    }
}
