package proto.messages;

public final class Status2 extends com.google.protobuf.l_2 {
    public Status2(com.google.protobuf.n_2 defaultInstance) {
        super(defaultInstance);
    }
}
