/*
 * Creates the deferred block register for the pale_awakening namespace; this class declares no
 * block entries itself.
 */
package welnovel.pale_awakening.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class PABlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "pale_awakening");
}
