// Minecraft stand-in.
package net.minecraft;

public abstract class class_887 {
	public float field_4673 = 0.5f;

	public class_887(class_5617.class_5618 context) {
	}

	// The game scales the model as it draws it.
	public void render(class_10010 state, class_4587 matrices) {
		method_3900(state, matrices);
	}

	protected void method_3900(class_10010 state, class_4587 matrices) {
	}

	public abstract class_2960 method_3899(class_10010 state);
}
