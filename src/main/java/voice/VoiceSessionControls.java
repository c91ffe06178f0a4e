/*
 * Declares the controls a caller uses on a voice session, covering connection, media toggles,
 * messaging and lifecycle. It also exposes a mutable State flow and a connection Flow for
 * observing the session.
 */
package voice;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface VoiceSessionControls {
   void connect();

   void setMicEnabled(boolean enabled);

   void setSpeakerEnabled(boolean enabled);

   void disconnect();

   void sendMessage(String text);

   kotlinx.coroutines.flow.Flow getConnection();

   void pause();

   MutableStateFlow<State> getState();

   void applyConfig(Personality personality);

   void resume();

   void reset();

   void setVideoEnabled(boolean enabled);

   void setScreenShare(boolean enabled);
}
