package pelralix.mixin;

import net.minecraft.class_1548;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Mixin accessoire pour lire la durée de la mèche du creeper.
 */
@Mixin(class_1548.class)
public interface CreeperEntityAccessor {
    /**
     * Generated getter for the creeper's fuseTime field; the name must match exactly.
     */
    @Accessor("fuseTime")
    int getFuseTime();
}
