/*
 * Precomputed protobuf form of one log record. The constructor sizes every field once and hands
 * the total to SizedMessage, and writeTo later emits the same fields in the same order. The fields
 * are final, so the stored size stays valid for the life of the object. toProtoSeverity turns an
 * OpenTelemetry Severity into the wire enum and is also called by LogRecordSizer.
 */
package otlp;

import marshal.EnumValue;
import marshal.FieldInfo;
import marshal.ProtoWriter;
import marshal.SizeUtil;
import marshal.SizedMessage;

import app.otel.proto.AttributeMessage;

import io.opentelemetry.api.logs.Severity;

import logfields.LogRecordFields;
import logfields.SeverityNumbers;

import tracing.ByteTraceFlags;
import tracing.FlagSet;

import java.io.IOException;

public final class LogRecordMessage extends SizedMessage {

    public final long timeUnixNano;
    public final long observedTimeUnixNano;
    public final EnumValue severityNumber;
    /**
     * Written under SEVERITY_TEXT as raw UTF-8 bytes.
     */
    public final byte[] attributeBytes;
    /**
     * Optional; a null body leaves the BODY field out of both the size and the output.
     */
    public final SizedMessage body;
    public final AttributeMessage[] attributes;
    /**
     * Written as the DROPPED_ATTRIBUTES_COUNT field.
     */
    public final int flags;
    /**
     * Must be a ByteTraceFlags at runtime, or the cast in computeSize throws ClassCastException
     * before the object is built.
     */
    public final FlagSet severity;
    /**
     * Written as the TRACE_ID field; writeTo skips it when it is null.
     */
    public final String severityText;
    /**
     * Written as the SPAN_ID field; writeTo skips it when it is null.
     */
    public final String eventName;
    /**
     * Written under EVENT_NAME as raw UTF-8 bytes.
     */
    public final byte[] encodedTrailer;

    public LogRecordMessage(long timeUnixNano, long observedTimeUnixNano, EnumValue severityNumber, byte[] attributeBytes, SizedMessage body, AttributeMessage[] attributes, int flags, FlagSet severity, String severityText, String eventName, byte[] encodedTrailer) {
        // super must run first, so the size is computed from the arguments and not from the
        // fields.
        super(computeSize(timeUnixNano, observedTimeUnixNano, severityNumber, attributeBytes, body, attributes, flags, severity, severityText, eventName, encodedTrailer));
        this.timeUnixNano = timeUnixNano;
        this.observedTimeUnixNano = observedTimeUnixNano;
        this.severityText = severityText;
        this.eventName = eventName;
        this.severity = severity;
        this.severityNumber = severityNumber;
        this.attributeBytes = attributeBytes;
        this.body = body;
        this.attributes = attributes;
        this.flags = flags;
        this.encodedTrailer = encodedTrailer;
    }

    /**
     * Sums the encoded size of each field under the same field numbers writeTo uses. Any field
     * added to writeTo needs a matching term here, or the declared length will not match the bytes
     * written.
     */
    private static int computeSize(long timeUnixNano, long observedTimeUnixNano, EnumValue severityNumber, byte[] attributeBytes,
                                   SizedMessage body, AttributeMessage[] attributes, int flags, FlagSet severity,
                                   String severityText, String eventName, byte[] encodedTrailer) {
        int size = 0;
        size += SizeUtil.sizeFixed64(LogRecordFields.TIME_UNIX_NANO, timeUnixNano);
        size += SizeUtil.sizeFixed64(LogRecordFields.OBSERVED_TIME_UNIX_NANO, observedTimeUnixNano);
        size += SizeUtil.sizeEnum(LogRecordFields.SEVERITY_NUMBER, severityNumber);
        size += SizeUtil.sizeUtf8(LogRecordFields.SEVERITY_TEXT, attributeBytes);
        if (body != null) {
            size += SizeUtil.sizeMessage(LogRecordFields.BODY, body);
        }
        size += SizeUtil.sizeMessageArray(LogRecordFields.ATTRIBUTES, attributes);
        size += SizeUtil.sizeUInt32(LogRecordFields.DROPPED_ATTRIBUTES_COUNT, flags);
        // The mask keeps only the low eight bits, so a flag value of -1 counts as 255 on the wire.
        size += SizeUtil.sizeFixed32(LogRecordFields.FLAGS, ((ByteTraceFlags) severity).value & 0xFF);
        size += SizeUtil.sizeTraceId(LogRecordFields.TRACE_ID, severityText);
        size += SizeUtil.sizeSpanId(LogRecordFields.SPAN_ID, eventName);
        size += SizeUtil.sizeUtf8(LogRecordFields.EVENT_NAME, encodedTrailer);
        return size;
    }

