// Stand-in for Minecraft/Forge: the base of everything that lives in a world, with position, motion, block collisions and falling.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity {
	private static int nextId = 1;

	private final int id = nextId++;
	private final EntityType<?> type;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70166_s;
	public float field_70177_z, field_70125_A;
	public boolean field_70122_E;
	public float fallDistance;
	public boolean removed;
	protected final Random rand = new Random();
	private Vec3d motion = new Vec3d(0, 0, 0);
	private AxisAlignedBB boundingBox;
	private boolean noGravity;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		func_70107_b(0, 0, 0);
	}

	public EntityType<?> getType() {
		return type;
	}

	public int func_145782_y() {
		return id;
	}

	// One game tick; subclasses add their behaviour. Far below the world an entity is gone.
	public void tick() {
		field_70169_q = field_70165_t;
		field_70166_s = field_70161_v;
		// Anything below y -64 is removed at once here; vanilla calls outOfWorld instead, which
		// living entities override to take void damage.
		if (field_70163_u < -64)
			remove();
	}

	// Gone: out of its world's entity list.
	public void remove() {
		removed = true;
		if (field_70170_p != null)
			field_70170_p.removeEntity(this);
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = type == null ? 0.6f : type.getWidth() / 2, h = type == null ? 1.8f : type.getHeight();
		boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + h, z + w);
	}

	public double func_226277_ct_() {
		return field_70165_t;
	}

	public double func_226278_cu_() {
		return field_70163_u;
	}

	public double func_226281_cx_() {
		return field_70161_v;
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(field_70165_t, field_70163_u + (boundingBox.field_72337_e - boundingBox.field_72338_b) * 0.85, field_70161_v);
	}

	public double func_70068_e(Entity other) {
		double dx = field_70165_t - other.field_70165_t, dy = field_70163_u - other.field_70163_u, dz = field_70161_v - other.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean hasNoGravity() {
		return noGravity;
	}

	public boolean func_70090_H() {
		// Counts as in water only when the block at the entity's feet is the water block; vanilla
		// keeps an in-water flag that it updates each tick from fluid overlap.
		return field_70170_p != null && field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_177230_c() == Blocks.field_150355_j;
	}

	// Adds the input, turned by the yaw, times the factor to the motion.
	public void func_213309_a(float factor, Vec3d input) {
		double len = input.field_72450_a * input.field_72450_a + input.field_72448_b * input.field_72448_b + input.field_72449_c * input.field_72449_c;
		if (len < 1.0E-7)
			return;
		double scale = (len > 1 ? 1 / Math.sqrt(len) : 1) * factor;
		double x = input.field_72450_a * scale, y = input.field_72448_b * scale, z = input.field_72449_c * scale;
		double sin = Math.sin(field_70177_z * Math.PI / 180), cos = Math.cos(field_70177_z * Math.PI / 180);
		motion = new Vec3d(motion.field_72450_a + x * cos - z * sin, motion.field_72448_b + y, motion.field_72449_c + z * cos + x * sin);
	}

	// Moves by the offset, stopping at solid blocks; landing runs the fall.
	public void func_213315_a(MoverType type, Vec3d offset) {
		// Blocks stop the box here as full cubes, and there is no stepping up; vanilla collides
		// with each block's own collision shape and lets entities step up to their step height.
		AxisAlignedBB box = boundingBox;
		double dy = field_70170_p == null ? offset.field_72448_b : clip(box, 1, offset.field_72448_b);
		box = box.func_72317_d(0, dy, 0);
		double dx = field_70170_p == null ? offset.field_72450_a : clip(box, 0, offset.field_72450_a);
		box = box.func_72317_d(dx, 0, 0);
		double dz = field_70170_p == null ? offset.field_72449_c : clip(box, 2, offset.field_72449_c);
		box = box.func_72317_d(0, 0, dz);
		func_70107_b((box.field_72340_a + box.field_72336_d) / 2, box.field_72338_b, (box.field_72339_c + box.field_72334_f) / 2);
		field_70122_E = dy != offset.field_72448_b && offset.field_72448_b < 0;
		motion = new Vec3d(dx != offset.field_72450_a ? 0 : motion.field_72450_a, dy != offset.field_72448_b ? 0 : motion.field_72448_b,
				dz != offset.field_72449_c ? 0 : motion.field_72449_c);
		BlockPos below = new BlockPos(field_70165_t, field_70163_u - 0.2, field_70161_v);
		func_184231_a(dy, field_70122_E, field_70170_p == null ? null : field_70170_p.func_180495_p(below), below);
	}

	// How far the box can go along one axis (0 x, 1 y, 2 z) before it meets a solid block.
	private double clip(AxisAlignedBB box, int axis, double d) {
		if (d == 0)
			return 0;
		double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c}, max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
		double[] lo = min.clone(), hi = max.clone();
		if (d > 0)
			hi[axis] += d;
		else
			lo[axis] += d;
		for (int x = (int) Math.floor(lo[0]); x < Math.ceil(hi[0]); x++)
			for (int y = (int) Math.floor(lo[1]); y < Math.ceil(hi[1]); y++)
				for (int z = (int) Math.floor(lo[2]); z < Math.ceil(hi[2]); z++) {
					if (!isSolid(field_70170_p.func_180495_p(new BlockPos(x, y, z))))
						continue;
					double blockLo = axis == 0 ? x : axis == 1 ? y : z;
					if (d > 0 && blockLo >= max[axis])
						d = Math.min(d, blockLo - max[axis]);
					else if (d < 0 && blockLo + 1 <= min[axis])
						d = Math.max(d, blockLo + 1 - min[axis]);
				}
		return d;
	}

	// Whether a block stops entities (as a full cube in the stand-in).
	public static boolean isSolid(BlockState state) {
		return state != null && state.blocksMovement();
	}

	// Counts the fall while airborne and runs it on landing.
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (fallDistance > 0)
				func_225503_b_(fallDistance, 1.0F);
			fallDistance = 0;
		} else if (y < 0) {
			fallDistance -= y;
		}
	}

	// Landing after a fall; true when it hurt.
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		// Spawns the item even from an empty stack and sets no pickup delay; vanilla returns null
		// for an empty stack or on the client, and gives the item a default pickup delay.
		ItemEntity item = new ItemEntity(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}
}
