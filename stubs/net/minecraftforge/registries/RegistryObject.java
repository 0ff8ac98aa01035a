// Stand-in for Forge's registry object: the entry a deferred register made, once registration has run.
package net.minecraftforge.registries;

import net.minecraft.resources.Identifier;

import org.jspecify.annotations.Nullable;

public final class RegistryObject<T> {
    private final Identifier id;
    private @Nullable T value;

    RegistryObject(Identifier id) {
        this.id = id;
    }

    T bind(T value) {
        this.value = value;
        return value;
    }

    public Identifier getId() {
        return id;
    }

    public T get() {
        if (value == null) throw new IllegalStateException("Registry object " + id + " is not registered yet");
        return value;
    }
}
