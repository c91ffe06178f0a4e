/*
 * Fills int tables in a static initializer that map enum ordinals to 1-based case numbers for
 * switch statements. Each store sits in its own NoSuchFieldError handler.
 */
package app.accessibility;

public abstract class ModeMapping {
    // Ordinal-to-case table for switches.
    public static final int[] $SwitchMap$app$accessibility$Mode;

    static {
        int[] modeMap = new int[Mode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Placement ordinals 0, 1 and 2 map to cases 1, 2 and 3. Any slot left unset stays 0.
        int[] placementMap = new int[Placement.values().length];
        try {
            placementMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            placementMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            placementMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$accessibility$Mode = placementMap;
    }
}
