// Stand-in for the game's living entity: needs attributes for its type, and keeps effects that count down.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

/**
 * addEffect here replaces any effect of the same id outright, where the game's merges it with the
 * existing one.
 */
public abstract class LivingEntity extends Entity {
    /** Filled by EntityAttributeCreationEvent. */
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
    private final Map<Identifier, MobEffectInstance> activeEffects = new LinkedHashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (!ATTRIBUTES.containsKey(type)) throw new IllegalStateException("No attributes registered for " + type);
    }

    public abstract HumanoidArm getMainArm();

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    public @Nullable MobEffectInstance getEffect(Identifier effect) {
        return activeEffects.get(effect);
    }

    public void addEffect(MobEffectInstance effect) {
        activeEffects.put(effect.getEffect(), effect);
    }

    @Override
    public void tick() {
        super.tick();
        activeEffects.values().removeIf(effect -> !effect.tick());
    }
}
