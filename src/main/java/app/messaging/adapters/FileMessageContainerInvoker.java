/*
 * Wraps one of two view-holder calls as a Function1: the constructor captures message content, two
 * ints, a file-message container and a callback, and invoke forwards them together with a
 * DebugMetaSettings argument. Kind 0 treats the content as a FileMessage and calls g; every other
 * kind treats it as a FileUpload and calls f.
 */
package app.messaging.adapters;

import debugsettings.DebugMetaSettings;
import app.messages.FileMessage;
import app.messages.FileUpload;
import app.messages.MessageContent;

import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.delegates.FileMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.model.MessageLogEntry;

public final class FileMessageContainerInvoker implements Function1 {
    public final int kind;

    public final MessageContent content;
    public final int first;
    public final int second;
    public final MessageLogEntry.FileMessageContainer container;
    public final Function1 function;

    public FileMessageContainerInvoker(MessageContent content, int first, int second, MessageLogEntry.FileMessageContainer container, Function1 function, int kind) {
        this.kind = kind;
        this.content = content;
        this.first = first;
        this.second = second;
        this.container = container;
        this.function = function;
    }

    @Override
    public final Object invoke(Object argument) {
        // The stored content must be castable to the class the selected branch expects, otherwise
        // the cast throws ClassCastException before the view holder is reached.
        switch (this.kind) {
            case 0:
                return FileMessageContainerAdapterDelegate.ViewHolder.g((FileMessage) this.content, this.first, this.second, container, function, (DebugMetaSettings) argument);
            default:
                return FileMessageContainerAdapterDelegate.ViewHolder.f((FileUpload) this.content, this.first, this.second, container, function, (DebugMetaSettings) argument);
        }
    }
}
