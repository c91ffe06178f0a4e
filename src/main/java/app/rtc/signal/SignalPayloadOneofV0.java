/*
 * Marker interface extending the protobuf K1_2 type and adding no members.
 */
package app.rtc.signal;

public interface SignalPayloadOneofV0 extends com.google.protobuf.K1_2 {
}
