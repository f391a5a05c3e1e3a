/*
 * Makes one of four composable calls again when invoked with a Composer: a screen surface, a
 * result header, a loading page, or a call into androidx.compose.material3.f0_2. All four share
 * the target, modifier and argument slots. Two constructors fix classId at 1 and 2, and the third
 * lets the caller choose it. In that third form the kotlin.d_2 argument is later cast to Function2
 * or Function3, depending on the chosen case. Only changedFlags gets bit 0 set, except in the
 * header case, where flags does.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.DisplayText;
import co.fentetia.m3.theme.pages.PageResultKt;
import co.fentetia.m3.theme.pages.TalaLoadingPage;
import co.fentetia.m3.theme.pages.loading.LongWaitingLoadingUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MixedComposableLambda implements Function2 {
    // Selects which composable call this lambda forwards to.
    public final int classId;
    public final int changedFlags;
    public final Object target;
    public final Modifier modifier;
    public final Object argument;
    public final int flags;

    /**
     * Header form. target and argument hold the two DisplayText values, and case 1 applies the
     * bit-0 adjustment to flags rather than to changedFlags.
     */
    public MixedComposableLambda(DisplayText displayText, DisplayText otherDisplayText, Modifier modifier, int changedFlags, int flags) {
        this.classId = 1;
        this.changedFlags = changedFlags;
        this.target = displayText;
        this.argument = otherDisplayText;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ((TalaSurface) target).screenSurface(this.modifier, (Function2) argument, composer, l3.o_2.z(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The argument order differs from the other cases: changedFlags comes first and
                // unadjusted, and flags is the word with bit 0 set.
                PageResultKt.Header(this.changedFlags, l3.o_2.z(this.flags | 1), composer, this.modifier, (DisplayText) target, (DisplayText) argument);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ((TalaLoadingPage) target).LoadingPage((LongWaitingLoadingUiModel) argument, this.modifier, composer, l3.o_2.z(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Reached for any classId above 2, which only the generic constructor can produce.
                // target and argument must then have the material3 and Function3 types cast here.
                androidx.compose.material3.f0_2.b((androidx.compose.material3.g0_2) target, this.modifier, (Function3) argument, composer, l3.o_2.z(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }

    public MixedComposableLambda(TalaLoadingPage talaLoadingPage, LongWaitingLoadingUiModel longWaitingLoadingUiModel, Modifier modifier, int changedFlags, int flags) {
        this.classId = 2;
        this.target = talaLoadingPage;
        this.argument = longWaitingLoadingUiModel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    /**
     * Generic form with a caller-chosen classId. A value of 0 expects a TalaSurface target with a
     * Function2 argument, and values above 2 expect the material3 target with a Function3.
     */
    public MixedComposableLambda(Object target, Modifier modifier, kotlin.d_2 function, int changedFlags, int flags, int classId) {
        this.classId = classId;
        this.target = target;
        this.modifier = modifier;
        this.argument = function;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }
}
