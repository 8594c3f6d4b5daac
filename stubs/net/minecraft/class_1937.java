// Minecraft stand-in.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<List<Object>> sounds = new ArrayList<>();

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	/**
	 * The sound is only recorded here; Minecraft plays it.
	 */
	public void method_43128(class_1657 player, double x, double y, double z, Object sound, class_3419 category, float volume, float pitch) {
		sounds.add(List.of(x, y, z, sound, category, volume, pitch));
	}
}
