/*
 * Each gate pairs an enum entry with the name its remote configuration knows it by; every entry's
 * name is its string in upper case, e.g. CUSTOMER_SUPPORT_ENABLED and "customer_support_enabled",
 * so one can be mapped to the other by case alone.
 */
package analytics

/** The app's feature gates; [featureName] is the gate's name in the remote configuration. */
enum class ImageProcessingFlag(val featureName: String) {
    ANDROID_FEEDBACK_UI_TO_INTERCOM_CHAT("android_feedback_ui_to_intercom_chat"),
    ANDROID_FEEDBACK_UI_WITH_STAR_RATING("android_feedback_ui_with_star_rating"),
    ANDROID_GROK_VOICE_HIGHLIGHT_ENABLED("android_grok_voice_highlight_enabled"),
    ANDROID_IMAGE_PROCESSING_ENABLED("android_image_processing_enabled"),
    ANDROID_SCROLL_TO_BOTTOM_BY_DEFAULT("android_scroll_to_bottom_by_default"),
    ANDROID_SHOW_NOTIFICATION_REQUEST_AFTER_LOGIN("android_show_notification_request_after_login"),
    ANDROID_START_WITH_LOGIN_ENABLED("android_start_with_login_enabled"),
    ANDROID_SUPERGROK_RATELIMIT_ENABLED("android_supergrok_ratelimit_enabled"),
    ANDROID_SUPERGROK_SETTINGS_ENABLED("android_supergrok_settings_enabled"),
    CUSTOMER_SUPPORT_ENABLED("customer_support_enabled"),
    ENABLE_MEMORY_TOGGLE_ENABLED("enable_memory_toggle_enabled"),
}
