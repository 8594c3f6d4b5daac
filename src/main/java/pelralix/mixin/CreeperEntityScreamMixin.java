/*
 * Adds a sound at the creeper's position just before it explodes, only for
 * TerrorificCreeperWithSpiderLegsEntity instances and only when the world's field_9236 flag is
 * false.
 */
package pelralix.mixin;

import net.minecraft.class_1548;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pelralix.entity.TerrorificCreeperWithSpiderLegsEntity;

/**
 * Joue un cri juste avant l'explosion des TCWSL, côté serveur uniquement.
 */
@Mixin(class_1548.class)
public abstract class CreeperEntityScreamMixin {

    /**
     * HEAD runs this before any of explode's own code, so the sound comes ahead of the blast.
     */
    @Inject(method = "explode", at = @At("HEAD"))
    private void terrorific$screamBeforeExplosion(CallbackInfo ci) {
        class_1548 self = (class_1548)(Object)this;
        // Plain creepers return at once, so their explosion has no added sound.
        if (!(self instanceof TerrorificCreeperWithSpiderLegsEntity)) return;
        class_1937 world = self.method_37908();
        if (!world.field_9236) {
            // The coordinates are read as the explosion starts, and the trailing 2.0F and 0.8F set
            // the volume and pitch.
            world.method_43128(null, self.method_23317(), self.method_23318(), self.method_23321(),
                    class_3417.field_14713, class_3419.field_15251, 2.0F, 0.8F);
        }
    }
}
