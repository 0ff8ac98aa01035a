/*
 * Lays out a castle settlement on a 24 by 24 grid of 8-block cells and turns it into template
 * pieces on one StructurePiecesBuilder. generate samples the worldgen surface height once per cell
 * and takes the highest interior cell as pick, whose x and z are grid indices and whose y is a
 * block height. create then places the castle, road end points, the roads toward them, village
 * clusters around those points and towers near the castle, in that order. Each step claims cells
 * by writing a byte code into WorldMap.structure, and placement checks test for a null code, so
 * later steps route around cells claimed earlier. Layout choices draw on the seeded random field,
 * while several piece rotations draw on context.random().
 */
package welnovel.pale_awakening.world.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

/**
 * Holds the state every placement method shares: the cell grid, the grid origin in block
 * coordinates, pick and the builder that collects all pieces.
 */
public class Castle {

    /**
     * Template ids, each passed with context.structureTemplateManager() to a PaleDecorator.TEST
     * piece.
     */
    public static Identifier MAIN_CASTLE = Identifier.fromNamespaceAndPath("pale_awakening", "castle");

    /**
     * Boxes used only by addStrMainCastleZone: the _up one goes above pick height where the ground
     * rises, the other below it.
     */
    public static Identifier ROAD_BOX_AIR = Identifier.fromNamespaceAndPath("pale_awakening", "castle_zone_up");
    public static Identifier ROAD_BOX = Identifier.fromNamespaceAndPath("pale_awakening", "castle_zone");

    public static Identifier ROAD_0 = Identifier.fromNamespaceAndPath("pale_awakening", "road_0");
    public static Identifier ROAD_0_CHEST = Identifier.fromNamespaceAndPath("pale_awakening", "road_0_loot");
    public static Identifier ROAD_1 = Identifier.fromNamespaceAndPath("pale_awakening", "road_1");

    public static Identifier ROAD_STAIRS_0 = Identifier.fromNamespaceAndPath("pale_awakening", "road_stairs_0");
    public static Identifier ROAD_STAIRS_1 = Identifier.fromNamespaceAndPath("pale_awakening", "road_stairs_1");

    public static Identifier ROAD_POINT_0 = Identifier.fromNamespaceAndPath("pale_awakening", "road_point_0");
    public static Identifier ROAD_POINT_1 = Identifier.fromNamespaceAndPath("pale_awakening", "road_point_1");

    public static Identifier VIL_BUILD_0 = Identifier.fromNamespaceAndPath("pale_awakening", "vil_build_0");
    public static Identifier VIL_BUILD_BLACKSMITH = Identifier.fromNamespaceAndPath("pale_awakening", "vil_build_blacksmith");

    public static Identifier VIL_TOWER_0 = Identifier.fromNamespaceAndPath("pale_awakening", "vil_tower_0");
    public static Identifier VIL_TOWER_0_CHEST = Identifier.fromNamespaceAndPath("pale_awakening", "vil_tower_0_chest");
    public static Identifier VIL_TOWER_1 = Identifier.fromNamespaceAndPath("pale_awakening", "vil_tower_1");

    public static Identifier CASTLE_TOWER_0 = Identifier.fromNamespaceAndPath("pale_awakening", "castle_tower_0");
    public static Identifier CASTLE_TOWER_1 = Identifier.fromNamespaceAndPath("pale_awakening", "castle_tower_1");

    /**
     * Drives layout, variant and count choices; some rotations use context.random() instead, so
     * the two sources advance separately.
     */
    public Random random;

    /**
     * 24 cells per side at 8 blocks each, so the grid covers 192 by 192 blocks; bounds checks
     * compare grid indices against countSegments.
     */
    public static byte countSegments = 24;
    public static int sizeSegments = 8;
    /**
     * Indexed [x][z] by grid cell; generate fills every entry before create runs.
     */
    public WorldMap[][] localWorldMap;
    public StructurePiecesBuilder piecesBuilder;

