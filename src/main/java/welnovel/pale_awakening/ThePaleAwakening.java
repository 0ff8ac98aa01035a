/*
 * Entry point that the mod loader builds with a loading context, and whose constructor hooks every
 * deferred register onto the mod's bus group. It registers blocks, items, creative tabs, entity
 * types, structures and structure pieces, plus listeners for common setup and creative-tab
 * filling.
 */
package welnovel.pale_awakening;

import com.mojang.logging.LogUtils;

import welnovel.pale_awakening.init.PABlocks;
import welnovel.pale_awakening.init.PACreativeTab;
import welnovel.pale_awakening.init.PAEntities;
import welnovel.pale_awakening.init.PAItems;
import welnovel.pale_awakening.init.PAStructures;

import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(ThePaleAwakening.MODID)
public final class ThePaleAwakening {
    /**
     * Namespace used by the resource identifiers and event subscribers, though the model layer
     * spells the same string out literally.
     */
    public static final String MODID = "pale_awakening";
    public static final String VERSION = "1.1";

    public static final Logger LOGGER = LogUtils.getLogger();

    public ThePaleAwakening(FMLJavaModLoadingContext context) {
        BusGroup modBusGroup = context.getModBusGroup();

        FMLCommonSetupEvent.getBus(modBusGroup).addListener(this::commonSetup);
            PABlocks.BLOCKS.register(modBusGroup);
            PAItems.ITEMS.register(modBusGroup);
        PACreativeTab.CREATIVE_MODE_TABS.register(modBusGroup);
            // Unlike the other hooks, tab filling is attached to the event's own bus rather than
            // the mod bus group.
            BuildCreativeModeTabContentsEvent.BUS.addListener(PACreativeTab :: addCreative);
        PAEntities.ENTITY_TYPES.register(modBusGroup);
            PAStructures.STRUCTURES.register(modBusGroup);
            PAStructures.STRUCTURES_PIECE.register(modBusGroup);
    }

    //预加载阶段
    private void commonSetup(FMLCommonSetupEvent event) {
    }
}
