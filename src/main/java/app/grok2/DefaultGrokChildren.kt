/*
 * Maps each root configuration to its child wrapper. Because the when is an expression over the
 * sealed Config, adding a configuration fails to compile until it gets a branch here.
 */
package app.grok2

import com.arkivanov.decompose.ComponentContext
import standby.StandbyComponent

/**
 * The root stack's child factory (DefaultGrokComponent::child): builds the component of [config]
 * through the factory the root was given for it; each factory takes the root as the parent its
 * component navigates through (GrokInitAction, GrokSourceHandler, StackTrimmer).
 */
internal fun DefaultGrokComponent.child(config: Config, componentContext: ComponentContext): GrokComponent.Child =
    when (config) {
        // model, factory, navigation and messenger are the root's factory fields, and each create
        // receives this root as parent.
        Config.ConversationAndHistory ->
            GrokComponent.Child.ConversationAndHistory(model.create(componentContext, this))
        is Login -> GrokComponent.Child.Login(factory.create(componentContext, config.loginArgs, this))
        is Media -> GrokComponent.Child.Media(navigation.create(componentContext, config.media, this))
        // Standby is the one child built directly, with no factory and nothing from the root.
        Config.Standby -> GrokComponent.Child.Standby(StandbyComponent(componentContext))
        is SuperGrok -> GrokComponent.Child.SuperGrok(messenger.create(componentContext, config.source, this))
    }
