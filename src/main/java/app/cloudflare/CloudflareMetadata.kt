/*
 * Holds one proto3 message with eleven fields and converts it to and from the protobuf wire format
 * through the Wire ProtoAdapter in the companion object. The string fields default to empty and
 * the two coordinates default to null. Encoding skips any field still at its default, so that
 * field takes no bytes and decodes back to the same default. Tags the decoder does not recognise
 * are kept in unknownFields and written out again next to the known fields, so a decode and encode
 * round trip keeps them. equals and hashCode cover all eleven fields plus unknownFields.
 */
package app.cloudflare

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property is a val, so an instance never changes after construction, which is what lets
 * hashCode cache its result. Latitude and longitude are nullable, unlike the strings. A null
 * coordinate is not encoded, but an explicit 0.0 is, so a zero coordinate survives a round trip as
 * 0.0 rather than turning into null.
 */
class CloudflareMetadata(
    val ipAddress: String,
    val city: String,
    val country: String,
    val continent: String,
    val latitude: Double?,
    val longitude: Double?,
    val region: String,
    val regionCode: String,
    val metro: String,
    val postalCode: String,
    val timezone: String,
    unknownFields: ByteString
) : Message<CloudflareMetadata, Nothing>(ADAPTER, unknownFields) {
  /**
   * Instances are built only through the constructor; calling newBuilder always throws
   * AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CloudflareMetadata) return false
    // Unrecognised tags take part in equality, so two messages that differ only in unknownFields
    // are unequal.
    if (unknownFields != other.unknownFields) return false
    if (ipAddress != other.ipAddress) return false
    if (city != other.city) return false
    if (country != other.country) return false
    if (continent != other.continent) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    if (region != other.region) return false
    if (regionCode != other.regionCode) return false
    if (metro != other.metro) return false
    if (postalCode != other.postalCode) return false
    if (timezone != other.timezone) return false
    return true
  }

  /**
   * Each step multiplies the running value by 37 and adds the next field's hash, and Int overflow
   * simply wraps around.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ipAddress.hashCode()
      result = result * 37 + city.hashCode()
      result = result * 37 + country.hashCode()
      result = result * 37 + continent.hashCode()
      // A null coordinate contributes 0 in place of a hash.
      result = result * 37 + (latitude?.hashCode() ?: 0)
      result = result * 37 + (longitude?.hashCode() ?: 0)
      result = result * 37 + region.hashCode()
      result = result * 37 + regionCode.hashCode()
      result = result * 37 + metro.hashCode()
      result = result * 37 + postalCode.hashCode()
      result = result * 37 + timezone.hashCode()
      // Caches the value in the hashCode field that Message provides, where 0 means not yet
      // computed. A message whose hash really is 0 is recomputed on each call and gets the same
      // value each time.
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through sanitize and are listed even when empty; unknownFields never
    // appear in the text.
    result += """ip_address=${sanitize(ipAddress)}"""
    result += """city=${sanitize(city)}"""
    result += """country=${sanitize(country)}"""
    result += """continent=${sanitize(continent)}"""
    // Null coordinates are left out entirely. With latitude 1.5 and longitude null, the output has
    // latitude=1.5 and no longitude entry.
    if (latitude != null) result += """latitude=$latitude"""
    if (longitude != null) result += """longitude=$longitude"""
    result += """region=${sanitize(region)}"""
    result += """region_code=${sanitize(regionCode)}"""
    result += """metro=${sanitize(metro)}"""
    result += """postal_code=${sanitize(postalCode)}"""
    result += """timezone=${sanitize(timezone)}"""
    return result.joinToString(prefix = "CloudflareMetadata{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * This one adapter serves size, encoding, decoding and redaction, and it is handed to the
     * Message base class. It declares length-delimited encoding and proto3 syntax.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CloudflareMetadata> = object : ProtoAdapter<CloudflareMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      CloudflareMetadata::class, 
      "type.googleapis.com/cloudflare.CloudflareMetadata", 
      Syntax.PROTO_3, 
      null, 
      "cloudflare.proto"
    ) {
      // This must count exactly the fields that encode writes, under the same conditions, because
      // a length prefix written for this message comes from this value. A string adds its tag, a
      // length varint and its UTF-8 bytes. A double adds one tag byte and eight bytes, so a
      // message with only latitude 1.5 set is 1 + 8 = 9 bytes.
      override fun encodedSize(`value`: CloudflareMetadata): Int {
        var size = value.unknownFields.size
        if (value.ipAddress != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipAddress)
        if (value.city != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.city)
        if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country)
        if (value.continent != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.continent)
        if (value.latitude != null) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.latitude)
        if (value.longitude != null) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.longitude)
        if (value.region != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.region)
        if (value.regionCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.regionCode)
        if (value.metro != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.metro)
        if (value.postalCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.postalCode)
        if (value.timezone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.timezone)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CloudflareMetadata) {
        // Fields are written in ascending tag order. Because empty strings are skipped, an empty
        // string and an absent field look the same after decoding.
        if (value.ipAddress != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipAddress)
        if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
        if (value.continent != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.continent)
        if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.latitude)
        if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.longitude)
        if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.region)
        if (value.regionCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.regionCode)
        if (value.metro != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.metro)
        if (value.postalCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.postalCode)
        if (value.timezone != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.timezone)
        // Unknown tags are appended after the known fields, byte for byte as they were read.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from back to front, so the steps are the forward
      // encode reversed: unknownFields first, then tags 11 down to 1. The resulting bytes come out
      // in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CloudflareMetadata) {
        writer.writeBytes(value.unknownFields)
        if (value.timezone != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.timezone)
        if (value.postalCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.postalCode)
        if (value.metro != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.metro)
        if (value.regionCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.regionCode)
        if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.region)
        if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.longitude)
        if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.latitude)
        if (value.continent != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.continent)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
        if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city)
        if (value.ipAddress != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipAddress)
      }

      override fun decode(reader: ProtoReader): CloudflareMetadata {
        // Each local starts at the value encode skips, so a tag missing from the input leaves its
        // field at that default.
        var ipAddress: String = ""
        var city: String = ""
        var country: String = ""
        var continent: String = ""
        var latitude: Double? = null
        var longitude: Double? = null
        var region: String = ""
        var regionCode: String = ""
        var metro: String = ""
        var postalCode: String = ""
        var timezone: String = ""
        // forEachTag reads one tag at a time and returns the bytes of every tag passed to
        // readUnknownField. If a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ipAddress = ProtoAdapter.STRING.decode(reader)
            2 -> city = ProtoAdapter.STRING.decode(reader)
            3 -> country = ProtoAdapter.STRING.decode(reader)
            4 -> continent = ProtoAdapter.STRING.decode(reader)
            5 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            6 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            7 -> region = ProtoAdapter.STRING.decode(reader)
            8 -> regionCode = ProtoAdapter.STRING.decode(reader)
            9 -> metro = ProtoAdapter.STRING.decode(reader)
            10 -> postalCode = ProtoAdapter.STRING.decode(reader)
            11 -> timezone = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CloudflareMetadata(
          ipAddress = ipAddress,
          city = city,
          country = country,
          continent = continent,
          latitude = latitude,
          longitude = longitude,
          region = region,
          regionCode = regionCode,
          metro = metro,
          postalCode = postalCode,
          timezone = timezone,
          unknownFields = unknownFields
        )
      }

      // Returns a copy that keeps every known field and drops only unknownFields.
      override fun redact(`value`: CloudflareMetadata): CloudflareMetadata = CloudflareMetadata(
        ipAddress = value.ipAddress,
        city = value.city,
        country = value.country,
        continent = value.continent,
        latitude = value.latitude,
        longitude = value.longitude,
        region = value.region,
        regionCode = value.regionCode,
        metro = value.metro,
        postalCode = value.postalCode,
        timezone = value.timezone,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
