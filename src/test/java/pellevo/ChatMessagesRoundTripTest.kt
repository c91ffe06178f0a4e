/*
 * Round-trips chat request and streamed-answer messages through Wire adapters. A helper checks
 * decode equality, agreement of the two encoders and encodedSize. The request nests
 * AddResponseRequest inside CreateConversationRequest. Each answer chunk is checked both on its
 * own and wrapped in CreateConversationAndRespondResponseChunk, so it also survives as a nested
 * field.
 */
package pellevo

import com.squareup.wire.ProtoAdapter
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant

class ChatMessagesRoundTripTest {
    /**
     * Three checks per message: decoding the encoded bytes gives an equal message,
     * encodeByteString yields the same bytes, and encodedSize equals their count.
     */
    private fun <M : Any> assertRoundTrip(adapter: ProtoAdapter<M>, message: M) {
        val bytes = adapter.encode(message)
        assertEquals(message, adapter.decode(bytes))
        // Wire's encode(ByteArray) uses the reverse writer, encodeByteString the forward one.
        assertEquals(bytes.toByteString(), adapter.encodeByteString(message))
        assertEquals(bytes.size, adapter.encodedSize(message))
    }

    @Test
    fun sentRequestAndStreamedAnswerKeepEveryField() {
        // Positional arguments follow the constructor's parameter order, so a change to that order
        // can shift values silently where the types match.
        val add = AddResponseRequest(
            "conv-1", "hello", "model-a", "resp-0", true, true, listOf("img-1"), true, true,
            listOf("file-1", "file-2"), true, 4, true, ToolOverrides(image_gen = true, web_search = false),
            true, true, "be brief", "friendly", "default", "uri://edit", true,
        )
        assertRoundTrip(
            CreateConversationRequest.ADAPTER,
            CreateConversationRequest("sys", true, add, listOf("ws-1")),
        )

        val web = WebSearchResult("https://a.example/page", "https://a.example/icon.png")
        val post = XPost(username = "u", text = "post", post_id = "p1", view_count = 7)
        // create_time carries 123,000,000 nanoseconds, so sub-second time must survive for
        // equality to hold.
        val reply = Response(
            response_id = "resp-1", message = "hi there", sender = "ASSISTANT",
            create_time = Instant.ofEpochSecond(1_700_000_000, 123_000_000), parent_response_id = "resp-0",
            web_search_results = listOf(web), xposts = listOf(post),
            file_attachments_metadata = listOf(FileMetadata("file-1", "users/u/file-1")),
            steps = listOf(ResponseStep(listOf("Searching"), listOf("decision"), listOf(web), listOf("p1"), listOf(post))),
            thinking_trace = "thought", generated_image_width = 1024, generated_image_height = 768,
        )
        // Each chunk sets different fields, so the checks cover every response part shown here.
        val chunks = listOf(
            AddResponseResponse(model_response = reply, side_by_side_index = 1, is_thinking = true,
                message_tag = "final", message_step_id = 3, response_id = "resp-1"),
            AddResponseResponse(query_action = QueryAction("flux")),
            AddResponseResponse(image_attachment_info = ImageAttachmentInfo(2)),
            // A chunk whose message declares no fields keeps the server's bytes as unknown fields.
            AddResponseResponse(banner_message = BannerMessage(ByteString.of(10, 2, 'o'.code.toByte(), 'k'.code.toByte()))),
        )
        for (chunk in chunks) {
            assertRoundTrip(AddResponseResponse.ADAPTER, chunk)
            assertRoundTrip(
                CreateConversationAndRespondResponseChunk.ADAPTER,
                CreateConversationAndRespondResponseChunk(response = chunk),
            )
        }
    }
}
