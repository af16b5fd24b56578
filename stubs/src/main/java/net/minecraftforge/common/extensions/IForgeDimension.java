// Stand-in for Minecraft/Forge: Forge's additions to a dimension (weather and sleeping).
package net.minecraftforge.common.extensions;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public interface IForgeDimension {
	enum SleepResult {
		ALLOW, BED_EXPLODES
	}

	// Called by the world when it is created.
	void calculateInitialWeather();

	// Called by the world every tick; the default runs the world's own weather.
	void updateWeather(Runnable defaultWeather);

	/**
	 * Abstract here; Forge gives this interface default bodies.
	 */
	boolean canDoLightning(Chunk chunk);

	boolean canDoRainSnowIce(Chunk chunk);

	SleepResult canSleepAt(PlayerEntity player, BlockPos pos);
}
