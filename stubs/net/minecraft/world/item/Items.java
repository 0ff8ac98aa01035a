// Stand-in for the game's items that the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item PALE_OAK_SAPLING = new Item(Identifier.fromNamespaceAndPath("minecraft", "pale_oak_sapling"));
}
