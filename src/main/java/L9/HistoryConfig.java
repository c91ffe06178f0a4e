/*
 * Serializable config interface whose Companion field exposes the ConfigSerializers singleton.
 */
package L9;

import serial.Serializable2;

@Serializable2
public interface HistoryConfig {
    public static final ConfigSerializers Companion = ConfigSerializers.INSTANCE;
}
