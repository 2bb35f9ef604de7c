// Stand-in for NeoForge.
package net.neoforged.neoforge.common.conditions;
public interface ICondition {
    boolean test(IContext context);
    interface IContext { IContext EMPTY = new IContext() {}; }
}
