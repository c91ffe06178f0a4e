/*
 * Registers a new anonymous user under the compressed secp256k1 public key derived from keyPair.
 * It then requests a challenge for the returned user id and hands back both values as the pair
 * AnonCredentialsSigner expects.
 */
package app.remote

import app.anonuser.CreateChallengeRequest
import app.anonuser.CreateChallengeResponse
import okio.ByteString.Companion.toByteString
import selbetra.AuthFrontendClient
import selbetra.CreateAnonUserRequest
import fr.acinq.secp256k1.Secp256k1
import okio.ByteString

class CreateAnonUserCoroutine(
    private val keyPair: ByteString,
) {
    suspend operator fun invoke(clientProvider: AuthFrontendClient): Pair<CreateChallengeResponse, String> {
        // Generate challenge for user
        val publicKey = Secp256k1.pubKeyCompress(Secp256k1.pubkeyCreate(keyPair.toByteArray())).toByteString()
        val anonUserId = clientProvider.CreateAnonUser().execute(CreateAnonUserRequest(publicKey)).anonUserId
        // This call has to run second because the challenge request needs the id returned by
        // CreateAnonUser.
        return clientProvider.CreateAnonUserChallenge().execute(CreateChallengeRequest(anonUserId, ByteString.EMPTY)) to anonUserId
    }
}
