// Stand-in for Minecraft/Forge: a player: inventory, abilities, experience, chat, and touching the entities it walks into.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final String name;
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public int experienceTotal;
	// The chat and status messages this player was sent, in order.
	public final List<ITextComponent> messages = new ArrayList<>();

	public PlayerEntity(World world, String name) {
		super(EntityType.PLAYER, world);
		this.name = name;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		// actionBar is ignored and every message is kept, while Minecraft shows action-bar ones
		// above the hotbar.
		messages.add(message);
	}

	public void giveExperiencePoints(int points) {
		experienceTotal += points;
	}

	// A player is moved by its client, not by travel; each tick it touches the entities it overlaps (grown by a block across, half up and down).
	@Override
	public void func_70636_d() {
		if (field_70170_p == null)
			return;
		AxisAlignedBB a = func_174813_aQ();
		for (Entity e : new ArrayList<>(field_70170_p.getEntities())) {
			AxisAlignedBB b = e.func_174813_aQ();
			if (e != this && !e.removed && a.field_72340_a - 1 < b.field_72336_d && a.field_72336_d + 1 > b.field_72340_a && a.field_72338_b - 0.5 < b.field_72337_e
					&& a.field_72337_e + 0.5 > b.field_72338_b && a.field_72339_c - 1 < b.field_72334_f && a.field_72334_f + 1 > b.field_72339_c)
				e.func_70100_b_(this);
		}
	}
}
