// Stand-in for the game's effects, named by id.
package net.minecraft.world.effect;

import net.minecraft.resources.Identifier;

public final class MobEffects {
    public static final Identifier MINING_FATIGUE = Identifier.fromNamespaceAndPath("minecraft", "mining_fatigue");
}
