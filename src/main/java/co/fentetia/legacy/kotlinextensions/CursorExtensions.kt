/*
 * Exposes a Cursor's rows as a lazy sequence of the same cursor, moved to each row in turn.
 */
package co.fentetia.legacy.kotlinextensions

import android.database.Cursor

fun Cursor.asSequence(): Sequence<Cursor> {
    return generateSequence(
        if (moveToFirst()) {
            this
        } else {
            null
        }
    ) { cursor ->
        if (moveToNext()) {
            cursor
        } else {
            null
        }
    }
}
