/*
 * Casts the given function to NetworkFetcher$fetch$2 and invokes it with the continuation
 * argument, returning its result.
 */
package coil3.network;

import fetch.EmptyCollection;

import kotlin.jvm.functions.Function1;

import xz.b_2;

public final class FetchFunctionAdapter implements EmptyCollection {

    @Override
    public final Object invoke(Function1 function1, b_2 continuation) {
        return ((NetworkFetcher$fetch$2) function1).invoke(continuation);
    }
}