    public Structure.GenerationContext context;
    public int startX; //минимальное значение глобальной координаты сетки
    public int startZ; //минимальное значение глобальной координаты сетки
    /**
     * x and z are grid indices of the castle cell, y is its sampled surface minus 4 in blocks.
     */
    public BlockPos pick;

    public Castle(WorldMap[][] heightMap, StructurePiecesBuilder piecesBuilder, int startX, int startZ, Structure.GenerationContext context, BlockPos pick)
    {
        // Seeding from the world seed plus the grid origin repeats the same layout for the same
        // start chunk; e.g. seed 1000, startX -108, startZ 20 gives seed 912.
        this.random = new Random(context.seed() + startX + startZ);
        this.localWorldMap = heightMap;
        this.piecesBuilder = piecesBuilder;
        this.startX = startX;
        this.startZ = startZ;
        this.context = context;
        this.pick = pick;
    }

    /**
     * One grid cell: the sampled surface height and a byte code for what claimed it, null while
     * free. Codes written here are 1 castle zone, 4 road point, 5 flat road, 6 stair road, 10
     * village block, 11 village tower, 12 castle tower, 99 surface below 65, 100 such a cell
     * crossed by a flat road and 119 castle footprint.
     */
    public static class WorldMap{
        int height;
        Byte structure = null;

        public WorldMap(int height) {
            this.height = height;
        }


        /**
         * Renders the code as one character for a text dump of the grid; the pattern switch has
         * case null, so free cells print a space instead of throwing, and codes without a case
         * print 0.
         */
        @Override
        public String toString()
        {
            return switch (structure) {
                case null -> " ";
                case 1 -> "#";
                case 4 -> "@";
                case 5 -> "$";
                case 6 -> "%";
                case 10 -> "?";
                case 11 -> "G";
                case 12 -> "T";

                case 99 -> "W";
                case 100 -> "-";

                case 119 -> "B";
                default -> "0";
            };
        }
    }

    /**
     * Builds the grid around the source chunk without placing anything; the caller runs create on
     * the result. With sizeSegments 8, startX is minBlockX - 96 + 4 - 16, so a chunk at block 0
     * gives startX -108 and cell 23 samples x = 76.
     */
    public static Castle generate(Structure.GenerationContext context) {
        ChunkPos sourceChunkPos = context.chunkPos();
        int startX = sourceChunkPos.getMinBlockX() - (countSegments/2) * sizeSegments + sizeSegments/2 - sizeSegments*2;
        int startZ = sourceChunkPos.getMinBlockZ() - (countSegments/2) * sizeSegments + sizeSegments/2 - sizeSegments*2;

        WorldMap[][] heightMap = new WorldMap[countSegments][countSegments];
        // pick starts at BlockPos.ZERO and is replaced only by a cell with x and z in 4..18 whose
        // height minus 4 beats the best so far, so the first highest cell wins ties.
        BlockPos maxY = BlockPos.ZERO;
        for (int x = 0; x < heightMap.length; x++) {
            for (int z = 0; z < heightMap[x].length; z++) {
                int testY = context.chunkGenerator().getFirstOccupiedHeight(startX + x * sizeSegments, startZ + z * sizeSegments, Heightmap.Types.WORLD_SURFACE_WG, context.heightAccessor(), context.randomState());
                if(testY - 4 > maxY.getY() && x < countSegments - 5 && z < countSegments - 5 && x > 3  && z > 3)
                    maxY = new BlockPos(x, testY - 4, z);
                heightMap[x][z] = new WorldMap(testY);
                // Low cells are claimed up front so villages, towers and road pieces skip them;
                // only addRoadToMap rewrites them, to 100.
                if(testY < 65) heightMap[x][z].structure = 99;
            }
        }

        return new Castle(heightMap, new StructurePiecesBuilder(), startX, startZ, context, maxY);
    }

