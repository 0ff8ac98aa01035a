/*
 * Registers a structure type and a structure piece type in two separate deferred registers for the
 * pale_awakening namespace. Both use the id pale_garden_ancient_ruins, which does not clash
 * because each lives in a different registry.
 */
package welnovel.pale_awakening.init;

import welnovel.pale_awakening.world.structure.PaleDecorator;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class PAStructures {
    public static final DeferredRegister<StructureType<?>> STRUCTURES = DeferredRegister.create(Registries.STRUCTURE_TYPE, "pale_awakening");
    /**
     * The outer lambda is the register's supplier; the inner lambda implements StructureType,
     * whose single method returns the codec that loads PaleDecorator.
     */
    public static final RegistryObject<StructureType<PaleDecorator>> ANCIENT_RUINS = STRUCTURES.register("pale_garden_ancient_ruins", () -> () -> PaleDecorator.CODEC);

    public static final DeferredRegister<StructurePieceType> STRUCTURES_PIECE = DeferredRegister.create(Registries.STRUCTURE_PIECE, "pale_awakening");
    /**
     * The constructor reference acts as the piece loader that rebuilds a TEST piece from saved
     * data.
     */
    public static final RegistryObject<StructurePieceType> ANCIENT_RUINS_TYPE = STRUCTURES_PIECE.register("pale_garden_ancient_ruins", () -> PaleDecorator.TEST::new);
}
