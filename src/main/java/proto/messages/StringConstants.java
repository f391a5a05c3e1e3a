package proto.messages;

import com.google.protobuf.WireFormat;

public abstract class StringConstants {
    public static final com.google.protobuf.b0_2 defaultString =
            new com.google.protobuf.b0_2(
                    WireFormat.FieldType.STRING,
                    WireFormat.FieldType.STRING,"");
}
