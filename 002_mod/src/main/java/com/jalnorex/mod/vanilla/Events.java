package com.jalnorex.mod.vanilla;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This small framework allows for a simple way to create (custom) events
 * and notify listeners of these events.
 * You can create your own event by creating a class that implements {@link BaseEvent}
 * or extending one of the default Events. Next, create an instance of your event
 * in your mod and call {@link Events#notify(BaseEvent)} at some point.
 * To listen for an event you first need a listener for it, which is an interface
 * that is unique per type of Event. Next you need an instance of your listener. You can
 * use an anonymous class, create a field or create your own class that implements the interface.
 * Any instance of your listener will only listen for the event type that belongs to the listener,
 * so make sure you use the right listener type.
 * To add your listener to an event you call {@link Events#listen(Class, Object)}. To remove it again
 * you can use {@link Events#mute(Class, Object)}. For both methods you need to specify the BaseEvent class
 * that you want to {@link Events#listen(Class, Object)} to, and you need to specify an instance of the
 * event's corresponding listener.
 * <p/>
 * Adding/Muting a listener can happen any time, and multiple listeners of the same type can exist.
 * To notify all listeners for a specific event you can call {@link Events#notify(BaseEvent)} anyplace.
 */
public final class Events {
    /**
     * Keyed by the exact runtime event class, so a listener registered for a superclass is not
     * notified of a subclass event.
     */
    private static final HashMap<Class, ArrayList> map;

    static {
        map = new HashMap<Class, ArrayList>(10);
    }

    /**
     * Adds a listener <code>listener</code> for event <code>eventClass</code>.
     * If the given listener was already added for the given event class, nothing happens.
     *
     * @param eventClass The event that you want to listen for.
     * @param listener   The listener that needs to be notified when the given event gets fired.
     */
    public static <L> void listen(Class<? extends BaseEvent<L>> eventClass, L listener) {
        // The map lock is released before the list is used; each list is guarded by its own
        // monitor.
        ArrayList<L> list = listenersOf(eventClass);
        synchronized (list) {
            // Duplicates are skipped by equals, so a listener is notified at most once per event.
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    /**
     * Removes a listener <code>listener</code> for event <code>eventClass</code>.
     * If the given listener didn't listen for the given event class, nothing happens.
     *
     * @param eventClass The event that you want to mute.
     * @param listener   The listener that needs to be removed from the given event.
     */
    public static <L> void mute(Class<? extends BaseEvent<L>> eventClass, L listener) {
        // Muting an event class that was never seen still creates an empty list for it.
        ArrayList<L> list = listenersOf(eventClass);
        synchronized (list) {
            list.remove(listener);
        }
    }

    private static <L> ArrayList<L> listenersOf(Class<? extends BaseEvent<L>> eventClass) {
        synchronized (map) {
            ArrayList<L> list = map.get(eventClass);
            if (list != null) {
                return list;
            }
            list = new ArrayList<L>(5);
            map.put(eventClass, list);
            return list;
        }
    }

    /**
     * Fires the given event to all listening listeners.
     * The type of the given event will be used as the event type of which
     * listeners need to get notified.
     *
     * @param event The event to fire.
     */
    public static <L> void notify(BaseEvent<L> event) {
        // Runs before anything else so the first event loads the mods. Launch builds Main at most
        // once.
        Main.launch(); // lazily load the mods

        Class eventClass = event.getClass();
        event.beforeNotify();
        ArrayList list = listenersOf(eventClass);
        Object[] listeners;
        synchronized (list) {
            // This is a snapshot taken under the lock, so listeners can listen or mute during
            // delivery without a ConcurrentModificationException. Those changes take effect from
            // the next notify.
            listeners = list.toArray();
        }
        for (Object listener : listeners) {
            // The unchecked cast holds because listen only stores an L that matches the event
            // class's BaseEvent<L>. An exception from a listener stops delivery and skips
            // afterNotify.
            event.notify((L) listener);
        }
        event.afterNotify();
    }

    /**
     * Clears all the currently known listeners.
     */
    public static void clear() {
        // Lists already handed out leave the map, so a notify in progress still delivers its
        // snapshot.
        synchronized (map) {
            map.clear();
        }
    }
}
