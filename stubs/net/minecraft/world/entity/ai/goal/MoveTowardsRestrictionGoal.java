// Stand-in for the game's goal that walks a mob back towards its home; the stand-in does not move mobs.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class MoveTowardsRestrictionGoal extends Goal {
    public MoveTowardsRestrictionGoal(Mob mob, double speedModifier) {
        setFlags(EnumSet.of(Flag.MOVE));
    }
}
