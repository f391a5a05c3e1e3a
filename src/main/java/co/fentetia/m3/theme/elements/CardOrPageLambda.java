/*
 * Makes one of two composable calls again on a stored target, either the card or the blocked page,
 * when invoked with a Composer. The caller supplies classId directly, so it must match the runtime
 * types of target, first, second and third. If it does not, invoke fails with a
 * ClassCastException.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.ResourceDisplayText;
import co.fentetia.m3.theme.pages.TalaPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardOrPageLambda implements Function2 {
    // 0 forwards to the card, any other value to the blocked page.
    public final int classId;
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final i00.a_2 state;
    public final Object target;
    public final Object third;

    /**
     * classId comes straight from the caller, and any value other than 0 selects the page branch.
     * The three content arguments must therefore be ResourceDisplayText for that branch.
     */
    public CardOrPageLambda(Object target, Object first, Object second, Object third, i00.a_2 state, int changedFlags, int classId) {
        this.classId = classId;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ((TalaCard) this.target).card((Function2) this.first, (androidx.compose.runtime.internal.a_2) this.second, (Modifier) this.third, this.state, composer, l3.o_2.z(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ((TalaPage) this.target).BlockedWithDefaultModifier((ResourceDisplayText) this.first, (ResourceDisplayText) this.second, (ResourceDisplayText) this.third, this.state, composer, l3.o_2.z(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
