// Minecraft stand-in.
package net.minecraft;

public class class_1394 {
	/**
	 * Arguments are ignored here, unlike Minecraft, which keeps them.
	 */
	public class_1394(class_1308 mob, double speed) {
	}
}
