/*
 * Lookup table from ResponseType ordinals to case numbers 1 through 23, sized to the number of
 * ResponseType constants. The numbering does not follow ordinal order: slots 1 to 4 get 1 to 4,
 * slot 21 gets 5, slot 5 gets 6, slot 8 gets 7 and slot 0 gets 8; for example a value with ordinal
 * 21 looks up 5. Every slot from 0 to 22 is written once, and any ordinal past 22 keeps 0.
 */
package livekit.room;

import protocol.ResponseType;

public abstract class ResponseTypeSwitchMap {
    public static final int[] $SwitchMap$protocol$ResponseType;

    static {
        int[] iArr = new int[ResponseType.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[21] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[8] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Slots 6 and 7 get 9 and 10, and slots 9 to 16 then run in order from 11 to 18.
            iArr[6] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[7] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[9] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[10] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[11] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[12] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[13] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[14] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[15] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[16] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Slots 18 and 17 are swapped against their neighbours: ordinal 18 gets 19 and ordinal
            // 17 gets 20, then 19, 20 and 22 get 21, 22 and 23.
            iArr[18] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[17] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[19] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[20] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[22] = 23;
        } catch (NoSuchFieldError e) {
        }
        // The array is published only after every slot is written, as the last step of static
        // initialisation.
        $SwitchMap$protocol$ResponseType = iArr;
    }
}
