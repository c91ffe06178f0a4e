/*
 * Maps the integer codes 0 through 2 of a proto3 enum to its constants and back. The companion
 * ADAPTER handles reading and writing, and fromValue does each lookup.
 */
package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class UploadedFileSourceType(
  override val `value`: Int,
) : WireEnum {
  /**
   * Code 0 is the proto3 default and also the adapter's identity value.
   */
  SELF_UPLOAD_FILE_SOURCE(0),
  GOOGLE_DRIVE_FILE_SOURCE(1),
  ONE_DRIVE_FILE_SOURCE(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UploadedFileSourceType> = object :
        EnumAdapter<UploadedFileSourceType>(
      UploadedFileSourceType::class, 
      Syntax.PROTO_3, 
      SELF_UPLOAD_FILE_SOURCE
    ) {
      override fun fromValue(`value`: Int): UploadedFileSourceType? =
          UploadedFileSourceType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): UploadedFileSourceType? = when (value) {
      0 -> SELF_UPLOAD_FILE_SOURCE
      1 -> GOOGLE_DRIVE_FILE_SOURCE
      2 -> ONE_DRIVE_FILE_SOURCE
      else -> null
    }
  }
}
