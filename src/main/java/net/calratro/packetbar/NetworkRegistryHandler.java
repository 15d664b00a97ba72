/*
 * Creates the mod's network channel and registers SwapHotbarMessage on it during common setup, so
 * that the client's swap request can be sent and handled.
 */
package net.calratro.packetbar;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(modid = "packetbar", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetworkRegistryHandler {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both the client-side and server-side checks accept only the exact string "1", so a peer
     * using any other protocol string is rejected.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("packetbar", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version));

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // Registration is queued onto the main thread, and both sides identify this message by id
        // 0.
        event.enqueueWork(() -> {
            CHANNEL.registerMessage(
                    0,
                    SwapHotbarMessage.class,
                    SwapHotbarMessage::encode,
                    SwapHotbarMessage::decode,
                    SwapHotbarMessage::handle
            );
            System.out.println("PacketBar网络信道注册完成！");
        });
    }
}
