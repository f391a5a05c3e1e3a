/*
 * Holds a content callback that takes an entry key, together with a composable wrapper.
 * NavDisplayContent uses each instance as a decorator around an entry, and EntryDisposable calls
 * content with a key being removed.
 */
package app.messaging.ui;

import kotlin.jvm.functions.Function1;

public class ComposeEntry {
    public final Function1 content;
    public final androidx.compose.runtime.internal.a_2 wrapper;

    public ComposeEntry(Function1 content, androidx.compose.runtime.internal.a_2 wrapper) {
        this.content = content;
        this.wrapper = wrapper;
    }
}
