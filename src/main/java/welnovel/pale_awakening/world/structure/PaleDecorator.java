/*
 * Builds the ancient ruins for one generation attempt. findGenerationPoint creates a Castle layout
 * from the context, runs its road and castle passes, and returns a stub placed at the picked grid
 * cell whose pieces are the builder the Castle filled. The nested piece class wraps one template
 * with a rotation and writes that rotation into its saved tag, so a reloaded piece is placed the
 * same way.
 */
package welnovel.pale_awakening.world.structure;

import java.util.Optional;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.MapCodec;

import welnovel.pale_awakening.init.PAStructures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * The ancient ruins: Castle lays out the grid around the chunk and queues the template pieces.
 */
public class PaleDecorator extends Structure {
    public static final MapCodec<PaleDecorator> CODEC = simpleCodec(PaleDecorator::new);

    public PaleDecorator(StructureSettings settings) {
        super(settings);
    }

    @Override
    protected Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        Castle castle = Castle.generate(context);
        // The main road marks its ring first; create() then marks the castle's own cells inside it.
        castle.generateMainRoad();
        castle.create();

        // The pick is a grid cell: x and z are scaled by Castle.sizeSegments and offset from
        // startX/startZ, while y is used as is. In RuinsTest's peak case, pick (10, 86, 12) of
        // chunk 0 gives block (-28, 86, -12).
        BlockPos pos = new BlockPos(castle.startX + castle.pick.getX() * Castle.sizeSegments, castle.pick.getY(), castle.startZ + castle.pick.getZ() * Castle.sizeSegments);
        // Either.right hands over pieces that are already built, so the game calls no piece
        // generator and every piece must already be queued in piecesBuilder.
        return Optional.of(new GenerationStub(pos, Either.right(castle.piecesBuilder)));
    }

    @Override
    public StructureType<?> type() {
        return PAStructures.ANCIENT_RUINS.get();
    }

    /**
     * One template of the ruins; it saves its rotation beside the template and position.
     */
    public static class TEST extends TemplateStructurePiece {
        public TEST(StructureTemplateManager manager, Identifier template, Rotation rotation, BlockPos pos) {
            super(PAStructures.ANCIENT_RUINS_TYPE.get(), manager, template, template.toString(), new StructurePlaceSettings().setRotation(rotation), pos);
        }

        public TEST(StructurePieceSerializationContext context, CompoundTag tag) {
            // An absent "Rot" falls back to NONE; a stored name that is not a Rotation constant
            // makes valueOf throw IllegalArgumentException.
            super(PAStructures.ANCIENT_RUINS_TYPE.get(), tag, context.structureTemplateManager(), template -> new StructurePlaceSettings().setRotation(Rotation.valueOf(tag.getStringOr("Rot", Rotation.NONE.name()))));
        }

        @Override
        protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag) {
            super.addAdditionalSaveData(context, tag);
            // Saved by constant name to match the valueOf read in the loading constructor.
            tag.putString("Rot", this.placeSettings.getRotation().name());
        }
    }
}
