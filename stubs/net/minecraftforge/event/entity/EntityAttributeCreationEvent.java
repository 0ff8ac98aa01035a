// Stand-in for Forge's event in which mods give their living entity types attributes.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class EntityAttributeCreationEvent {
    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
        LivingEntity.ATTRIBUTES.put(entity, map);
    }
}
