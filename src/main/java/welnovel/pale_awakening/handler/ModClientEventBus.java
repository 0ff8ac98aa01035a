/*
 * Client-only mod-bus subscriber that, during client setup, binds the guardian entity type to
 * RenderPaleElderGuardian. The constructor reference is called later with a renderer context, each
 * time renderers are built.
 */
package welnovel.pale_awakening.handler;

import static welnovel.pale_awakening.ThePaleAwakening.MODID;

import welnovel.pale_awakening.client.render.entity.RenderPaleElderGuardian;
import welnovel.pale_awakening.init.PAEntities;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEventBus {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The registry object must be filled by now, which ENTITY_TYPES.register in the mod
        // constructor arranges.
        EntityRenderers.register(PAEntities.PALE_ELDER_GUARDIAN.get(), RenderPaleElderGuardian :: new);
    }
}
