/*
 * Tests the pale elder guardian in a freshly loaded host. Each test summons one by command, runs
 * ticks or commands, and checks the fatigue it gives players, its home, its saved data, its skill
 * timing and that it stays loaded.
 */
package welnovel.pale_awakening;

import static net.minecraft.world.effect.MobEffects.MINING_FATIGUE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.List;

import welnovel.pale_awakening.init.PAEntities;
import welnovel.pale_awakening.world.entity.EntityPaleElderGuardian;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GuardianTest {
    private Main host;

    @BeforeEach
    void load() throws Exception {
        host = LoadTest.load(new ByteArrayOutputStream());
    }

    /** Runs a command that adds an entity, and returns that entity. */
    private <T extends Entity> T add(Class<T> type, String command) {
        host.run(command);
        List<Entity> entities = host.level.getAllEntities();
        // Assumes the entity the command adds is last in the list; a wrong type makes cast throw
        // ClassCastException.
        return type.cast(entities.get(entities.size() - 1));
    }

    private EntityPaleElderGuardian summon() {
        return add(EntityPaleElderGuardian.class, "summon pale_awakening:pale_elder_guardian 0.5 64 0.5");
    }

    @Test
    void guardianTiresNearPlayersAndTakesItsHome() {
        ServerPlayer near = add(ServerPlayer.class, "player near 30 64 30");
        ServerPlayer far = add(ServerPlayer.class, "player far 0 64 60");
        EntityPaleElderGuardian guardian = summon();
        host.run("tick 1200");

        assertEquals(2, near.getEffect(MINING_FATIGUE).getAmplifier());
        // 4800 = 6000 - 1200 is what a 6000-tick effect given at the first tick would have left,
        // so a larger value needs a later or longer effect.
        assertTrue(near.getEffect(MINING_FATIGUE).getDuration() > 6000 - 1200);
        // The far player stands 60 blocks south of the guardian, while the near one is about 42
        // blocks away diagonally.
        assertNull(far.getEffect(MINING_FATIGUE));
        // Summoned at (0.5, 64, 0.5), the guardian is expected to take block (0, 64, 0) as its
        // home.
        assertEquals(new BlockPos(0, 64, 0), guardian.getHomePosition());
        assertEquals(16, guardian.getHomeRadius());
    }

    @Test
    void fatigueIsNotGivenAgainWhileThePlayersOwnIsAsStrongAndLasts() {
        ServerPlayer lasting = add(ServerPlayer.class, "player lasting 0 64 10");
        ServerPlayer weaker = add(ServerPlayer.class, "player weaker 0 64 -10");
        lasting.addEffect(new MobEffectInstance(MINING_FATIGUE, 5000, 2));
        weaker.addEffect(new MobEffectInstance(MINING_FATIGUE, 5000, 1));
        summon();
        host.run("tick 1200");

        // Untouched means 5000 - 1200 = 3800 ticks left: an effect of equal strength that still
        // lasts must not be reissued.
        assertEquals(5000 - 1200, lasting.getEffect(MINING_FATIGUE).getDuration());
        // Amplifier 1 is weaker than the expected 2, so this effect is expected to be replaced.
        assertEquals(2, weaker.getEffect(MINING_FATIGUE).getAmplifier());
    }

    @Test
    void statusAndGroundAreSavedAndLoadedBack() {
        EntityPaleElderGuardian guardian = summon();
        host.run("data " + guardian.getId() + " status 3b ground true");
        CompoundTag saved = new CompoundTag();
        guardian.saveWithoutId(saved);
        EntityPaleElderGuardian copy = PAEntities.PALE_ELDER_GUARDIAN.get().create(host.level);
        copy.load(saved);

        assertEquals(3, copy.getStatus());
        assertTrue(copy.inGround());
    }

    @Test
    void startedSkillTakesTenTicksThenClears() {
        EntityPaleElderGuardian guardian = summon();
        guardian.skillID = 2;
        guardian.performSkill = true;
        guardian.skillProgress = 0;
        host.run("tick 10");
        // Ten ticks bring progress from 0 to 1 with the skill still set; the eleventh tick clears
        // it.
        assertEquals(1f, guardian.skillProgress);
        assertEquals(2, guardian.skillID);

        host.run("tick 1");
        assertEquals(0, guardian.skillID);
        assertFalse(guardian.performSkill);
    }

    @Test
    void guardianIsNotDespawnedWithNoPlayerNear() {
        EntityPaleElderGuardian guardian = summon();
        host.run("tick 1");
        assertTrue(host.level.getAllEntities().contains(guardian));
    }
}
