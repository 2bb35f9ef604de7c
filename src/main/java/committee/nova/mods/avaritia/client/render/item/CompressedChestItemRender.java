/*
 * Renders the compressed chest item with a chest model built from the vanilla single-chest layer,
 * textured from the compressed chest sprite on the chest atlas. Inventory and other GUI views use
 * a dedicated cutout render type with an Avaritia shader; every other display context uses the
 * vanilla entity cutout type. Either way, the buffer is wrapped by the sprite so model UVs land in
 * the sprite's atlas region.
 */
package committee.nova.mods.avaritia.client.render.item;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import committee.nova.mods.avaritia.Const;
import committee.nova.mods.avaritia.client.shader.AvaritiaShaders;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public final class CompressedChestItemRender extends BlockEntityWithoutLevelRenderer {
    private static final Material CHEST =
            new Material(Sheets.CHEST_SHEET, Const.rl("block/chest/compressed_chest"));

    /**
     * Quads use the entity vertex format with a 256-entry buffer. The shader is given through a
     * lambda, so AvaritiaShaders.COMPRESSED_CHEST_GUI is read each time the state is applied
     * rather than when this class loads. Culling is off, so faces seen from behind still draw, and
     * the overlay state keeps packedOverlay effective.
     */
    private static final RenderType GUI_CUTOUT = RenderType.create(
            "avaritia_compressed_chest_gui",
            DefaultVertexFormat.NEW_ENTITY,
            VertexFormat.Mode.QUADS,
            256,
            true,
            false,
            RenderType.CompositeState.builder()
                    .setShaderState(new RenderStateShard.ShaderStateShard(() -> AvaritiaShaders.COMPRESSED_CHEST_GUI))
                    .setTextureState(new RenderStateShard.TextureStateShard(Sheets.CHEST_SHEET, false, false))
                    .setCullState(RenderStateShard.NO_CULL)
                    .setOverlayState(RenderStateShard.OVERLAY)
                    .createCompositeState(true)
    );

    private final ModelPart model;

    public CompressedChestItemRender(Minecraft minecraft) {
        super(minecraft.getBlockEntityRenderDispatcher(), minecraft.getEntityModels());
        // Baked once here and reused on every renderByItem call, so no model is built per frame.
        this.model = ChestRenderer.createSingleBodyLayer().bakeRoot();
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        RenderType renderType = context == ItemDisplayContext.GUI
                ? GUI_CUTOUT
                : RenderType.entityCutout(CHEST.atlasLocation());
        // Without the sprite wrap, the model's 0..1 UVs would cover the whole chest sheet instead
        // of this chest's texture.
        VertexConsumer vc = CHEST.sprite().wrap(buffers.getBuffer(renderType));
        model.render(poseStack, vc, packedLight, packedOverlay);
    }
}
