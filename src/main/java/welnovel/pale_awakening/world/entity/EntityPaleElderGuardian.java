/*
 * Defines a monster that, once it has a home, wanders within 16 blocks of it, gives mining fatigue
 * to nearby players about once a minute and skips the despawn check. A skill progress value rises
 * by 0.1 each tick until it reaches 1.0, and then the pending skill id and perform flag are
 * cleared. The client keeps the previous progress value so rendering can interpolate between
 * ticks. A synced status byte and ground flag are written to saved data and restored from it.
 */
package welnovel.pale_awakening.world.entity;

import java.util.EnumSet;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.Nullable;

/**
 * 苍白长老守卫者
 */
public class EntityPaleElderGuardian extends Monster implements IPaleTeam {
    /**
     * Synced byte read and written through getStatus/setStatus and saved under "status"; it
     * defaults to 0.
     */
    public static final EntityDataAccessor<Byte> STATUS = SynchedEntityData.defineId(EntityPaleElderGuardian.class, EntityDataSerializers.BYTE);
    /**
     * Synced flag read by inGround, set by setInGround and saved under "ground"; it defaults to
     * false.
     */
    public static final EntityDataAccessor<Boolean> GROUND = SynchedEntityData.defineId(EntityPaleElderGuardian.class, EntityDataSerializers.BOOLEAN);

    public byte animationGround = 0;
    protected @Nullable RandomStrollGoal randomStrollGoal; // 随机散步

    /**
     * A value of 0 means no skill is set; skillUpdateTick puts it back to 0 once progress is at
     * 1.0.
     */
    public byte skillID = 0;
    /**
     * skillProgressPre is only updated on the client, where it holds the previous tick's value for
     * smoothAnimationProgress.
     */
    public float skillProgress = 1, skillProgressPre = 1; // 每刻增长 0.1，上限 1.0
    public boolean performSkill = false; // 预定执行技能，所对应技能id为当前skillID

    public EntityPaleElderGuardian(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
        // Both goals use speed modifier 1; the stroll goal picks a new wander target about once
        // every 80 ticks.
        final MoveTowardsRestrictionGoal moveTowardsRestrictionGoal = new MoveTowardsRestrictionGoal(this, 1);
        randomStrollGoal = new RandomStrollGoal(this, 1, 80);

        // A lower priority number wins, so moving back toward the home area (5) takes precedence
        // over random strolling (7).
        this.goalSelector.addGoal(5, moveTowardsRestrictionGoal);
        this.goalSelector.addGoal(7, this.randomStrollGoal);

        // Both goals claim MOVE and LOOK, so the selector runs at most one of them at a time.
        this.randomStrollGoal.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        moveTowardsRestrictionGoal.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public void tick() {
        // Skill progress advances after the base tick, on both client and server.
        super.tick();

        this.skillUpdateTick();
    }

    @Override
    protected void customServerAiStep(ServerLevel serverLevel) {
        super.customServerAiStep(serverLevel);

        // 周围玩家挖掘疲劳效果 - 间隔1分钟
        if ((this.tickCount + this.getId()) % 1200 == 0) {
            // Mining fatigue with amplifier 2, which is level III, lasting 6000 ticks (five
            // minutes). Adding the entity id to tickCount spreads guardians over different ticks;
            // for example, id 200 triggers at tickCount 1000, 2200 and so on.
            final MobEffectInstance effect = new MobEffectInstance(MobEffects.MINING_FATIGUE, 6000, 2);
            // Targets players within 50 blocks. The last argument, 1200 ticks, stops players whose
            // current effect still has at least that long to run from being given it again.
            MobEffectUtil.addEffectToPlayersAround(serverLevel, this, this.position(), 50, effect, 20 * 60);
        }

        // 巡航范围设定
        if (!this.hasHome()) this.setHomeTo(this.blockPosition(), 16);
    }

    public void skillUpdateTick() {
        // The client copies the current value before advancing it, so interpolation covers exactly
        // one step. On the server the previous value stays at its initial 1.
        if (this.level().isClientSide()) this.skillProgressPre = this.skillProgress;
        // Each handler call adds 0.1, clamped at 1.0, so from 0 it takes about ten ticks before
        // the else branch runs.
        if (this.skillProgress < 1.0f) {
            this.skillProgressHandler();
        } else {
            this.skillProgress = 1.0f;
            // The check on skillID means the reset happens once per skill, on the first tick at
            // full progress.
            if (this.skillID != 0) { // 抵达最终进度阶段
                this.skillID = 0;
                this.performSkill = false;
            }
        }
    }

    /**
     * 技能进度变化逻辑
     */
    public void skillProgressHandler() {
        // The clamp keeps progress from going above 1.0 even after float rounding.
        this.skillProgress = Math.min(this.skillProgress + 0.1f, 1.0f);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder entityData) {
        super.defineSynchedData(entityData);
        // Both accessors need a default here before any get or set can use them.
        entityData.define(STATUS, (byte) 0);
        entityData.define(GROUND, false);
    }

    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> dataAccessor) {
        super.onSyncedDataUpdated(dataAccessor);
        if (dataAccessor.equals(GROUND)) {
            if (this.level().isClientSide()) {
            }
        }
    }

    public byte getStatus() {
        return this.entityData.get(STATUS);
    }

    public void setStatus(byte i) {
        this.entityData.set(STATUS, i);
    }

    public void setStatus(int i) {
        // Convenience overload. Values outside the byte range wrap, for example 300 becomes 44.
        this.setStatus((byte) i);
    }

    public boolean inGround() {
        return this.entityData.get(GROUND);
    }

    public void setInGround(boolean flag) {
        this.entityData.set(GROUND, flag);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        // The keys "ground" and "status" must match the ones read in readAdditionalSaveData.
        valueOutput.putBoolean("ground", this.inGround());
        valueOutput.putByte("status", this.getStatus());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // Missing keys fall back to false and 0, the same as the synced defaults.
        this.setInGround(valueInput.getBooleanOr("ground", false));
        this.setStatus(valueInput.getByteOr("status", (byte) 0));
    }

    @Override
    public boolean canCollideWith(Entity pEntity) {
        // Both collision checks return true for any entity, so the guardian acts as a solid body
        // that others collide with.
        return true;
    }

    @Override
    public boolean canBeCollidedWith(@Nullable Entity pEntity) {
        return true;
    }

    /**
     * 获得当前动画进度
     */
    public float smoothAnimationProgress(float pPartialTicks) {
        // Returns 1.0 when the previous value is already 1.0, which always happens on the server.
        // Otherwise it interpolates linearly; for example, previous 0.3, current 0.4 and partial
        // tick 0.5 give 0.35.
        return this.skillProgressPre == 1.0f ? 1.0f : this.skillProgressPre + (this.skillProgress - this.skillProgressPre) * pPartialTicks;
    }

    @Override // 不会自然消失
    public void checkDespawn() {

    }

    // ===== ATTR =====
    public static AttributeSupplier.Builder attributes() {
        // Uses the plain mob attribute defaults with no overrides.
        return Monster.createMobAttributes();
    }
}
