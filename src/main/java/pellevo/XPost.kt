/*
 * Defines a proto3 message for a post, with its author, text, creation time, ids, an optional view
 * count and note, and optional nested parent and quote posts, plus the Wire ProtoAdapter that
 * sizes, encodes, decodes and redacts it. Decoding collects each tag into a local and then builds
 * one immutable instance. Encoding walks the same fields and skips identity values for the fields
 * labelled OMIT_IDENTITY. The nested parent and quote posts go through the same ADAPTER
 * recursively. Tags the adapter does not recognise are kept in unknownFields and written back out,
 * so they survive a decode and re-encode round trip.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * The non-null strings default to the proto3 identity "" and the nullable fields default to null.
 * No field uses tag 7, so a tag 7 on the wire is stored in unknownFields. Tags 10, 11, 13 and 14
 * lack OMIT_IDENTITY, so they keep a null-versus-empty distinction: null means absent, while "" or
 * 0 is a value that gets encoded.
 */
class XPost(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val username: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val text: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = OMIT_IDENTITY,
        jsonName = "createTime",
        schemaIndex = 3,
    )
    val create_time: Instant? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        jsonName = "profileImageUrl",
        schemaIndex = 4,
    )
    val profile_image_url: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        jsonName = "postId",
        schemaIndex = 5,
    )
    val post_id: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        jsonName = "citationId",
        schemaIndex = 6,
    )
    val citation_id: String = "",
    @field:WireField(
        tag = 9,
        adapter = "pellevo.XPost#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val parent: XPost? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "parentPostId",
        schemaIndex = 8,
    )
    val parent_post_id: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "quotePostId",
        schemaIndex = 9,
    )
    val quote_post_id: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "pellevo.XPost#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val quote: XPost? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "viewCount",
        schemaIndex = 11,
    )
    val view_count: Int? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "communityNote",
        schemaIndex = 12,
    )
    val community_note: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<XPost, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so callers must build changed instances with copy or the constructor instead
    // of a builder.
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Builds a new instance in which each omitted argument takes this instance's current value.
    // Nested parent and quote posts are passed by reference, not rebuilt, so the copy and the
    // original share the same nested objects.
    fun copy(
        username: String = this.username,
        name: String = this.name,
        text: String = this.text,
        create_time: Instant? = this.create_time,
        profile_image_url: String = this.profile_image_url,
        post_id: String = this.post_id,
        citation_id: String = this.citation_id,
        parent: XPost? = this.parent,
        parent_post_id: String? = this.parent_post_id,
        quote_post_id: String? = this.quote_post_id,
        quote: XPost? = this.quote,
        view_count: Int? = this.view_count,
        community_note: String? = this.community_note,
        unknownFields: ByteString = this.unknownFields,
    ): XPost = XPost(username, name, text, create_time, profile_image_url, post_id, citation_id,
            parent, parent_post_id, quote_post_id, quote, view_count, community_note, unknownFields)

    // Two posts are equal only when every field matches, including the raw unknownFields bytes.
    // Two posts with the same known fields but different unrecognised tags are therefore unequal.
    // The parent and quote fields compare through this same method, so equality checks the whole
    // nested tree.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is XPost) return false
        if (unknownFields != other.unknownFields) return false
        if (username != other.username) return false
        if (name != other.name) return false
        if (text != other.text) return false
        if (create_time != other.create_time) return false
        if (profile_image_url != other.profile_image_url) return false
        if (post_id != other.post_id) return false
        if (citation_id != other.citation_id) return false
        if (parent != other.parent) return false
        if (parent_post_id != other.parent_post_id) return false
        if (quote_post_id != other.quote_post_id) return false
        if (quote != other.quote) return false
        if (view_count != other.view_count) return false
        if (community_note != other.community_note) return false
        return true
    }

    // The hash is computed once and cached in super.hashCode, where 0 means "not yet computed". A
    // post whose real hash happens to be 0 is recomputed on every call. The loop folds each field
    // as result * 37 + fieldHash, with nulls adding 0. For example, a start of 1 followed by a
    // username hash of 2 gives 39 before the next field is folded in. The fields must stay
    // consistent with equals.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + username.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + text.hashCode()
            result = result * 37 + (create_time?.hashCode() ?: 0)
            result = result * 37 + profile_image_url.hashCode()
            result = result * 37 + post_id.hashCode()
            result = result * 37 + citation_id.hashCode()
            result = result * 37 + (parent?.hashCode() ?: 0)
            result = result * 37 + (parent_post_id?.hashCode() ?: 0)
            result = result * 37 + (quote_post_id?.hashCode() ?: 0)
            result = result * 37 + (quote?.hashCode() ?: 0)
            result = result * 37 + (view_count?.hashCode() ?: 0)
            result = result * 37 + (community_note?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Non-null string fields are always listed, even when empty, and each passes through sanitize.
    // Nullable fields appear only when non-null. Nested posts print through their own toString, so
    // the output shows the full parent and quote tree inside the braces, in the form
    // XPost{username=..., name=..., ...}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """username=${sanitize(username)}"""
        result += """name=${sanitize(name)}"""
        result += """text=${sanitize(text)}"""
        if (create_time != null) {
            result += """create_time=$create_time"""
        }
        result += """profile_image_url=${sanitize(profile_image_url)}"""
        result += """post_id=${sanitize(post_id)}"""
        result += """citation_id=${sanitize(citation_id)}"""
        if (parent != null) {
            result += """parent=$parent"""
        }
        if (parent_post_id != null) {
            result += """parent_post_id=${sanitize(parent_post_id)}"""
        }
        if (quote_post_id != null) {
            result += """quote_post_id=${sanitize(quote_post_id)}"""
        }
        if (quote != null) {
            result += """quote=$quote"""
        }
        if (view_count != null) {
            result += """view_count=$view_count"""
        }
        if (community_note != null) {
            result += """community_note=${sanitize(community_note)}"""
        }
        return result.joinToString(prefix = "XPost{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * This single shared adapter is also named by string in the WireField annotations for tags
         * 9 and 12, which makes it handle nested posts recursively. It writes each post as a
         * length-delimited proto3 value described by chat.proto.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val ADAPTER: ProtoAdapter<XPost> = object : ProtoAdapter<XPost>(
            FieldEncoding.LENGTH_DELIMITED,
            XPost::class,
            "type.googleapis.com/pellevo.XPost",
            PROTO_3,
            null,
            "chat.proto",
        ) {
            // The size must equal the exact byte count that encode produces. The same skip
            // conditions are therefore mirrored here: empty strings and null create_time, parent
            // or quote add nothing. The unknownFields bytes are counted as-is.
            override fun encodedSize(value: XPost): Int {
                var size = value.unknownFields.size
                if (value.username != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.username)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
                if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4,
                        value.create_time)
                if (value.profile_image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                        value.profile_image_url)
                if (value.post_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
                        value.post_id)
                if (value.citation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
                        value.citation_id)
                if (value.parent != null) size += ADAPTER.encodedSizeWithTag(9, value.parent)
                // No identity check is made for tags 10, 11, 13 and 14. This relies on
                // encodedSizeWithTag returning 0 for null, so only a null value is left out, while
                // a non-null "" or 0 still counts.
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.parent_post_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.quote_post_id)
                if (value.quote != null) size += ADAPTER.encodedSizeWithTag(12, value.quote)
                size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.view_count)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.community_note)
                return size
            }

            // Fields are written in ascending tag order. For example, a post with only username
            // "a" and view_count 0 produces tag 1 and then tag 13, because view_count is non-null
            // even though it is zero.
            override fun encode(writer: ProtoWriter, value: XPost) {
                if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.username)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
                        value.create_time)
                if (value.profile_image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.profile_image_url)
                if (value.post_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.post_id)
                if (value.citation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.citation_id)
                if (value.parent != null) ADAPTER.encodeWithTag(writer, 9, value.parent)
                // Nullable fields are passed straight through. Nothing is written for null, but
                // any non-null value is written, including an empty string.
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.parent_post_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.quote_post_id)
                if (value.quote != null) ADAPTER.encodeWithTag(writer, 12, value.quote)
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.view_count)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.community_note)
                // The unrecognised tags are appended after all known fields, which keeps them in
                // the re-encoded output.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards. The calls therefore run
            // in descending tag order, and unknownFields is written first, so the final bytes come
            // out in the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: XPost) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.community_note)
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.view_count)
                if (value.quote != null) ADAPTER.encodeWithTag(writer, 12, value.quote)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.quote_post_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.parent_post_id)
                if (value.parent != null) ADAPTER.encodeWithTag(writer, 9, value.parent)
                if (value.citation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.citation_id)
                if (value.post_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.post_id)
                if (value.profile_image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.profile_image_url)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
                        value.create_time)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.username)
            }

            // Each local starts at the value the constructor would use when a tag is missing, so
            // an empty message decodes to a post equal to XPost(). The forEachTag callback runs
            // once per tag in wire order. If a tag appears twice, the later value replaces the
            // earlier one, and this applies to nested posts as well. forEachTag returns the bytes
            // gathered by readUnknownField, which become unknownFields.
            override fun decode(reader: ProtoReader): XPost {
                var username: String = ""
                var name: String = ""
                var text: String = ""
                var create_time: Instant? = null
                var profile_image_url: String = ""
                var post_id: String = ""
                var citation_id: String = ""
                var parent: XPost? = null
                var parent_post_id: String? = null
                var quote_post_id: String? = null
                var quote: XPost? = null
                var view_count: Int? = null
                var community_note: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> username = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> text = ProtoAdapter.STRING.decode(reader)
                        4 -> create_time = ProtoAdapter.INSTANT.decode(reader)
                        5 -> profile_image_url = ProtoAdapter.STRING.decode(reader)
                        6 -> post_id = ProtoAdapter.STRING.decode(reader)
                        8 -> citation_id = ProtoAdapter.STRING.decode(reader)
                        // The nested post is decoded by this same adapter, so it may carry its own
                        // parent and quote posts in turn.
                        9 -> parent = ADAPTER.decode(reader)
                        10 -> parent_post_id = ProtoAdapter.STRING.decode(reader)
                        11 -> quote_post_id = ProtoAdapter.STRING.decode(reader)
                        12 -> quote = ADAPTER.decode(reader)
                        13 -> view_count = ProtoAdapter.INT32.decode(reader)
                        14 -> community_note = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return XPost(
                    username = username,
                    name = name,
                    text = text,
                    create_time = create_time,
                    profile_image_url = profile_image_url,
                    post_id = post_id,
                    citation_id = citation_id,
                    parent = parent,
                    parent_post_id = parent_post_id,
                    quote_post_id = quote_post_id,
                    quote = quote,
                    view_count = view_count,
                    community_note = community_note,
                    unknownFields = unknownFields,
                )
            }

            // Redaction changes only create_time, parent, quote and unknownFields. The create_time
            // field goes through INSTANT's redact, the nested posts are redacted recursively by
            // this adapter, and the unrecognised bytes are cleared. All string fields and
            // view_count are returned unchanged.
            override fun redact(value: XPost): XPost = value.copy(
                create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
                parent = value.parent?.let(ADAPTER::redact),
                quote = value.quote?.let(ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serialization version id for the class when it is serialized through Java
         * serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
