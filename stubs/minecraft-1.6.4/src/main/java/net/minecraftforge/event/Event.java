// Stand-in for Forge 1.6.4's Event: the base of everything posted on an EventBus.
package net.minecraftforge.event;

public class Event {
}
