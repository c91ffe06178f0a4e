/*
 * Font source for Greek text. It returns itself as the source, names fonts/language_greek.xml as
 * its path, and covers the GREEK and GREEK_EXTENDED Unicode blocks.
 */
package text.fonts;

import app.util4.LanguageFontSource;

public class GreekFontSource implements LanguageFontSource {
    @Override // app.util4.LanguageFontSource
    public final Object getSource() {
        return this;
    }

    @Override // app.util4.LanguageFontSource
    public final String getPath() {
        return "fonts/language_greek.xml";
    }

    @Override // app.util4.LanguageFontSource
    public final Character.UnicodeBlock[] getUnicodeBlocks() {
        // A new array is built on each call, so a caller that changes the returned array does not
        // affect later results.
        return new Character.UnicodeBlock[]{Character.UnicodeBlock.GREEK, Character.UnicodeBlock.GREEK_EXTENDED};
    }
}
