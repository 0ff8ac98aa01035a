// Stand-in for the game's goal that makes a mob wander; the stand-in does not move mobs.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomStrollGoal extends Goal {
    public RandomStrollGoal(Mob mob, double speedModifier, int interval) {
        setFlags(EnumSet.of(Flag.MOVE));
    }
}
