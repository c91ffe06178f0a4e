/*
 * U0_2 subtype implementing SignalPayloadOneofW3; its constructor only forwards the builder.
 */
package app.rtc.signal;

public final class SignalPayloadV3 extends com.google.protobuf.U0_2 implements SignalPayloadOneofW3 {
	public SignalPayloadV3(com.google.protobuf.b1_2 builder) {
		super(builder);
	}
}
