/*
 * JUnit checks of the mod's behaviour: placing neutron wolf armor, damage reduction by distance
 * from the owner, the rescue from a lethal hit, the owner bond and its cooldown, the health bonus,
 * the death that ignores cancelling listeners, and the tesseract's three handlers. wolf() spawns a
 * tamed, armored wolf on the x axis, so with the owner at the origin its distance is just x.
 * Damage figures are traced from a wolf at 20 health taking a hit of 8. Config changes are reset
 * after each test.
 */
package committee.nova.mods.avaritia;

import static org.junit.jupiter.api.Assertions.*;

import committee.nova.mods.avaritia.api.iface.IInfinitySwordDeath;
import committee.nova.mods.avaritia.common.tile.TesseractTile;
import committee.nova.mods.avaritia.init.config.ModConfig;
import committee.nova.mods.avaritia.init.registry.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;
import org.junit.jupiter.api.*;

/**
 * JUnit makes a new instance for each test, so each test gets its own level, owner and wolves.
 */
class AvaritiaTest {
    final ServerLevel level = new ServerLevel();
    final ServerPlayer owner = new ServerPlayer(level);
    /**
     * A generic source with no tags, so armor is not bypassed.
     */
    final DamageSource generic = new DamageSource(DamageTypes.GENERIC);

    /**
     * Pass null armor for a bare wolf; the test expects its body slot to read empty.
     */
    Wolf wolf(double distance, Item armor) {
        Wolf wolf = new Wolf(EntityType.WOLF, level);
        wolf.tame(owner);
        wolf.setPos(distance, 0, 0);
        wolf.setBodyArmorItem(new ItemStack(armor, 1));
        level.addFreshEntity(wolf);
        return wolf;
    }

    /** Health that a wolf in neutron armor at this distance from its owner loses to a hit of 8. */
    float lost(double distance, DamageSource source) {
        // Spawns a fresh wolf on each call, so earlier hits and cooldowns don't carry over.
        Wolf wolf = wolf(distance, ModItems.neutron_wolf_armor.get());
        wolf.hurt(source, 8);
        // Measured before any level tick, so the health bonus hasn't applied and the wolf starts
        // from 20.
        return 20 - wolf.getHealth();
    }

    @AfterEach
    void loadDefaults() {
        // Loads every config value back to its default so that, for example, disabling the armor
        // can't leak into the next test.
        ModConfig.SPEC.acceptConfig();
    }

