/*
 * When the creeper explode routine finishes, a creeper that is a
 * TerrorificCreeperWithSpiderLegsEntity drops diamonds and then spawns cave spiders, while any
 * other creeper is left untouched.
 */
package pelralix.mixin;

import net.minecraft.class_1548;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pelralix.entity.TerrorificCreeperWithSpiderLegsEntity;

/**
 * Injecte dans explode() pour déclencher la chute de diamants
 * via TerrorificCreeperWithSpiderLegsEntity.dropDiamonds(),
 * puis l'apparition d'araignées des cavernes.
 */
@Mixin(class_1548.class)
public abstract class CreeperEntityDiamondDropMixin {

    /**
     * TAIL puts the hook at the end of explode, so both effects come after the explosion itself.
     */
    @Inject(method = "explode", at = @At("TAIL"))
    private void terrorific$dropDiamondsAfterExplosion(CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not a creeper subtype at compile
        // time.
        class_1548 self = (class_1548)(Object)this;
        if (self instanceof TerrorificCreeperWithSpiderLegsEntity terrorific) {
            terrorific.dropDiamonds();
            terrorific.spawnCaveSpiders();
        }
    }
}
