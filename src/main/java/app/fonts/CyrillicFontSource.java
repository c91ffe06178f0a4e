/*
 * Supplies Cyrillic font data: the object itself as the source, a fixed XML resource path, and the
 * CYRILLIC Unicode block as the only block covered.
 */
package app.fonts;

import app.util4.LanguageFontSource;

public class CyrillicFontSource implements LanguageFontSource {
	@Override
	public final Object getSource() {
		return this;
	}

	@Override
	public final String getPath() {
		return "fonts/language_cyrillic.xml";
	}

	@Override
	public final Character.UnicodeBlock[] getUnicodeBlocks() {
		return new Character.UnicodeBlock[]{Character.UnicodeBlock.CYRILLIC};
	}
}
