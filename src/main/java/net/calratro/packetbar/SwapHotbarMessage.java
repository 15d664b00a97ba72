/*
 * Carries a swap request with no payload: encode writes nothing, decode only builds a new
 * instance, and handle exchanges slots 0–8 with 9–17 for the sending player, using the same loop
 * the client runs locally.
 */
package net.calratro.packetbar;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SwapHotbarMessage {

    public SwapHotbarMessage() {
    }

    public static void encode(SwapHotbarMessage message, PacketBuffer buffer) {
    }

    public static SwapHotbarMessage decode(PacketBuffer buffer) {
        return new SwapHotbarMessage();
    }

    public static void handle(SwapHotbarMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The swap is queued onto the main thread rather than run on the network thread.
        context.enqueueWork(() -> {
            ServerPlayerEntity player = context.getSender();
            // getSender is null when no server player sent the message, and then nothing changes.
            if (player != null) {
                for (int i = 0; i < 9; i++) {
                    ItemStack mainSlot = player.field_71071_by.func_70301_a(i);
                    ItemStack altSlot = player.field_71071_by.func_70301_a(i + 9);
                    player.field_71071_by.func_70299_a(i, altSlot);
                    player.field_71071_by.func_70299_a(i + 9, mainSlot);
                }
                // Runs the container's change detection so the swapped slots are sent back to the
                // client.
                player.field_71069_bz.func_75142_b();
            }
        });
        // Marked handled right away, before the queued work has run.
        context.setPacketHandled(true);
    }
}
