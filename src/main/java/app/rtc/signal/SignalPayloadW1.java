/*
 * Built from a protobuf b1_2 builder, which it passes unchanged to U0_2.
 */
package app.rtc.signal;

public final class SignalPayloadW1 extends com.google.protobuf.U0_2 implements com.google.protobuf.K1_2 {
	public SignalPayloadW1(com.google.protobuf.b1_2 builder) {
		super(builder);
	}
}
