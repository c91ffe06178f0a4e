/*
 * Holds two lazies, each built on first read by invoking UserAgentProvider with this instance and
 * a selector.
 */
package useragent

import device.DeviceInfo

/** The device facts and the User-Agent value that every request carries, each built once. */
class ClientInfo {
    val deviceInfo: Lazy<DeviceInfo> = lazy { UserAgentProvider(this, 1)() as DeviceInfo }
    val userAgent: Lazy<String> = lazy { UserAgentProvider(this, 0)() as String }
}
