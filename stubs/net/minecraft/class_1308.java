// Minecraft stand-in.
package net.minecraft;

public class class_1308 extends class_1297 {
	public final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
	private float health = 20;
	private class_1308 target;

	public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		if (world instanceof class_3218) method_5959();
	}

	public static class_5132.class_5133 method_26828() {
		return new class_5132.class_5133();
	}

	protected void method_5959() {
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		health -= amount;
		world.method_43128(null, x, y, z, class_3417.HURT, class_3419.field_15251, method_6107(), 1);
		if (health <= 0) method_6078(source);
		return true;
	}

	public void method_6078(class_1282 source) {
	}

	// Fails below the bottom of the world.
	public boolean method_6082(double x, double y, double z, boolean particles) {
		// Minecraft also looks for solid ground and free space; here only y counts.
		if (y < 0) return false;
		method_5808(x, y, z, 0, 0);
		return true;
	}

	protected float method_6107() {
		return 1;
	}

	public class_1308 method_5968() {
		return target;
	}

	public void method_5980(class_1308 target) {
		this.target = target;
	}
}
