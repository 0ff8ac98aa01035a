// Stand-in for the game's interface of an entity that has a target.
package net.minecraft.world.entity;

import org.jspecify.annotations.Nullable;

public interface Targeting {
    @Nullable LivingEntity getTarget();
}
