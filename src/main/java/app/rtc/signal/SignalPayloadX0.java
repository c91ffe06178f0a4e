/*
 * U0_2 subtype implementing SignalPayloadOneofY; its constructor only forwards the builder.
 */
package app.rtc.signal;

public final class SignalPayloadX0 extends com.google.protobuf.U0_2 implements SignalPayloadOneofY {
	public SignalPayloadX0(com.google.protobuf.b1_2 builder) {
		super(builder);
	}
}
