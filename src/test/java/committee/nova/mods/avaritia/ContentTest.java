package committee.nova.mods.avaritia;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import committee.nova.mods.avaritia.client.render.entity.BlackHoleVisual;
import committee.nova.mods.avaritia.client.shader.AvaritiaRenderTypes;
import committee.nova.mods.avaritia.common.entity.GapingVoidEntity;
import committee.nova.mods.avaritia.common.tile.TesseractTile;
import committee.nova.mods.avaritia.init.handler.SingularityScriptTransactionFinalizer;
import committee.nova.mods.avaritia.init.registry.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;
import org.joml.*;
import org.junit.jupiter.api.Test;

class ContentTest {
    final ServerLevel level = new ServerLevel();
    final List<Object[]> vertices = new ArrayList<>();

    /** Records each vertex as {render type, position, u, v, overlay, light}. */
    MultiBufferSource recorder() {
        return type -> new VertexConsumer() {
            Object[] vertex;
            public VertexConsumer addVertex(float x, float y, float z) { vertices.add(vertex = new Object[] {type, new Vector3f(x, y, z), 0F, 0F, 0, 0}); return this; }
            public VertexConsumer setColor(int red, int green, int blue, int alpha) { return this; }
            public VertexConsumer setUv(float u, float v) { vertex[2] = u; vertex[3] = v; return this; }
            public VertexConsumer setOverlay(int overlay) { vertex[4] = overlay; return this; }
            public VertexConsumer setLight(int light) { vertex[5] = light; return this; }
            public VertexConsumer setNormal(float x, float y, float z) { return this; }
        };
    }

