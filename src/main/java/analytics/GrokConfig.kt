/*
 * Remote configuration reads: gate checks and the voice and SuperGrok configs suspend, while
 * getParameter is a plain call given a default next to the feature and setting.
 */
package analytics

/** The app's remote configuration: feature gates, the voice and SuperGrok configs, upload parameters. */
interface GrokConfig {
    suspend fun checkFeatureGate(flag: ImageProcessingFlag): Boolean

    suspend fun getVoiceModeConfig(): VoiceModeConfig

    suspend fun getGrokVoiceConfig(): GrokVoiceConfig

    suspend fun getSupergrokOffers(): SuperGrokOffers

    fun getParameter(feature: UploadFeature, setting: UploadSetting, defaultValue: Int): Int
}
