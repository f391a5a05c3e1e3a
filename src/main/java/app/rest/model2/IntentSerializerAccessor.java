/*
 * serializer() reads the Intent model's cached serializer delegate through getValue() and casts
 * the result to KSerializer.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;
import zendesk.lorlavex.android.internal.rest.model.Intent;

public final class IntentSerializerAccessor {

    public final KSerializer serializer() {
        return (KSerializer) Intent.$cachedSerializer$delegate.getValue();
    }
}