    @Test
    void armorGoesOnlyOnTheOwnersWolf() {
        // Both wolves start out owned by owner; the second is then re-tamed by another player.
        Wolf wolf = wolf(2, null), stranger = wolf(2, null);
        stranger.tame(new ServerPlayer(level));
        // Two pieces are held, so a count of 1 afterwards shows exactly one was spent.
        owner.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.neutron_wolf_armor.get(), 2));
        assertEquals(InteractionResult.SUCCESS, owner.interactOn(wolf));
        // A wolf owned by another player is refused and keeps its empty slot.
        assertEquals(InteractionResult.PASS, owner.interactOn(stranger));
        assertTrue(wolf.getBodyArmorItem().is(ModItems.neutron_wolf_armor.get()) && stranger.getBodyArmorItem().isEmpty());
        assertEquals(1, owner.getItemBySlot(EquipmentSlot.MAINHAND).getCount());
    }

    @Test
    void protectionFallsWithDistanceFromTheOwner() {
        // Within the 8-block bond radius the whole hit of 8 is stopped.
        assertEquals(0, lost(5, generic));
        // At 20 blocks, halfway between 8 and 32, a loss of 1 means 7 of the 8 are stopped.
        assertEquals(1, lost(20, generic), 1e-4);
        // Beyond the 32-block max range a quarter of the hit, 2, still gets through.
        assertEquals(2, lost(40, generic), 1e-4);
        // A source that bypasses armor loses half the hit, 4, even right next to the owner.
        assertEquals(4, lost(0, new DamageSource(DamageTypes.GENERIC, DamageTypeTags.BYPASSES_ARMOR)), 1e-4);
        assertEquals(8, lost(0, new DamageSource(ModDamageTypes.INFINITY)));
        assertEquals(8, lost(0, new DamageSource(DamageTypes.GENERIC_KILL)));
        // With the owner gone, a wolf 5 blocks away loses the same 2 as one beyond max range.
        owner.discard();
        assertEquals(2, lost(5, generic), 1e-4);
        ModConfig.neutronWolfArmorEnabled.set(false);
        // With the feature off, the full hit lands even though the armor is worn.
        assertEquals(8, lost(40, generic));
    }

    @Test
    void lethalHitSpendsDurabilityToRestoreTheWolf() {
        // At 40 blocks a quarter of 100, 25, gets through, so both hits are lethal to a 20-health
        // wolf.
        Wolf saved = wolf(40, ModItems.neutron_wolf_armor.get()), lost = wolf(40, ModItems.neutron_wolf_armor.get());
        // Only 10 durability remains, less than the 20-point cost, so this wolf can't be saved.
        lost.getBodyArmorItem().setDamageValue(990);
        saved.hurt(generic, 100);
        lost.hurt(generic, 100);
        // The saved wolf is back at full health, and its armor took exactly the cost.
        assertTrue(saved.getHealth() == 20 && saved.getBodyArmorItem().getDamageValue() == 20 && lost.dead);
    }

    @Test
    void bondedWolfTakesTheOwnersLethalHitThenCoolsDown() {
        // 3 blocks is inside the 8-block bond radius.
        Wolf wolf = wolf(3, ModItems.neutron_wolf_armor.get());
        // A hit of 30 would kill the owner, yet the owner ends at 20.
        owner.hurt(generic, 30);
        assertEquals(20, owner.getHealth());
        // Game time is 0 here, so a 30-second cooldown is ready only from tick 600 and tick 599
        // still counts as cooling.
        assertFalse(wolf.getExistingDataOrNull(ModDataAttachments.WOLF_ARMOR_STATE).isBondReady(599));
        // A second lethal hit during the cooldown is not taken over, and the owner dies.
        owner.hurt(generic, 30);
        assertTrue(owner.dead);
    }

    @Test
    void healthBonusFollowsTheArmor() {
        Wolf wolf = wolf(3, ModItems.neutron_wolf_armor.get());
        // Health changes only across level ticks, so 20 are run before each check: 20 plus the
        // bonus of 20 gives 40.
        for (int i = 0; i < 20; i++) level.tick();
        assertEquals(40, wolf.getHealth());
        wolf.setBodyArmorItem(ItemStack.EMPTY);
        for (int i = 0; i < 20; i++) level.tick();
        // Without the armor, health falls back to the base 20.
        assertEquals(20, wolf.getHealth());
    }

    @Test
    void neutronArmorCountsAsWolfArmorButNeverAbsorbsNorWears() {
        // Both wolves sit 40 blocks out, beyond the bond's reach.
        Wolf neutron = wolf(40, ModItems.neutron_wolf_armor.get()), vanilla = wolf(40, Items.WOLF_ARMOR);
        neutron.hurt(generic, 8);
        vanilla.hurt(generic, 8);
        // Neutron armor counts for hasArmor, yet it lets part of the hit through and takes no
        // durability.
        assertTrue(neutron.hasArmor() && neutron.getHealth() < 20 && neutron.getBodyArmorItem().getDamageValue() == 0);
        // Vanilla wolf armor takes the whole 8 into its own damage value.
        assertTrue(vanilla.getHealth() == 20 && vanilla.getBodyArmorItem().getDamageValue() == 8);
    }

    @Test
    void infinitySwordKillGoesThroughACancellingDeathListener() {
        // Cancels every death of this owner, so the plain die call below leaves the owner alive.
        NeoForge.EVENT_BUS.addListener((LivingDeathEvent event) -> event.setCanceled(event.getEntity() == owner));
        owner.die(generic);
        assertFalse(owner.dead);
        ((IInfinitySwordDeath) owner).avaritia$dieFromInfinitySword(generic);
        // The sword's death goes through despite the cancelling listener and leaves health at 0.
        assertTrue(owner.dead && owner.getHealth() == 0);
    }

    @Test
    void tesseractIsOneItemHandlerFluidHandlerAndEnergyStorage() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // The test expects placing the block to create its TesseractTile.
        level.setBlockAndUpdate(pos, ModBlocks.tesseract.get().defaultBlockState());
        TesseractTile tile = (TesseractTile) level.getBlockEntity(pos);
        // Whatever side is asked, or none, each capability gives back the tile itself.
        assertSame(tile, level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null));
        assertSame(tile, level.getCapability(Capabilities.FluidHandler.BLOCK, pos, Direction.UP));
        assertSame(tile, level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, Direction.DOWN));
        Item stone = new Item(new Item.Properties());
        // 64 of the 100 fit and 36 return. Simulating stores nothing, so the real insert below
        // also returns 36.
        assertEquals(36, tile.insertItem(0, new ItemStack(stone, 100), true).getCount());
        assertEquals(36, tile.insertItem(0, new ItemStack(stone, 100), false).getCount());
        assertEquals(1, tile.insertItem(0, new ItemStack(Items.WOLF_ARMOR, 1), false).getCount());
        // Asking for 100 takes the 64 held.
        assertEquals(64, tile.extractItem(0, 100, false).getCount());
        assertEquals(16000, tile.fill(new FluidStack(Fluids.WATER, 20000), FluidAction.EXECUTE));
        // Lava doesn't match the stored water, so nothing fills.
        assertEquals(0, tile.fill(new FluidStack(Fluids.LAVA, 100), FluidAction.EXECUTE));
        assertTrue(tile.drain(new FluidStack(Fluids.LAVA, 100), FluidAction.EXECUTE).isEmpty());
        // A simulated drain reports 16000 without taking it, so the next drain still finds all of
        // it.
        assertEquals(16000, tile.drain(new FluidStack(Fluids.WATER, 20000), FluidAction.SIMULATE).getAmount());
        assertEquals(16000, tile.drain(20000, FluidAction.EXECUTE).getAmount());
        assertEquals(1000000, tile.receiveEnergy(2000000, false));
        // A simulated extract leaves the energy in place, so the real one also takes the full
        // 1000000.
        assertEquals(1000000, tile.extractEnergy(2000000, true));
        assertEquals(1000000, tile.extractEnergy(2000000, false));
    }
}
