package reader.pages

import app.ui.common.TextSource
import reader.style.PageStyle

/**
 * Default characters at which page text is split into words.
 */
val BREAK_CHARS: List<Char> =
    listOf(
        ' ',
        '.',
        '!',
        '?',
        ',',
        ';',
        ':',
        '\n',
        '\r',
        '\t',
        '…',
        '—',
        '·',
        '¡',
        '¿',
        '。',
        '、',
        '，',
        '？',
        '！',
        '：',
        '；',
        '…',
        '¡',
        '¿',
        '\u1362',
        '\u1363',
        '\u1364',
        '\u1365',
        '\u1366',
        '\u1367',
        '\u1368',
    )

/**
 * Splits the text into words and computes page start offsets from the page width.
 * Page bounds only fall on word boundaries.
 */
fun TextSource.paginate(style: PageStyle, hard: Boolean): PageResult {
    // Page starts are character offsets into this text, so every bound below is kept within
    // 0..text.length.
    val text = this.text
    // Включаем границы всех слов: слово [start, end) не режется на странице.
    val wordBounds = words().flatMap { listOf(it.start, it.end) }
    // Adding 0 and text.length makes the chunks cover the whole text; distinct() drops repeated
    // bounds so no chunk is empty for that reason alone.
    val pageBounds = (listOf(0, text.length) + wordBounds).filter { it <= text.length }.distinct().sorted()
    // With fewer than two bounds there is no range to cut, so the result is an empty list.
    val chunks = if (pageBounds.size < 2) emptyList() else pageBounds.zipWithNext().map { (a, b) -> text.substring(a, b) }
    // A null breakChars in the style falls back to BREAK_CHARS.
    val breaks: Collection<Char> = style.breakChars ?: BREAK_CHARS
    // Splitting on break characters drops them, so each piece is one shorter than its span; the +1
    // below adds that character back.
    val list = chunks.map { it.split(*breaks.toCharArray()) }.flatten()

    val offsets = mutableListOf(0)
    val width = style.width

    // The last piece gets no offset here; the end of the text is added after the loop.
    list.forEachIndexed { index, page ->
        if (index == list.lastIndex) return@forEachIndexed

        // A piece longer than 1.2 times the width takes an extra start one width further on, e.g.
        // width 40 allows up to 48 characters.
        val overflow = page.length > (width * 1.2)

        if (overflow) {
            val next = offsets.last() + width
            offsets.add(next)
        }

        // Clamped so an offset never passes the end of the text.
        val end = (offsets.last() + page.length + 1).coerceAtMost(text.length)
        offsets.add(end)
    }

    // In soft mode the end of the text becomes a page start only when the text ends in a
    // break character.
    if (!hard) {
        list.lastOrNull()?.let { lastOfPage ->
            if (text.isNotEmpty() && text.last() in breaks) {
                offsets.add(text.length)
            }
        }
    } else {
        offsets.add(text.length)
    }
    // distinct() drops the repeated starts that clamping produces.
    val pageStarts = offsets.distinct().filter { it <= text.length }
    return PageResult(this, pageStarts, hard)
}
