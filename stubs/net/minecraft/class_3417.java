// Minecraft stand-in.
package net.minecraft;

public class class_3417 {
	public static final Object field_14879 = new Object(), field_14713 = new Object(), HURT = new Object();
}
