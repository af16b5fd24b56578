/*
 * Moves a server-side player to PhantasmagoriaDimensionDimension.type, but only when func_72935_r
 * on the given world returns false. executeProcedure checks the entity and world dependencies. It
 * then sets a private flag on the player, sends a game-state packet and relocates the player one
 * block above the target world's func_175694_M position. Finally it resends abilities, each active
 * effect and a sound event on the player's connection.
 */
package net.mcreator.full_color.procedures;

import java.util.Map;

import net.mcreator.full_color.FullColorModElements;
import net.mcreator.full_color.world.dimension.PhantasmagoriaDimensionDimension;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@FullColorModElements.ModElement.Tag
public class PhantasmagoriaTeleportProcedure extends FullColorModElements.ModElement {
	public PhantasmagoriaTeleportProcedure(FullColorModElements instance) {
		super(instance, 165);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks run in order and return before any cast, so with both keys missing only the
		// entity message is printed.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PhantasmagoriaTeleport!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PhantasmagoriaTeleport!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (world.func_201672_e().func_72935_r() == false) {
			{
				Entity _ent = entity;
				// Non-player entities, and entities whose field_72995_K is true, are skipped with
				// no message.
				if (!_ent.field_70170_p.field_72995_K && (_ent instanceof ServerPlayerEntity)) {
					DimensionType destinationType = PhantasmagoriaDimensionDimension.type;
					// This sets the private boolean field_184851_cj to true by reflection before
					// func_200619_a is called, so the flag is already set when the move runs.
					ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, ((ServerPlayerEntity) _ent), true, "field_184851_cj");
					// The target is func_175694_M of the destination world with y raised by one,
					// so a point at (0, 64, 0) places the player at (0, 65, 0). The entity keeps
					// its field_70177_z and field_70125_A values.
					ServerWorld nextWorld=((ServerPlayerEntity) _ent).func_184102_h().func_71218_a(destinationType);
					((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0));
					((ServerPlayerEntity)_ent).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(), (nextWorld.func_175694_M().func_177956_o() + 1), nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
					((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
					// Sends one SPlayEntityEffectPacket per EffectInstance. If the player has no
					// effects, nothing is sent here.
					for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
					}
					((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
				}
			}
		}
	}
}
