package app.keyformat;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class KeyFormat extends
        com.google.crypto.tink.shaded.protobuf.t_2 {
    private int bitField0_;
    public static final int PARAMS_FIELD_NUMBER = 1;
    private KeyFormatParams params_;

    /** Returns the params, or their default instance when none are set. */
    public final KeyFormatParams getParams() {
        return params_ == null ? KeyFormatParams.getDefaultInstance()
                : params_;
    }

    public static void setParams(KeyFormat keyFormat, KeyFormatParams value) {
        keyFormat.params_ = value;
        keyFormat.bitField0_ |= 0x00000001;
    }

    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private int keySize_;

    public final int getKeySize() {
        return keySize_;
    }

    public static void setKeySize(KeyFormat keyFormat, int value) {
        keyFormat.keySize_ = value;
    }

    @java.lang.Override
    public final Object j(GeneratedMessageLite$MethodToInvoke method) {
        switch (method.ordinal()) {
            case 3: {
                return new KeyFormat();
            }
            case 4: {
                return new Barcode(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[] { "bitField0_", "params_", "keySize_" };
                String info = "";
                return new com.google.crypto.tink.shaded.protobuf.p0_2(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.crypto.tink.shaded.protobuf.m0 parser = PARSER;
                if (parser == null) {
                    // Doubly-locked idiom.
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.crypto.tink.shaded.protobuf.s_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
        }
        throw null;
    }

    private static final KeyFormat DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new KeyFormat();
        com.google.crypto.tink.shaded.protobuf.t_2.w(
                KeyFormat.class, DEFAULT_INSTANCE);
    }

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.crypto.tink.shaded.protobuf.m0 PARSER;

    /** Creates a new builder. */
    public static Barcode newBuilder() {
        return (Barcode) DEFAULT_INSTANCE.i();
    }
}
