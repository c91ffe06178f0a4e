// Stand-in for LiveKit's RTCEngine (the SDK's signalling/transport engine of a room; the SDK is
// not served). A plain object: there is no voice room to reach.
package livekit.room

class RtcEngine
