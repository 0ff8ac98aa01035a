/*
 * Creates the deferred item register for the pale_awakening namespace; this class declares no
 * items itself.
 */
package welnovel.pale_awakening.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class PAItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "pale_awakening");
}
