/*
 * A singleton messaging action with no state, reached through INSTANCE.
 */
package app.messaging;

import app.compose.ui.DescriptorProvider;
import app.serialization.SerializableType;
import app.serialization.TypeSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableType
public final class ReturnToListAction extends MessagingAction {
    public static final ReturnToListAction INSTANCE = new ReturnToListAction();
    public static final Object serializerDelegate2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorProvider(3));

    /**
     * Builds its serializer through DescriptorProvider(3) on the first call and returns the same
     * cached value after that. Under PUBLICATION mode, racing threads may both build one, but only
     * one result is kept.
     */
    public final TypeSerializer serializer() {
        return (TypeSerializer) ((Lazy) serializerDelegate2).getValue();
    }
}
