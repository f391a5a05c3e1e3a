/*
 * Sizes and writes one resource-logs entry made of the resource message, a map of scopes to their
 * records and a schema URL. sizeOf builds the ResourceMessage and stores it in the EncodeContext,
 * and write takes it back. So the sizing pass must run first, over the same entries in the same
 * order. Scope entries are handed to LogScopeCodec.
 */
package otlp;

import context.ContextKey;

import marshal.EncodeContext;
import marshal.PairMarshaler;
import marshal.ProtoWriter;
import marshal.SizeUtil;
import marshal.StatelessSizeUtil;

import app.otel.proto.ResourceMessage;

import logfields.ResourceLogsFields;

import resources.ResourceInfo;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class MapCodec implements PairMarshaler {

    public static final MapCodec INSTANCE;
    /**
     * Both context keys are created once when the class loads and are shared by every call.
     */
    public static final ContextKey keyCodec;
    public static final ContextKey valueCodec;

    @Override
    public final void write(ProtoWriter writer, Object object, Object object2, EncodeContext context) throws IOException {
        ResourceInfo mapData = (ResourceInfo) object;
        Map scopeMap = (Map) object2;

        // Relies on the ResourceMessage that sizeOf stored for this same entry.
        ResourceMessage resource = (ResourceMessage) context.takeData(ResourceMessage.class);

        writer.writeMessage(ResourceLogsFields.RESOURCE, resource);
        writer.writeMapEntries(ResourceLogsFields.SCOPE_LOGS, scopeMap, LogScopeCodec.INSTANCE, context, keyCodec);
        writer.writeString(ResourceLogsFields.SCHEMA_URL, mapData.schemaUrl, context);
    }

    @Override
    public final int sizeOf(Object object, Object object2, EncodeContext context) {
        ResourceInfo mapData = (ResourceInfo) object;
        Map scopeMap = (Map) object2;

        ResourceMessage resource = ResourceMessage.create(mapData);
        // Stored so that write can reuse it instead of rebuilding the resource message.
        context.addData(resource);

        int protoSize = SizeUtil.sizeMessage(ResourceLogsFields.RESOURCE, resource);
        protoSize += StatelessSizeUtil.sizeMapEntries(ResourceLogsFields.SCOPE_LOGS, scopeMap, LogScopeCodec.INSTANCE, context, valueCodec);
        protoSize += StatelessSizeUtil.sizeString(ResourceLogsFields.SCHEMA_URL, mapData.schemaUrl, context);
        return protoSize;
    }

    static {
        INSTANCE = new MapCodec();

        AtomicInteger n = EncodeContext.keyIndex;
        keyCodec = new ContextKey();
        valueCodec = new ContextKey();
    }
}
