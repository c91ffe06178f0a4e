/*
 * Holds three ContentSlot constants, built once when the class loads, each pairing a fixed numeric
 * key with one PresetContent entry and false.
 */
package L9;

import compose.ContentSlot;

public abstract class Presets {
    public static final ContentSlot presetA;
    public static final ContentSlot presetB;
    public static final ContentSlot presetC;

    static {
        PresetContent contentA = PresetContent.first;
        presetA = new ContentSlot(1994084208, contentA, false);
        PresetContent contentB = PresetContent.second;
        presetB = new ContentSlot(907916129, contentB, false);
        PresetContent contentC = PresetContent.third;
        presetC = new ContentSlot(-11299062, contentC, false);
    }
}
