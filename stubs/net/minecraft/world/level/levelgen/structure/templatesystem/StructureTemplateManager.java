// Stand-in for the game's template manager: finds data/<ns>/structure/<path>.nbt on the class path.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.net.URL;
import java.util.Optional;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.Identifier;

import org.slf4j.Logger;

public class StructureTemplateManager {
    private static final Logger LOGGER = LogUtils.getLogger();

    public Optional<URL> get(Identifier id) {
        // Looks only on the class path, unlike the game's data-pack lookup.
        URL template = StructureTemplateManager.class.getClassLoader().getResource("data/" + id.namespace() + "/structure/" + id.path() + ".nbt");
        if (template == null) LOGGER.error("Couldn't find structure template {}", id);
        return Optional.ofNullable(template);
    }
}