    @Test
    void gapingVoidIsDrawnAsACameraFacingBlackHoleInTwoPasses() {
        GapingVoidEntity entity = new GapingVoidEntity(ModEntities.gaping_void.get(), level);
        level.addFreshEntity(entity);
        for (int i = 0; i < 30; i++) level.tick();
        Quaternionf camera = new Quaternionf().rotateY(0.7F);
        Minecraft.getInstance().getEntityRenderDispatcher().overrideCameraOrientation(camera);
        var renderer = Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity);
        renderer.render(entity, 0, 0, new PoseStack(), recorder(), 0);
        assertEquals(8, vertices.size());
        float[][] corners = {{-1, -1}, {1, -1}, {1, 1}, {-1, 1}};
        for (int i = 0; i < 8; i++) {
            Object[] vertex = vertices.get(i);
            assertSame(i < 4 ? AvaritiaRenderTypes.BLACK_HOLE_SHADOW : AvaritiaRenderTypes.BLACK_HOLE_RENDER_TYPE, vertex[0]);
            Vector3f expected = camera.transform(new Vector3f(corners[i % 4][0], corners[i % 4][1], 0).mul(BlackHoleVisual.MAX_SIZE)).add(0, 1.55F, 0);
            assertTrue(expected.distance((Vector3f) vertex[1]) < 1e-4);
            assertTrue(BlackHoleVisual.bounds(entity.suctionCenter(), BlackHoleVisual.MAX_SIZE).intersects(AABB.ofSize(new Vec3(expected.x, expected.y, expected.z), 0, 0, 0)));
            assertEquals(List.of((corners[i % 4][0] + 1) / 2, (corners[i % 4][1] + 1) / 2, BlackHoleVisual.timing(30, 0), 15728880), List.of(vertex).subList(2, 6));
        }
        assertTrue(renderer.shouldRender(entity, new Frustum(new AABB(4, 0, 0, 5, 1, 1)), 0, 0, 0));
        assertFalse(renderer.shouldRender(entity, new Frustum(new AABB(9, 0, 0, 10, 1, 1)), 0, 0, 0));
        assertEquals(BlackHoleVisual.MAX_SIZE / 2, BlackHoleVisual.size(10, 0));
        assertEquals(BlackHoleVisual.MAX_SIZE / 4, BlackHoleVisual.size(190, 0.75F));
        for (int i = 30; i < GapingVoidEntity.LIFETIME; i++) level.tick();
        assertTrue(entity.isRemoved());
        assertEquals(1, entity.evaporationProgress(0));
    }

    @Test
    void compressedChestIsDrawnWithItsShaderInGuisAndTheCutoutElsewhere() {
        var renderer = IClientItemExtensions.of(ModItems.compressed_chest.get()).getCustomRenderer();
        var sprite = new Material(Sheets.CHEST_SHEET, Const.rl("block/chest/compressed_chest")).sprite();
        renderer.renderByItem(new ItemStack(ModItems.compressed_chest.get(), 1), ItemDisplayContext.GUI, new PoseStack(), recorder(), 0, 0);
        int gui = vertices.size();
        renderer.renderByItem(new ItemStack(ModItems.compressed_chest.get(), 1), ItemDisplayContext.GROUND, new PoseStack(), recorder(), 0, 0);
        assertEquals(2 * gui, vertices.size());
        for (int i = 0; i < vertices.size(); i++) {
            Object[] vertex = vertices.get(i);
            String type = vertex[0].toString();
            assertTrue(i < gui ? type.startsWith("avaritia_compressed_chest_gui[shader[avaritia:compressed_chest_gui]") : type.startsWith("entity_cutout[texture[minecraft:textures/atlas/chest.png]"), type);
            assertTrue((float) vertex[2] >= sprite.getU0() && (float) vertex[2] <= sprite.getU1() && (float) vertex[3] >= sprite.getV0() && (float) vertex[3] <= sprite.getV1());
        }
    }

    @Test
    void tesseractIsOneItemHandlerFluidHandlerAndEnergyStorage() {
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, ModBlocks.tesseract.get().defaultBlockState());
        TesseractTile tile = (TesseractTile) level.getBlockEntity(pos);
        for (Direction side : new Direction[] {null, Direction.UP, Direction.NORTH}) {
            assertSame(tile, level.getCapability(Capabilities.ItemHandler.BLOCK, pos, side));
            assertSame(tile, level.getCapability(Capabilities.FluidHandler.BLOCK, pos, side));
            assertSame(tile, level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, side));
        }
        Item stone = new Item(new Item.Properties()), dirt = new Item(new Item.Properties());
        assertEquals(36, tile.insertItem(0, new ItemStack(stone, 100), true).getCount());
        assertTrue(tile.getStackInSlot(0).isEmpty());
        assertEquals(36, tile.insertItem(0, new ItemStack(stone, 100), false).getCount());
        assertEquals(5, tile.insertItem(0, new ItemStack(dirt, 5), false).getCount());
        assertEquals(64, tile.extractItem(0, 100, false).getCount());
        assertEquals(16000, tile.fill(new FluidStack(Fluids.WATER, 20000), FluidAction.EXECUTE));
        assertTrue(tile.drain(new FluidStack(Fluids.LAVA, 100), FluidAction.EXECUTE).isEmpty());
        assertEquals(1000, tile.drain(new FluidStack(Fluids.WATER, 1000), FluidAction.SIMULATE).getAmount());
        assertEquals(16000, tile.drain(20000, FluidAction.EXECUTE).getAmount());
        assertEquals(1000000, tile.receiveEnergy(2000000, false));
        assertEquals(0, tile.receiveEnergy(1, false));
        assertEquals(1000000, tile.extractEnergy(2000000, true));
        assertEquals(1000000, tile.extractEnergy(2000000, false));
        assertEquals(0, tile.getEnergyStored());
    }

    @Test
    void reloadCommitsTheStagedSingularityRecipesOnce() {
        ItemStack result = new ItemStack(new Item(new Item.Properties()), 1);
        RecipeHolder<?> loaded = new RecipeHolder<>(Const.rl("loaded"), registries -> result), staged = new RecipeHolder<>(Const.rl("staged"), registries -> result);
        SingularityScriptTransactionFinalizer.stage(staged);
        SingularityScriptTransactionFinalizer.stage(new RecipeHolder<>(Const.rl("failing"), registries -> result), context -> false);
        SingularityScriptTransactionFinalizer.stage(new RecipeHolder<>(Const.rl("empty"), registries -> ItemStack.EMPTY));
        assertEquals(List.of(loaded, staged), ModLoader.reload(loaded).getRecipes());
        assertEquals(List.of(loaded), ModLoader.reload(loaded).getRecipes());
    }
}
