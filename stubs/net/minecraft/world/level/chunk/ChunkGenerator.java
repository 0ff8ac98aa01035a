// Stand-in for the game's chunk generator: a plain surface of hills between 55 and 95, the same for a seed and position.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;

public class ChunkGenerator {
    public int getFirstOccupiedHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random) {
        double phaseX = (random.seed() & 0xFFFF) / 65536.0 * 2 * Math.PI;
        double phaseZ = (random.seed() >>> 16 & 0xFFFF) / 65536.0 * 2 * Math.PI;
        return (int) Math.round(75 + 12 * Math.sin(x / 40.0 + phaseX) * Math.cos(z / 48.0 + phaseZ) + 8 * Math.sin((x - z) / 27.0 + phaseX + phaseZ));
    }
}
