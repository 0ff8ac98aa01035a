// Stand-in for the game's builder of a structure's pieces.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.levelgen.structure.StructurePiece;

public class StructurePiecesBuilder {
    private final List<StructurePiece> pieces = new ArrayList<>();

    public void addPiece(StructurePiece piece) {
        pieces.add(piece);
    }

    /**
     * Returns the pieces as an unmodifiable list copy in this stub, unlike the game, which wraps
     * them in a PiecesContainer.
     */
    public List<StructurePiece> build() {
        return List.copyOf(pieces);
    }
}
