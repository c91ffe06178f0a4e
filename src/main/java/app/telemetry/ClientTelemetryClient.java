/*
 * Builds one static Api, named ClientTelemetry.API, from a TelemetryKey and a
 * TelemetryClientBuilder when the class first loads, so every use shares that instance. The client
 * class itself adds no behaviour: its constructor passes each of its arguments unchanged to
 * EventHandler.
 */
package app.telemetry;

import Z6.TelemetryKey;

import B6.TelemetryClientBuilder;

import E4.Api;

import e6.ApiOptions;

import e6.ApiSettings;

import e6.EventHandler;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

public final class ClientTelemetryClient extends EventHandler {
    public static final Api API;

    static {
        TelemetryKey key = new TelemetryKey();
        TelemetryClientBuilder builder = new TelemetryClientBuilder(4);
        API = new Api("ClientTelemetry.API", builder, key);
    }

    public ClientTelemetryClient(Context context, HiddenActivity activity, Api api, ApiOptions options, ApiSettings settings) {
        super(context, activity, api, options, settings);
    }
}
