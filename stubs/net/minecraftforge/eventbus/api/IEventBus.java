// Stand-in for Forge 31, the host: only what the mod calls, written from its calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
