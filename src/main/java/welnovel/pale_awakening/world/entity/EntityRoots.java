/*
 * Defines a living entity that other entities pass through. It always reports the right arm as its
 * main arm and exposes a stored, nullable target through the Targeting interface.
 */
package welnovel.pale_awakening.world.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Targeting;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

/**
 * 【树根】
 */
public class EntityRoots extends LivingEntity implements Targeting {
    public byte animationGround = 0;
    private @Nullable LivingEntity target;

    /**
     * The constructor is protected, so instances come from a subclass or from code in this
     * package.
     */
    protected EntityRoots(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public HumanoidArm getMainArm() {
        return HumanoidArm.RIGHT;
    }

    @Override
    public boolean canCollideWith(Entity pEntity) {
        // Both collision checks return false, so the roots never block another entity's movement.
        return false;
    }

    @Override
    public boolean canBeCollidedWith(@Nullable Entity pEntity) {
        return false;
    }

    @Override
    public @Nullable LivingEntity getTarget() {
        return this.target;
    }

}
