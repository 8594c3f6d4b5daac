// Minecraft stand-in.
package net.minecraft;

public class class_1338<T> {
	/**
	 * Arguments are ignored here, unlike Minecraft, which keeps them.
	 */
	public class_1338(class_1308 mob, Class<T> fleeFrom, float distance, double slowSpeed, double fastSpeed) {
	}
}
