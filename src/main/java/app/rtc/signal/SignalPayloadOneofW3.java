/*
 * Marker interface over protobuf K1_2, implemented by SignalPayloadV3, with no members.
 */
package app.rtc.signal;

public interface SignalPayloadOneofW3 extends com.google.protobuf.K1_2 {
}
