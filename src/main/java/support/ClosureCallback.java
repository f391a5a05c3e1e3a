/*
 * Serves as a wb callback by forwarding each a(String, boolean) call to the static qq_2.a,
 * together with the stored sink and handler.
 */
package support;

import com.uxcam.internals.ql_2;
import com.uxcam.internals.qq_2;
import com.uxcam.internals.wb;

import kotlin.jvm.functions.Function1;

public final class ClosureCallback implements wb {

    public final qq_2 sink;

    /**
     * Declared as Function1, so the ql_2 argument must be a Function1 for this to compile.
     */
    public final Function1 handler;

    public ClosureCallback(qq_2 sink, ql_2 handler) {
        this.sink = sink;
        this.handler = handler;
    }

    @Override
    public final void a(String str, boolean z) {
        qq_2.a(this.sink, this.handler, str, z);
    }
}
