/*
 * Draws the entity with the parent renderer, multiplying field_4673 by 1.2 at construction and
 * returning one fixed texture for every render state. method_3900 stretches the model 1.1 times
 * along y after the parent's own scaling, so the stretch stacks on top of it.
 */
package pelralix.entity.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10010;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_887;

import pelralix.TerrorificCreeperWithSpiderLegs;

@Environment(EnvType.CLIENT)
public class TerrorificCreeperWithSpiderLegsEntityRenderer extends class_887 {
	private static final class_2960 TEXTURE =
		class_2960.method_60655(TerrorificCreeperWithSpiderLegs.MOD_ID, "textures/entity/pelralix.png");

	public TerrorificCreeperWithSpiderLegsEntityRenderer(class_5617.class_5618 context) {
		super(context);
		field_4673 *= 1.2f;
	}

	@Override
	protected void method_3900(class_10010 state, class_4587 stack) {
		super.method_3900(state, stack);
		stack.method_22905(1.0f, 1.1f, 1.0f);
	}

	@Override
	public class_2960 method_3899(class_10010 state) {
		return TEXTURE;
	}
}
