// Stand-in for LiveKit's RpcInvocationData (the SDK is not served): what an RPC method handler is
// given for an incoming call.
package io.livekit.android.room.participant

import kotlin.time.Duration

data class RpcInvocationData(
    val requestId: String,
    val callerIdentity: Participant.Identity,
    val payload: String,
    val responseTimeout: Duration,
)
