// Stand-in for the game's save output of an entity.
package net.minecraft.world.level.storage;

public interface ValueOutput {
    void putBoolean(String key, boolean value);

    void putByte(String key, byte value);
}
