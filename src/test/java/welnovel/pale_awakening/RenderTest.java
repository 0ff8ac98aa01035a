/*
 * Summons a guardian, renders it by command and checks the printed report: the renderer class, the
 * 144x144 texture, that its name is hidden, and the eleven baked part names.
 */
package welnovel.pale_awakening;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;

import welnovel.pale_awakening.client.render.entity.RenderPaleElderGuardian;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class RenderTest {
    @Test
    void guardianRendererBakesAllPartsAndFindsItsTexture() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Main host = LoadTest.load(out);
        host.run("summon pale_awakening:pale_elder_guardian 1 64 2");
        // Takes the first entity, expected to be the guardian just summoned, and renders it by its
        // id.
        host.run("render " + host.level.getAllEntities().get(0).getId());
        String printed = out.toString();

        assertTrue(printed.contains("renderer " + RenderPaleElderGuardian.class.getName()));
        assertTrue(printed.contains("texture pale_awakening:textures/entity/pale_elder_guardian.png found 144x144"));
        assertTrue(printed.contains("name shown false"));
        assertTrue(printed.contains("parts 11 [head, mouth_up, mouth_down, bone, bone2, bone3, bone4, bone5, head2, mouth_up2, mouth_down2]"));
    }
}
