package app.fonts;

import language.ProviderStore;

public class CyrillicFontSource implements ProviderStore {
	@Override
	public final Object getSource() {
		return this;
	}

	@Override
	public final String getResourcePath() {
		return "fonts/language_cyrillic.xml";
	}

	@Override
	public final Character.UnicodeBlock[] getUnicodeBlocks() {
		// A new array is built on each call, so callers may modify it.
		return new Character.UnicodeBlock[]{Character.UnicodeBlock.CYRILLIC};
	}
}
