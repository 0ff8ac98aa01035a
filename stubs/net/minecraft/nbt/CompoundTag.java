// Stand-in for the game's compound tag, which here also serves entities as ValueOutput and ValueInput.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class CompoundTag implements ValueOutput, ValueInput {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void putString(String key, String value) {
        tags.put(key, value);
    }

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    @Override
    public void putByte(String key, byte value) {
        tags.put(key, value);
    }

    /** A boolean is kept as a byte, 1 or 0. */
    @Override
    public void putBoolean(String key, boolean value) {
        putByte(key, (byte) (value ? 1 : 0));
    }

    public String getStringOr(String key, String fallback) {
        return tags.get(key) instanceof String value ? value : fallback;
    }

    public int getIntOr(String key, int fallback) {
        return tags.get(key) instanceof Number value ? value.intValue() : fallback;
    }

    @Override
    public byte getByteOr(String key, byte fallback) {
        return tags.get(key) instanceof Number value ? value.byteValue() : fallback;
    }

    @Override
    public boolean getBooleanOr(String key, boolean fallback) {
        return tags.get(key) instanceof Number value ? value.byteValue() != 0 : fallback;
    }

    /** Written as SNBT, such as {status:3b,ground:1b,Template:"a:b",TPX:4}. */
    @Override
    public String toString() {
        // Keys are written bare and string values unescaped here, whereas the game's SNBT quotes
        // keys with other characters and escapes quotes inside strings.
        return tags.entrySet().stream().map(tag -> tag.getKey() + ":" + switch (tag.getValue()) {
            case Byte value -> value + "b";
            case String value -> '"' + value + '"';
            default -> tag.getValue();
        }).collect(Collectors.joining(",", "{", "}"));
    }
}
