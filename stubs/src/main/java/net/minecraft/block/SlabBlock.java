// Stand-in for Minecraft/Forge: a half block, bottom or top, that becomes a double slab when a second one is placed into it.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class SlabBlock extends Block {
	/**
	 * Minecraft's slab also has a waterlogged property, but this state holds only the type.
	 */
	public static final EnumProperty<SlabType> field_196505_a = EnumProperty.create("type", SlabType.class);

	public SlabBlock(Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196505_a);
	}

	// Into a slab of its own kind: double. Else top when placed against a ceiling or the upper half of a side.
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockPos pos = context.getPos();
		BlockState there = context.getWorld().func_180495_p(pos);
		if (there.func_177230_c() == this)
			return there.func_206870_a(field_196505_a, SlabType.DOUBLE);
		Direction face = context.func_196000_l();
		boolean top = face == Direction.DOWN || (face != Direction.UP && context.getHitVec().field_72448_b - pos.func_177956_o() > 0.5);
		return func_176223_P().func_206870_a(field_196505_a, top ? SlabType.TOP : SlabType.BOTTOM);
	}

	// A single slab takes a second one of its kind placed onto its open half.
	@Override
	public boolean canBeReplaced(BlockState state, BlockItemUseContext context) {
		SlabType type = state.func_177229_b(field_196505_a);
		if (type == SlabType.DOUBLE || context.getItem().getItem() != asItem())
			return false;
		if (!context.getClickedPos().equals(context.getPos()))
			return true;
		return type == SlabType.BOTTOM ? context.func_196000_l() == Direction.UP : context.func_196000_l() == Direction.DOWN;
	}
}
