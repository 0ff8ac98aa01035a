// Stand-in for Forge's event that fills a creative tab; it has its own static bus.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.bus.EventBus;

public record BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) {
    public static final EventBus<BuildCreativeModeTabContentsEvent> BUS = new EventBus<>();
}
