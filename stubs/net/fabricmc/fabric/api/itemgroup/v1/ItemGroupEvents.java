// Fabric API stand-in.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_5321;

public class ItemGroupEvents {
	private static final Map<class_5321<?>, List<Consumer<FabricItemGroupEntries>>> listeners = new HashMap<>();

	public static Event<Consumer<FabricItemGroupEntries>> modifyEntriesEvent(class_5321<?> tab) {
		return listeners.computeIfAbsent(tab, key -> new ArrayList<>())::add;
	}

	// The game fills a tab as it shows it.
	public static FabricItemGroupEntries fill(class_5321<?> tab) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		listeners.getOrDefault(tab, List.of()).forEach(listener -> listener.accept(entries));
		return entries;
	}
}
