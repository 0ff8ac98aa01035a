// Stand-in for the game's entity: id, type, level, position, ticks, synched data and saving.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

/**
 * Entities here keep an id, type, level and position; ticking only counts ticks.
 */
public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final int id = NEXT_ID.incrementAndGet();
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private boolean removed;
    public int tickCount;
    protected final SynchedEntityData entityData;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder entityData) {
    }

    /** Called when a set changes a synched value. */
    public void onSyncedDataUpdated(EntityDataAccessor<?> dataAccessor) {
    }

    public int getId() {
        return id;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public Vec3 position() {
        return position;
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z()));
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void tick() {
        tickCount++;
    }

    public void checkDespawn() {
    }

    public void discard() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean canCollideWith(Entity entity) {
        return entity.canBeCollidedWith(this);
    }

    public boolean canBeCollidedWith(@Nullable Entity entity) {
        return false;
    }

    protected void addAdditionalSaveData(ValueOutput valueOutput) {
    }

    protected void readAdditionalSaveData(ValueInput valueInput) {
    }

    /**
     * The game also writes position, motion, rotation and UUID here; this stub writes only the
     * subclass's additional data, and load reads only that.
     */
    public void saveWithoutId(ValueOutput valueOutput) {
        addAdditionalSaveData(valueOutput);
    }

    public void load(ValueInput valueInput) {
        readAdditionalSaveData(valueInput);
    }
}
