/*
 * A ComposeEntry subtype that adds no state or behaviour and passes both arguments straight to the
 * parent constructor.
 */
package app.messaging.ui;

import kotlin.jvm.functions.Function1;

public final class SubComposeEntry extends ComposeEntry {
    public SubComposeEntry(Function1 content, androidx.compose.runtime.internal.a_2 wrapper) {
        super(content, wrapper);
    }
}
