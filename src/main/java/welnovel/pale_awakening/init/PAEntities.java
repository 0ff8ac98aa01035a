/*
 * Registers the mod's entity types through a deferred register for the pale_awakening namespace. A
 * shared helper builds each type in the monster category with a given hitbox and eye height, and
 * keys it by name under that namespace.
 */
package welnovel.pale_awakening.init;

import welnovel.pale_awakening.world.entity.EntityPaleElderGuardian;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PAEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "pale_awakening");

    /**
     * The hitbox is 2 blocks wide and 5 tall, with eyes 4 blocks up; the int literals widen to the
     * float parameters.
     */
    public static final RegistryObject<EntityType<EntityPaleElderGuardian>> PALE_ELDER_GUARDIAN = register("pale_elder_guardian", 2, 5, 4, EntityPaleElderGuardian::new);

    /**
     * Everything is built inside the supplier, so the builder and resource key are only created
     * when the registry fires. The name serves as both the register id and the identifier path, so
     * it must be a valid path.
     */
    public static <T extends Entity> RegistryObject<EntityType<T>> register(String name, float width, float height, float eyeHeight, EntityType.EntityFactory<T> factory) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.of(factory, MobCategory.MONSTER).sized(width, height).eyeHeight(eyeHeight).build(ResourceKey.create(ForgeRegistries.ENTITY_TYPES.getRegistryKey(), Identifier.fromNamespaceAndPath("pale_awakening", name))));
    }
}
