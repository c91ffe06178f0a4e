/*
 * Cases for which output variant is set, with OUTPUT_NOT_SET when none is.
 */
package app.rtc.signal;

public enum SignalOutputCase {
	FILE,
	STREAM,
	SEGMENTS,
	OUTPUT_NOT_SET;
}
