/*
 * A two-argument composable callback that calls one of several composables again with captured
 * arguments. mode picks the target: an entry list, a layout content slot, an icon button, a
 * snackbar, a button, or lifecycle-bound content. Each call casts the first argument to the
 * Composer and checks that the second is a non-null Integer. It then forwards the captured flags
 * through updateChangedFlags. The four object slots are untyped and cast per mode, so the order of
 * constructor arguments must match the casts of the chosen mode or a ClassCastException follows.
 */
package app.messaging.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import co.fentetia.m3.theme.elements.SnackbarColor;
import co.fentetia.m3.theme.elements.TalaButtons;
import co.fentetia.m3.theme.elements.TalaIconSize;
import co.fentetia.m3.theme.elements.TalaSnackBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.actions.Supplier2;
import app.buttons.ButtonComposables;
import app.display.DisplayComposables;
import app.effects.TalaButtonLambda;
import app.layout.LayoutComposables;
import app.runtime.ComposeUtils;

public final class ComposeCallSite implements Function2 {

    /**
     * Values 0 to 4 each pick a fixed composable. Any other value falls through to the lifecycle
     * case.
     */
    public final int mode;
    /**
     * Changed bits forwarded to the target. In mode 3 this slot carries the snackbar's layout int
     * instead.
     */
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * flags comes first and mode second here, unlike the order of the fields.
     */
    public ComposeCallSite(int flags, int mode, Object first, Object second, Object third, Object fourth) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Always mode 3, with layout stored in flags so the snackbar receives it as a plain argument.
     */
    public ComposeCallSite(TalaSnackBar talaSnackBar, String string, SnackbarColor snackbarColor, int layout, Modifier modifier, int changed) {
        this.mode = 3;
        this.first = talaSnackBar;
        this.second = string;
        this.third = snackbarColor;
        this.flags = layout;
        this.fourth = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ArrayList tabBarItemActions = (ArrayList) this.first;
                List tabItems = (List) this.second;
                Set selectedRoutes = (Set) this.third;
                Set unreadCounts = (Set) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORs bit 0 into the captured flags before updateChangedFlags. For example,
                // captured flags of 6 become 7 here.
                DisplayComposables.entryList(tabBarItemActions, tabItems, selectedRoutes, unreadCounts, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 1: {
                Function3 function3 = (Function3) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 function1 = (Function1) this.third;
                Function1 function12 = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same flag handling as mode 0: captured flags of 4 are passed on as
                // updateChangedFlags(5).
                LayoutComposables.content(function3, modifier, function1, function12, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 2: {
                TalaButtons buttons = (TalaButtons) this.first;
                Supplier2 lambda = (Supplier2) this.second;
                TalaIconSize size = (TalaIconSize) this.third;
                Modifier modifier2 = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TalaButtons instance = TalaButtons.INSTANCE;
                // The call goes to the captured buttons object, with the captured flags plus bit
                // 0.
                buttons.IconButton(lambda, size, modifier2, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 3: {
                TalaSnackBar snackBar = (TalaSnackBar) this.first;
                String text = (String) this.second;
                SnackbarColor backgroundColor = (SnackbarColor) this.third;
                Modifier modifier3 = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only bit 0 is passed as changed, because flags in this mode holds the layout
                // value that is passed as its own argument on the next line.
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                snackBar.SimpleSnackBar(text, backgroundColor, this.flags, modifier3, composer, changedFlags);
                break;
            }
            case 4: {
                Supplier2 lambda2 = (Supplier2) this.first;
                Modifier modifier4 = (Modifier) this.second;
                TalaButtonLambda buttonWrapper = (TalaButtonLambda) this.third;
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards the captured click lambda, modifier, wrapper and content to
                // ButtonComposables.button in that order.
                ButtonComposables.button(lambda2, modifier4, buttonWrapper, content, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            default: {
                // The Boolean, the untyped second slot and the lifecycle owner pass through as
                // captured. The second slot is never cast, so an object of any type reaches
                // lifecycleContent.
                Boolean z = (Boolean) this.first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.third;
                Function1 function13 = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                DisplayComposables.lifecycleContent(z, this.second, lifecycleOwner, function13, composer, changedFlags);
                break;
            }
        }
        // Returns Unit for every mode once the target composable has run.
        return Unit.INSTANCE;
    }
}
