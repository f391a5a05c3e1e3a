/*
 * Reads line batches from the shared reader on the IO dispatcher, one ReadLineBatch block per
 * pass, until the given scope stops being active.
 */
package app.core2

import java.io.BufferedReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class ReadLinesLoop(private val reader: BufferedReader) {
    suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            withContext(Dispatchers.IO, ReadLineBatch(reader, scope))
        }
    }
}
