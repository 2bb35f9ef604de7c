// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment;
import com.mojang.serialization.Codec;
import java.util.function.Supplier;
public class AttachmentType<T> {
    /**
     * The default supplier and the codec are dropped here.
     */
    public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(); }
    public static class Builder<T> {
        public Builder<T> serialize(Codec<T> codec) { return this; }
        public AttachmentType<T> build() { return new AttachmentType<>(); }
    }
}
