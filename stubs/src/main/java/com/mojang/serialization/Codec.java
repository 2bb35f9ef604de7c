// Stand-in for DataFixerUpper.
package com.mojang.serialization;
import java.util.function.Function;
public interface Codec<A> {
    Codec<Long> LONG = new Codec<>() {};
    /**
     * This stub ignores both functions and returns a codec with no behaviour, unlike
     * DataFixerUpper, whose xmap converts through them.
     */
    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return new Codec<>() {}; }
}
