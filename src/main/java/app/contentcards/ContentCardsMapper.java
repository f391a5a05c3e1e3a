/*
 * Packs one deferred call into a Supplier2. The constructor stores a selector kind and a single
 * argument, and invoke() casts that argument to the type the selected branch expects, passes it to
 * a static helper and returns the helper's result. Kind 0 maps a ContentCardsEvent through
 * ContentCardsFragment.F, and kind 1 fires the unavailable-screen action's try-another-method
 * callback. Kinds 2 through 28 each call a different helper, and any other kind, including a
 * negative one, falls to the default branch. The kind and the stored value must match, because a
 * mismatch fails only when invoke() runs, as a ClassCastException.
 */
package app.contentcards;

import app.events.ContentCardsEvent;
import app.featureflags.FeatureFlags;
import app.function.Supplier2;

import app.core2.a6_2;
import app.core2.b8_2;
import app.core2.ba_2;
import app.core2.be_2;
import app.core2.c9_2;
import app.core2.ce_2;
import app.core2.d5;
import app.core2.d8_2;
import app.core2.d9_2;
import app.core2.de_2;
import app.core2.ec;
import app.core2.ee_2;
import app.core2.f5_2;
import app.core2.fc;
import app.core2.g7_2;
import app.core2.h5_2;
import app.core2.h_2;
import app.core2.hh_2;
import app.core2.i4_2;
import app.core2.j_2;
import app.core2.k0_2;
import app.core2.k2_2;
import app.core2.l5_2;
import app.core2.le_2;
import app.core2.lh_2;
import app.core2.m8_2;
import app.core2.mh;
import app.core2.ng_2;
import app.core2.oe_2;
import app.core2.oh_2;
import app.core2.p1_2;
import app.core2.r7_2;
import app.core2.r9_2;
import app.core2.s9_2;
import app.core2.se_2;
import app.core2.t6_2;
import app.core2.te_2;
import app.core2.uf_2;
import app.core2.y9_2;
import app.core2.z9_2;

import co.fentetia.m3.theme.elements.unavailablescreen.UnavailableScreenUiAction;

import com.braze.enums.CardKey;
import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.braze.enums.DeviceKey;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import kotlin.Unit;

public final class ContentCardsMapper implements Supplier2 {
    /**
     * Selects the branch in invoke(); every value outside 0 to 28 takes the default branch.
     */
    public final int kind;
    /**
     * The single argument for the chosen branch; its runtime type must match what that branch
     * casts it to.
     */
    public final Object value;

    public ContentCardsMapper(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override // app.function.Supplier2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContentCardsFragment.F((ContentCardsEvent) this.value);
            case 1:
                ((UnavailableScreenUiAction) this.value).onTryAnotherMethodClick.invoke();
                return Unit.INSTANCE;
            case 2:
                return a6_2.a((le_2) this.value);
            case 3:
                return b8_2.a((Map.Entry) this.value);
            case 4:
                return be_2.a((de_2) this.value);
            case 5:
                return c9_2.a((Task) this.value);
            case 6:
                return ce_2.b((j_2) this.value);
            case 7:
                return d5.a((r9_2) this.value);
            case 8:
                return d8_2.a((ba_2) this.value);
            case 9:
                return d9_2.a((FeatureFlags) this.value);
            case 10:
                return ec.a((fc) this.value);
            case 11:
                return f5_2.a((DelayedInitializationAnalyticsBehavior) this.value);
            case 12:
                return g7_2.a((s9_2) this.value);
            case 13:
                return h_2.a((h_2) this.value);
            case 14:
                return h5_2.a((DeviceKey) this.value);
            case 15:
                return hh_2.a((mh) this.value);
            case 16:
                return hh_2.e((oh_2) this.value);
            case 17:
                // Kind 17 always passes Boolean.TRUE as the first argument, alongside the stored
                // CardKey.
                return i4_2.a(Boolean.TRUE, (CardKey) this.value);
            case 18:
                return k0_2.a((k0_2) this.value);
            case 19:
                return k2_2.b((Throwable) this.value);
            case 20:
                return l5_2.a((l5_2) this.value);
            case 21:
                return lh_2.b((Map) this.value);
            case 22:
                return m8_2.a((m8_2) this.value);
            case 23:
                return ng_2.a((ng_2) this.value);
            case 24:
                return p1_2.b((uf_2) this.value);
            case 25:
                return r7_2.a((ee_2) this.value);
            case 26:
                return se_2.a((oe_2) this.value);
            case 27:
                return se_2.a((te_2) this.value);
            case 28:
                return t6_2.b((z9_2) this.value);
            // Any kind not matched above lands here, so an unexpected kind reaches this cast
            // instead of failing on the kind itself.
            default:
                return t6_2.a((y9_2) this.value);
        }
    }
}
