// Stand-in for the game's mob: goals, a home, a server AI step each tick, and despawning far from players.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

/**
 * Despawning here is cruder than the game's.
 */
public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    private @Nullable BlockPos home;
    private int homeRadius = -1;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        registerGoals();
    }

    protected void registerGoals() {
    }

    protected void customServerAiStep(ServerLevel serverLevel) {
    }

    @Override
    public void tick() {
        super.tick();
        if (level() instanceof ServerLevel serverLevel) customServerAiStep(serverLevel);
    }

    @Override
    public HumanoidArm getMainArm() {
        return HumanoidArm.RIGHT;
    }

    /** Removes the mob when no player is within 128 blocks. */
    @Override
    public void checkDespawn() {
        // Unlike the game, this ignores persistence and chance, and discards the mob even when no
        // player exists.
        if (((ServerLevel) level()).players().stream().noneMatch(player -> player.position().distanceTo(position()) <= 128)) discard();
    }

    public boolean hasHome() {
        return home != null;
    }

    public void setHomeTo(BlockPos pos, int radius) {
        home = pos;
        homeRadius = radius;
    }

    public @Nullable BlockPos getHomePosition() {
        return home;
    }

    public int getHomeRadius() {
        return homeRadius;
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return new AttributeSupplier.Builder();
    }
}
