/*
 * Checks, inside the one game that TestGame loads and starts, that the mod's registrations and
 * dimension hold up. Static @ObjectHolder fields and static `entity` fields are found by
 * reflection over the mod's own classes. Each one is looked up in the Forge registries, and the
 * matches are counted per registry. Further tests check the creative tab's stack, the
 * Phantasmagoria type and world on the running server, and a console session run through Main.main
 * with its standard input and output swapped. That last test puts System.in and System.out back in
 * a finally block so that later tests print normally.
 */
package net.mcreator.full_color;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.reflect.ClassPath;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.full_color.entity.ChikEntity;
import net.mcreator.full_color.itemgroup.FullColorTabItemGroup;
import net.mcreator.full_color.world.dimension.PhantasmagoriaDimensionDimension;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.server.Main;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The mod loaded through the stand-in's loader, its dimension on server start, and the start command.
class ModLoadingTest {
	/**
	 * Registry name the dimension type must resolve to; the log test also looks for its string
	 * form.
	 */
	private static final ResourceLocation DIMENSION = new ResourceLocation("full_color:phantasmagoriadimension");
	/**
	 * Order matters, because the first registry whose super type accepts a field's type is the one
	 * used for that field.
	 */
	private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
			ForgeRegistries.BIOMES, ForgeRegistries.MOD_DIMENSIONS);

	@BeforeAll
	static void loadTheGame() {
		// Reading TestGame.server runs its static initializer, so the mod is loaded and the server
		// started once before any test here.
		assertNotNull(TestGame.server, "the game did not start");
	}

	@Test
	void everyNameTheModUsesResolvesAndItsHoldersAreFilled() throws Exception {
		// Counts holders per registry super type, for the totals checked after the scan.
		Map<Class<?>, Integer> holders = new HashMap<>();
		List<EntityType<?>> entities = new ArrayList<>();
		for (Class<?> c : modClasses()) {
			for (Field field : c.getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder != null) {
					ResourceLocation name = new ResourceLocation(holder.value());
					// A field with no matching registry fails the test here instead of being
					// skipped.
					IForgeRegistry<?> registry = REGISTRIES.stream().filter(r -> r.getRegistrySuperType().isAssignableFrom(field.getType())).findFirst()
							.orElseThrow(() -> new AssertionError("no registry for " + field));
					Object value = registry.getValue(name);
					assertNotNull(value, name + " (" + c.getSimpleName() + ") is not in the " + registry.getRegistrySuperType().getSimpleName() + " registry");
					// Identity, not equality: the holder must contain the exact object the
					// registry returns.
					assertSame(value, field.get(null), "@ObjectHolder " + c.getSimpleName() + "." + field.getName() + " is not filled with " + name);
					holders.merge(registry.getRegistrySuperType(), 1, Integer::sum);
					if (value instanceof Block) {
						Item item = ForgeRegistries.ITEMS.getValue(name);
						// A block needs an item registered under the same name whose getBlock is
						// that very block.
						assertTrue(item instanceof BlockItem && ((BlockItem) item).getBlock() == value, "block " + name + " has no block item");
					}
				} else if (field.getName().equals("entity") && field.getType() == EntityType.class) {
					// Read with a null receiver, so only static `entity` fields can pass.
					EntityType<?> type = (EntityType<?>) field.get(null);
					assertNotNull(type, c.getSimpleName() + ".entity is not set");
					ResourceLocation name = ForgeRegistries.ENTITIES.getKey(type);
					assertNotNull(name, c.getSimpleName() + "'s entity type is not registered");
					// The type must also come back from the registry under its own registry name,
					// not only have a key.
					assertSame(type, ForgeRegistries.ENTITIES.getValue(type.getRegistryName()), c.getSimpleName() + "'s entity type is not under its name");
					assertEquals("full_color", name.getNamespace(), name + " is not in the mod's namespace");
					// The spawn egg is looked up by the entity's own name, so a creature `x` needs
					// an item `x` that is a SpawnEggItem for it.
					Item egg = ForgeRegistries.ITEMS.getValue(name);
					assertTrue(egg instanceof SpawnEggItem && ((SpawnEggItem) egg).getEntityType() == type, name + " has no spawn egg of its name");
					entities.add(type);
				}
			}
		}
		// Blocks are only required to exist, while the item, biome and dimension holders must
		// match exact counts.
		assertFalse(holders.getOrDefault(Block.class, 0) == 0, "no block holder found in the mod");
		assertEquals(5, holders.get(Item.class), "the five items");
		assertEquals(5, holders.get(net.minecraft.world.biome.Biome.class), "the five biomes");
		assertEquals(1, holders.get(net.minecraftforge.common.ModDimension.class), "the dimension");
		// One entry per class with an `entity` field, so thirteen such classes are expected.
		assertEquals(13, entities.size(), "the creatures: " + entities);
	}

	@Test
	void creativeTabShowsThePhantasmagoriaDandelion() {
		// The stack the tab hands back must hold one phantasmagoriadandelion.
		ItemStack icon = FullColorTabItemGroup.tab.func_78016_d();
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("full_color:phantasmagoriadandelion")), icon.getItem(), "tab icon item");
		assertEquals(1, icon.getCount(), "tab icon count");
	}

	@Test
	void phantasmagoriaIsRegisteredOnceTheServerStarts() {
		DimensionType type = PhantasmagoriaDimensionDimension.type;
		assertNotNull(type, "PhantasmagoriaDimensionDimension.type not set on server start");
		assertSame(type, DimensionType.func_193417_a(DIMENSION), "dimension type by name");
		assertSame(PhantasmagoriaDimensionDimension.dimension, type.getModType(), "dimension type's mod dimension");
		// Counts entries with this name, so a second registration on server start would give 2 and
		// fail.
		assertEquals(1, DimensionType.getAll().stream().filter(t -> t.getRegistryName().equals(DIMENSION)).count(), "registered once");
		ServerWorld world = TestGame.server.func_71218_a(type);
		assertNotNull(world, "the server has no Phantasmagoria world");
		// The world must be backed by the mod's CustomDimension, whose own dimension type is
		// checked next.
		assertTrue(world.func_201675_m() instanceof PhantasmagoriaDimensionDimension.CustomDimension, "world not made by the mod's factory");
		assertSame(type, world.func_201675_m().func_186058_p(), "world's dimension type");
	}

	@Test
	void startCommandLoadsTheModAndAnswersSummon() throws Exception {
		// The originals are kept so the finally block can restore them even when Main.main throws.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		try {
			// Two console lines: a summon at 0 70 0, then stop; the test later expects the log to
			// show the stop was obeyed.
			System.setIn(new ByteArrayInputStream("summon full_color:chik 0 70 0\nstop\n".getBytes(StandardCharsets.UTF_8)));
			// Autoflush is on, and the stream is UTF-8 to match the decoding of the captured bytes
			// below.
			System.setOut(new PrintStream(captured, true, StandardCharsets.UTF_8));
			Main.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String log = captured.toString(StandardCharsets.UTF_8);
		assertTrue(log.contains("Loaded mod full_color"), "start log names the mod:\n" + log);
		assertTrue(log.contains(DIMENSION.toString()), "started server has Phantasmagoria:\n" + log);
		// The expected reply is built from the entity class's full name and the overworld type's
		// string form, with coordinates printed as doubles (0.0, 70.0, 0.0).
		assertTrue(log.contains("Summoned full_color:chik (" + ChikEntity.CustomEntity.class.getName() + ") at 0.0, 70.0, 0.0 in " + DimensionType.field_223227_a_),
				"summon not answered with a chik at 0 70 0 in the overworld:\n" + log);
		// Any occurrence of "Error" anywhere in the captured output fails the test.
		assertFalse(log.contains("Error"), "console reported an error:\n" + log);
		assertTrue(log.contains("Stopping the server"), "stop not obeyed:\n" + log);
	}

	// The mod's own classes (nested ones included), from where FullColorMod was loaded: the test classes are left out.
	private static List<Class<?>> modClasses() throws Exception {
		// Classes are kept only if their URL starts with this code-source location and they sit
		// under the mod's package prefix.
		String root = FullColorMod.class.getProtectionDomain().getCodeSource().getLocation().toString();
		List<Class<?>> classes = new ArrayList<>();
		for (ClassPath.ClassInfo info : ClassPath.from(FullColorMod.class.getClassLoader()).getAllClasses())
			if (info.getPackageName().startsWith("net.mcreator.full_color") && info.url().toString().startsWith(root))
				classes.add(info.load());
		return classes;
	}
}
