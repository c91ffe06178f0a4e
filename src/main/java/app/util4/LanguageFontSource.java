/*
 * Describes a font source together with its resource path and the Unicode blocks it covers.
 */
package app.util4;

/**
 * A font for the characters of some Unicode blocks (one per script), read from a font resource
 * at getPath.
 */
public interface LanguageFontSource {
    Object getSource();

    String getPath();

    Character.UnicodeBlock[] getUnicodeBlocks();
}
