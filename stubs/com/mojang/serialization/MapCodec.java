// Stand-in for DataFixerUpper's map codec: decodes a JSON object into a value.
package com.mojang.serialization;

import com.google.gson.JsonObject;

public interface MapCodec<A> {
    A decode(JsonObject input);
}
