/*
 * Produces, through one zero-argument function class, either a User-Agent string built from the
 * store's cached device info or a new DeviceInfo read from android.os.Build, depending on kind.
 */
package useragent

import android.os.Build
import device.DeviceInfo
import headers.toHeaderSafe
import useragent.ClientInfo as ProviderStore
import kotlin.jvm.internal.Lambda

// kind 0 builds the User-Agent value from the cached device info; any other kind reads the device info from Build.
class UserAgentProvider(
    @JvmField val source: ProviderStore,
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Each field is passed through toHeaderSafe before it goes into the header. The
                // model appears twice in the result, once before the release and once inside the
                // parentheses.
                val model = toHeaderSafe(source.deviceInfo.value.model)
                val release = toHeaderSafe(source.deviceInfo.value.release)
                val manufacturer = toHeaderSafe(source.deviceInfo.value.manufacturer)
                val brand = toHeaderSafe(source.deviceInfo.value.brand)
                val product = toHeaderSafe(source.deviceInfo.value.product)
                return "GrokAppAndroid/0.5.2 (82) $model/$release ($manufacturer;$model;$brand;$product)"
            }
            else -> {
                // Build values are read on every call, and the result is typed Any, so callers
                // must cast it to DeviceInfo.
                return DeviceInfo(
                    Build.MODEL,
                    Build.VERSION.RELEASE,
                    Build.MANUFACTURER,
                    Build.BRAND,
                    Build.PRODUCT,
                )
            }
        }
    }
}