    /**
     * The castle footprint and road points are claimed before roads are walked, and roads before
     * villages, so each later step sees those cells as taken. Road point tries are 5 to 7 and
     * castle tower tries 3 to 5.
     */
    public void create()
    {
        generateMainCastle();
        List<byte[]> vilCenter = generateRandomPointRoads(this.random.nextInt(3) + 5);
        addRoadToMap(vilCenter);
        addPointVil(vilCenter);
        addMainTower(3 + this.random.nextInt(3));
    }

    /**
     * Claims the 6 by 6 cells from pick-3 to pick+2 on each axis with code 1 and levels each with
     * zone boxes; e.g. pick x 10 covers cells 7..12. It writes without checking codes, and pick's
     * 4..18 range keeps every index on the grid.
     */
    public void generateMainRoad()
    {
        for (int i = 0; i < 36; i++) {
            int rX = (pick.getX() - 3) + (i % 6);
            int rZ = (pick.getZ() - 3) + (i / 6);

            localWorldMap[rX][rZ].structure = 1;
            addStrMainCastleZone(startX + rX * sizeSegments, startZ + rZ * sizeSegments);
        }
    }

    public void generateMainCastle()
    {
        Rotation rotation;

        // Rotation depends on which band pick falls in on each axis: above 18, 6 to 18, or 5 and
        // below. Each edge band limits the choice to two or three rotations, and only the fully
        // central case draws any of the four, from context.random() rather than the seeded field.
        if (pick.getX() > countSegments - 6) {
            if (pick.getZ() > countSegments - 6) {
                rotation = random.nextBoolean() ? Rotation.NONE : Rotation.COUNTERCLOCKWISE_90;
            } else if (pick.getZ() > 5) {
                rotation = switch (random.nextInt(3)) {
                    case 0 -> Rotation.CLOCKWISE_180;
                    case 1 -> Rotation.COUNTERCLOCKWISE_90;
                    default -> Rotation.NONE;
                };
            }
            else{
                rotation = random.nextBoolean() ? Rotation.CLOCKWISE_180 : Rotation.COUNTERCLOCKWISE_90;
            }
        }
        else if(pick.getX() > 5)
        {
            if (pick.getZ() > countSegments - 6) {
                rotation = switch (random.nextInt(3)) {
                    case 0 -> Rotation.CLOCKWISE_90;
                    case 1 -> Rotation.NONE;
                    default -> Rotation.COUNTERCLOCKWISE_90;
                };
            } else if (pick.getZ() > 5) {
                rotation = Rotation.getRandom(context.random());
            } else {
                rotation = switch (random.nextInt(3)) {
                    case 0 -> Rotation.CLOCKWISE_90;
                    case 1 -> Rotation.CLOCKWISE_180;
                    default -> Rotation.COUNTERCLOCKWISE_90;
                };
            }
        }
        else {
            if (pick.getZ() > countSegments - 6) {
                rotation = random.nextBoolean() ? Rotation.NONE : Rotation.CLOCKWISE_90;
            } else if (pick.getZ() > 5) {
                rotation = switch (random.nextInt(3)) {
                    case 0 -> Rotation.CLOCKWISE_180;
                    case 1 -> Rotation.CLOCKWISE_90;
                    default -> Rotation.NONE;
                };
            } else{
                rotation = random.nextBoolean() ? Rotation.CLOCKWISE_180 : Rotation.CLOCKWISE_90;
            }
        }

        // Claims the 4 by 4 cells from pick-2 to pick+1, the 32 by 32 block area of the castle
        // template placed by addStrCastle.
        for (int i = 0; i < 16; i++) {
            localWorldMap[(pick.getX() - 2) + (i % 4)][(pick.getZ() - 2) + (i / 4)].structure = 119;
        }

        addStrCastle(rotation);
    }

