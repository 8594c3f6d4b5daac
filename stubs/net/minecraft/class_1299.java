// Minecraft stand-in.
package net.minecraft;

import java.util.function.*;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1308> field_6084 = new class_1299<>(class_1308::new, class_1311.field_6294);

	private final BiFunction<class_1299<T>, class_1937, T> factory;
	public final class_1311 spawnGroup;
	public class_4048 dimensions;

	public class_1299(BiFunction<class_1299<T>, class_1937, T> factory, class_1311 spawnGroup) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
	}

	/**
	 * Unlike Minecraft, the entity is not added to world.
	 */
	public T method_5888(class_3218 world, Consumer<T> consumer, class_2338 pos, class_3730 reason, boolean align, boolean invertY) {
		T entity = factory.apply(this, world);
		entity.method_5808(pos.x(), pos.y(), pos.z(), 0, 0);
		return entity;
	}
}
