// Stand-in for Minecraft/Forge: a player on the server, with its connection (sent packets are kept) and moves between worlds.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);
	// Set (by reflection, as the mod does) while a dimension change is under way; public here so tests can read it.
	public boolean field_184851_cj;

	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p.func_73046_m();
	}

	// Teleports; into another world it leaves the old one, joins the new one and posts PlayerChangedDimensionEvent.
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
		if (world == field_70170_p) {
			func_70107_b(x, y, z);
			return;
		}
		DimensionType from = field_70170_p.func_201675_m().func_186058_p();
		// Sends the client nothing here, unlike Minecraft, which sends a respawn packet on
		// changing worlds.
		field_70170_p.removeEntity(this);
		field_70170_p = world;
		func_70107_b(x, y, z);
		world.func_217376_c(this);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, world.func_201675_m().func_186058_p()));
	}
}