    /**
     * Makes tryCount random attempts and keeps only hits on free cells outside the window
     * pick-2..pick+4 on both axes; rejected tries are not repeated, so the list can be shorter
     * than tryCount or empty. Each kept point is claimed with code 4 and gets a road point piece
     * at its sampled height.
     */
    public List<byte[]> generateRandomPointRoads(int tryCount){
        List<byte[]> points = new ArrayList<>();
        while(tryCount-- > 0){
            byte cX = (byte)random.nextInt(countSegments);
            byte cZ = (byte)random.nextInt(countSegments);
            if(!(cX >= pick.getX() - 2 && cX <= pick.getX() + 4 && cZ >= pick.getZ() - 2 && cZ <= pick.getZ() + 4)) {
                if(localWorldMap[cX][cZ].structure == null){
                    points.add(new byte[]{cX, cZ});
                    localWorldMap[cX][cZ].structure = 4;
                    addStrRoadPoint(startX + cX * sizeSegments, startZ + cZ * sizeSegments, localWorldMap[cX][cZ].height);
                }
            }
        }
        return points;
    }

    /**
     * Walks a straight line of cells from pick toward each point and lays a road piece on each
     * newly reached cell.
     */
    public void addRoadToMap(List<byte[]> points)
    {
        for (byte[] road : points) {
            int aX = road[0] - pick.getX();
            int aZ = road[1] - pick.getZ();

            double distance = Math.sqrt(Math.pow(aX, 2) + Math.pow(aZ, 2));
            // Two samples per cell of distance keep consecutive samples under one cell apart; e.g.
            // pick (10,10) to point (14,13) gives distance 5, parts 10, steps of 0.4 and 0.3. i
            // stops at parts-1, so the point's own cell, already code 4, is never sampled.
            int parts = Math.max(1, (int)(distance * 2));

            // Carries the previous sample's surface, starting from pick's y, and decides flat road
            // versus stairs at each step.
            int height = pick.getY();

            for (int i = 0; i < parts; i++) {
                // Adding 0.5 before the int cast rounds to the nearest cell: in the example, i 5
                // gives testX 12.5 and testZ 12.0, cell (12,12). The unrounded value is reused for
                // the piece position, so startX + 12.5 * 8 puts the piece mid-cell. At i 0 the
                // cell is pick itself, code 119, so no piece lands there.
                float testX = pick.getX() + i * ((float)aX / parts) + 0.5f;
                float testZ = pick.getZ() + i * ((float)aZ / parts) + 0.5f;

                WorldMap check = localWorldMap[(int)testX][(int)testZ];

                // A rise under 3 blocks gets a flat road on a free cell and turns code 99 into 100
                // without a piece; a bigger step gets stairs, which may claim an earlier flat road
                // cell (code 5) and adds a second piece there rather than removing the first.
                if(Math.abs(height - check.height) < 3)
                {
                    height = check.height;
                    if(check.structure == null) {
                        check.structure = 5;
                        addStrRoad(false, (int)(startX + testX * sizeSegments), (int)(startZ + testZ * sizeSegments));
                    }else if(check.structure == 99){
                        check.structure = 100;
                    }
                }else {
                    height = check.height;
                    if(check.structure == null || check.structure == 5) {
                        check.structure = 6;
                        addStrRoad(true, (int)(startX + testX * sizeSegments), (int)(startZ + testZ * sizeSegments));
                    }
                }
            }
        }
    }

