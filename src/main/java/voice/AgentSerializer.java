/*
 * serializer() hands out the ConversationCreatedPayloadSerializer singleton on every call.
 */
package voice;

import kotlinx.serialization.KSerializer;

public final class AgentSerializer {
   public final KSerializer serializer() {
      return ConversationCreatedPayloadSerializer.INSTANCE;
   }
}
