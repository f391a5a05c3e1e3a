/*
 * Returns the serializer cached in IntegrationType's delegate, cast to KSerializer, so repeated
 * calls reuse the cached instance.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

import zendesk.android.internal.solsavel.model.IntegrationType;

public final class IntegrationTypeSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) IntegrationType.$cachedSerializer$delegate.getValue();
    }
}
