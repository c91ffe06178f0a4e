/*
 * Gathers a UrlBuilder's settings into one parser configuration. The constructor builds the block
 * parser factory list, shares the builder's link-reference, extension, special-character,
 * post-processor and escaped-character collections, and copies the tab size. It then assembles
 * inline parsing inputs: extension parsers plus five built-in trigger parsers, a delimiter map
 * seeded with '*' and '_' emphasis before the builder's own special characters, and a character
 * set of every character that can start inline parsing.
 */
package app.parser.core;

import builders.UrlBuilder;

import app.chat.content.InlineParserState;
import app.chat.content.ParserState;

import math.parser.DefaultPostProcessor;
import math.parser.EmphasisDelimiter;
import math.parser.InlineTriggerParser;

import navigation.state.ParserFactory;

import animation.core.BuilderState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class ParserConfig {
    public final ArrayList blockParserFactories;
    public final BuilderState builder;
    public final ArrayList linkRefs;
    public final ArrayList extensions;
    public final ArrayList specialChars;
    public final ArrayList postProcessors;
    public final HashSet escapedChars;
    public final int tabSize;

    /**
     * The builder's collections must be ArrayList, LinkedHashSet and HashSet at runtime, or the
     * casts throw ClassCastException.
     */
    public ParserConfig(UrlBuilder urlBuilder) {
        ArrayList baseFactories = (ArrayList) urlBuilder.blockParserFactories;
        Set classSet = (LinkedHashSet) urlBuilder.enabledBlockTypes;
        Set defaultClasses = ParserState.coreBlockTypes;
        ArrayList factories = new ArrayList();
        // Builder-supplied factories come first, followed by one factory per enabled block type,
        // in the insertion order of the LinkedHashSet.
        factories.addAll(baseFactories);
        Iterator classIter = classSet.iterator();
        while (classIter.hasNext()) {
            Class type = (Class) classIter.next();
            factories.add((ParserFactory) ParserState.factoriesByType.get(type));
        }
        this.blockParserFactories = factories;
        BuilderState builder = new BuilderState();
        this.builder = builder;
        // These fields hold the builder's own collections, not copies, so later changes to the
        // builder's lists show through here.
        this.linkRefs = (ArrayList) urlBuilder.linkRefs;
        this.extensions = (ArrayList) urlBuilder.extensions;
        this.specialChars = (ArrayList) urlBuilder.specialChars;
        this.postProcessors = (ArrayList) urlBuilder.postProcessors;
        this.escapedChars = (HashSet) urlBuilder.escapedChars;
        this.tabSize = urlBuilder.tabSize;
        new HashMap();
        // Starts from the extensions and appends trigger parsers with codes 1, 2, 3, 0 and 4 in
        // that order.
        ArrayList<InlineTriggerParser> extensionParsers = new ArrayList(this.extensions);
        extensionParsers.add(new InlineTriggerParser(1));
        extensionParsers.add(new InlineTriggerParser(2));
        extensionParsers.add(new InlineTriggerParser(3));
        extensionParsers.add(new InlineTriggerParser(0));
        extensionParsers.add(new InlineTriggerParser(4));
        HashMap delimiterMap = new HashMap();
        Object[] delimiterChars = {new EmphasisDelimiter('*'), new EmphasisDelimiter('_')};
        ArrayList delimiterList = new ArrayList(2);
        // Each built-in delimiter is checked for null before it is added to the fixed two-element
        // list.
        for (int i = 0; i < 2; i++) {
            Object delimiter = delimiterChars[i];
            Objects.requireNonNull(delimiter);
            delimiterList.add(delimiter);
        }
        // Built-in emphasis delimiters are registered before the builder's special characters,
        // both into the same map.
        InlineParserState.registerDelimiters(Collections.unmodifiableList(delimiterList), delimiterMap);
        InlineParserState.registerDelimiters(this.specialChars, delimiterMap);
        ArrayList specialPostProcessors = new ArrayList(this.postProcessors);
        specialPostProcessors.add(new DefaultPostProcessor());
        java.util.BitSet bitSet = new java.util.BitSet();
        // Every element must be a Character, or the unboxing cast fails; each sets the bit at its
        // char code.
        for (Character escaped : (HashSet<Character>) this.escapedChars) {
            bitSet.set(escaped.charValue());
        }
        bitSet.set(33);
        Set delimiterKeys = delimiterMap.keySet();
        // The clone keeps the escape set apart, so adding delimiter and trigger characters below
        // does not change it. For example, escaped chars {'\\'} give the escape set {'\\', '!'},
        // while the clone also gets '*', '_' and each parser's trigger characters.
        java.util.BitSet bitSet2 = (java.util.BitSet) bitSet.clone();
        Iterator delimiterIter = delimiterKeys.iterator();
        while (delimiterIter.hasNext()) {
            Character c = (Character) delimiterIter.next();
            bitSet2.set(c.charValue());
        }
        Iterator extIter = extensionParsers.iterator();
        while (extIter.hasNext()) {
            InlineTriggerParser ext = (InlineTriggerParser) extIter.next();
            Set extChars = ext.triggerCharacters();
            Iterator charIter = extChars.iterator();
            while (charIter.hasNext()) {
                Character c = (Character) charIter.next();
                bitSet2.set(c.charValue());
            }
        }
        // '[', ']', '!' and newline always trigger inline parsing
        bitSet2.set(91);
        bitSet2.set(93);
        bitSet2.set(33);
        bitSet2.set(10);
    }
}
