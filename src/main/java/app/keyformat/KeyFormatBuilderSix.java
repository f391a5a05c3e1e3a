package app.keyformat;

public final class KeyFormatBuilderSix extends com.google.crypto.tink.shaded.protobuf.r_2
		implements com.google.crypto.tink.shaded.protobuf.g0_2 {
	@Override
	public final com.google.crypto.tink.shaded.protobuf.t_2 a() {
		return a;
	}

	@Override
	public final Object clone() {
		return d_5();
	}

	public KeyFormatBuilderSix(com.google.crypto.tink.shaded.protobuf.t_2 defaultInstance) {
		super(defaultInstance);
	}
}
