/*
 * Reacts to one participant property change, chosen by kind, by comparing new and old values. Only
 * when they differ does it post an event built from the participant through participant.d.w with
 * participant.c. Kind 0 handles attribute maps and reports only changed keys, and kind 1 handles a
 * boolean flag. Kinds 2 and 3 handle nullable strings, and any other kind handles a nullable info
 * object.
 */
package app.livekit

import Ja.T_2
import Ja.V_2

import java.util.Date

class RoomPropertyListener(
  private val participant: T_2,
  private val kind: Int,
) : (Any?, Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(newValue: Any?, oldValue: Any?) {
    when (kind) {
      0 -> {
        val newAttributes = newValue as Map<String, String>
        val oldAttributes = oldValue as Map<String, String>
        // Equal maps post nothing and skip the per-key walk.
        if (newAttributes != oldAttributes) {
          val keys = db.K.Y(newAttributes.keys, oldAttributes.keys)
          val changedAttributes = LinkedHashMap<String, String>()
          for (key in keys) {
            // For example, old {mode=x} and new {mode=y} give changed {mode=y} when mode is among
            // the keys.
            if (newAttributes[key] != oldAttributes[key]) {
              // Removed entries are reported with an empty value.
              changedAttributes[key] = newAttributes[key] ?: ""
            }
          }
          // No event is posted when every compared key matched.
          if (changedAttributes.isNotEmpty()) {
            participant.d.w(Ba.c_2(participant, changedAttributes, oldAttributes), participant.c)
          }
        }
      }
      1 -> {
        val active = newValue as Boolean
        if (active != oldValue as Boolean) {
          participant.d.w(Ba.d_2(participant), participant.c)
          if (active) {
            // The current time in milliseconds is stored only when the flag turns from false to
            // true.
            participant.o.h(Date().time, T_2.u[9])
          }
        }
      }
      2 -> {
        val newText = newValue as String?
        val oldText = oldValue as String?
        if (newText != oldText) {
          // This event carries the old text.
          participant.d.w(Ba.e_2(participant, oldText), participant.c)
        }
      }
      3 -> {
        val newText = newValue as String?
        if (newText != oldValue as String?) {
          // This event carries the new text instead.
          participant.d.w(Ba.f_2(participant, newText), participant.c)
        }
      }
      else -> {
        val newInfo = newValue as V_2?
        val oldInfo = oldValue as V_2?
        if (newInfo != oldInfo) {
          participant.d.w(Ba.g_2(participant, newInfo, oldInfo), participant.c)
        }
      }
    }
  }
}
