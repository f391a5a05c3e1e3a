package proto.messages;

public final class ValueVerifier implements com.google.protobuf.r_2 {
    public static final ValueVerifier FIRST = new ValueVerifier();
    public static final ValueVerifier SECOND = new ValueVerifier();
    public static final ValueVerifier THIRD = new ValueVerifier();
    public static final ValueVerifier FOURTH = new ValueVerifier();
}
