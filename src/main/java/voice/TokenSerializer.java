/*
 * serializer() returns the ConversationPayloadSerializer singleton on every call.
 */
package voice;

import kotlinx.serialization.KSerializer;

public final class TokenSerializer {
   public final KSerializer serializer() {
      return ConversationPayloadSerializer.INSTANCE;
   }
}
