// Stand-in for the game's serializer of a synched value's type.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
