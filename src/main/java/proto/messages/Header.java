package proto.messages;

public final class Header extends com.google.protobuf.l_2 {
    public Header(com.google.protobuf.n_2 defaultInstance) {
        super(defaultInstance);
    }
}
