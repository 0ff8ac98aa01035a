// Stand-in for Forge's handles to the game's own registries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = game("block");
    public static final IForgeRegistry<Item> ITEMS = game("item");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = game("entity_type");

    private static <T> IForgeRegistry<T> game(String name) {
        ResourceKey<Registry<T>> key = ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("minecraft", name));
        // This handle holds only the key, not Forge's full registry.
        return () -> key;
    }
}
