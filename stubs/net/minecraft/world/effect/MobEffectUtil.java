// Stand-in for the game's helper that gives an effect to the players around a point.
package net.minecraft.world.effect;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public final class MobEffectUtil {
    /** Gives a copy of the effect to each player within the radius whose own is missing, weaker, or ends within displayTime ticks. */
    public static List<ServerPlayer> addEffectToPlayersAround(ServerLevel level, @Nullable Entity source, Vec3 pos, double radius, MobEffectInstance effect, int displayTime) {
        List<ServerPlayer> players = level.players().stream().filter(player -> player.position().distanceTo(pos) < radius).filter(player -> {
            MobEffectInstance own = player.getEffect(effect.getEffect());
            return own == null || own.getAmplifier() < effect.getAmplifier() || own.getDuration() <= displayTime;
        }).toList();
        players.forEach(player -> player.addEffect(new MobEffectInstance(effect)));
        return players;
    }
}
