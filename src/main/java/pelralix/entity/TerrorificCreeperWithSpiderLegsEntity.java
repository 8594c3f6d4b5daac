/*
 * Defines a mob that replaces its inherited goals with its own set and supplies base attribute
 * values. On the server it may teleport after taking damage, and it releases a one-time batch of
 * spawned mobs when method_6078 runs. The spawnedSpiders flag is shared by the public and private
 * spawn paths, so the batch happens at most once per instance. dropDiamonds scatters item entities
 * around it with random velocities.
 */
package pelralix.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1389;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1451;
import net.minecraft.class_1542;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3701;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class TerrorificCreeperWithSpiderLegsEntity extends class_1548 {

	/**
	 * Set on the first entry into the private spawn method and never cleared, which blocks any
	 * second batch.
	 */
	private boolean spawnedSpiders;

	public TerrorificCreeperWithSpiderLegsEntity(class_1299<? extends TerrorificCreeperWithSpiderLegsEntity> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected void method_5959() {
		super.method_5959();

		// The always-true predicate removes everything super added, so only the goals registered
		// below stay active.
		field_6201.method_35113(goal -> true);
		field_6185.method_35113(goal -> true);

		field_6201.method_6277(1, new class_1347(this));
		field_6201.method_6277(2, new class_1389(this));
		field_6201.method_6277(3, new class_1338<>(this, class_3701.class, 6.0F, 1.0, 1.2));
		field_6201.method_6277(3, new class_1338<>(this, class_1451.class, 6.0F, 1.0, 1.2));
		field_6201.method_6277(4, new class_1366(this, 1.0, false));
		field_6201.method_6277(5, new class_1394(this, 0.8));
		field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
		field_6201.method_6277(6, new class_1376(this));

		field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
		field_6185.method_6277(2, new class_1399(this));
	}

	public static class_5132.class_5133 createTerrorificCreeperWithSpiderLegsAttributes() {
		return class_1308.method_26828()
			.method_26868(class_5134.field_23716, 20.0)
			.method_26868(class_5134.field_23719, 0.28)
			.method_26868(class_5134.field_23720, 0.35)
			.method_26868(class_5134.field_52450, 32.0)
			.method_26868(class_5134.field_23717, 24.0);
	}

	// Climbs walls like a spider whenever it bumps into one
	public boolean method_6101() {
		return field_5976;
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		boolean hurt = super.method_64397(world, source, amount);
		// Nothing below runs when super reports the damage had no effect or when field_9236 is
		// set.
		if (hurt && !world.field_9236) {
			// Half the time, try to teleport away after being hit
			if (field_5974.method_43057() < 0.5F) {
				// Up to 16 random destinations are tried, and the loop stops at the first one
				// method_6082 accepts; if all fail, the mob stays put and no sound plays.
				for (int i = 0; i < 16; i++) {
					// A random factor of 0.75 gives (0.75 - 0.5) * 32 = +8. The y offset uses an
					// integer roll instead, e.g. 5 - 8 = -3.
					double x = method_23317() + (field_5974.method_43058() - 0.5) * 32.0;
					double y = method_23318() + (field_5974.method_43048(16) - 8);
					double z = method_23321() + (field_5974.method_43058() - 0.5) * 32.0;
					if (method_6082(x, y, z, true)) {
						world.method_43128(null, x, y, z, class_3417.field_14879, class_3419.field_15251, 1.0f, 1.0f);
						break;
					}
				}
			}
		}

		return hurt;
	}

	@Override
	protected float method_6107() {
		return 1.2F;
	}

	@Override
	public void method_6078(class_1282 damageSource) {
		// Super runs first; the spawn call only follows for a class_3218 world whose field_9236 is
		// false.
		super.method_6078(damageSource);
		if (!method_37908().field_9236 && method_37908() instanceof class_3218 serverWorld) {
			spawnCaveSpiders(serverWorld);
		}
	}

	public void dropDiamonds() {
		if (!(method_37908() instanceof class_3218 serverWorld)) return;

		// A roll of 2 from method_43048(5) drops 3 + 2 = 5 diamonds.
		int diamondCount = 3 + field_5974.method_43048(5);
		for (int i = 0; i < diamondCount; i++) {
			class_1799 diamond = new class_1799(class_1802.field_8477);
			class_1542 diamondEntity = new class_1542(
				serverWorld,
				method_23317() + (field_5974.method_43058() - 0.5) * 2.0,
				method_23318() + 0.5,
				method_23321() + (field_5974.method_43058() - 0.5) * 2.0,
				diamond
			);
			// With every random factor at 0.5 the drop gets no sideways push and an upward push of
			// 0.2 + 0.5 * 0.3 = 0.35.
			diamondEntity.method_18800(
				(field_5974.method_43058() - 0.5) * 0.3,
				0.2 + field_5974.method_43058() * 0.3,
				(field_5974.method_43058() - 0.5) * 0.3
			);
			serverWorld.method_8649(diamondEntity);
		}
	}

	public void spawnCaveSpiders() {
		if (!(method_37908() instanceof class_3218 serverWorld)) return;
		spawnCaveSpiders(serverWorld);
	}

	private void spawnCaveSpiders(class_3218 serverWorld) {
		// The flag is set before any spawning, so even when every creation returns null, later
		// calls do not retry.
		if (spawnedSpiders) return;
		spawnedSpiders = true;

		// A roll of 1 gives 2 + 1 = 3 attempts; null results are skipped, so fewer may appear.
		int count = 2 + field_5974.method_43048(3);
		for (int i = 0; i < count; i++) {
			var spider = class_1299.field_6084.method_5888(
				serverWorld,
				null,
				this.method_24515(),
				class_3730.field_16471,
				false,
				false
			);

			if (spider == null) {
				continue;
			}

			double ox = (field_5974.method_43058() - 0.5) * 2.0;
			double oz = (field_5974.method_43058() - 0.5) * 2.0;
			double x = this.method_23317() + ox;
			double y = this.method_23318();
			double z = this.method_23321() + oz;
			// Offsets of up to 1 either way keep each spawn beside this mob at its own height,
			// turned to a random angle up to 360.
			spider.method_5808(x, y, z, field_5974.method_43057() * 360.0f, 0.0f);

			// New spawns take over whatever this mob is currently targeting, if anything.
			var target = this.method_5968();
			if (target != null) {
				spider.method_5980(target);
			}

			serverWorld.method_8649(spider);
		}
	}
}
