package app.audio

/** The audio device used when the module is not the Java one: it does nothing. */
class NoopAudioDevice
