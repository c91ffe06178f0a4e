/*
 * Turns rows of cells and a constraints value into one Measurements.
 */
package app.preview;

import java.util.ArrayList;

public interface TableMeasurer {
    Measurements measure(ArrayList rows, long constraints);
}
