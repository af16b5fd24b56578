// Stand-in for Minecraft/Forge: the start of the game, loading the mods, starting the server and answering console commands.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	/**
	 * Unlike the game's entry point, no options, eula or server properties are read: mods load,
	 * the server starts, and console lines go to the command manager.
	 */
	public static void main(String[] args) throws IOException {
		ModLoader.load(true);
		for (String modId : ModLoader.getMods().keySet())
			log("Loaded mod " + modId + ": " + count(ForgeRegistries.BLOCKS, modId) + " blocks, " + count(ForgeRegistries.ITEMS, modId) + " items, "
					+ count(ForgeRegistries.ENTITIES, modId) + " entity types, " + count(ForgeRegistries.BIOMES, modId) + " biomes, "
					+ count(ForgeRegistries.MOD_DIMENSIONS, modId) + " dimensions");

		MinecraftServer server = new MinecraftServer();
		server.start();
		StringBuilder names = new StringBuilder();
		for (ServerWorld world : server.getWorlds())
			names.append(names.length() == 0 ? "" : ", ").append(world.func_201675_m().func_186058_p());
		log("Server started with worlds: " + names);

		ServerWorld overworld = server.func_71218_a(DimensionType.field_223227_a_);
		BlockPos spawn = overworld.func_175694_M();
		CommandSource console = new CommandSource(new ICommandSource() {
			@Override
			public void sendMessage(String message) {
				log(message);
			}
		}, new Vec3d(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5), Vec2f.field_189974_a, overworld, 4, "Server",
				new StringTextComponent("Server"), server, null);
		log("Ready: type a command (summon <entity id> [x y z]) or stop");

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty())
				continue;
			// stop ends the loop here without reaching the command dispatcher, whereas in the game
			// stop is a registered command.
			if (line.equals("stop") || line.equals("/stop"))
				break;
			server.func_195571_aL().func_197059_a(console, line);
		}
		log("Stopping the server");
	}

	private static int count(IForgeRegistry<?> registry, String modId) {
		return (int) registry.getValues().stream().filter(v -> registry.getKey(cast(v)).getNamespace().equals(modId)).count();
	}

	@SuppressWarnings("unchecked")
	private static <V> V cast(Object v) {
		return (V) v;
	}

	private static void log(String message) {
		System.out.println("[Server] " + message);
	}
}
