// Minecraft stand-in.
package net.minecraft;

public class class_1400<T> {
	/**
	 * Arguments are ignored here, unlike Minecraft, which keeps them.
	 */
	public class_1400(class_1308 mob, Class<T> targetType, boolean checkVisibility) {
	}
}
