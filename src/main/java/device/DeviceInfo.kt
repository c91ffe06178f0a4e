package device

/** The Build fields that go into the User-Agent header. */
data class DeviceInfo(
    val model: String,
    val release: String,
    val manufacturer: String,
    val brand: String,
    val product: String,
)
