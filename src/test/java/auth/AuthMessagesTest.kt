/*
 * Round-trips sign-in session messages through their generated Wire adapters: a
 * CreateSessionRequest with nested options, and a CreateSessionResponse with a session, a cookie
 * and tokens.
 */
package auth

import auth.mgmt.CreateSessionOptions
import auth.mgmt.CreateSessionResponse
import auth.mgmt.Provider
import auth.mgmt.SessionRequestBody
import java.time.Instant
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test
import selbetra.CreateSessionRequest
import user.Session
import user.SessionStatus

class AuthMessagesTest {
  @Test
  fun createSessionRequestKeepsEveryFieldThroughItsAdapter() {
    val request = CreateSessionRequest(
      credentials = SessionRequestBody(
        options = CreateSessionOptions(
          provider = Provider.GOOGLE_ANDROID,
          label = "pixel",
          signInMethod = "id_token",
          disableUserProfileCreation = true,
          disableIngestParams = false,
          preferredAuthMethod = "google",
          unknownFields = ByteString.EMPTY,
        ),
      ),
      session_id = "s-1",
    )

    // Encoding and then decoding must give an equal message, nested options included.
    val decoded = CreateSessionRequest.ADAPTER.decode(CreateSessionRequest.ADAPTER.encode(request))

    assertEquals(request, decoded)
    assertEquals(false, decoded.credentials!!.options!!.disableIngestParams)
  }

  @Test
  fun createSessionResponseKeepsSessionCookieAndTokens() {
    // create_time has a nanosecond part, 5, which must survive the round trip along with the
    // seconds.
    val response = CreateSessionResponse(
      session = Session(
        session_id = "s-1",
        user_id = "u-1",
        status = SessionStatus.SESSION_STATUS_CONFIRMED,
        create_time = Instant.ofEpochSecond(1_700_000_000, 5),
        expires_at = Instant.ofEpochSecond(1_800_000_000),
        unknownFields = ByteString.EMPTY,
      ),
      session_cookie = "cookie",
      one_time_link_tokens = listOf("t1", "t2"),
      unknownFields = ByteString.EMPTY,
    )

    val bytes = CreateSessionResponse.ADAPTER.encode(response)

    assertEquals(response, CreateSessionResponse.ADAPTER.decode(bytes))
    // encodedSize must predict exactly the number of bytes encode wrote.
    assertEquals(bytes.size, CreateSessionResponse.ADAPTER.encodedSize(response))
  }
}
