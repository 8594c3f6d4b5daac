/*
 * On the client only, binds the renderer to the entity type stored by the common initializer, so
 * that static field must already be set when this runs or the registration gets null.
 */
package pelralix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import pelralix.entity.renderer.TerrorificCreeperWithSpiderLegsEntityRenderer;

@Environment(EnvType.CLIENT)
public class TerrorificCreeperWithSpiderLegsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(
			TerrorificCreeperWithSpiderLegs.TerrorificCreeperWithSpiderLegs_ENTITY,
			TerrorificCreeperWithSpiderLegsEntityRenderer::new
		);
	}
}
