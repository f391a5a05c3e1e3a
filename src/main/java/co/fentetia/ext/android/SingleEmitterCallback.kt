/*
 * Bridges a nullable result into an emitter: non-null becomes onSuccess, null becomes a
 * NullPointerException error, and nothing is sent once the emitter is disposed.
 */
package co.fentetia.ext.android

import ty.c0_2

private class SingleEmitterCallback<TResult>(val emitter: c0_2<TResult>) :
    (TResult?) -> Unit {
    override fun invoke(result: TResult?) {
        if (!emitter.isDisposed) {
            if (result != null) {
                emitter.onSuccess(result)
            } else {
                emitter.onError(NullPointerException("Task returned null"))
            }
        }
    }
}
