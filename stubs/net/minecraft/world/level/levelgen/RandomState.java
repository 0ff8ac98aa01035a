// Stand-in for the game's world-generation noise state, made from the world seed.
package net.minecraft.world.level.levelgen;

public record RandomState(long seed) {
}
