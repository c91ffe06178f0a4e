package voice

/** The state the voice previews show: a connected session with no personalities, nothing muted. */
internal val defaultSessionState =
    State(
        personalities = emptyList(),
        microphoneMuted = false,
        speakerMuted = false,
        connectionState = ConnectionStatus.Connected,
    )
