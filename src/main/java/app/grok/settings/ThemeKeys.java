/*
 * Builds twenty-five shared ContentSlot constants once, when the class is first loaded. Each pairs
 * a fixed integer with one lambda slot from ComposableSlots and the flag false, so callers can
 * reuse the same slot object instead of creating new ones. The static initializer reads
 * ComposableSlots fields, so that class is initialized first and its slots must be non-null by
 * then. Field numbers do not follow slot numbers: variantKey01 uses slot 0, variantKey02 uses slot
 * 11, variantKey03 to variantKey09 use slots 18 to 24, variantKey10 to variantKey19 use slots 1 to
 * 10, and variantKey20 to variantKey25 use slots 12 to 17.
 */
package app.grok.settings;

import slots.ContentSlot;

/**
 * All fields are final and set only in the static block below; the class is abstract and has no
 * instances.
 */
public abstract class ThemeKeys {
    public static final ContentSlot variantKey01;
    public static final ContentSlot variantKey02;
    public static final ContentSlot variantKey03;
    public static final ContentSlot variantKey04;
    public static final ContentSlot variantKey05;
    public static final ContentSlot variantKey06;
    public static final ContentSlot variantKey07;
    public static final ContentSlot variantKey08;
    public static final ContentSlot variantKey09;
    public static final ContentSlot variantKey10;
    public static final ContentSlot variantKey11;
    public static final ContentSlot variantKey12;
    public static final ContentSlot variantKey13;
    public static final ContentSlot variantKey14;
    public static final ContentSlot variantKey15;
    public static final ContentSlot variantKey16;
    public static final ContentSlot variantKey17;
    public static final ContentSlot variantKey18;
    public static final ContentSlot variantKey19;
    public static final ContentSlot variantKey20;
    public static final ContentSlot variantKey21;
    public static final ContentSlot variantKey22;
    public static final ContentSlot variantKey23;
    public static final ContentSlot variantKey24;
    public static final ContentSlot variantKey25;

    static {
        // Each step reads one ComposableSlots field and wraps it immediately, so a null slot would
        // be stored inside its ContentSlot without any check here.
        ComposableSlots slot0 = ComposableSlots.lambdaSlot0;
        variantKey01 = new ContentSlot(1389566549, slot0, false);
        // variantKey02 takes slot 11, out of order; the next seven keys continue with slots 18 to
        // 24.
        ComposableSlots slot11 = ComposableSlots.lambdaSlot11;
        variantKey02 = new ContentSlot(-1955193521, slot11, false);
        ComposableSlots slot18 = ComposableSlots.lambdaSlot18;
        variantKey03 = new ContentSlot(-1190049402, slot18, false);
        ComposableSlots slot19 = ComposableSlots.lambdaSlot19;
        variantKey04 = new ContentSlot(-680451326, slot19, false);
        ComposableSlots slot20 = ComposableSlots.lambdaSlot20;
        variantKey05 = new ContentSlot(-1043444940, slot20, false);
        ComposableSlots slot21 = ComposableSlots.lambdaSlot21;
        variantKey06 = new ContentSlot(550633515, slot21, false);
        ComposableSlots slot22 = ComposableSlots.lambdaSlot22;
        variantKey07 = new ContentSlot(331559196, slot22, false);
        ComposableSlots slot23 = ComposableSlots.lambdaSlot23;
        variantKey08 = new ContentSlot(-1201477281, slot23, false);
        ComposableSlots slot24 = ComposableSlots.lambdaSlot24;
        variantKey09 = new ContentSlot(-920318957, slot24, false);
        // From here the slot numbers restart at 1, so variantKey10 maps to slot 1 and variantKey19
        // to slot 10.
        ComposableSlots slot1 = ComposableSlots.lambdaSlot1;
        variantKey10 = new ContentSlot(-994590826, slot1, false);
        ComposableSlots slot2 = ComposableSlots.lambdaSlot2;
        variantKey11 = new ContentSlot(-450422356, slot2, false);
        ComposableSlots slot3 = ComposableSlots.lambdaSlot3;
        variantKey12 = new ContentSlot(-1451478227, slot3, false);
        ComposableSlots slot4 = ComposableSlots.lambdaSlot4;
        variantKey13 = new ContentSlot(-686131287, slot4, false);
        ComposableSlots slot5 = ComposableSlots.lambdaSlot5;
        variantKey14 = new ContentSlot(1842433198, slot5, false);
        ComposableSlots slot6 = ComposableSlots.lambdaSlot6;
        variantKey15 = new ContentSlot(-1687187158, slot6, false);
        ComposableSlots slot7 = ComposableSlots.lambdaSlot7;
        variantKey16 = new ContentSlot(841377327, slot7, false);
        ComposableSlots slot8 = ComposableSlots.lambdaSlot8;
        variantKey17 = new ContentSlot(1606724267, slot8, false);
        ComposableSlots slot9 = ComposableSlots.lambdaSlot9;
        variantKey18 = new ContentSlot(533575558, slot9, false);
        ComposableSlots slot10 = ComposableSlots.lambdaSlot10;
        variantKey19 = new ContentSlot(1397666301, slot10, false);
        // Slot 11 was used for variantKey02 above, so this run resumes at slot 12 and ends with
        // variantKey25 on slot 17.
        ComposableSlots slot12 = ComposableSlots.lambdaSlot12;
        variantKey20 = new ContentSlot(-701077701, slot12, false);
        ComposableSlots slot13 = ComposableSlots.lambdaSlot13;
        variantKey21 = new ContentSlot(1495145593, slot13, false);
        ComposableSlots slot14 = ComposableSlots.lambdaSlot14;
        variantKey22 = new ContentSlot(-467480313, slot14, false);
        ComposableSlots slot15 = ComposableSlots.lambdaSlot15;
        variantKey23 = new ContentSlot(42117763, slot15, false);
        ComposableSlots slot16 = ComposableSlots.lambdaSlot16;
        variantKey24 = new ContentSlot(-159678544, slot16, false);
        ComposableSlots slot17 = ComposableSlots.lambdaSlot17;
        variantKey25 = new ContentSlot(605668396, slot17, false);
    }
}
