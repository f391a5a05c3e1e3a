/*
 * Precomputed protobuf form of a scope entry shared by logs, metrics and spans; kind picks which
 * field set numbers the scope, the records and the schema URL. The size is computed once in the
 * constructor and passed to SizedMessage. writeTo must emit the same fields so that the stored
 * length matches.
 */
package otlp;

import marshal.FieldInfo;
import marshal.ProtoWriter;
import marshal.SizeUtil;
import marshal.SizedMessage;

import app.otel.proto.ScopeInfoMessage;

import logfields.ScopeLogsFields;
import metricfields.ScopeMetricsFields;
import spanfields.ScopeSpansFields;

import java.io.IOException;
import java.util.List;

public final class LogScopeMessage extends SizedMessage {

    /**
     * 0 selects the log fields, 1 the metric fields and 2 the span fields.
     */
    public final int kind;

    public final ScopeInfoMessage resource;
    /**
     * Raw UTF-8 bytes written as the SCHEMA_URL field.
     */
    public final byte[] attributesBytes;
    /**
     * Each element is sized and written as a message under the RECORDS field.
     */
    public final List records;

    public LogScopeMessage(ScopeInfoMessage resource, byte[] bArr, List list, int kind) {
        // Computed from the arguments, because super must run before any field is set.
        super(sizeOf(kind, resource, bArr, list));
        this.kind = kind;
        this.resource = resource;
        this.attributesBytes = bArr;
        this.records = list;
    }

    /**
     * Kind 1 uses the metric fields, kind 2 the span fields and every other value the log fields.
     * The size is a plain sum, so the order of its terms need not follow the write order.
     */
    private static int sizeOf(int kind, ScopeInfoMessage resource, byte[] attributesBytes, List records) {
        switch (kind) {
            case 1:
                int protoSize = SizeUtil.sizeMessage(ScopeMetricsFields.SCOPE, resource) + SizeUtil.sizeUtf8(ScopeMetricsFields.SCHEMA_URL, attributesBytes);
                protoSize += SizeUtil.sizeRepeatedMessage(ScopeMetricsFields.RECORDS, records);
                return protoSize;
            case 2:
                int protoSize2 = SizeUtil.sizeMessage(ScopeSpansFields.SCOPE, resource) + SizeUtil.sizeUtf8(ScopeSpansFields.SCHEMA_URL, attributesBytes);
                protoSize2 += SizeUtil.sizeRepeatedMessage(ScopeSpansFields.RECORDS, records);
                return protoSize2;
            default:
                int protoSize3 = SizeUtil.sizeMessage(ScopeLogsFields.SCOPE, resource) + SizeUtil.sizeUtf8(ScopeLogsFields.SCHEMA_URL, attributesBytes);
                protoSize3 += SizeUtil.sizeRepeatedMessage(ScopeLogsFields.RECORDS, records);
                return protoSize3;
        }
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws IOException {
        FieldInfo urlField;
        FieldInfo recordsField;
        FieldInfo scopeField;
        // Kind 0 writes the log fields, kind 1 the metric fields and every other value the span
        // fields; for kinds 0, 1 and 2 this matches the choice made in sizeOf.
        switch (this.kind) {
            case 0:
                scopeField = ScopeLogsFields.SCOPE;
                writer.writeMessage(scopeField, resource);
                recordsField = ScopeLogsFields.RECORDS;
                writer.writeRepeatedMessage(recordsField, records);
                urlField = ScopeLogsFields.SCHEMA_URL;
                writer.writeUtf8(urlField, attributesBytes);
                return;
            case 1:
                scopeField = ScopeMetricsFields.SCOPE;
                writer.writeMessage(scopeField, resource);
                recordsField = ScopeMetricsFields.RECORDS;
                writer.writeRepeatedMessage(recordsField, records);
                urlField = ScopeMetricsFields.SCHEMA_URL;
                writer.writeUtf8(urlField, attributesBytes);
                return;
            default:
                scopeField = ScopeSpansFields.SCOPE;
                writer.writeMessage(scopeField, resource);
                recordsField = ScopeSpansFields.RECORDS;
                writer.writeRepeatedMessage(recordsField, records);
                urlField = ScopeSpansFields.SCHEMA_URL;
                writer.writeUtf8(urlField, attributesBytes);
                return;
        }
    }
}
