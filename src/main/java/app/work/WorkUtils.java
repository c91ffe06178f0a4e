/*
 * Static helpers for work-related code. They give byte multipliers for unit codes, fold values
 * into a running hash, build strings, and turn integer network-type and state codes into names.
 * They also test whether a state code is a finished one.
 */
package app.work;

import S0.s_2;

import java.util.List;

import z0.o0_2;
import z0.y_2;

public abstract class WorkUtils {

    /**
     * Codes run from 1 for the largest unit down to 5 for one byte, each step dividing by 1024;
     * code 3 gives 1,048,576. The leading 1024L keeps the product in long, so code 1 (2^40) does
     * not overflow int.
     */
    public static long bytesForUnit(int networkType) {
        switch (networkType) {
            case 1: // TiB
                return 1024L*1024*1024*1024;
            case 2: // GiB
                return 1024L*1024*1024;
            case 3: // MiB
                return 1024L*1024;
            case 4: // KiB
                return 1024L;
            case 5: // B
                return 1;
            default:
                // Any other code throws a NullPointerException, since throw null throws one.
                throw null;
        }
    }

    /**
     * Adds the value's hash to the running hash, then multiplies. For example, hashCode 1, 0f
     * (whose hash is 0) and multiplier 31 give 31.
     */
    public static int hashFloat(int hashCode, float floatValue, int multiplier) {
        return (Float.valueOf(floatValue).hashCode() + hashCode) * multiplier;
    }

    public static String appendInt(int x, String appended) {
        return appended + x;
    }

    /**
     * Long's hash folds the high and low 32 bits together. For example, value 5, hash 2 and
     * multiplier 31 give (5 + 2) * 31 = 217.
     */
    public static int hashLong(long longValue, int hashCode, int multiplier) {
        return (Long.valueOf(longValue).hashCode() + hashCode) * multiplier;
    }

    /**
     * The caller's builder is changed in place, and the returned text includes everything already
     * in it.
     */
    public static String appendLong(long n, String appended, StringBuilder stringBuilderOld) {
        return stringBuilderOld.append(n).append(appended).toString();
    }

    public static String  concatStrings(String firstString, String secondString) {
        return firstString + secondString;
    }

    public static int hashList(List list, int hashCode, int multiplier) {
        return (list.hashCode() + hashCode) * multiplier;
    }

    /**
     * The list is appended via its toString, for example [1, 2], followed by the char; the builder
     * is changed in place.
     */
    public static String appendListAndChar(StringBuilder stringBuilder, List<?> listPart, char charPart) {
        stringBuilder.append(listPart).append(charPart);
        return stringBuilder.toString();
    }

    public static StringBuilder builderOf(String firstString, String secondString, String thirdString) {
        return new StringBuilder(firstString).append(secondString).append(thirdString);
    }

    /**
     * Codes 1 to 6 map to names; any other code yields the text "null", not a null reference.
     */
    public static String networkTypeName(int type) {
        return switch (type) {
            case 1 -> "NOT_REQUIRED";
            case 2 -> "CONNECTED";
            case 3 -> "UNMETERED";
            case 4 -> "NOT_ROAMING";
            case 5 -> "METERED";
            case 6 -> "TEMPORARILY_UNMETERED";
            default -> "null";
        };
    }

    /**
     * Unknown codes likewise give the text "null".
     */
    public static String stateName(int state) {
        return switch (state) {
            case 1 -> "ENQUEUED";
            case 2 -> "RUNNING";
            case 3 -> "SUCCEEDED";
            case 4 -> "FAILED";
            case 5 -> "BLOCKED";
            case 6 -> "CANCELLED";
            default -> "null";
        };
    }

    public static o0_2 toStateFlow(long value, y_2 uiState) {
        return uiState.a(new s_2(value));
    }

    public static void unregisterAll(E4.i batchScheduler) {
        cd.e_2.a();
        cd.e_2.b(batchScheduler);
    }

    // SUCCEEDED, FAILED and CANCELLED are the finished states
    public static final boolean isFinished(int state) {
        return state == 3 || state == 4 || state == 6;
    }
}
