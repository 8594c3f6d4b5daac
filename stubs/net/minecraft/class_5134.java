// Minecraft stand-in.
package net.minecraft;

public class class_5134 {
	public static final Object field_23716 = new Object(), field_23717 = new Object(), field_23719 = new Object(), field_23720 = new Object(), field_52450 = new Object();
}
