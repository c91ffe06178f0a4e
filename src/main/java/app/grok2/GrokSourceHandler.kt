/*
 * Turns a callback value into a stack push: mode 0 expects a String and wraps it in SuperGrok,
 * while any other mode expects a GrokMedia and wraps it in Media. Both are sent through the
 * component's stackNavigation.
 */
package app.grok2

import app.stack.ConfigTransformer
import model.GrokMedia

/**
 * Navigates the stack of [component] to a [SuperGrok] (mode 0) or a [Media] (any other mode) configuration.
 */
class GrokSourceHandler(
    private val component: DefaultGrokComponent,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A value of any other type throws ClassCastException at this cast.
                val source = value as String
                val navigation = component.stackNavigation
                val config = SuperGrok(source)
                navigation.navigate(ConfigTransformer(4, config), ListPairLambda(2))
            }
            else -> {
                val media = value as GrokMedia
                val navigation = component.stackNavigation
                val config = Media(media)
                navigation.navigate(ConfigTransformer(5, config), ListPairLambda(3))
            }
        }
    }
}
