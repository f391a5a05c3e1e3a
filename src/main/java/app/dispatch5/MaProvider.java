/*
 * Holds a ma_2 and returns the result of one of eleven single-argument static calls on it, spread
 * over d8_2, hh_2, lh_2, tg_2 and ug_2. Selector 0 goes to d8_2.a, 1 to 4 to hh_2 (g, d, b, f), 5
 * to 7 to lh_2 (b, c, d), 8 to tg_2.a, 9 to ug_2.b, and any other value to ug_2.c.
 */
package app.dispatch5;

import app.core2.d8_2;
import app.core2.hh_2;
import app.core2.lh_2;
import app.core2.ma_2;
import app.core2.tg_2;
import app.core2.ug_2;
import functions.Supplier2;

public final class MaProvider implements Supplier2
{
    public final int kind;
    public final ma_2 target;
    
    public MaProvider(final ma_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Fallback for selectors outside 0 to 9, e.g. 10 or -1.
            default: {
                return ug_2.c(this.target);
            }
            case 9: {
                return ug_2.b(this.target);
            }
            case 8: {
                return tg_2.a(this.target);
            }
            case 7: {
                return lh_2.d(this.target);
            }
            case 6: {
                return lh_2.c(this.target);
            }
            case 5: {
                return lh_2.b(this.target);
            }
            case 4: {
                return hh_2.f(this.target);
            }
            case 3: {
                return hh_2.b(this.target);
            }
            case 2: {
                return hh_2.d(this.target);
            }
            case 1: {
                return hh_2.g(this.target);
            }
            case 0: {
                return d8_2.a(this.target);
            }
        }
    }
}
