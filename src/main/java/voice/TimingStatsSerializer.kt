/*
 * Serializer for TimingStats with seven Long elements, all optional. Decoding starts every field
 * at 0, overwrites the ones present in the input and records which were seen in a bit mask. The
 * mask is passed as the constructor's first argument. Encoding skips a field that is 0 unless the
 * format asks for defaults. A zero value can therefore be omitted on write and read back as 0 with
 * its bit clear.
 */
package voice

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object TimingStatsSerializer : GeneratedSerializer<TimingStats> {
    /**
     * Each element is optional, so decoding never throws for a missing key. Element indices 0 to 6
     * match the branches in deserialize and the checks in serialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.x.grok.voice.GrokVoiceController.TimingStats") {
        element("startTime", Long.serializer().descriptor, isOptional = true)
        element("gotToken", Long.serializer().descriptor, isOptional = true)
        element("roomConnect", Long.serializer().descriptor, isOptional = true)
        element("trackPublished", Long.serializer().descriptor, isOptional = true)
        element("rpcRegistered", Long.serializer().descriptor, isOptional = true)
        element("rpcAgentReady", Long.serializer().descriptor, isOptional = true)
        element("connected", Long.serializer().descriptor, isOptional = true)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Seven Long serializers, one per descriptor index.
        return arrayOf<KSerializer<*>>(Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer())
    }

    public override fun deserialize(decoder: Decoder): TimingStats {
        // Bit mask of the elements that were present in the input.
        var seen = 0
        // Zero is the value a field keeps when its key is absent from the input.
        var startTime = 0L
        var gotToken = 0L
        var roomConnect = 0L
        var trackPublished = 0L
        var rpcRegistered = 0L
        var rpcAgentReady = 0L
        var connected = 0L
        var decbegin = decoder.beginStructure(descriptor)
        var endOfDecoding = false
        while (!endOfDecoding) {
            // -1 ends the loop. An index outside 0 to 6 throws, and a repeated key overwrites its
            // earlier value.
            val index = decbegin.decodeElementIndex(descriptor)
            when (index) {
                -1 -> { endOfDecoding = true
                }
                0 -> {
                    startTime = decbegin.decodeLongElement(descriptor = descriptor, index = 0)
                    seen = seen or 1
                }
                1 -> {
                    gotToken = decbegin.decodeLongElement(descriptor = descriptor, index = 1)
                    seen = seen or 2
                }
                2 -> {
                    roomConnect = decbegin.decodeLongElement(descriptor = descriptor, index = 2)
                    seen = seen or 4
                }
                3 -> {
                    trackPublished = decbegin.decodeLongElement(descriptor = descriptor, index = 3)
                    seen = seen or 8
                }
                4 -> {
                    rpcRegistered = decbegin.decodeLongElement(descriptor = descriptor, index = 4)
                    // From bit 0x10 on, the mask is written in hex: index n sets bit 1 shl n, so
                    // index 4 sets 0x10 and index 6 sets 0x40.
                    seen = seen or 0x10
                }
                5 -> {
                    rpcAgentReady = decbegin.decodeLongElement(descriptor = descriptor, index = 5)
                    seen = seen or 0x20
                }
                6 -> {
                    connected = decbegin.decodeLongElement(descriptor = descriptor, index = 6)
                    seen = seen or 0x40
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        decbegin.endStructure(descriptor)
        // The mask is passed along instead of being checked. For example, input
        // {"startTime":5,"connected":9} gives seen = 1 or 0x40 = 0x41, startTime 5, connected 9,
        // and 0 for the rest.
        return TimingStats(seen, startTime, gotToken, roomConnect, trackPublished, rpcRegistered, rpcAgentReady, connected)
    }

    public override fun serialize(encoder: Encoder, value: TimingStats) {
        val output = encoder.beginStructure(descriptor)
        // An element is written when the encoder wants defaults encoded or when its value differs
        // from 0. A Json format without encodeDefaults therefore drops zero fields.
        if (output.shouldEncodeElementDefault(descriptor, index = 0) || value.startTime != 0L) {
            output.encodeLongElement(descriptor = descriptor, index = 0, value = value.startTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, index = 1) || value.gotToken != 0L) {
            output.encodeLongElement(descriptor = descriptor, index = 1, value = value.gotToken)
        }
        if (output.shouldEncodeElementDefault(descriptor, index = 2) || value.roomConnect != 0L) {
            output.encodeLongElement(descriptor = descriptor, index = 2, value = value.roomConnect)
        }
        if (output.shouldEncodeElementDefault(descriptor, index = 3) || value.trackPublished != 0L) {
            output.encodeLongElement(descriptor = descriptor, index = 3, value = value.trackPublished)
        }
        if (output.shouldEncodeElementDefault(descriptor, index = 4) || value.rpcRegistered != 0L) {
            output.encodeLongElement(descriptor = descriptor, index = 4, value = value.rpcRegistered)
        }
        if (output.shouldEncodeElementDefault(descriptor, index = 5) || value.rpcAgentReady != 0L) {
            output.encodeLongElement(descriptor = descriptor, index = 5, value = value.rpcAgentReady)
        }
        if (output.shouldEncodeElementDefault(descriptor, index = 6) || value.connected != 0L) {
            output.encodeLongElement(descriptor = descriptor, index = 6, value = value.connected)
        }
        // The same rule applies to all seven elements, so output with nothing but zeros and no
        // default encoding is an empty structure.
        output.endStructure(descriptor)
    }
}
