/*
 * Extension that contributes its parts to a UrlBuilder through register.
 */
package app.parser.core;

import builders.UrlBuilder;

import extensions.Extension;

public interface ExtensionRegistrar extends Extension {
    void register(UrlBuilder builder);
}
