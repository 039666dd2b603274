package com.quatetia.teacher.utils;

/**
 * EventBus event: a pushed message of the given type arrived.
 */
public class RefreshMessage {
    private final int mMessageType;

    public RefreshMessage(int messageType) {
        mMessageType = messageType;
    }
}
