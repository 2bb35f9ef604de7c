// Stand-in for NeoForge.
package net.neoforged.neoforge.fluids;
import net.minecraft.world.level.material.Fluid;
public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(null, 0);
    final Fluid fluid;
    final int amount;
    public FluidStack(Fluid fluid, int amount) { this.fluid = fluid; this.amount = amount; }
    /**
     * Compares only the fluids, unlike NeoForge's, which also requires equal data components.
     */
    public static boolean isSameFluidSameComponents(FluidStack a, FluidStack b) { return a.fluid == b.fluid; }
    public int getAmount() { return isEmpty() ? 0 : amount; }
    public boolean isEmpty() { return fluid == null || amount <= 0; }
    public FluidStack copyWithAmount(int amount) { return new FluidStack(fluid, amount); }
}
