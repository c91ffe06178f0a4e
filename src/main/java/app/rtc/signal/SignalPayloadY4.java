/*
 * U0_2 subtype implementing SignalPayloadOneofZ4; its constructor only forwards the builder.
 */
package app.rtc.signal;

public final class SignalPayloadY4 extends com.google.protobuf.U0_2 implements SignalPayloadOneofZ4 {
	public SignalPayloadY4(com.google.protobuf.b1_2 builder) {
		super(builder);
	}
}