    // Maps by the position of the severity in its enum
    public static EnumValue toProtoSeverity(Severity severity) {
        // Depends on the declaration order of Severity: ordinal 9 returns INFO and ordinal 17
        // returns ERROR. Any ordinal above 24 falls back to UNSPECIFIED, and a null severity
        // throws NullPointerException on the ordinal call.
        switch (severity.ordinal()) {
            case 0:
                return SeverityNumbers.UNSPECIFIED;
            case 1:
                return SeverityNumbers.TRACE;
            case 2:
                return SeverityNumbers.TRACE2;
            case 3:
                return SeverityNumbers.TRACE3;
            case 4:
                return SeverityNumbers.TRACE4;
            case 5:
                return SeverityNumbers.DEBUG;
            case 6:
                return SeverityNumbers.DEBUG2;
            case 7:
                return SeverityNumbers.DEBUG3;
            case 8:
                return SeverityNumbers.DEBUG4;
            case 9:
                return SeverityNumbers.INFO;
            case 10:
                return SeverityNumbers.INFO2;
            case 11:
                return SeverityNumbers.INFO3;
            case 12:
                return SeverityNumbers.INFO4;
            case 13:
                return SeverityNumbers.WARN;
            case 14:
                return SeverityNumbers.WARN2;
            case 15:
                return SeverityNumbers.WARN3;
            case 16:
                return SeverityNumbers.WARN4;
            case 17:
                return SeverityNumbers.ERROR;
            case 18:
                return SeverityNumbers.ERROR2;
            case 19:
                return SeverityNumbers.ERROR3;
            case 20:
                return SeverityNumbers.ERROR4;
            case 21:
                return SeverityNumbers.FATAL;
            case 22:
                return SeverityNumbers.FATAL2;
            case 23:
                return SeverityNumbers.FATAL3;
            case 24:
                return SeverityNumbers.FATAL4;
            default:
                return SeverityNumbers.UNSPECIFIED;
        }
    }

    /**
     * Emits the fields in the order computeSize counts them; the output length must equal the size
     * passed to the constructor.
     */
    @Override
    public final void writeTo(ProtoWriter writer) throws IOException {
        writer.writeFixed64(LogRecordFields.TIME_UNIX_NANO, timeUnixNano);
        writer.writeFixed64(LogRecordFields.OBSERVED_TIME_UNIX_NANO, observedTimeUnixNano);
        writer.writeEnum(LogRecordFields.SEVERITY_NUMBER, severityNumber);
        writer.writeUtf8(LogRecordFields.SEVERITY_TEXT, attributeBytes);
        if (body != null) {
            writer.writeMessage(LogRecordFields.BODY, body);
        }
        writer.writeMessageArray(LogRecordFields.ATTRIBUTES, attributes);
        writer.writeUInt32(LogRecordFields.DROPPED_ATTRIBUTES_COUNT, flags);
        writer.writeFixed32(LogRecordFields.FLAGS, ((ByteTraceFlags) severity).value & 0xFF);
        FieldInfo field = LogRecordFields.TRACE_ID;
        String str = severityText;
        // A null string in this slot is left out of the output entirely.
        if (str != null) {
            writer.writeTraceId(field, str);
        }
        field = LogRecordFields.SPAN_ID;
        str = eventName;
        if (str != null) {
            writer.writeSpanId(field, str);
        }
        writer.writeUtf8(LogRecordFields.EVENT_NAME, encodedTrailer);
    }
}
