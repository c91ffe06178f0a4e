/*
 * Holds a default status transition delay of 7000 and a fixed list of four status string
 * resources. The resources are wrapped as StringProvider.StringRes and listed in the order
 * thinking, still thinking, working on it, still working on it.
 */
package io.intercom.android.sdk.m5.conversation.usecase;

import db.q_2;

import io.intercom.android.sdk.R;
import io.intercom.android.sdk.ui.common.StringProvider;

import java.util.List;

public final class ShowAdminIsTypingUseCaseKt {
    public static final int DEFAULT_STATUS_TRANSITION_DELAY = 7000;
    private static final List<StringProvider> defaultStatusStrings = q_2.b0(new StringProvider.StringRes[]{new StringProvider.StringRes(R.string.intercom_thinking, null, 2, null), new StringProvider.StringRes(R.string.intercom_still_thinking, null, 2, null), new StringProvider.StringRes(R.string.intercom_working_on_it, null, 2, null), new StringProvider.StringRes(R.string.intercom_still_working_on_it, null, 2, null)});

    /**
     * Every call returns the same list instance built once at class initialization.
     */
    public static final List<StringProvider> getDefaultStatusStrings() {
        return defaultStatusStrings;
    }
}
