package proto.messages;

public final class Response2 extends com.google.protobuf.l_2 {
    public Response2(com.google.protobuf.n_2 defaultInstance) {
        super(defaultInstance);
    }
}
