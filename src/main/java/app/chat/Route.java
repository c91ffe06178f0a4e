/*
 * Serializable route type whose Companion points at the ConfigurationSerializer singleton.
 */
package app.chat;

import serial.Serializable;

@Serializable
public interface Route {
    public static final ConfigurationSerializer Companion = ConfigurationSerializer.INSTANCE;
}
