/*
 * Registers, under the avaritia namespace, a per-holder attachment type that stores a
 * WolfArmorState. The state is encoded through its CODEC, so it is saved with the holder's data.
 * Holders that have never set the state read the shared EMPTY default.
 */
package committee.nova.mods.avaritia.init.registry;

import committee.nova.mods.avaritia.common.component.WolfArmorState;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * 本模组使用到的附件类型
 */
public final class ModDataAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
        DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "avaritia");

    /**
     * The holder resolves only after ATTACHMENT_TYPES has been registered and its entries created.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<WolfArmorState>> WOLF_ARMOR_STATE =
        ATTACHMENT_TYPES.register("wolf_armor_state", () ->
            AttachmentType.builder(() -> WolfArmorState.EMPTY)
                .serialize(WolfArmorState.CODEC)
                .build());

    /**
     * The class exists only to hold static registrations, so it is never instantiated.
     */
    private ModDataAttachments() {
    }
}
