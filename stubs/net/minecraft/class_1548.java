// Minecraft stand-in.
package net.minecraft;

public class class_1548 extends class_1308 {
	private int fuseTime = 30;

	public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected void method_5959() {
		field_6201.method_6277(1, new class_1347(this));
		field_6185.method_6277(1, new class_1399(this));
	}

	public void explode() {
		// Unlike Minecraft, nothing explodes; the creeper is only removed.
		if (method_37908() instanceof class_3218 world) world.entities.remove(this);
	}
}
