/*
 * Registers one creative-mode tab through a deferred register for the pale_awakening namespace.
 * The tab sits after the combat tab and uses a pale oak sapling as its icon.
 */
package welnovel.pale_awakening.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class PACreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "pale_awakening");

    /**
     * The builder runs only when the register fires. The display-items callback adds nothing, so
     * the tab lists no items.
     */
    public static final RegistryObject<CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register("example_tab", () -> CreativeModeTab.builder().withTabsBefore(CreativeModeTabs.COMBAT).icon(Items.PALE_OAK_SAPLING::getDefaultInstance).displayItems((parameters, output) -> {

            }).build()
    );

    /**
     * Receives the event that builds creative-tab contents and leaves every tab unchanged.
     */
    public static void addCreative(BuildCreativeModeTabContentsEvent event) {
    }
}
