/*
 * Suspend lambda that applies a theme variant name to the settings state. invoke builds a fresh
 * copy through create, storing the name as pendingVariant, and runs invokeSuspend at once. That
 * step logs the request, resolves the name to a CornerRadii value and writes it into the shared
 * MutableStateFlow with a compare-and-set retry loop, leaving every other settings field as it
 * was.
 */
package app.grok.settings;

import app.docker.CornerRadii;
import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import logging.AppLogger;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

public final class ThemeVariantUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend reads it as a String.
     */
    public Object pendingVariant;
    public final GrokSettingsComponent owner;

    public ThemeVariantUpdater(GrokSettingsComponent owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ThemeVariantUpdater updater = new ThemeVariantUpdater(owner, continuation);
        updater.pendingVariant = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ThemeVariantUpdater updater = (ThemeVariantUpdater) create((String) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume result before any state is touched.
        ResultKt.throwOnFailure(result);
        String variantName = (String) pendingVariant;
        LinkedHashMap logs = AppLogger.registry;
        AppLogger.log("Theme variant changed: " + variantName, null);
        MutableStateFlow state = owner.getStateMutable();
        // If another writer changes the state between getValue and compareAndSet, the swap fails
        // and the loop re-reads it, so a concurrent change such as new credentials is kept and
        // only the variant is overwritten.
        while (true) {
            Object current = state.getValue();
            GrokSettingsState next = (GrokSettingsState) current;
            CornerRadii variant;
            // Unknown names fall back to the standard variant
            try {
                variant = CornerRadii.valueOf(variantName);
            } catch (IllegalArgumentException e) {
                variant = CornerRadii.STANDARD;
            }
            LinkedHashMap logs2 = AppLogger.registry;
            AppLogger.log("Theme variant changed: " + variant, null);
            // copy carries the current credentials, test-subscription, support, voice, both haptic
            // and subscription flags forward unchanged; only the variant differs.
            GrokSettingsState updated = next.copy(variant, next.getCredentials(), next.isTestSubscriptionsEnabled(), next.getSupportEnabled(), next.isVoiceEnabled(), next.isGrokHapticEnabled(), next.isButtonHapticEnabled(), next.getSubscriptionEnabled());
            if (state.compareAndSet(current, updated)) {
                return Unit.INSTANCE;
            }
        }
    }
}
