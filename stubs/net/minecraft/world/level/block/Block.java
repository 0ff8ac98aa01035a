// Stand-in for the game's block; the mod registers none yet.
package net.minecraft.world.level.block;

public class Block {
}
