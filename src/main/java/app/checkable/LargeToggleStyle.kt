/*
 * Describes the large toggle: extra-large horizontal and large vertical spacing, a 24 dp icon when
 * collapsed and a 56 by 56 dp minimum size, with its label size read from the secondary theme.
 */
package app.checkable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.docker.DockerDimens
import app.theme2.ThemeUtils
import kotlinx.parcelize.Parcelize

/**
 * Parcelize saves only the selected flag; the paddings, icon size and modifier passed to
 * ToggleStyle are rebuilt from the same constants whenever an instance is created or restored.
 */
@Parcelize
class LargeToggleStyle(private val selected: Boolean) : ToggleStyle(
    outerPadding = PaddingValues(horizontal = DockerDimens.xLargeSpacing, vertical = DockerDimens.largeSpacing),
    innerPadding = PaddingValues(DockerDimens.largeSpacing),
    iconSize = 24f,
    minSizeModifier = Modifier.defaultMinSize(minWidth = 56.dp, minHeight = 56.dp)
) {
    override val isSelected: Boolean
        get() = selected

    override val contentColor: TextUnit
        @Composable
        get() = ThemeUtils.secondaryProvider.current.contentColor
}
