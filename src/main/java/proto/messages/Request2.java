package proto.messages;

public final class Request2 extends com.google.protobuf.l_2 {
    public Request2(com.google.protobuf.n_2 defaultInstance) {
        super(defaultInstance);
    }
}
