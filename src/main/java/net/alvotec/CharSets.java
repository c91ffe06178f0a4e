/*
 * Holds four constant character lists, built once when the class loads, three from arrays in the
 * given order and one from a single underscore; the class only serves as a holder for these static
 * fields.
 */
package net.alvotec;

import kotlin.collections.ArraysKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CharSets {

    public static final List<Character> DASH_DOT = ArraysKt.toList(new Character[]{'-', '.'});

    public static final List<Character> EFUL = ArraysKt.toList(new Character[]{'e', 'u', 'f', 'l'});

    public static final List<Character> ABCD = ArraysKt.toList(new Character[]{'a', 'b', 'c', 'd', 'e', 'f'});

    public static final List<Character> UNDERSCORE = CollectionsKt.listOf(Character.valueOf('_'));
}
