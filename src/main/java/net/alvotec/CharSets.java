package net.alvotec;

import db.ColorListUtilsKt;

import java.util.List;

import app.chat3.MessageUtils;

/**
 * Lists are built once at class load. ABCD also holds 'e' and 'f'.
 */
public abstract class CharSets {

    public static final List<Character> DASH_DOT = ColorListUtilsKt.toList(new Character[]{'-', '.'});

    public static final List<Character> EFUL = ColorListUtilsKt.toList(new Character[]{'e', 'u', 'f', 'l'});

    public static final List<Character> ABCD = ColorListUtilsKt.toList(new Character[]{'a', 'b', 'c', 'd', 'e', 'f'});

    public static final List<Character> UNDERSCORE = MessageUtils.listOf(Character.valueOf('_'));
}
