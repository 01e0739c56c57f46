package com.belravel.common.integration;

import com.belravel.common.android.util.RxBus;

/**
 * Hands the app's integration actions (push tag registration, account links) to whatever
 * integration listens: each action goes out on the named bus {@link #BUS} as an {@link ActionEvent}.
 */
public class IntegrationEventManager {
    public static final String BUS = "INTEGRATION_EVENTS";

    /** One action: its type and its data. */
    public static class ActionEvent {
        public final String actionType;
        public final Object data;

        ActionEvent(String actionType, Object data) {
            this.actionType = actionType;
            this.data = data;
        }
    }

    public static void performActionEvent(String actionType, Object data) {
        RxBus.getNamedInstance(BUS).post(new ActionEvent(actionType, data));
    }
}
