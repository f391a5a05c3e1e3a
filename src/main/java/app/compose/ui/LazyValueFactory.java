/*
 * A Supplier2 whose invoke returns one value chosen by caseIndex, which is fixed at construction,
 * so one class can back many lazily created defaults. Depending on the case it returns a
 * serializer for a currency or text-align model, a shared singleton, a new holder or scheme
 * object, a reflectively found SQLite Method, or a constant. Cases that use new build a fresh
 * object on every invoke. Cases that return INSTANCE or a static field hand out the same object
 * each time.
 */
package app.compose.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import co.fentetia.common.core.domain.models.CURRENCY_DO;
import co.fentetia.common.core.domain.models.CURRENCY_GT;
import co.fentetia.common.core.domain.models.CURRENCY_IN;
import co.fentetia.common.core.domain.models.CURRENCY_KE;
import co.fentetia.common.core.domain.models.CURRENCY_MX;
import co.fentetia.common.core.domain.models.CURRENCY_PH;
import co.fentetia.common.core.domain.models.CURRENCY_USD;
import co.fentetia.common.core.domain.models.CURRENCY_VN;
import co.fentetia.m3.theme.ColorKt;
import co.fentetia.m3.theme.TalaSpacerDimensionsKt;
import co.fentetia.sdui.dto.props.TextAlignDTO;

import defaults.ContentDefaults;
import defaults.IndicationDefaults;
import functions.Supplier2;
import graphics.AlignmentHolder;
import graphics.ColorFunctions;
import holders.IntHolder;
import kotlin.Lazy;
import resources.ResourceHolder;
import runtime.RenderState;
import runtime.StaticLocal;
import sqlite.ReflectionCache;

import java.lang.reflect.Method;

public final class LazyValueFactory implements Supplier2
{
    /**
     * Any value outside 0 to 28 falls to the default branch, which returns the text-align
     * serializer.
     */
    public final int caseIndex;

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            // default is written first but applies only when no numbered case matches, including
            // for negative indices.
            default: {
                return TextAlignDTO.createSerializer();
            }
            // Cases 21 to 28 each return the serializer of one currency model through its
            // createSerializer().
            case 28: {
                return CURRENCY_VN.createSerializer();
            }
            case 27: {
                return CURRENCY_USD.createSerializer();
            }
            case 26: {
                return CURRENCY_PH.createSerializer();
            }
            case 25: {
                return CURRENCY_MX.createSerializer();
            }
            case 24: {
                return CURRENCY_KE.createSerializer();
            }
            case 23: {
                return CURRENCY_IN.createSerializer();
            }
            case 22: {
                return CURRENCY_GT.createSerializer();
            }
            case 21: {
                return CURRENCY_DO.createSerializer();
            }
            case 20: {
                return ResourceHolder.INSTANCE;
            }
            case 19: {
                Method method2 = null;
                try {
                    // Reads the Method resolved lazily by ReflectionCache.threadSessionMethod. A
                    // null Method or a null return type leaves method2 null.
                    final Method method = (Method)((Lazy)ReflectionCache.threadSessionMethod).getValue();
                    if (method != null) {
                        final Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            // The lookup runs on the declared return type of that method and looks
                            // for a beginTransaction that takes int, SQLiteTransactionListener,
                            // int and CancellationSignal. If no such method exists, the exception
                            // is caught.
                            method2 = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                }
                catch (Throwable t) {
                    // hidden API not available; result stays null
                }
                return method2;
            }
            case 18: {
                try {
                    // getDeclaredMethod can find non-public methods, and setAccessible(true)
                    // allows this one to be called. Any Throwable, including
                    // NoSuchMethodException, makes the result null instead.
                    final Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    method.setAccessible(true);
                    return method;
                }
                catch (Throwable t2) {
                    return null;
                }
            }
            case 17: {
                return Boolean.TRUE;
            }
            case 16: {
                return new androidx.compose.foundation.s1_2(0);
            }
            case 15: {
                return new androidx.compose.foundation.d1_2();
            }
            case 14: {
                final RenderState foundationLocal = androidx.compose.foundation.r0.a;
                return androidx.compose.foundation.c0_2.a;
            }
            case 13: {
                return TalaSpacerDimensionsKt.spacerDimensions;
            }
            case 12: {
                return ColorKt.palette;
            }
            case 11: {
                final StaticLocal indicationLocal = IndicationDefaults.typography;
                return null;
            }
            case 10: {
                final StaticLocal contentLocal = ContentDefaults.typography;
                return null;
            }
            case 9: {
                return ScreenStateKey.INSTANCE;
            }
            case 8: {
                throw null;
            }
            case 7: {
                return new ShapeSet();
            }
            case 6: {
                final StaticLocal textLocal = TextDefaults.typography;
                return null;
            }
            case 5: {
                return new MultiModeLambda();
            }
            case 4: {
                final StaticLocal flagsLocal = DefaultFlags.typography;
                return Boolean.TRUE;
            }
            case 3: {
                // DefaultProviders.alphaProvider is built from this case, so each call gives a new
                // IntHolder starting at 0.
                return new IntHolder(0);
            }
            case 2: {
                final StaticLocal defaultLocal = DefaultProviders.defaultProvider;
                // DefaultProviders.defaultProvider is built from this case and receives the shared
                // Log2.INSTANCE.
                return Log2.INSTANCE;
            }
            case 1: {
                final RenderState alphaLocal = AlphaDefaults.alpha;
                // Returned as a boxed Float.
                return 1.0f;
            }
            case 0: {
                // Arguments follow ColorScheme's parameter order. primary, primaryVariant,
                // secondary and secondaryVariant come from ColorFunctions.color, and background
                // and surface are unspecified. error comes from ColorFunctions.color, and
                // onPrimary and onError are unspecified. onSecondary, onBackground and onSurface
                // are transparent. The constructor sets isLight to true.
                return new ColorScheme(ColorFunctions.color(4284612846L), ColorFunctions.color(4281794739L), ColorFunctions.color(4278442694L), ColorFunctions.color(4278290310L), AlignmentHolder.unspecified, AlignmentHolder.unspecified, ColorFunctions.color(4289724448L), AlignmentHolder.unspecified, AlignmentHolder.transparent, AlignmentHolder.transparent, AlignmentHolder.transparent, AlignmentHolder.unspecified);
            }
        }
    }
    
    public LazyValueFactory(final int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }
}
