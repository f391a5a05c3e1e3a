/*
 * Sizes and writes one scope-logs entry made of a scope, its list of log records and a schema URL.
 * sizeOf builds the scope message and stores it in the EncodeContext, and write takes it back. So
 * sizing must run first, over the same entries in the same order as writing. Records go through
 * LogRecordSizer.
 */
package otlp;

import marshal.EncodeContext;
import marshal.PairMarshaler;
import marshal.ProtoWriter;
import marshal.SizeUtil;
import marshal.StatelessSizeUtil;

import app.otel.proto.ScopeInfoMessage;

import logfields.ScopeLogsFields;

import scopes.ScopeInfo;

import java.io.IOException;
import java.util.List;

public final class LogScopeCodec implements PairMarshaler {

    public static final LogScopeCodec INSTANCE;

    @Override
    public final void write(ProtoWriter writer, Object object, Object list, EncodeContext context) throws IOException {
        ScopeInfo scope = (ScopeInfo) object;
        List records = (List) list;
        // Takes the ScopeInfoMessage that sizeOf stored; without an earlier sizing pass there is
        // nothing here to take.
        ScopeInfoMessage resource = (ScopeInfoMessage) context.takeData(ScopeInfoMessage.class);
        writer.writeMessage(ScopeLogsFields.SCOPE, resource);
        writer.writeRepeatedStateless(ScopeLogsFields.RECORDS, records, LogRecordSizer.INSTANCE, context);
        writer.writeString(ScopeLogsFields.SCHEMA_URL, scope.schemaUrl, context);
    }

    @Override
    public final int sizeOf(Object object, Object list, EncodeContext context) {
        ScopeInfo scope = (ScopeInfo) object;
        List records = (List) list;
        ScopeInfoMessage resource = ScopeInfoMessage.create(scope);
        // Stored so write can reuse it, which means the scope message is built only once per
        // sizing and writing pair.
        context.addData(resource);

        int resourceSize = SizeUtil.sizeMessage(ScopeLogsFields.SCOPE, resource);
        int recordsSize = StatelessSizeUtil.sizeRepeatedStateless(ScopeLogsFields.RECORDS, records, LogRecordSizer.INSTANCE, context);
        int bytesSize = resourceSize + recordsSize;
        bytesSize += StatelessSizeUtil.sizeString(ScopeLogsFields.SCHEMA_URL, scope.schemaUrl, context);
        return bytesSize;
    }

    static {
        INSTANCE = new LogScopeCodec();
    }
}
