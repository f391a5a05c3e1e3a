/*
 * Makes one of nine composable calls again when invoked with a Composer; each call takes a target,
 * one more argument and a flag word. All branches share the same two Object slots, so classId
 * decides both which method runs and how target and argument are cast. Most branches set bit 0 of
 * changedFlags and pass it through l3.o_2.z. Cases 4 and 5 instead pass a fixed l3.o_2.z(1) along
 * with the stored word unmodified.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.ActionButtonModel;
import co.fentetia.m3.theme.pages.LoadingScreenKt;
import co.fentetia.m3.theme.pages.PageResultKt;
import co.fentetia.m3.theme.pages.TalaPage;
import co.fentetia.m3.theme.pages.TalaPageKt;
import co.fentetia.m3.theme.pages.loading.AnimatedLoadingScreenKt;
import co.fentetia.m3.theme.pages.loading.LongWaitingLoadingScreenKt;
import co.fentetia.m3.theme.pages.loading.LongWaitingLoadingUiModel;
import co.fentetia.m3.theme.pages.uistate.LoadingScreenUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageContentLambda implements Function2 {
    // Selects which composable call this lambda forwards to.
    public final int classId;
    public final Object argument;
    public final Object target;
    public final int changedFlags;

    /**
     * Sets classId to 4. The last parameter becomes changedFlags, which case 4 passes as its final
     * argument.
     */
    public PageContentLambda(TalaPage talaPage, Modifier modifier, int changed, int flags) {
        this.classId = 4;
        this.target = talaPage;
        this.argument = modifier;
        this.changedFlags = flags;
    }

    /**
     * Generic form. The caller picks classId and must pair it with the target and argument types
     * that branch casts to. Any value above 7 reaches the long-waiting loading screen.
     */
    public PageContentLambda(Object target, Object argument, int changedFlags, int classId) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                ((TalaSpacer) this.target).HorizontalSpacer((Modifier) this.argument, composer, l3.o_2.z(this.changedFlags | 1));
                break;
            case 1:
                ((TalaText) this.target).TextContent(l3.o_2.z(this.changedFlags | 1), composer, (androidx.compose.runtime.internal.a_2) this.argument);
                break;
            case 2:
                LoadingScreenKt.LoadingScreen((LoadingScreenUiState) this.target, (Modifier) this.argument, composer, l3.o_2.z(this.changedFlags | 1));
                break;
            case 3:
                PageResultKt.ActionButtons((ActionButtonModel) this.target, (ActionButtonModel) this.argument, composer, l3.o_2.z(this.changedFlags | 1));
                break;
            case 4:
                ((TalaPage) this.target).LoadingColumn((Modifier) this.argument, composer, l3.o_2.z(1), this.changedFlags);
                break;
            case 5:
                // target holds the String and argument the Modifier, but PageText takes the
                // Modifier first and the stored word before the fixed l3.o_2.z(1).
                TalaPageKt.PageText((Modifier) this.argument, (String) this.target, composer, this.changedFlags, l3.o_2.z(1));
                break;
            case 6:
                androidx.compose.material3.h_2.l((DatePickerColors) this.target, (i3.l_2) this.argument, composer, l3.o_2.z(this.changedFlags | 1));
                break;
            case 7:
                AnimatedLoadingScreenKt.AnimatedLoadingScreen((kotlinx.collections.immutable.ImmutableList) this.target, (Modifier) this.argument, composer, l3.o_2.z(this.changedFlags | 1));
                break;
            default:
                LongWaitingLoadingScreenKt.LongWaitingLoadingScreen((LongWaitingLoadingUiModel) this.target, (Modifier) this.argument, composer, l3.o_2.z(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets classId to 5, so invoke treats target as the page text String.
     */
    public PageContentLambda(String str, Modifier modifier, int changedFlags, int unusedFlags) {
        this.classId = 5;
        this.target = str;
        this.argument = modifier;
        this.changedFlags = changedFlags;
    }
}
