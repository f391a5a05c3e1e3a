/*
 * Maps a selector fixed at construction to one of many argument-free static calls or constants, so
 * a single Supplier2 class covers them all; invoke is a plain switch and keeps no state beyond the
 * selector.
 */
package app.dispatch5;

import app.core2.w2_2;
import app.core2.w4_2;
import app.core2.w6_2;
import app.core2.wb;
import app.core2.wh_2;
import app.core2.x5_2;
import app.core2.z4_2;
import app.core2.z8_2;
import app.core2.ze_2;

import app.lambdas.LambdaOwner;

import com.braze.ui.contentcards.managers.BrazeContentCardsManager;

import app.enums.EnumDescriptorFactory;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import app.functions.Supplier2;

public final class ConstantInvoker implements Supplier2 {

    /**
     * Set once at construction; values 0 to 28 name specific branches and any other value takes
     * the default branch.
     */
    public final int selector;

    public ConstantInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return w2_2.d();
            case 1: return w2_2.f();
            case 2: return w2_2.a();
            case 3: return w2_2.q();
            case 4: return w2_2.r();
            case 5: return w2_2.k();
            case 6: return w4_2.l();
            case 7: return w4_2.m();
            case 8: return w4_2.n();
            case 9: return w6_2.a();
            case 10: return wb.b();
            case 11: return wh_2.a();
            case 12: return wh_2.b();
            case 13: return wh_2.c();
            case 14: return wh_2.d();
            case 15: return wh_2.e();
            case 16: return wh_2.f();
            case 17: return x5_2.a();
            case 18: return z4_2.a();
            case 19: return z4_2.b();
            case 20: return z4_2.c();
            case 21: return z4_2.d();
            case 22: return z8_2.l();
            case 23: return z8_2.m();
            case 24: return z8_2.n();
            case 25: return ze_2.d();
            case 26: return Boolean.FALSE;
            case 27: return BrazeContentCardsManager.a();
            // Cases 28 and the default build enum descriptors from a fully qualified type name and
            // every constant of that enum, in declaration order.
            case 28: return EnumDescriptorFactory.create("io.ktor.util.date.WeekDay", WeekDay.values());
            // The default covers 29 and up as well as negative selectors, so any out-of-range
            // value yields the month descriptor rather than an exception.
            default: return EnumDescriptorFactory.create("io.ktor.util.date.Month", Month.values());
        }
    }

    // The owner is not used; an invoker built this way always yields Boolean.FALSE.
    public ConstantInvoker(LambdaOwner owner) {
        this.selector = 26;
    }
}
