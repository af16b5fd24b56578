// Stand-in for Minecraft/Forge: the registry of dimension types, each making the Dimension of its worlds.
package net.minecraft.world.dimension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ModDimension;

public class DimensionType {
	private static final Map<ResourceLocation, DimensionType> TYPES = new LinkedHashMap<>();

	public static final DimensionType field_223227_a_ = register(new ResourceLocation("overworld"), null, OverworldDimension::new, true);

	private final int id;
	private final ResourceLocation name;
	@Nullable
	private final ModDimension modType;
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;
	private final boolean hasSkyLight;

	private DimensionType(int id, ResourceLocation name, @Nullable ModDimension modType, BiFunction<World, DimensionType, ? extends Dimension> factory,
			boolean hasSkyLight) {
		this.id = id;
		this.name = name;
		this.modType = modType;
		this.factory = factory;
		this.hasSkyLight = hasSkyLight;
	}

	// Stand-in: adds a type (DimensionManager.registerDimension does this for mods).
	public static DimensionType register(ResourceLocation name, @Nullable ModDimension modType, BiFunction<World, DimensionType, ? extends Dimension> factory,
			boolean hasSkyLight) {
		DimensionType type = new DimensionType(TYPES.size(), name, modType, factory, hasSkyLight);
		TYPES.put(name, type);
		return type;
	}

	@Nullable
	public static DimensionType func_193417_a(ResourceLocation name) {
		return TYPES.get(name);
	}

	// Stand-in: every registered type, the overworld first.
	public static Collection<DimensionType> getAll() {
		return new ArrayList<>(TYPES.values());
	}

	// Stand-in: the Dimension of a world of this type, from its factory.
	public Dimension create(World world) {
		return factory.apply(world, this);
	}

	public int getId() {
		return id;
	}

	public ResourceLocation getRegistryName() {
		return name;
	}

	@Nullable
	public ModDimension getModType() {
		return modType;
	}

	public boolean hasSkyLight() {
		return hasSkyLight;
	}

	@Override
	public String toString() {
		return name.toString();
	}
}
