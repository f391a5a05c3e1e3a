/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer, with an integer type choosing how
 * each emitted value is handled. Type 0 sends the value and the function to
 * RxDataSourceAtlas.handleSuccess, and type 1 sends them to handleError. Every other type,
 * including negatives and values above 28, calls the function directly with the value. The result
 * of invoke is discarded.
 */
package co.fentetia.atlas.android.core.common.data;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class FunctionConsumer implements Consumer {
    /**
     * Only 0 and 1 change behaviour; any other value means the function is invoked directly.
     */
    public final int type;
    public final Function1 function;


    public FunctionConsumer(Function1 function1, int i) {
        this.type = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Cases 2 through 28 and default all do the same thing: type 7 and type 99 both just run
        // function.invoke(obj).
        switch(this.type) {
            case 0:
                // The helper receives the raw value and the function, and what reaches the
                // function is decided inside RxDataSourceAtlas.
                RxDataSourceAtlas.handleSuccess(obj, this.function);
                return;
            case 1:
                RxDataSourceAtlas.handleError(obj, this.function);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            case 14:
                this.function.invoke(obj);
                return;
            case 15:
                this.function.invoke(obj);
                return;
            case 16:
                this.function.invoke(obj);
                return;
            case 17:
                this.function.invoke(obj);
                return;
            case 18:
                this.function.invoke(obj);
                return;
            case 19:
                this.function.invoke(obj);
                return;
            case 20:
                this.function.invoke(obj);
                return;
            case 21:
                this.function.invoke(obj);
                return;
            case 22:
                this.function.invoke(obj);
                return;
            case 23:
                this.function.invoke(obj);
                return;
            case 24:
                this.function.invoke(obj);
                return;
            case 25:
                this.function.invoke(obj);
                return;
            case 26:
                this.function.invoke(obj);
                return;
            case 27:
                this.function.invoke(obj);
                return;
            case 28:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
