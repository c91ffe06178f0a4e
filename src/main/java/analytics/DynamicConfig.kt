/*
 * Names of remote numeric configs, each entry carrying its config's lookup name.
 */
package analytics

/** The app's numeric remote settings; [configName] is the Statsig dynamic config that holds one. */
enum class DynamicConfig(val configName: String) {
    ANDROID_MIN_SATISFICATION("android_min_satisfaction"),
}
