// Minecraft stand-in.
package net.minecraft;

public class class_1361 {
	/**
	 * Arguments are ignored here, unlike Minecraft, which keeps them.
	 */
	public class_1361(class_1308 mob, Class<?> targetType, float range) {
	}
}
