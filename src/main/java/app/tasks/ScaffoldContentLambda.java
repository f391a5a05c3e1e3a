/*
 * Supplies slot content for navigation suite scaffolds. Depending on variant, it lays out a bar, a
 * container, or a sheet, each colored from the stored NavigationColors. Each layout is filled with
 * a NavigationSuiteSlotContent over the stored ItemCollection. Every branch first asks
 * composer.shouldExecute and otherwise skips to the group end. The inner content is wrapped by
 * ComposableLambdaFactory.create with a fixed key per branch, and the NavigationSuiteSlotContent
 * variant differs: 1 inside the bar, 2 inside the container, 0 inside the sheet.
 * SurfaceContentLambda creates variant 0 of this class.
 */
package app.tasks;

import androidx.compose.foundation.layout.a3_2;
import androidx.compose.foundation.layout.i3_2;
import androidx.compose.foundation.layout.j3_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.w2_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.datepicker.BarContainer;
import app.ui.datepicker.ContainerComposable;
import app.ui.datepicker.SheetContainer;

import banner.BannerMapper;

import co.fentetia.m3.theme.NavigationSuiteSlotContent;

import colors.NavigationColors;

import composable.ComposableLambdaFactory;

import content.ItemCollection;

import graphics.AlignmentHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposableMarker;
import runtime.ComposableSingletons;

public final class ScaffoldContentLambda implements Function2 {
    /**
     * 0 selects the bar and 1 the container. Any other value selects the sheet.
     */
    public final int variant;
    public final NavigationColors state;
    public final ItemCollection data;

    public ScaffoldContentLambda(NavigationColors state, ItemCollection data, int variant) {
        this.variant = variant;
        this.state = state;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ItemCollection data = this.data;
        NavigationColors state = this.state;
        // Always false. In cases 0 and 1 it makes the ternary equal to (changed & 3) != 2, the
        // same test that the default case writes directly.
        boolean defaultFlag = false;

        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Example: changed 5 gives 5 & 3 = 1, which is not 2, so the first argument is
                // true and the second is 1. changed 2 gives false and 0.
                boolean execute = composer.shouldExecute((changed & 3) != 2 ? true : defaultFlag, changed & 1);

                if (execute) {
                    ComposableMarker marker = ComposableSingletons.INSTANCE;
                    long contentColor = state.contentColor;
                    // The key is fixed for this call site and differs from the keys used in the
                    // other two branches.
                    androidx.compose.runtime.internal.a_2 frameContent = ComposableLambdaFactory.create(-66993617,
                            new NavigationSuiteSlotContent(1, data), composer);

                    // Bar receives state.contentColor in its third position. Null and 0.0f fill
                    // the other optional slots, and the last constant is the flags value.
                    BarContainer.Bar(null, AlignmentHolder.defaultValue, contentColor, 0.0f, null, frameContent, composer, 196656);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                boolean execute = composer.shouldExecute((changed & 3) != 2 ? true : defaultFlag, changed & 1);

                if (execute) {
                    ComposableMarker marker = ComposableSingletons.INSTANCE;
                    Modifier fillModifier = w2_2.c(Modifier.Companion, 1.0f);
                    long contentColor = AlignmentHolder.defaultValue;
                    long cardColor = state.containerContentColor;
                    i3_2 insetsCompanion = j3_2.Companion;
                    // The insets are read through the composer, so they are fetched again each
                    // time this branch executes during composition.
                    a3_2 padding = BannerMapper.insets(composer);
                    // The two o3_2 fields are combined bitwise and paired with the insets in the
                    // x1_2 passed to Container.
                    int sides = o3_2.f | o3_2.a;

                    // Container receives AlignmentHolder.defaultValue second and
                    // state.containerContentColor third. Its content is NavigationSuiteSlotContent
                    // variant 2.
                    ContainerComposable.Container(fillModifier, contentColor, cardColor, new x1_2(padding, sides),
                            ComposableLambdaFactory.create(-1475365442, new NavigationSuiteSlotContent(2, data), composer),
                            composer, 199734);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // This is the same skip test as the other branches, written with the condition
                // inverted.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableMarker marker = ComposableSingletons.INSTANCE;

                    // Sheet takes its two colors from state.sheetContainerColor and
                    // state.sheetContentColor. The remaining optional slots are null or 0.0f, and
                    // the final constant is the flags value.
                    SheetContainer.Sheet(null, null, state.sheetContainerColor, state.sheetContentColor, 0.0f, null,
                            ComposableLambdaFactory.create(414172796, new NavigationSuiteSlotContent(0, data), composer),
                            composer, 1572864);
                }
                return unit;
            }
        }
    }
}
