/*
 * Final class with no members at all; instances carry no data.
 */
package livekit.room;

public final class EmptyMarker {}
