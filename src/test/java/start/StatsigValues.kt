/*
 * Reads a JSON file of feature gates and configs and writes each entry into Statsig's shared gates
 * and configs maps. An entry replaces the one of the same name, and names the file leaves out keep
 * whatever they held.
 */
package start

import com.statsig.androidsdk.Statsig
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject

/**
 * What Statsig's dashboard serves the app, from a JSON file (`-Dgrok.statsig=<file>` of the start
 * command): `{"gates": {"name": true}, "configs": {"name": {...}}}`, put into the Statsig stand-in.
 */
object StatsigValues {
    fun load(file: File) {
        val root = Json.parseToJsonElement(file.readText()).jsonObject
        // A gate is on only when its primitive reads as true. Null or any other value turns it
        // off, and an object or array value throws at the cast.
        root["gates"]?.jsonObject?.forEach { (name, value) -> Statsig.gates[name] = (value as JsonPrimitive).booleanOrNull == true }
        root["configs"]?.jsonObject?.forEach { (name, value) ->
            @Suppress("UNCHECKED_CAST")
            Statsig.configs[name] = plain(value) as Map<String, Any?>
        }
    }

    /** The JSON as the SDK hands config values out: maps, lists, strings, booleans and numbers. */
    private fun plain(element: JsonElement): Any? = when (element) {
        // JSON numbers all come out as Double, so a 3 in the file reaches a config reader as 3.0,
        // never as an Int or Long.
        JsonNull -> null
        is JsonObject -> element.mapValues { plain(it.value) }
        is JsonArray -> element.map(::plain)
        is JsonPrimitive -> if (element.isString) element.content else element.booleanOrNull ?: element.doubleOrNull
    }
}
