// Stand-in for the game's structure piece: saving writes its type's registry id, then the piece's own data.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

public abstract class StructurePiece {
    protected final StructurePieceType type;

    protected StructurePiece(StructurePieceType type) {
        this.type = type;
    }

    public CompoundTag createTag(StructurePieceSerializationContext context) {
        CompoundTag tag = new CompoundTag();
        // Only the id is written; the game also saves the bounding box, orientation and depth.
        tag.putString("id", String.valueOf(Registry.of(Registries.STRUCTURE_PIECE).getKey(type)));
        addAdditionalSaveData(context, tag);
        return tag;
    }

    protected abstract void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag);
}
