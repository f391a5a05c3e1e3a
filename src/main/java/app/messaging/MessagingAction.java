/*
 * Abstract base of the serializable messaging actions. Its serializer is built lazily in
 * PUBLICATION mode, so concurrent first reads may each run DescriptorProvider(1), but all of them
 * see one stored result.
 */
package app.messaging;

import app.compose.ui.DescriptorProvider;
import app.serialization.SerializableType;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableType
public abstract class MessagingAction {
    public static final ConversationActionCompanion Companion = new ConversationActionCompanion();
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorProvider(1));
}
