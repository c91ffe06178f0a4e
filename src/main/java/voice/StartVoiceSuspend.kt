/*
 * Starting voice only loads the component's config.
 */
package voice

private suspend inline fun GrokVoiceComponent.StartVoiceSuspend() {
    loadConfig()
}
