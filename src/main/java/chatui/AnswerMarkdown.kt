/*
 * Parses an answer's markdown once per text and draws it by walking the commonmark tree. Answer
 * provides the back handler, then Blocks visits each child block, and Block recurses into
 * container blocks. Paragraph splits inline nodes into text runs, display formulas and images.
 * appendInline turns each text run into one AnnotatedString and collects the inline formulas into
 * a list. InlineText must let appendInline fill that list before it builds the placeholders,
 * because each formula's list index names its placeholder.
 */
package chatui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.markdown.ast.MarkdownBlockNode
import app.messaging.BorderedSurface
import app.preview.CodeBlockScope
import app.widgets.LatexText
import com.arkivanov.essenty.backhandler.BackHandler
import markdown.ast.DisplayMathNode
import markdown.ast.InlineMathNode
import math.parser.MathParserFactory
import org.commonmark.ext.gfm.tables.TableBlock
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.ext.gfm.tables.TableHead
import org.commonmark.ext.gfm.tables.TableRow
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.HtmlBlock
import org.commonmark.node.Image
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.Link
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.ThematicBreak
import org.commonmark.parser.Parser

/**
 * An answer drawn as markdown (the chat's stand-in for app.palette.MarkdownRenderer, which is left
 * out): commonmark parses it, with GFM tables and the formulas math.parser splits off. Headings,
 * paragraphs (bold, italics, inline code, links that start Android's VIEW intent), lists, quotes
 * and tables draw here; code blocks and display formulas draw through
 * BorderedSurface.renderNode (the code block with its language and Copy, the formula through
 * LatexText), inline formulas through LatexText, set apart in the line; an image on a line of its
 * own through AnswerImages (a tap opens the zoomable viewer).
 */
object AnswerMarkdown {
    /**
     * Built once and shared by every parse call. The tables extension adds TableBlock nodes, and
     * the custom factory adds the math nodes Block and Paragraph look for.
     */
    private val parser: Parser = Parser.builder()
        .extensions(listOf(TablesExtension.create()))
        .customInlineContentParserFactory(MathParserFactory(1))
        .build()

    /**
     * Used only to measure a formula's source text so its placeholder can be sized. LatexText does
     * the drawing itself.
     */
    private val mathStyle = TextStyle(fontFamily = FontFamily.Serif, fontStyle = FontStyle.Italic)

    fun parse(text: String): Node = parser.parse(text)

