/*
 * Marker interface over protobuf K1_2, implemented by SignalPayloadY4, with no members.
 */
package app.rtc.signal;

public interface SignalPayloadOneofZ4 extends com.google.protobuf.K1_2 {
}
