/*
 * Pairs an enum layout value with an optional Boolean as a protobuf message, encoded and decoded
 * through ADAPTER. The enum uses proto3 implicit presence: UNSPECIFIED is its default, is not
 * written, and is what decode yields when tag 1 is absent, so an explicit UNSPECIFIED cannot be
 * told apart from a missing one. will_think_long is nullable and written only when non-null. Enum
 * numbers this build does not recognise end up as raw varints in unknownFields instead of failing
 * the decode, so re-encoding keeps them.
 */
package pellevo

import annotations.BuilderDeprecated
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * OMIT_IDENTITY on tag 1 is why the adapter checks against UNSPECIFIED before writing or sizing
 * that field.
 */
class UiLayout(
    @field:WireField(
        tag = 1,
        adapter = "pellevo.ReasoningUiLayout#ADAPTER",
        jsonName = "reasoningUiLayout",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val reasoning_ui_layout: ReasoningUiLayout = ReasoningUiLayout.UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "willThinkLong",
        schemaIndex = 1
    )
    val will_think_long: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UiLayout, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so new values must come from the constructor or copy.
     */
    @BuilderDeprecated
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields takes part, so an enum number kept there as unknown makes two otherwise equal
     * messages differ.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UiLayout) return false
        if (unknownFields != other.unknownFields) return false
        if (reasoning_ui_layout != other.reasoning_ui_layout) return false
        if (will_think_long != other.will_think_long) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field with 0 meaning not yet computed; a null
     * will_think_long adds 0.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + reasoning_ui_layout.hashCode()
            result = result * 37 + will_think_long.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * reasoning_ui_layout is always printed, even when UNSPECIFIED, while will_think_long appears
     * only when non-null.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """reasoning_ui_layout=$reasoning_ui_layout"""
        if (will_think_long != null) result += """will_think_long=$will_think_long"""
        return result.joinToString(prefix = "UiLayout{", separator = ", ", postfix = "}")
    }

    public fun copy(
        reasoning_ui_layout: ReasoningUiLayout = this.reasoning_ui_layout,
        will_think_long: Boolean? = this.will_think_long,
        unknownFields: ByteString = this.unknownFields
    ): UiLayout = UiLayout(reasoning_ui_layout, will_think_long, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<UiLayout> = object : ProtoAdapter<UiLayout>(
            FieldEncoding.LENGTH_DELIMITED, 
            UiLayout::class, 
            "type.googleapis.com/pellevo.UiLayout", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // For an enum number from 1 to 127 the enum adds two bytes, a one-byte key and a
            // one-byte varint; a set will_think_long adds two more, so both set gives 4 plus the
            // length of unknownFields.
            public override fun encodedSize(value: UiLayout): Int {
                var size = value.unknownFields.size
                if (value.reasoning_ui_layout != ReasoningUiLayout.UNSPECIFIED) size += ReasoningUiLayout.ADAPTER.encodedSizeWithTag(1, value.reasoning_ui_layout)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.will_think_long)
                return size
            }

            // Tag 1 first, then tag 2, then preserved unknown bytes, matching encodedSize's
            // conditions exactly.
            public override fun encode(writer: ProtoWriter, value: UiLayout) {
                if (value.reasoning_ui_layout != ReasoningUiLayout.UNSPECIFIED) ReasoningUiLayout.ADAPTER.encodeWithTag(writer, 1, value.reasoning_ui_layout)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.will_think_long)
                writer.writeBytes(value.unknownFields)
            }

            // Called in reverse because this writer builds from the end, giving the same byte
            // layout as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, value: UiLayout) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.will_think_long)
                if (value.reasoning_ui_layout != ReasoningUiLayout.UNSPECIFIED) ReasoningUiLayout.ADAPTER.encodeWithTag(writer, 1, value.reasoning_ui_layout)
            }

            public override fun decode(reader: ProtoReader): UiLayout {
                var reasoning_ui_layout: ReasoningUiLayout = ReasoningUiLayout.UNSPECIFIED
                var will_think_long: Boolean? = null
                // If a tag repeats, the later value overwrites the earlier one; other tags are
                // collected and returned as unknownFields.
                val unknownFields = reader.forEachTag { tag ->when (tag) {
                  // On an unrecognised enum number the field keeps its earlier value, UNSPECIFIED
                  // unless an earlier tag 1 decoded, and the number is stored as a VARINT unknown
                  // field, so encoding writes it after the known fields.
                  1 -> try {
                    reasoning_ui_layout = ReasoningUiLayout.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // Unrecognized enum values are kept as unknown fields
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  2 -> will_think_long = ProtoAdapter.BOOL.decode(reader)
                  else -> reader.readUnknownField(tag)
                } }
                return UiLayout(
                  reasoning_ui_layout = reasoning_ui_layout,
                  will_think_long = will_think_long,
                  unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so only the preserved unknown bytes, including any
            // unrecognised enum numbers, are dropped.
            public override fun redact(value: UiLayout): UiLayout = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization version so serialized forms stay readable across builds.
        private const val serialVersionUID: Long = 0L
    }
}
