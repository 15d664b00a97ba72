// Stand-in for Forge: delivers to the server at once.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {

    private final Map<Class<?>, Consumer<Object>> receivers = new HashMap<>();
    private ServerPlayerEntity serverPlayer;

    /**
     * Forge writes index as the packet discriminator; here it is unused.
     */
    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder,
            Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        receivers.put(messageType, message -> {
            PacketBuffer buffer = new PacketBuffer();
            encoder.accept(messageType.cast(message), buffer);
            // The sender is the last connected player, or null before connect.
            NetworkEvent.Context context = new NetworkEvent.Context(serverPlayer);
            messageConsumer.accept(decoder.apply(buffer), () -> context);
        });
    }

    public void connect(ServerPlayerEntity serverPlayer) {
        this.serverPlayer = serverPlayer;
    }

    public void sendToServer(Object message) {
        receivers.get(message.getClass()).accept(message);
    }
}
