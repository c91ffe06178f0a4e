/*
 * Click handlers for the menu: id 0 flips visibility, and any other id hides the menu and clears
 * focus when a focus manager is set.
 */
package app.scaffold

public class ToggleAction(public val type: MenuStateHolder, public val id: Int) : Function0<Unit> {
    public override fun invoke() {
        when (id) {
            0 -> {
                type.state.visible = !type.state.visible
            }
            else -> {
                type.state.visible = false
                val focusManager = type.state.hazeState.value
                if (focusManager != null) {
                    focusManager.clearFocus()
                }
            }
        }
    }
}
