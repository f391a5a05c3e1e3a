/*
 * Holds the descriptive metadata of an envelope item (type, content type, file name, attachment
 * type and length) and writes it out through serialize. The length is either fixed at construction
 * or produced on demand by a Callable, and getLength works out which one applies each time it is
 * asked. The keys content_type, filename and attachment_type are written only when their values
 * are non-null, while type and length are always written. Any extra entries in unknownFields
 * follow the known keys.
 */
package io.sentry;

import app.push.ParcelReader;

import app.session.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public final class EnvelopeAttachment implements g1_2 {
    public final String attachmentType;
    public final String contentType;
    public final String fileName;
    public final int length;
    public final Callable lengthProvider;
    public final SentryItemType type;
    public HashMap unknownFields;

    public EnvelopeAttachment(SentryItemType type, Callable lengthProvider, String contentType, String fileName, String attachmentType) {
        this.unknownFields = null;
        ParcelReader.requireNonNull(type, "type is required");
        this.type = type;
        this.contentType = contentType;
        // The provider supplies the length here, so the fixed field is set to -1, and getLength
        // never reads it while lengthProvider is non-null.
        this.length = -1;
        this.fileName = fileName;
        this.lengthProvider = lengthProvider;
        this.attachmentType = attachmentType;
    }

    public EnvelopeAttachment(SentryItemType type, int length, String contentType, String fileName, String attachmentType) {
        this.unknownFields = null;
        this.type = type;
        this.contentType = contentType;
        this.length = length;
        this.fileName = fileName;
        this.lengthProvider = null;
        this.attachmentType = attachmentType;
    }

    public final int getLength() {
        // A provider takes precedence over the stored length and is called again on every request,
        // so a changing source yields a fresh value each time.
        Callable callable = this.lengthProvider;
        if (callable != null) {
            try {
                return ((Integer) callable.call()).intValue();
            } catch (Throwable e) {
                // Any failure, including a null or non-Integer result from the provider, is
                // reported as length -1 instead of propagating.
                return -1;
            }
        }
        return this.length;
    }

    @Override
    public final void serialize(w1_2 writer, ILogger logger) throws IOException {
        g3_2 jsonWriter = (g3_2) writer;
        jsonWriter.N0();
        if (this.contentType != null) {
            jsonWriter.T0("content_type");
            jsonWriter.e1(this.contentType);
        }
        if (this.fileName != null) {
            jsonWriter.T0("filename");
            jsonWriter.e1(this.fileName);
        }
        jsonWriter.T0("type");
        jsonWriter.b1(logger, this.type);
        if (this.attachmentType != null) {
            jsonWriter.T0("attachment_type");
            jsonWriter.e1(this.attachmentType);
        }
        jsonWriter.T0("length");
        // Length goes through getLength, so a failing provider shows up here as -1.
        jsonWriter.a1(getLength());
        Map map = this.unknownFields;
        if (map != null) {
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Utils.writeMapValue(this.unknownFields, key, jsonWriter, key, logger);
            }
        }
        jsonWriter.P0();
    }
}
