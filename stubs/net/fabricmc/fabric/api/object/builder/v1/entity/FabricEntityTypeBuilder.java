// Fabric API stand-in.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.BiFunction;

import net.minecraft.*;

public class FabricEntityTypeBuilder<T extends class_1297> {
	private final class_1299<T> type;

	private FabricEntityTypeBuilder(class_1299<T> type) {
		this.type = type;
	}

	public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, BiFunction<class_1299<T>, class_1937, T> factory) {
		return new FabricEntityTypeBuilder<>(new class_1299<>(factory, spawnGroup));
	}

	public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
		type.dimensions = dimensions;
		return this;
	}

	public class_1299<T> build(class_5321<class_1299<?>> key) {
		return type;
	}
}
