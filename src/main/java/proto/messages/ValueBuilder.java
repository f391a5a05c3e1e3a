package proto.messages;

public final class ValueBuilder extends com.google.protobuf.l_2 {
    public ValueBuilder(com.google.protobuf.n_2 defaultInstance) {
        super(defaultInstance);
    }
    public final void setOffset(int value) {
        i();
        Value.setOffset((Value) this.b, value);
    }
    public final void setLength(int value) {
        i();
        Value.setLength((Value) this.b, value);
    }
    public final void setFlags(int value) {
        i();
        Value.setFlags((Value) this.b, value);
    }
}
