// Stand-in for DataFixerUpper's Either: a value of one of two types.
package com.mojang.datafixers.util;

import java.util.function.Function;

import org.jspecify.annotations.Nullable;

public final class Either<L, R> {
    private final @Nullable L left;
    private final @Nullable R right;

    private Either(@Nullable L left, @Nullable R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(null, value);
    }

    public <T> T map(Function<? super L, ? extends T> leftMapper, Function<? super R, ? extends T> rightMapper) {
        // A null right reaches leftMapper here; DataFixerUpper's Right always uses rightMapper.
        return right != null ? rightMapper.apply(right) : leftMapper.apply(left);
    }
}
