package com.seldezo.momo.home.event;

/**
 * Posted when the unread counts change.
 */
public class RefreshUnReadEvent {
}
