/*
 * Checks that loading the mod registers its guardian entity type, the ruins structure and piece
 * types, and its creative tab. Its load helper is also how the other tests start a host whose
 * printed lines land in a byte stream.
 */
package welnovel.pale_awakening;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Main;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest {
    /** Loads the mod as the example does; its printed lines are returned through out. */
    static Main load(ByteArrayOutputStream out) throws Exception {
        Main host = new Main(new PrintStream(out, true));
        host.load();
        return host;
    }

    @Test
    void loadingRegistersTheModsContent() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        load(out);
        Identifier ruins = Identifier.fromNamespaceAndPath("pale_awakening", "pale_garden_ancient_ruins");

        EntityType<?> guardian = Registry.of(ForgeRegistries.ENTITY_TYPES.getRegistryKey()).getValue(Identifier.fromNamespaceAndPath("pale_awakening", "pale_elder_guardian"));
        assertNotNull(guardian);
        // Width 2, height 5 and eye height 4 are compared as one list, so a failure shows all
        // three.
        assertEquals(List.of(2f, 5f, 4f), List.of(guardian.getWidth(), guardian.getHeight(), guardian.getEyeHeight()));
        assertEquals(MobCategory.MONSTER, guardian.getCategory());
        // The same id is expected in both the structure type and the structure piece registries.
        assertNotNull(Registry.of(Registries.STRUCTURE_TYPE).getValue(ruins));
        assertNotNull(Registry.of(Registries.STRUCTURE_PIECE).getValue(ruins));

        CreativeModeTab tab = Registry.of(Registries.CREATIVE_MODE_TAB).getValue(Identifier.fromNamespaceAndPath("pale_awakening", "example_tab"));
        assertNotNull(tab);
        assertEquals(List.of(CreativeModeTabs.COMBAT), tab.tabsBefore());
        assertEquals(Items.PALE_OAK_SAPLING, tab.getIconItem().getItem());
        // An empty tab must also show up in the printed line, together with its order after
        // combat, its icon and 0 items.
        assertTrue(tab.getDisplayItems().isEmpty());
        assertTrue(out.toString().contains("tab pale_awakening:example_tab after [minecraft:combat] icon minecraft:pale_oak_sapling items 0"));
    }
}
