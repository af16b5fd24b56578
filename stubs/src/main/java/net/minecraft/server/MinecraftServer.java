// Stand-in for Minecraft/Forge: the server, holding one world per dimension type and the command manager.
package net.minecraft.server;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.Commands;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.RegisterDimensionsEvent;

public class MinecraftServer {
	private final long seed;
	private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<>();
	private final Commands commands = new Commands();

	public MinecraftServer() {
		this(ServerWorld.DEFAULT_SEED);
	}

	public MinecraftServer(long seed) {
		this.seed = seed;
	}

	// Stand-in: lets mods register their dimensions, then creates the overworld and a world for every registered dimension type.
	public void start() {
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		worlds.put(DimensionType.field_223227_a_, new ServerWorld(this, DimensionType.field_223227_a_, seed));
		for (DimensionType type : DimensionType.getAll())
			worlds.computeIfAbsent(type, t -> new ServerWorld(this, t, seed));
	}

	// The world of a dimension type (null before start or for an unknown type).
	public ServerWorld func_71218_a(DimensionType type) {
		return worlds.get(type);
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public Collection<ServerWorld> getWorlds() {
		return Collections.unmodifiableCollection(worlds.values());
	}

	// Stand-in: one game tick of every world.
	public void tick() {
		for (ServerWorld world : worlds.values())
			world.tick();
	}
}
