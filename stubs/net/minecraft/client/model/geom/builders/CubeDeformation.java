// Stand-in for the game's growth of a model box.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
