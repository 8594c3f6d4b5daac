// Minecraft stand-in.
package net.minecraft;

public class class_1389 {
	/**
	 * Arguments are ignored here, unlike Minecraft, which keeps them.
	 */
	public class_1389(class_1548 creeper) {
	}
}
