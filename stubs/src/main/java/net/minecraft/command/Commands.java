// Stand-in for Minecraft/Forge: the server's command manager, running the commands the mod and the console send.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	// Runs a command line; 1 when it worked, 0 when it failed (the source is told why).
	public int func_197059_a(CommandSource source, String command) {
		String[] args = command.trim().replaceFirst("^/", "").split("\\s+");
		try {
			switch (args[0]) {
				case "summon":
					return summon(source, args);
				default:
					throw new IllegalArgumentException("Unknown command: " + args[0]);
			}
		} catch (IllegalArgumentException e) {
			source.sendMessage("Error: " + e.getMessage());
			return 0;
		}
	}

	// summon <entity id> [x y z]: coordinates default to the source's position; ~ and ~n are relative to it.
	private int summon(CommandSource source, String[] args) {
		if (args.length != 2 && args.length != 5)
			throw new IllegalArgumentException("Usage: summon <entity id> [x y z]");
		ResourceLocation id = new ResourceLocation(args[1]);
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(id);
		if (type == null)
			throw new IllegalArgumentException("Unknown entity type: " + id);
		Vec3d at = source.getPos();
		double x = at.field_72450_a, y = at.field_72448_b, z = at.field_72449_c;
		if (args.length == 5) {
			x = coordinate(args[2], x);
			y = coordinate(args[3], y);
			z = coordinate(args[4], z);
		}
		Entity entity = type.func_200721_a(source.getWorld());
		if (entity == null)
			throw new IllegalArgumentException("Unable to summon " + id);
		entity.func_70107_b(x, y, z);
		if (!source.getWorld().func_217376_c(entity))
			throw new IllegalArgumentException("Unable to summon " + id);
		source.sendMessage("Summoned " + id + " (" + entity.getClass().getName() + ") at " + x + ", " + y + ", " + z + " in "
				+ source.getWorld().func_201675_m().func_186058_p());
		return 1;
	}

	/**
	 * Whole numbers stay as typed and ^ is not read; Minecraft adds 0.5 to whole x and z and reads
	 * ^.
	 */
	private static double coordinate(String arg, double relativeTo) {
		try {
			if (arg.startsWith("~"))
				return relativeTo + (arg.length() == 1 ? 0 : Double.parseDouble(arg.substring(1)));
			return Double.parseDouble(arg);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Not a coordinate: " + arg);
		}
	}
}
