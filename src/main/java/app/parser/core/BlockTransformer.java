/*
 * Single-method contract that maps one Formatter to a Formatter result.
 */
package app.parser.core;

import document.Formatter;

public interface BlockTransformer {
    Formatter transform(Formatter formatter);
}
