// Stand-in for the game's piece that places a structure template at a position with placement settings.
package net.minecraft.world.level.levelgen.structure;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class TemplateStructurePiece extends StructurePiece {
    protected final String templateName;
    protected StructurePlaceSettings placeSettings;
    protected BlockPos templatePosition;

    public TemplateStructurePiece(StructurePieceType type, StructureTemplateManager structureTemplateManager, Identifier location, String templateName, StructurePlaceSettings placeSettings, BlockPos templatePosition) {
        super(type);
        this.templateName = templateName;
        this.placeSettings = placeSettings;
        this.templatePosition = templatePosition;
        // The looked-up template is dropped, where the game keeps it and sizes the piece's
        // bounding box from it.
        structureTemplateManager.get(location);
    }

    public TemplateStructurePiece(StructurePieceType type, CompoundTag tag, StructureTemplateManager structureTemplateManager, Function<Identifier, StructurePlaceSettings> settingsFactory) {
        this(type, structureTemplateManager, Identifier.parse(tag.getStringOr("Template", "")), tag.getStringOr("Template", ""),
                settingsFactory.apply(Identifier.parse(tag.getStringOr("Template", ""))), new BlockPos(tag.getIntOr("TPX", 0), tag.getIntOr("TPY", 0), tag.getIntOr("TPZ", 0)));
    }

    @Override
    protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag) {
        tag.putInt("TPX", templatePosition.getX());
        tag.putInt("TPY", templatePosition.getY());
        tag.putInt("TPZ", templatePosition.getZ());
        tag.putString("Template", templateName);
    }

    public String templateName() {
        return templateName;
    }

    public StructurePlaceSettings placeSettings() {
        return placeSettings;
    }

    public BlockPos templatePosition() {
        return templatePosition;
    }
}