    /**
     * For each road point, makes 7 to 9 tries at a centre 2 to 5 cells away on each axis; each try
     * that passes builds its own cluster, so one point can get several.
     */
    public void addPointVil(List<byte[]> points){
        for (byte[] vil : points) {
            int height = localWorldMap[vil[0]][vil[1]].height;
            int countTry = 7 + this.random.nextInt(3);

            while (countTry-- > 0) {
                int testX = vil[0] + (random.nextBoolean() ? 1 : -1) * (2 + this.random.nextInt(4));
                int testZ = vil[1] + (random.nextBoolean() ? 1 : -1) * (2 + this.random.nextInt(4));


                // Keeps the centre in 3..21 so the 5 by 5 block around it and the building offsets
                // of -3 and +1 cells stay on the grid.
                if (testX + 3 <= countSegments && testX - 3 >= 0 && testZ + 3 <= countSegments && testZ - 3 >= 0) {
                    boolean next = false;

                    int locHeight = 0;
                    // Rejects the try if any cell of the 4 by 4 block from centre-1 to centre+2 is
                    // claimed; otherwise the 16 heights are summed and averaged with integer
                    // division.
                    for (int i = 0; i < 16; i++) {
                        WorldMap check = localWorldMap[(testX - 1) + (i % 4)][(testZ - 1) + (i / 4)];
                        if (check.structure != null) {
                            next = true;
                            break;
                        }
                        locHeight = locHeight + check.height;
                    }
                    if (next) continue;

                    // The cluster is built only when that average is within 6 blocks of the road
                    // point's height; e.g. point height 70 accepts averages 64 to 76.
                    if (Math.abs(height - locHeight / 16) < 7) {
                        // Claims the 5 by 5 block from centre-2 to centre+2 with code 10 without
                        // checking it, which keeps towers and later clusters out of it.
                        for (int i = 0; i < 25; i++) {
                            localWorldMap[(testX - 2) + (i % 5)][(testZ - 2) + (i / 5)].structure = 10;
                        }

                        // One building per side, each turned toward its side and nudged 0 to 2
                        // blocks along it; addStrVilBuild skips each with a one in two chance.
                        addStrVilBuild(Rotation.NONE, startX + (testX - 3) * sizeSegments + this.random.nextInt(3), startZ + (testZ + 1) * sizeSegments);
                        addStrVilBuild(Rotation.CLOCKWISE_90, startX + (testX - 3) * sizeSegments, startZ + testZ * sizeSegments + this.random.nextInt(3));
                        addStrVilBuild(Rotation.CLOCKWISE_180, startX + testX * sizeSegments + this.random.nextInt(3), startZ + (testZ - 2) * sizeSegments);
                        addStrVilBuild(Rotation.COUNTERCLOCKWISE_90, startX + (testX + 1) * sizeSegments, startZ + testZ * sizeSegments + this.random.nextInt(3));

                        // 0 to 3 tower tries at 2 to 4 cells from the centre; a diagonal at 2,2
                        // lands in the claimed block and is skipped, as is any other claimed cell
                        // or one outside 1..23.
                        int countTower = this.random.nextInt(4);
                        while (countTower-- > 0)
                        {
                            int chX = testX + (random.nextBoolean() ? 1 : -1) * (2 + this.random.nextInt(3));
                            int chZ = testZ + (random.nextBoolean() ? 1 : -1) * (2 + this.random.nextInt(3));
                            if (chX + 1 <= countSegments && chX - 1 >= 0 && chZ + 1 <= countSegments && chZ - 1 >= 0){
                                WorldMap check = localWorldMap[chX][chZ];
                                if(check.structure == null){
                                    check.structure = 11;
                                    addStrVilTower(startX + chX * sizeSegments, startZ + chZ * sizeSegments);
                                }
                            }
                        }
                    }


                }
            }
        }
    }

    /**
     * Places up to count towers 3 to 5 cells from pick on each axis. A try outside 1..23 is
     * retried with probability one half, while a try on a claimed cell is simply spent; e.g. pick
     * x 4 with offset -5 gives -1 and may be retried.
     */
    public void addMainTower(int count)
    {
        while (count-- > 0)
        {
            int chX = pick.getX() + (random.nextBoolean() ? 1 : -1) * (3 + this.random.nextInt(3));
            int chZ = pick.getZ() + (random.nextBoolean() ? 1 : -1) * (3 + this.random.nextInt(3));
            if (chX + 1 <= countSegments && chX - 1 >= 0 && chZ + 1 <= countSegments && chZ - 1 >= 0){
                WorldMap check = localWorldMap[chX][chZ];
                if(check.structure == null){
                    check.structure = 12;
                    addStrMainCastleTower(startX + chX * sizeSegments, startZ + chZ * sizeSegments);
                }
            }else {
                if(random.nextBoolean()) count++;
            }
        }
    }

