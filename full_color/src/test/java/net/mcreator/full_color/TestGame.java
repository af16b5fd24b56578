package net.mcreator.full_color;

import net.mcreator.full_color.world.dimension.PhantasmagoriaDimensionDimension;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

// The game as the tests play it: the mod loaded once through the stand-in's loader (client side included), and one started server.
public final class TestGame {
	public static final MinecraftServer server;

	static {
		// A static initializer runs once, on the first use of TestGame, so every test shares this
		// one loaded mod and server.
		ModLoader.load(true);
		server = new MinecraftServer();
		server.start();
	}

	private TestGame() {
	}

	public static ServerWorld overworld() {
		return server.func_71218_a(DimensionType.field_223227_a_);
	}

	public static ServerWorld phantasmagoria() {
		return server.func_71218_a(PhantasmagoriaDimensionDimension.type);
	}
}
