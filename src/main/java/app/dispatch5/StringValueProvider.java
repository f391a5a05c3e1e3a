/*
 * Holds a String and returns the result of one of 30 static calls that take it as argument, chosen
 * by a final selector. Selector 0 goes to le_2, 1 to 3 to lh_2, 7 to 13 to p1_2, 22 to 27 to ug_2,
 * and the rest to single methods on other app.core2 classes. Any selector outside 0 to 28 uses
 * v7.a(text). Case 15 is the only one that passes a second, fixed string along with the text.
 */
package app.dispatch5;

import app.core2.le_2;
import app.core2.lh_2;
import app.core2.n4;
import app.core2.n5_2;
import app.core2.o2_2;
import app.core2.p1_2;
import app.core2.q9_2;
import app.core2.qf_2;
import app.core2.qh;
import app.core2.r2_2;
import app.core2.sa_2;
import app.core2.t6_2;
import app.core2.tg_2;
import app.core2.u0_2;
import app.core2.ug_2;
import app.core2.uh_2;
import app.core2.v7;
import functions.Supplier2;

public final class StringValueProvider implements Supplier2
{
    public final int kind;
    /**
     * Passed unchanged to whichever callee the selector picks; no null or empty check is made
     * here.
     */
    public final String text;
    
    public StringValueProvider(final String text, final int kind) {
        this.kind = kind;
        this.text = text;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Fallback for selectors outside 0 to 28, e.g. 29 or -1.
            default: {
                return v7.a(this.text);
            }
            case 28: {
                return uh_2.a(this.text);
            }
            case 27: {
                return ug_2.b(this.text);
            }
            case 26: {
                return ug_2.c(this.text);
            }
            case 25: {
                return ug_2.e(this.text);
            }
            case 24: {
                return ug_2.d(this.text);
            }
            case 23: {
                return ug_2.f(this.text);
            }
            case 22: {
                return ug_2.a(this.text);
            }
            case 21: {
                return u0_2.a(this.text);
            }
            case 20: {
                return tg_2.a(this.text);
            }
            case 19: {
                return t6_2.a(this.text);
            }
            case 18: {
                return sa_2.a(this.text);
            }
            case 17: {
                return r2_2.a(this.text);
            }
            case 16: {
                return qh.b(this.text);
            }
            case 15: {
                // The second argument is a fixed literal, so every call through selector 15
                // supplies the same value alongside the text.
                return qf_2.a(this.text, "43.0.0");
            }
            case 14: {
                return q9_2.b(this.text);
            }
            case 13: {
                return p1_2.d(this.text);
            }
            case 12: {
                return p1_2.b(this.text);
            }
            case 11: {
                return p1_2.j(this.text);
            }
            case 10: {
                return p1_2.h(this.text);
            }
            // Within the p1_2 block (7 to 13) the method letters are n, f, l, h, j, b, d, so
            // selector order does not follow method names.
            case 9: {
                return p1_2.l(this.text);
            }
            case 8: {
                return p1_2.f(this.text);
            }
            case 7: {
                return p1_2.n(this.text);
            }
            case 6: {
                return o2_2.a(this.text);
            }
            case 5: {
                return n5_2.a(this.text);
            }
            case 4: {
                return n4.b(this.text);
            }
            case 3: {
                return lh_2.b(this.text);
            }
            case 2: {
                return lh_2.a(this.text);
            }
            case 1: {
                return lh_2.c(this.text);
            }
            case 0: {
                return le_2.a(this.text);
            }
        }
    }
}
