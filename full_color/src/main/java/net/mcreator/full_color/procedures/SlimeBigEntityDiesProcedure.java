/*
 * Summons four full_color:slimesmall entities at a given point by running the summon command on
 * the server's command manager four times. executeProcedure checks x, y, z and world in that order
 * and converts the coordinates to doubles. It then builds a fresh CommandSource at those
 * coordinates for each run. The command text carries no coordinates, so each slime appears at the
 * source position.
 */
package net.mcreator.full_color.procedures;

import java.util.Map;

import net.mcreator.full_color.FullColorModElements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@FullColorModElements.ModElement.Tag
public class SlimeBigEntityDiesProcedure extends FullColorModElements.ModElement {
	public SlimeBigEntityDiesProcedure(FullColorModElements instance) {
		super(instance, 189);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The first missing key prints its message and returns. If x and z are both missing, only
		// the x message appears.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SlimeBigEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SlimeBigEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SlimeBigEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SlimeBigEntityDies!");
			return;
		}
		// An Integer is unboxed and widened, so 3 becomes 3.0, and a Double is used as it is. Any
		// other boxed type, such as Float, makes the cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each summon runs only when field_72995_K is false and func_73046_m is non-null.
		// Otherwise that summon is skipped silently. The source has permission level 4, is placed
		// at (x, y, z) and has no entity.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(), ("summon full_color:slimesmall"));
		// This is the second of four identical summons. Each repeats the server check and builds
		// its own CommandSource.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(), ("summon full_color:slimesmall"));
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(), ("summon full_color:slimesmall"));
		// This is the fourth summon. The number of slimes equals the number of these blocks, so
		// adding or removing a block changes the count.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(), ("summon full_color:slimesmall"));
	}
}
