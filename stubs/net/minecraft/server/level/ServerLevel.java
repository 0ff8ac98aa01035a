// Stand-in for the game's server level: its entities, ticked in order, and despawn checks for mobs.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

/**
 * Entities sit in a plain list; addFreshEntity appends without the game's duplicate checks, and
 * getEntity scans the list by id.
 */
public class ServerLevel extends Level {
    private final List<Entity> entities = new ArrayList<>();

    @Override
    public boolean isClientSide() {
        return false;
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public List<Entity> getAllEntities() {
        return entities;
    }

    public @Nullable Entity getEntity(int id) {
        return entities.stream().filter(entity -> entity.getId() == id).findFirst().orElse(null);
    }

    public List<ServerPlayer> players() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entity instanceof Mob mob) mob.checkDespawn();
            if (!entity.isRemoved()) entity.tick();
        }
        entities.removeIf(Entity::isRemoved);
    }
}
