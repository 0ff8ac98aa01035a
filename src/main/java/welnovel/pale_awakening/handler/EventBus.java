/*
 * Gives the guardian entity type the attribute map from EntityPaleElderGuardian.attributes() when
 * attribute creation fires. Living entities need this registered before they can be created.
 */
package welnovel.pale_awakening.handler;

import static welnovel.pale_awakening.ThePaleAwakening.MODID;

import welnovel.pale_awakening.init.PAEntities;
import welnovel.pale_awakening.world.entity.EntityPaleElderGuardian;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MODID)
public class EventBus {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(PAEntities.PALE_ELDER_GUARDIAN.get(),EntityPaleElderGuardian.attributes().build());
    }
}
