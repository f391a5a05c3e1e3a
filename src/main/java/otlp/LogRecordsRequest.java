/*
 * Top-level logs export request. writeTo rewinds its EncodeContext and streams a map of resources,
 * each with its scopes, through MapCodec. size returns the stored dataSize field instead of
 * computing it.
 */
package otlp;

import context.ContextKey;

import marshal.EncodeContext;
import marshal.Message;
import marshal.ProtoWriter;

import requestfields.LogsRequestFields;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class LogRecordsRequest extends Message {

    public static final ContextKey keyCodec;
    public static final ContextKey valueCodec;
    public final EncodeContext writer;
    public int dataSize;
    /**
     * Keys are ResourceInfo and values are maps of scopes, as MapCodec casts them.
     */
    public Map attributesMap;

    public LogRecordsRequest() {
        this.writer = new EncodeContext();
    }

    @Override
    public final int size() {
        return this.dataSize;
    }

    @Override
    public final void writeTo(ProtoWriter out) throws IOException {
        EncodeContext w = this.writer;
        // Both read indexes go back to zero, so the write pass replays from the start the data and
        // sizes stored in the context during sizing.
        w.sizeReadIndex = 0;
        w.dataReadIndex = 0;
        out.writeMapEntries(LogsRequestFields.RESOURCE_LOGS, this.attributesMap,
                MapCodec.INSTANCE, w, valueCodec);
    }

    static {
        AtomicInteger n = EncodeContext.keyIndex;
        keyCodec = new ContextKey();
        valueCodec = new ContextKey();
    }
}
