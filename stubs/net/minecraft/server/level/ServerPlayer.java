// Stand-in for the game's player on the server: a named living entity at a position.
package net.minecraft.server.level;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the game, this player has its own type with empty attributes, and its main arm is always
 * RIGHT.
 */
public class ServerPlayer extends LivingEntity {
    public static final EntityType<ServerPlayer> TYPE = EntityType.Builder.<ServerPlayer>of((type, level) -> new ServerPlayer((ServerLevel) level, "Player"), MobCategory.MISC).eyeHeight(1.62f)
            .build(ResourceKey.create(ForgeRegistries.ENTITY_TYPES.getRegistryKey(), Identifier.fromNamespaceAndPath("minecraft", "player")));

    static {
        LivingEntity.ATTRIBUTES.put(TYPE, new AttributeSupplier.Builder().build());
    }

    private final String name;

    public ServerPlayer(ServerLevel level, String name) {
        super(TYPE, level);
        this.name = name;
    }

    public String getScoreboardName() {
        return name;
    }

    @Override
    public HumanoidArm getMainArm() {
        return HumanoidArm.RIGHT;
    }
}
