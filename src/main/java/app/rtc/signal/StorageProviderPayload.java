/*
 * U0_2 subtype implementing StorageProviderPayloadOrBuilder; its constructor only forwards the
 * builder.
 */
package app.rtc.signal;

public final class StorageProviderPayload extends com.google.protobuf.U0_2 implements StorageProviderPayloadOrBuilder {
	public StorageProviderPayload(com.google.protobuf.b1_2 builder) {
		super(builder);
	}
}
