package proto.messages;

public final class DefaultMessage extends com.google.protobuf.l_2 {
    public DefaultMessage() {
        super(DefaultMessageData.getDefaultInstance());
    }
}
