// Minecraft stand-in.
package net.minecraft;

public class class_1297 {
	public final class_1299<?> type;
	private final class_1937 world;
	public double x, y, z, velocityX, velocityY, velocityZ;
	public final class_5819 field_5974 = new class_5819();
	public boolean field_5976;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/**
	 * yaw and pitch are ignored here, unlike Minecraft, which sets them.
	 */
	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_18800(double x, double y, double z) {
		velocityX = x;
		velocityY = y;
		velocityZ = z;
	}
}
