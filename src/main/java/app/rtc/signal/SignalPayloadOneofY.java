/*
 * Marker interface over protobuf K1_2, implemented by SignalPayloadX0, with no members.
 */
package app.rtc.signal;

public interface SignalPayloadOneofY extends com.google.protobuf.K1_2 {
}
