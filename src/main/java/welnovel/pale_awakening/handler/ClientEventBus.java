/*
 * Client-only subscriber that registers the guardian model's layer, so the renderer's bakeLayer
 * lookup finds a definition.
 */
package welnovel.pale_awakening.handler;

import static welnovel.pale_awakening.ThePaleAwakening.MODID;

import welnovel.pale_awakening.client.model.entity.ModelPaleElderGuardian;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
public class ClientEventBus {
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Passes the method as a supplier, so the mesh is built when layers are baked, not at
        // registration.
        event.registerLayerDefinition(ModelPaleElderGuardian.LAYER_LOCATION, ModelPaleElderGuardian :: createBodyLayer);
    }
}
