/*
 * After a one-second delay, copies the enabled flag and content text from the
 * traffic_banner_config remote config into the owner's banner state and keeps dismissed as it was.
 * The owner must be a kind 0 BannerComponent, because only its state is a mutable flow of
 * ErrorBannerState.
 */
package app.banner

import kotlinx.coroutines.CoroutineScope as C_2
import kotlinx.coroutines.delay

import kotlinx.coroutines.flow.MutableStateFlow as H0_2

import com.statsig.androidsdk.Statsig

class TrafficBannerLoader(private val owner: BannerComponent) : suspend (C_2) -> Unit {
  override suspend fun invoke(scope: C_2) {
    delay(1000L)
    @Suppress("UNCHECKED_CAST")
    val state = owner.state as H0_2<ErrorBannerState>
    // Compare-and-set loop; the config is read again on every retry.
    while (true) {
      val current = state.value
      val remoteConfig = Statsig.getConfig("traffic_banner_config")
      val updated =
        current.copy(
          enabled = remoteConfig.getBoolean("enabled", false),
          content = remoteConfig.getString("content", null),
        )
      // This fails when another writer changed the value after it was read, so that change, such
      // as dismissed, is never overwritten.
      if (state.compareAndSet(current, updated)) {
        break
      }
    }
  }
}
