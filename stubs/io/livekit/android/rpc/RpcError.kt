// Stand-in for LiveKit's RpcError (the SDK is not served): an RPC that failed.
package io.livekit.android.rpc

class RpcError(val code: Int, override val message: String) : Exception(message)
