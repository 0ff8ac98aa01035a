// Stand-in for the game's save input of an entity.
package net.minecraft.world.level.storage;

public interface ValueInput {
    boolean getBooleanOr(String key, boolean fallback);

    byte getByteOr(String key, byte fallback);
}
