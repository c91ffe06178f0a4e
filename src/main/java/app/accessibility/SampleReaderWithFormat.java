/*
 * Like SampleReader, but its single method also takes an I1.m_2 argument.
 */
package app.accessibility;

public interface SampleReaderWithFormat {
    int readSample(I1.k_2 item, long size, int offset, I1.m_2 layoutDirection);
}
