/*
 * Tests the ancient ruins in two ways: through the host's place command, which returns a map of
 * pieces, and by running Castle on a hand-built context. It checks the templates used, saved tags
 * that match and repeat, castle cells inside a road ring, and the pick on a one-peak surface.
 */
package welnovel.pale_awakening.world.structure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RuinsTest {
    private static final Identifier RUINS = Identifier.fromNamespaceAndPath("pale_awakening", "pale_garden_ancient_ruins");
    private final StructureTemplateManager templates = new StructureTemplateManager();
    private Main host;

    @BeforeEach
    void load() throws Exception {
        host = new Main(new PrintStream(new ByteArrayOutputStream()));
        host.load();
    }

    private List<String> saved(Collection<StructurePiece> pieces) {
        // Turns each piece into the text of its saved tag, in iteration order, so that piece
        // collections compare as lists of strings.
        return pieces.stream().map(piece -> piece.createTag(new StructurePieceSerializationContext(templates)).toString()).toList();
    }

    @Test
    void ruinsLayOutTheCastleAndComeBackFromSaving() throws Exception {
        Map<StructurePiece, StructurePiece> pieces = host.place(RUINS, 0, 0, 42);
        List<String> names = pieces.keySet().stream().map(piece -> ((TemplateStructurePiece) piece).templateName()).toList();

        // The layout must use exactly one castle template, at least 36 castle zones and at least
        // one road point.
        assertEquals(1, names.stream().filter("pale_awakening:castle"::equals).count());
        assertTrue(names.stream().filter("pale_awakening:castle_zone"::equals).count() >= 36);
        assertTrue(names.stream().anyMatch(name -> name.startsWith("pale_awakening:road_point_")));
        assertTrue(names.stream().allMatch(name -> templates.get(Identifier.parse(name)).isPresent()));
        // Each key must save to the same text as its mapped value, pair by pair.
        assertEquals(saved(pieces.keySet()), saved(pieces.values()));
        // A second place call with the same arguments (0, 0, 42) must give the same saved pieces.
        assertEquals(saved(pieces.keySet()), saved(host.place(RUINS, 0, 0, 42).keySet()));
    }

    private Structure.GenerationContext context(ChunkGenerator generator) {
        // Fixed at chunk (0, 0) with 7 wherever a number is taken, so each call builds an
        // equivalent context.
        return new Structure.GenerationContext(new ChunkPos(0, 0), generator, new ServerLevel(), new RandomState(7), 7, RandomSource.create(7), templates);
    }

    @Test
    void castleCellsLieInsideARingOfMainRoad() {
        Castle castle = Castle.generate(context(new ChunkGenerator()));
        castle.generateMainRoad();
        castle.create();

        // The 6x6 window spans offsets -3..2 from pick. Offsets -2..1 on both axes must be castle
        // cells "B" and the rest road "#", so x = -3 or 2 is ring and the pick itself is a castle
        // cell.
        for (int x = -3; x <= 2; x++) {
            for (int z = -3; z <= 2; z++) {
                boolean castleCell = x >= -2 && x <= 1 && z >= -2 && z <= 1;
                assertEquals(castleCell ? "B" : "#", castle.localWorldMap[castle.pick.getX() + x][castle.pick.getZ() + z].toString());
            }
        }
    }

    @Test
    void castleSitsOnTheOnlyPeak() {
        // Cell (10, 12) of chunk 0's grid lies at block (-28, -12); the surface falls a block for each cell away from it.
        ChunkGenerator peak = new ChunkGenerator() {
            @Override
            public int getFirstOccupiedHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random) {
                // Integer division steps the height once per whole sizeSegments of Manhattan
                // distance, so every block closer than that to (-28, -12) gives 90.
                return 90 - (Math.abs(x + 28) + Math.abs(z + 12)) / Castle.sizeSegments;
            }
        };
        // The pick's x and z name the peak cell, while its expected y, 86, lies four below the
        // peak's 90.
        assertEquals(new BlockPos(10, 90 - 4, 12), Castle.generate(context(peak)).pick);
    }
}
