// Stand-in for Forge's renderer events: the layer definitions that renderers bake their models from.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityRenderersEvent {
    public record RegisterLayerDefinitions(Map<ModelLayerLocation, LayerDefinition> layers) {
        public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
            layers.put(layerLocation, supplier.get());
        }
    }
}
