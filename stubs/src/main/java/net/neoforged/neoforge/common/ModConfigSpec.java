// Stand-in for NeoForge: a config spec whose values take their defaults when the loader loads it.
package net.neoforged.neoforge.common;
import java.util.*;
import java.util.function.Supplier;
public class ModConfigSpec {
    final List<ConfigValue<?>> values;
    ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
    public void acceptConfig() { values.forEach(ConfigValue::load); }
    public static class Builder {
        final List<ConfigValue<?>> values = new ArrayList<>();
        <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }
        public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(defaultValue)); }
        /**
         * Both defineInRange overloads ignore min and max, unlike NeoForge, which corrects
         * out-of-range values.
         */
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return add(new DoubleValue(defaultValue)); }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(defaultValue)); }
        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }
    public static class ConfigValue<T> implements Supplier<T> {
        final T defaultValue;
        T value;
        ConfigValue(T defaultValue) { this.defaultValue = defaultValue; }
        /**
         * Always takes the default; NeoForge reads the value from the config file.
         */
        void load() { value = defaultValue; }
        @Override public T get() { return Objects.requireNonNull(value, "Config not loaded"); }
        public void set(T value) { this.value = value; }
    }
    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean value) { super(value); } }
    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(double value) { super(value); } }
    public static class IntValue extends ConfigValue<Integer> { IntValue(int value) { super(value); } }
}
