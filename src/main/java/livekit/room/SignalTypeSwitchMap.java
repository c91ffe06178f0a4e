/*
 * Lookup table sized to the number of SignalMessageType constants that maps their ordinals to case
 * numbers 1 through 13 and is published as the class's single static field.
 */
package livekit.room;

import protocol.SignalMessageType;
import protocol.SignalMode;
import protocol.SignalType;

public abstract class SignalTypeSwitchMap {
    public static final int[] $SwitchMap$protocol$SignalType;

    static {
        int[] typeMap = new int[SignalType.values().length];
        try {
            typeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] modeMap = new int[SignalMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Slot 1 gets 1 and slot 0 gets 2, then slots 2 to 8 get 3 to 9 in order.
        int[] messageTypeMap = new int[SignalMessageType.values().length];
        try {
            messageTypeMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageTypeMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageTypeMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageTypeMap[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageTypeMap[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageTypeMap[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageTypeMap[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        // Ordinal 12 is numbered ahead of 9 to 11: slot 12 gets 10 and slots 9, 10 and 11 get 11,
        // 12 and 13, so a value with ordinal 12 looks up 10 and any ordinal past 12 keeps 0.
        try {
            messageTypeMap[12] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageTypeMap[9] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageTypeMap[10] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageTypeMap[11] = 13;
        } catch (NoSuchFieldError e) {
        }
        // Assigned only after all thirteen slots are written, as the last step of static
        // initialisation.
        $SwitchMap$protocol$SignalType = messageTypeMap;
    }
}
