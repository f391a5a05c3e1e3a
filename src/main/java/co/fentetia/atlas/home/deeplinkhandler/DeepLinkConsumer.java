/*
 * Adapts a Kotlin Function1 to the Consumer2 interface: accept passes each received object
 * straight to the function and drops its result.
 */
package co.fentetia.atlas.home.deeplinkhandler;

import kotlin.jvm.functions.Function1;

import functions.Consumer2;

public final class DeepLinkConsumer implements Consumer2 {
    public final int kind;
    public final Function1 function;

    public DeepLinkConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // functions.Consumer2
    public final void accept(Object obj) {
        // All four branches (kinds 0, 1, 2 and any other) make the same call, so kind does not
        // change the outcome.
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
