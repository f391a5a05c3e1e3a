/*
 * Sizes and writes a LogEntry as a protobuf log record straight from the entry, without building a
 * LogRecordMessage. sizeOf and write walk the same fields in the same order, apply the same skip
 * rules and take the same EncodeContext, so the length counted in the sizing pass matches the
 * bytes of the writing pass. Entries that are ExtendedLogEntry get their attributes through
 * AttributeListSupport, and all other entries use their own attribute set.
 */
package otlp;

import marshal.EncodeContext;
import marshal.ItemMarshaler;
import marshal.ProtoWriter;
import marshal.SizeUtil;
import marshal.StatelessSizeUtil;

import app.otel.proto.AnyValueCodec;
import app.otel.proto.AttributeListSupport;

import extendedlogs.ExtendedLogEntry;
import logdata.LogEntry;
import logfields.LogRecordFields;
import tracecontext.ImmutableTraceContext;
import tracing.ByteTraceFlags;
import tracing.TraceContext;

public final class LogRecordSizer implements ItemMarshaler {

    /**
     * One shared instance serves every caller, since the class keeps no fields.
     */
    public static final LogRecordSizer INSTANCE;

    @Override
    public final int sizeOf(Object object, EncodeContext context) {
        // Any object other than a LogEntry throws ClassCastException here.
        LogEntry record = (LogEntry) object;

        int timeSize = SizeUtil.sizeFixed64(LogRecordFields.TIME_UNIX_NANO, record.getTimestampNanos());
        timeSize += SizeUtil.sizeFixed64(LogRecordFields.OBSERVED_TIME_UNIX_NANO, record.getObservedTimestampNanos());
        timeSize += SizeUtil.sizeEnum(LogRecordFields.SEVERITY_NUMBER, LogRecordMessage.toProtoSeverity(record.getSeverity()));
        timeSize += StatelessSizeUtil.sizeString(LogRecordFields.SEVERITY_TEXT, record.getSeverityText(), context);
        // A null body adds nothing, matching the skip in write.
        if (record.getBody() != null) {
            timeSize += StatelessSizeUtil.sizeStatelessMessage(LogRecordFields.BODY, record.getBody(),
                    AnyValueCodec.INSTANCE, context);
        }

        int dropped;
        // This branch must match the one in write, so both passes see the same attribute list.
        if (record instanceof ExtendedLogEntry) {
            timeSize += AttributeListSupport.sizeAttributes(LogRecordFields.ATTRIBUTES, AttributeListSupport.attributesOf(record), context);
            // The dropped count is the total minus the attributes kept: 12 recorded and 10 kept
            // gives 2.
            dropped = record.getTotalAttributeCount() - AttributeListSupport.attributesOf(record).size();
            timeSize += SizeUtil.sizeUInt32(LogRecordFields.DROPPED_ATTRIBUTES_COUNT, dropped);
        } else {
            timeSize += StatelessSizeUtil.sizeAttributes(LogRecordFields.ATTRIBUTES, record.getAttributes(), context);
            dropped = record.getTotalAttributeCount() - record.getAttributes().size();
            timeSize += SizeUtil.sizeUInt32(LogRecordFields.DROPPED_ATTRIBUTES_COUNT, dropped);
        }

        TraceContext traceContext = record.getTraceContext();
        // The trace context must be an ImmutableTraceContext whose flags are ByteTraceFlags, or
        // these casts throw ClassCastException.
        ImmutableTraceContext ctx = (ImmutableTraceContext) traceContext;
        timeSize += SizeUtil.sizeFixed32(LogRecordFields.FLAGS, ((ByteTraceFlags) ctx.flags).value);

        // All-zero ids are not written
        String traceId = ctx.traceId;
        String spanId = ctx.spanId;
        if (!traceId.equals("00000000000000000000000000000000")) {
            timeSize += SizeUtil.sizeTraceId(LogRecordFields.TRACE_ID, traceId);
        }
        if (!spanId.equals("0000000000000000")) {
            timeSize += SizeUtil.sizeSpanId(LogRecordFields.SPAN_ID, spanId);
        }

        timeSize += StatelessSizeUtil.sizeString(LogRecordFields.EVENT_NAME, record.getEventName(), context);
        return timeSize;
    }

    /**
     * Must use the same entry and context as its sizeOf pass, because both hand the context to the
     * string and id helpers and the lengths must agree.
     */
    @Override
    public final void write(ProtoWriter writer, Object object, EncodeContext context) {
        LogEntry record = (LogEntry) object;

        writer.writeFixed64(LogRecordFields.TIME_UNIX_NANO, record.getTimestampNanos());
        writer.writeFixed64(LogRecordFields.OBSERVED_TIME_UNIX_NANO, record.getObservedTimestampNanos());
        writer.writeEnum(LogRecordFields.SEVERITY_NUMBER, LogRecordMessage.toProtoSeverity(record.getSeverity()));
        writer.writeString(LogRecordFields.SEVERITY_TEXT, record.getSeverityText(), context);
        if (record.getBody() != null) {
            writer.writeStatelessMessage(LogRecordFields.BODY, record.getBody(),
                    AnyValueCodec.INSTANCE, context);
        }

        int dropped;
        if (record instanceof ExtendedLogEntry) {
            AttributeListSupport.writeAttributes(writer, LogRecordFields.ATTRIBUTES, AttributeListSupport.attributesOf(record), context);
            dropped = record.getTotalAttributeCount() - AttributeListSupport.attributesOf(record).size();
        } else {
            writer.writeAttributes(LogRecordFields.ATTRIBUTES, record.getAttributes(), context);
            dropped = record.getTotalAttributeCount() - record.getAttributes().size();
        }
        // Written after the attribute list on both branches, just as sizeOf counts it.
        writer.writeUInt32(LogRecordFields.DROPPED_ATTRIBUTES_COUNT, dropped);

        TraceContext traceContext = record.getTraceContext();
        ImmutableTraceContext ctx = (ImmutableTraceContext) traceContext;
        writer.writeFixed32(LogRecordFields.FLAGS, ((ByteTraceFlags) ctx.flags).value);

        String traceId = ctx.traceId;
        String spanId = ctx.spanId;
        // Uses the same skip rules as sizeOf, so a skipped id adds no bytes in either pass.
        if (!traceId.equals("00000000000000000000000000000000")) {
            writer.writeTraceIdInContext(LogRecordFields.TRACE_ID, traceId, context);
        }
        if (!spanId.equals("0000000000000000")) {
            writer.writeSpanIdInContext(LogRecordFields.SPAN_ID, spanId, context);
        }

        writer.writeString(LogRecordFields.EVENT_NAME, record.getEventName(), context);
    }

    static {
        INSTANCE = new LogRecordSizer();
    }
}
