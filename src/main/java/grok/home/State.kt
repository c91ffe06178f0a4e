/*
 * Serializable home screen state, which the component's state keeper saves and restores.
 */
package grok.home

import app.grok2.Prompt
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed, so it does not depend on the package.
 */
@Serializable
@SerialName("com.x.grok.home.GrokHomeComponent.State")
data class State(
    val isSuperGrok: Boolean = false,
    val prompts: List<Prompt> = listOf(),
    val imagePrompts: List<Prompt> = listOf(),
    val preferredPrompts: List<Prompt> = listOf(),
)
