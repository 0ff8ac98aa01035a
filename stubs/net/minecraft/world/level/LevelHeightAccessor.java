// Stand-in for the game's view of a level's build height, handed to the chunk generator.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
}
