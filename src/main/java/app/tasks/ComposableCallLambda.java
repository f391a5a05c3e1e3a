/*
 * Stores three call arguments and an int and, when invoked with a Composer, forwards them to one
 * of thirteen composable functions chosen by variant. The targets are a navigation drawer
 * scaffold, two card calls, a slot layout, a surface, a loading page, flow effect collection, an
 * h_2 call, an f0_2 call, a lifecycle hook, a screen and two containers. Most cases treat the int
 * as change flags: they OR in 1 and pass the result through ComposeUtils.changedFlags. Cases 1, 3
 * and 4 instead append it as a trailing argument, and case 7 passes it as an ordinary parameter.
 * The second invoke argument is never read, and every case returns Unit.INSTANCE.
 */
package app.tasks;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.f0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.LifecycleEvent;
import app.ui.card.CardComposables;
import app.ui.card.ContextMenuColors;
import app.ui.datepicker.SnackbarHostItem;

import callbacks.Supplier2;

import co.fentetia.m3.theme.TalaNavigationSuiteScaffoldKt;
import co.fentetia.m3.theme.elements.TalaSurface;
import co.fentetia.m3.theme.pages.TalaPage;
import co.fentetia.m3.theme.util.FlowAsEffectKt;

import colors.NavigationColors;

import containers.Containers;

import content.ItemCollection;

import effects.EffectContext;

import events.EventHandler;

import flows.EventFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layouts.SlotLayout;

import runtime.ComposeUtils;
import runtime.StateValue;

import scopes.ContainerScope;

import screen.ScreenModel;

import screencontent.ScreenContent;

import styles.ContainerStyle;

import theming.MaterialThemeAccess;

public final class ComposableCallLambda implements Function2 {
    public final int variant;
    public final Object first;
    /**
     * What this holds depends on variant. Cases 0, 2, 5, 6 and 8 through the default OR it with 1
     * as change flags. Cases 1, 3 and 4 pass it as the last argument, and case 7 passes it as the
     * second parameter.
     */
    public final int flags;
    public final Object second;
    public final Object third;

    /**
     * General constructor. first, second and third must have the runtime types that the selected
     * case casts them to, or invoke throws ClassCastException.
     */
    public ComposableCallLambda(Object first, Object second, Object third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds variant 7. It stores the modifier in first, the int in flags, the callback in second
     * and the colors in third, which is the order the case 7 call reads them.
     */
    public ComposableCallLambda(
            Modifier modifier,
            int i2,
            Function1 function12,
            DatePickerColors datePickerColors,
            int i3
    ) {
        variant = 7;
        first = modifier;
        flags = i2;
        second = function12;
        third = datePickerColors;
    }

    /**
     * Takes a kotlin.d_2 as third. invoke later casts third to whatever type its case expects, so
     * the object must also be of that type.
     */
    public ComposableCallLambda(
            Object first,
            Object second,
            kotlin.d_2 third,
            int i1,
            int flags,
            int variant
    ) {
        this.variant = variant;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Any variant above 11, or below 0, reaches the default ScopedContainer branch.
        switch (variant) {

            case 0:
                // Example: stored flags 6 becomes 7 after the OR before it reaches changedFlags.
                // Stored flags 7 stays 7.
                TalaNavigationSuiteScaffoldKt.NavigationDrawerScaffold((NavigationColors) first, (ItemCollection) second, (androidx.compose.runtime.internal.a_2) third, (Composer) composerObj, ComposeUtils.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                // Here a fixed 1 becomes the change flags, and the stored int travels separately
                // as the final argument.
                CardComposables.CardWithDefaults((Modifier) first, (ContextMenuColors) second, (Function1) third, (Composer) composerObj, ComposeUtils.changedFlags(1), flags);
                return Unit.INSTANCE;
            case 2:
                CardComposables.Card((ContextMenuColors) first, (Modifier) second, (androidx.compose.runtime.internal.a_2) third, (Composer) composerObj, ComposeUtils.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                // Follows the same pattern as case 1: fixed change flags, with the stored int
                // appended last.
                SlotLayout.Layout((Function3) first, (Modifier) second, (Function1) third, (Composer) composerObj, ComposeUtils.changedFlags(1), flags);
                return Unit.INSTANCE;
            case 4:
                ((TalaSurface) first).plainScreenSurface((Modifier) second, (Function2) third, (Composer) composerObj, ComposeUtils.changedFlags(49), flags);
                return Unit.INSTANCE;
            case 5:
                ((TalaPage) first).AnimatedLoadingPage((ItemCollection) second, (Modifier) third, (Composer) composerObj, ComposeUtils.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 6:
                FlowAsEffectKt.collectAsEffect((EventFlow) first, (EffectContext) second, (Function1) third, (Composer) composerObj, ComposeUtils.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 7:
                // The flags here come from a fixed 7, and the stored int is passed as the second
                // parameter, not as flags.
                int changed = ComposeUtils.changedFlags(7);
                androidx.compose.material3.h_2.f((Modifier) first, flags, (Function1) second, (DatePickerColors) third, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            case 8:
                f0_2.a((SnackbarHostItem) first, (Modifier) second, (Function3) third, (Composer) composerObj, ComposeUtils.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 9:
                MaterialThemeAccess.withLifecycle((LifecycleOwner) first, (LifecycleEvent) second, (Function1) third, (Composer) composerObj, ComposeUtils.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 10:
                ScreenContent.Screen((ScreenModel) first, (EventHandler) second, (Supplier2) third, (Composer) composerObj, ComposeUtils.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 11:
                Containers.ModifierContainer((Modifier) first, (StateValue) second, (androidx.compose.runtime.internal.a_2) third, (Composer) composerObj, ComposeUtils.changedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                // Catches every unmatched variant. If the stored objects are not a ContainerScope,
                // a ContainerStyle and an a_2, the casts throw ClassCastException.
                Containers.ScopedContainer((ContainerScope) first, (ContainerStyle) second, (androidx.compose.runtime.internal.a_2) third, (Composer) composerObj, ComposeUtils.changedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
