/*
 * Holds a queue, a lock object and the latest event for extension events, plus a fixed set of the
 * four known event names built once when the class loads.
 */
package app.extension;

import app.ralbelix.core.extension.ExtensionEvent;

import java.util.ArrayDeque;
import java.util.Set;

import u2.D_2;

public final class ExtensionEventQueue {
    public static final Object Companion;
    public static final Set knownEvents;
    public final ArrayDeque queue = new ArrayDeque();
    public final Object lock = new Object();

    /**
     * Volatile, so a write from one thread is seen by readers on other threads without taking the
     * lock.
     */
    public volatile ExtensionEvent lastEvent;

    static {
        Companion = new Object();
        knownEvents = D_2.P(
                new String[]{"extension_loaded", "extension_unloaded", "extension_load_failed", "extension_log"});
    }
}