    /**
     * Moves the placement corner by the template size minus one along the axes the given rotation
     * flips; e.g. a 9 by 9 road with CLOCKWISE_90 is placed 8 blocks east, and with CLOCKWISE_180
     * 8 east and 8 south.
     */
    public BlockPos mathPosRotation(BlockPos start, Rotation rotation, int xSize, int zSize)
    {
        return switch (rotation) {
            case NONE -> start;
            case CLOCKWISE_90 -> start.east(zSize - 1);
            case CLOCKWISE_180 -> start.east(xSize - 1).south(zSize - 1);
            case COUNTERCLOCKWISE_90 -> start.south(xSize - 1);
        };
    }

    /**
     * Compares the live surface at the block with pick's y and stacks boxes: always one at pick
     * y-4, more below where the ground sits lower, an air box above where it sits more than 2
     * higher. E.g. pick y 72 over surface 60 gives t 12 and boxes at 68, 62 and 56.
     */
    public void addStrMainCastleZone(int cordX, int cordZ)
    {
        int Y = context.chunkGenerator().getFirstOccupiedHeight(cordX, cordZ, Heightmap.Types.WORLD_SURFACE_WG, context.heightAccessor(), context.randomState());

        int t = pick.getY() - Y;

        if(t < -2){
            piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), ROAD_BOX_AIR, Rotation.NONE, new BlockPos(cordX, pick.getY() + 2, cordZ)));
        }
        if(t > 4){
            piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), ROAD_BOX, Rotation.NONE, new BlockPos(cordX, pick.getY() - 10, cordZ)));
        }
        if(t > 10){
                piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), ROAD_BOX, Rotation.NONE, new BlockPos(cordX, pick.getY() - 16, cordZ)));
        }
        piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), ROAD_BOX, Rotation.NONE, new BlockPos(cordX, pick.getY() - 4, cordZ)));
    }

    public void addStrCastle(Rotation rotation)
    {
        // The corner is the block corner of cell pick-2 at pick y minus 4, which is 8 below the
        // sampled surface; size 32 matches the 4 cells claimed.
        piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), MAIN_CASTLE, rotation, mathPosRotation(new BlockPos(startX + (pick.getX() - 2) * sizeSegments,pick.getY() - 4, startZ + (pick.getZ() - 2) * sizeSegments), rotation, 32, 32)));
    }

    /**
     * Centres a 13 by 13 template on the cell's sample point using the grid height passed in;
     * variant 0 sits 2 blocks down, variant 1 sits 5. Rotation comes from context.random() and the
     * variant from the seeded field.
     */
    public void addStrRoadPoint(int cordX, int cordZ, int cordY)
    {
        Rotation rotation = Rotation.getRandom(context.random());

        BlockPos pos = new BlockPos(cordX, cordY, cordZ);
        if(random.nextBoolean()){
            piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), ROAD_POINT_0, rotation, mathPosRotation(pos.offset(-6, -2, -6), rotation, 13, 13)));
        }else{
            piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), ROAD_POINT_1, rotation, mathPosRotation(pos.offset(-6, -5, -6), rotation, 13, 13)));
        }
    }

    public void addStrRoad(Boolean stairs, int cordX, int cordZ)
    {
        // Resamples the height at the exact block, which can differ from the cell's grid height;
        // every variant is 9 by 9 and centred by the -4 offsets.
        int Y = context.chunkGenerator().getFirstOccupiedHeight(cordX, cordZ, Heightmap.Types.WORLD_SURFACE_WG, context.heightAccessor(), context.randomState());
        Rotation rotation = Rotation.getRandom(context.random());
        BlockPos pos = new BlockPos(cordX, Y, cordZ);
        if(stairs)
        {
            if(random.nextBoolean())
                piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), ROAD_STAIRS_0, rotation, mathPosRotation(pos.offset(-4, -2, -4), rotation, 9, 9)));
            else
                piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), ROAD_STAIRS_1, rotation, mathPosRotation(pos.offset(-4, -2, -4), rotation, 9, 9)));

        }else {
            // Gives each flat variant a one in three chance, with value 0 falling to the default.
            switch (this.random.nextInt(3)) {
                case 1:
                    piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), ROAD_0_CHEST, rotation, mathPosRotation(pos.offset(-4, -2, -4), rotation, 9, 9)));
                    break;
                case 2:
                    piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), ROAD_1, rotation, mathPosRotation(pos.offset(-4, -2, -4), rotation, 9, 9)));
                    break;
                default:
                    piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), ROAD_0, rotation, mathPosRotation(pos.offset(-4, -2, -4), rotation, 9, 9)));
            }
        }
    }

    public void addStrVilBuild(Rotation rotation, int cordX, int cordZ)
    {
        // Half of all calls return before any height lookup or piece.
        if(random.nextBoolean())return;

        int Y = context.chunkGenerator().getFirstOccupiedHeight(cordX, cordZ, Heightmap.Types.WORLD_SURFACE_WG, context.heightAccessor(), context.randomState());
        // Value 1 of 4 picks the blacksmith, sunk 3 blocks; the other three pick the plain
        // building, sunk 2.
        switch (this.random.nextInt(4)) {
            case 1:
                piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), VIL_BUILD_BLACKSMITH, rotation, mathPosRotation(new BlockPos(cordX, Y, cordZ).offset(-7, -3, -7), rotation, 15, 15)));
                break;
            default:
                piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), VIL_BUILD_0, rotation, mathPosRotation(new BlockPos(cordX, Y, cordZ).offset(-7, -2, -7), rotation, 15, 15)));
                break;
        }
    }

    public void addStrVilTower(int cordX, int cordZ)
    {
        int Y = context.chunkGenerator().getFirstOccupiedHeight(cordX, cordZ, Heightmap.Types.WORLD_SURFACE_WG, context.heightAccessor(), context.randomState());
        Rotation rotation = Rotation.getRandom(context.random());

        // Of five values, 1 and 2 pick the chest tower and VIL_TOWER_1, while 0, 3 and 4 pick the
        // plain tower; all use an 11 by 9 size with a -5 offset on both axes.
        switch (this.random.nextInt(5)) {
            case 1:
                piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), VIL_TOWER_0_CHEST, rotation, mathPosRotation(new BlockPos(cordX, Y, cordZ).offset(-5, -3, -5), rotation, 11, 9)));
                break;
            case 2:
                piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), VIL_TOWER_1, rotation, mathPosRotation(new BlockPos(cordX, Y, cordZ).offset(-5, -3, -5), rotation, 11, 9)));
                break;
            default:
                piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), VIL_TOWER_0, rotation, mathPosRotation(new BlockPos(cordX, Y, cordZ).offset(-5, -3, -5), rotation, 11, 9)));
                break;
        }
    }

    /**
     * Places like a village tower but with a 15 by 9 size offset by -7 on both axes, choosing
     * between two variants evenly.
     */
    public void addStrMainCastleTower(int cordX, int cordZ)
    {
        int Y = context.chunkGenerator().getFirstOccupiedHeight(cordX, cordZ, Heightmap.Types.WORLD_SURFACE_WG, context.heightAccessor(), context.randomState());
        Rotation rotation = Rotation.getRandom(context.random());

        if(random.nextBoolean())
            piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), CASTLE_TOWER_0, rotation, mathPosRotation(new BlockPos(cordX, Y, cordZ).offset(-7, -3, -7), rotation, 15, 9)));
        else
            piecesBuilder.addPiece(new PaleDecorator.TEST(context.structureTemplateManager(), CASTLE_TOWER_1, rotation, mathPosRotation(new BlockPos(cordX, Y, cordZ).offset(-7, -3, -7), rotation, 15, 9)));
    }
}
