/*
 * Declares a single callback returning an int for an I1.k_2 item, a size and an offset.
 */
package app.accessibility;

public interface SampleReader {
    int readSampleBasic(I1.k_2 item, long size, int offset);
}