    @Composable
    fun Answer(text: String, color: Color, modifier: Modifier = Modifier, backHandler: BackHandler? = null) {
        // Keyed on text alone, so a change of colour or modifier recomposes without parsing again.
        val document = remember(text) { parse(text) }
        // Paragraph reads this for every image, so answers given no handler pass null to the image
        // viewer.
        CompositionLocalProvider(LocalBackHandler provides backHandler) {
            Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Blocks(document, color)
            }
        }
    }

    /** The back handler an image's viewer registers with (the chat component's). */
    private val LocalBackHandler = staticCompositionLocalOf<BackHandler?> { null }

    /**
     * Walks only the direct children through their sibling links; Block recurses into containers.
     */
    @Composable
    private fun Blocks(parent: Node, color: Color) {
        var block = parent.firstChild
        while (block != null) {
            Block(block, color)
            block = block.next
        }
    }

    /**
     * The else branch draws an unknown node's children, so a node with no children draws nothing.
     */
    @Composable
    private fun Block(block: Node, color: Color) {
        when (block) {
            is Heading -> {
                // Levels 4 to 6 share 16.sp. Line height is 1.3 times the size: level 1 gives
                // 24.sp with 31.2.sp lines.
                val size = when (block.level) { 1 -> 24.sp; 2 -> 21.sp; 3 -> 18.sp; else -> 16.sp }
                // Text gets no inlineContent here, so a formula inside a heading gets no LatexText
                // place.
                Text(inlines(block, LocalContext.current), color = color, fontWeight = FontWeight.Bold, fontSize = size, lineHeight = size * 1.3f)
            }
            is Paragraph -> Paragraph(block, color)
            is FencedCodeBlock, is IndentedCodeBlock ->
                BorderedSurface.renderNode(CodeBlockScope.instance, MarkdownBlockNode(block), currentComposer, 0)
            is BulletList, is OrderedList -> ListBlock(block, color)
            is BlockQuote -> Row(Modifier.height(IntrinsicSize.Min)) {
                // The Row's IntrinsicSize.Min gives fillMaxHeight a bounded height, so the bar
                // grows as tall as the quoted content.
                Column(Modifier.width(3.dp).fillMaxHeight().background(color.copy(alpha = 0.4f))) {}
                // The nested blocks go through Blocks, so quotes inside quotes and lists inside
                // quotes draw recursively.
                Column(Modifier.padding(start = 10.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { Blocks(block, color) }
            }
            is ThematicBreak -> HorizontalDivider(color = color.copy(alpha = 0.3f))
            is TableBlock -> Table(block, color)
            is HtmlBlock -> Text(block.literal, color = color)
            else -> Blocks(block, color)
        }
    }

    /** A paragraph: its runs of text, with each display formula and image between them on its own line. */
    @Composable
    private fun Paragraph(paragraph: Node, color: Color) {
        // Read here because appendInline is not composable, yet a link's click handler needs a
        // Context.
        val context = LocalContext.current
        val runs = ArrayList<List<Node>>()
        var run = ArrayList<Node>()
        var node = paragraph.firstChild
        while (node != null) {
            // A run is added only when it is non-empty. For example, Text, Image, Image, Text
            // gives four pieces and no empty text between the two images.
            if (node is DisplayMathNode || node is Image) {
                if (run.isNotEmpty()) runs += run
                runs += listOf(node)
                run = ArrayList()
            } else {
                run += node
            }
            node = node.next
        }
        if (run.isNotEmpty()) runs += run
        for (piece in runs) {
            // Only a piece holding a lone display formula or image matches a cast; any other
            // piece, even a single Text node, goes to InlineText.
            val display = piece.singleOrNull() as? DisplayMathNode
            val image = piece.singleOrNull() as? Image
            if (image != null) {
                // The alt text comes from the image's children. An empty alt, as in ![](a.png),
                // falls back to the destination "a.png".
                AnswerImages.Picture(image.destination, inlines(image, context).text.ifEmpty { image.destination }, null, LocalBackHandler.current)
            } else if (display != null) {
                BorderedSurface.renderNode(CodeBlockScope.instance, MarkdownBlockNode(display), currentComposer, 0)
            } else {
                InlineText(piece, color, context)
            }
        }
    }

    /** Inline nodes as one text; each inline formula is drawn by LatexText in a place of its own. */
    @Composable
    private fun InlineText(nodes: List<Node>, color: Color, context: Context) {
        // Filled while the string is built below; the index of each entry matches the "formula" id
        // appendInline gave it.
        val formulas = ArrayList<String>()
        val text = buildAnnotatedString { nodes.forEach { appendInline(it, context, formulas) } }
        val measurer = rememberTextMeasurer()
        val density = LocalDensity.current
        // Each width is scaled by 1.05 to leave room, since the serif measure only approximates
        // LatexText's size. A formula measuring 100 px at density 2 with font scale 1 gives
        // 52.5.sp by 50.sp.
        val inline = formulas.withIndex().associate { (index, formula) ->
            val size = measurer.measure(formula, mathStyle).size
            "formula$index" to InlineTextContent(
                with(density) { Placeholder(size.width.toSp() * 1.05f, size.height.toSp(), PlaceholderVerticalAlign.TextCenter) }
            ) { LatexText(formula, Modifier, currentComposer, 0) }
        }
        Text(text, color = color, inlineContent = inline)
    }

    /**
     * Builds text with a fresh formula list that is then dropped. Headings, alt text and table
     * cells therefore get formula ids but no matching content.
     */
    private fun inlines(parent: Node, context: Context): AnnotatedString =
        buildAnnotatedString { children(parent).forEach { appendInline(it, context, ArrayList()) } }

    /**
     * Copies the child chain into a list so callers can filter and iterate it more than once.
     */
    private fun children(parent: Node): List<Node> = generateSequence(parent.firstChild) { it.next }.toList()

    /**
     * Recurses through nested spans. The same formulas list is passed all the way down, so ids
     * stay unique across the whole run.
     */
    private fun AnnotatedString.Builder.appendInline(node: Node, context: Context, formulas: MutableList<String>) {
        when (node) {
            is org.commonmark.node.Text -> append(node.literal)
            is Code -> withStyle(SpanStyle(fontFamily = FontFamily.Monospace, background = Color(0x22888888))) { append(node.literal) }
            is Emphasis -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { children(node).forEach { appendInline(it, context, formulas) } }
            is StrongEmphasis -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { children(node).forEach { appendInline(it, context, formulas) } }
            is Link -> {
                val url = node.destination
                val link = LinkAnnotation.Url(url, TextLinkStyles(SpanStyle(color = Color(0xFF3B82F6), textDecoration = TextDecoration.Underline))) {
                    // When no app can handle the VIEW intent, the exception is swallowed and the
                    // tap does nothing.
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (_: ActivityNotFoundException) {
                    }
                }
                // Children go inside the link, so bold or code inside a link keeps both its style
                // and the link.
                withLink(link) { children(node).forEach { appendInline(it, context, formulas) } }
            }
            is InlineMathNode -> {
                // Strips the delimiters only when they are present; "\(x^2\)" becomes "x^2".
                formulas += node.latex.removePrefix("\\(").removeSuffix("\\)")
                // The id uses size - 1, which is the index of the formula just added. The full
                // source, delimiters included, is the alternate text.
                appendInlineContent("formula${formulas.size - 1}", node.latex)
            }
            is SoftLineBreak -> append(' ')
            is HardLineBreak -> append('\n')
            else -> children(node).forEach { appendInline(it, context, formulas) }
        }
    }

    @Composable
    private fun ListBlock(list: Node, color: Color) {
        // A bullet list falls back to 0 but never shows it. An ordered list starting at 3 numbers
        // its items 3., 4., 5.
        var number = (list as? OrderedList)?.markerStartNumber ?: 0
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Only ListItem children get a marker; other child nodes are skipped.
            for (item in children(list).filterIsInstance<ListItem>()) {
                Row {
                    // number is a plain local, so each recomposition counts again from the start
                    // number.
                    Text(if (list is OrderedList) "${number++}." else "•", color = color, modifier = Modifier.padding(end = 8.dp))
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) { Blocks(item, color) }
                }
            }
        }
    }

    /** A table: its head in bold, then its rows, every cell the same width and framed. */
    @Composable
    private fun Table(table: TableBlock, color: Color) {
        val context = LocalContext.current
        val line = color.copy(alpha = 0.3f)
        Column(Modifier.fillMaxWidth().border(1.dp, line)) {
            // Each section is the head or the body; only the TableHead section's cells are drawn
            // bold.
            for (section in children(table)) {
                for (row in children(section).filterIsInstance<TableRow>()) {
                    // IntrinsicSize.Min lets every cell fill the row's tallest cell, so the cell
                    // borders line up.
                    Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
                        for (cell in children(row).filterIsInstance<TableCell>()) {
                            Text(
                                inlines(cell, context),
                                color = color,
                                fontWeight = if (section is TableHead) FontWeight.Bold else null,
                                modifier = Modifier.weight(1f).fillMaxHeight().border(0.5.dp, line).padding(8.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}
